/*
 * Backs a ListView with Details items, one row each in the adapter_detailend layout, showing a
 * field's name and value. setData replaces the list and redraws. Before that the adapter shows no
 * rows.
 */
package com.bx.bx_promise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.bx_promise.R;
import com.bx.bx_promise.entity.Details;

import java.util.ArrayList;
import java.util.List;

/**
 * One case's details, a row each with a field's name and value.
 */
public class DetailEndAdapter extends BaseAdapter {

	/**
	 * Empty at construction, so a list bound before setData shows nothing.
	 */
	private List<Details> data;
	Context mcontext;

	public DetailEndAdapter(Context mContext) {
		mcontext = mContext;
		data = new ArrayList<Details>();
	}

	public void setData(List<Details> list) {
		// Stores the given list by reference and refreshes the views at once.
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
		// Ids are just positions.
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			// Inflates only when no row is being recycled.
			convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapter_detailend, viewGroup, false);
		}
		Details details = data.get(position);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(details.getName());
		((TextView) convertView.findViewById(R.id.tv_value)).setText(details.getValue());
		return convertView;
	}
}
