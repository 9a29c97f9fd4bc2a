/*
 * Backs a ListView with CaseInfo items, one row each in the adapter_detail layout, showing case
 * number, court and filing date. setData swaps in a new list and asks the view to redraw. Until
 * setData is first called, the list is empty.
 */
package com.bx.bx_promise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.bx_promise.R;
import com.bx.bx_promise.entity.creditInfo.CaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A record's cases, a row each with its case number, court and filing date.
 */
public class DetailAdapter extends BaseAdapter {

	/**
	 * Starts as an empty list, so getCount is 0 before setData.
	 */
	private List<CaseInfo> data;
	Context mcontext;

	public DetailAdapter(Context mContext) {
		mcontext = mContext;
		data = new ArrayList<CaseInfo>();
	}

	public void setData(List<CaseInfo> list) {
		// Keeps the caller's list itself, not a copy, so later edits to it appear only after
		// another notifyDataSetChanged.
		data = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int i) {
		return data.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The row position doubles as its id.
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		// A recycled row is reused as is, and only its three texts are set again below.
		if (convertView == null) {
			convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapter_detail, viewGroup, false);
		}
		CaseInfo caseInfo = data.get(position);
		((TextView) convertView.findViewById(R.id.tv_caseno)).setText(caseInfo.getCaseno());
		((TextView) convertView.findViewById(R.id.tv_court)).setText(caseInfo.getCourt());
		((TextView) convertView.findViewById(R.id.tv_filingdate)).setText(caseInfo.getFilingdate());
		return convertView;
	}
}
