/*
 * Adapter for the credit records list with two modes, chosen by the visibility flag. In edit mode
 * each row shows an icon and a tap toggles that item's clickFlag. In normal mode a tap opens
 * DetailsActivity with the item's case info, name and number. setDataAll marks or clears every
 * item at once. getData exposes the live list, so callers can read which items are flagged.
 */
package com.bx.bx_promise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.DetailsActivity;
import com.bx.bx_promise.entity.creditInfo.CreditInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends BaseAdapter {

	private List<CreditInfo> data;
	/**
	 * Edit-mode switch: it decides whether the edit icon is visible and what a row tap does.
	 */
	private boolean visibility;
	Context mcontext;

	public RecordAdapter(Context mContext) {
		mcontext = mContext;
		data = new ArrayList<CreditInfo>();
	}

	public void setData(List<CreditInfo> list) {
		// Keeps the caller's list itself, so later addData calls and flag changes write into that
		// list.
		data = list;
		notifyDataSetChanged();
	}

	public void addData(List<CreditInfo> list) {
		data.addAll(list);
		notifyDataSetChanged();
	}
	
	public void setViewVisibility(boolean b) {
		visibility = b;
		notifyDataSetChanged();
	}
	
	/**
	 * Sets the same flag on every item, for example true selects all rows, then redraws so the
	 * icons follow.
	 */
	public void setDataAll(boolean b) {
		for (int i = 0; i < data.size(); i++) {
			data.get(i).setClickFlag(b);
		}
		notifyDataSetChanged();
	}
	
	public List<CreditInfo> getData() {
		return data;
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
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapter_record, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final CreditInfo creditInfo = data.get(position);
		viewHolder.tvName.setText(data.get(position).getName());
		viewHolder.tvNum.setText(data.get(position).getCreditnum());
		// Appends the "条失信" suffix to the count, so a count of 3 shows as "3条失信".
		viewHolder.tvCount.setText(data.get(position).getCreditcount() + "条失信");
		if (visibility) {
			viewHolder.imgBianji.setVisibility(View.VISIBLE);
		} else {
			viewHolder.imgBianji.setVisibility(View.GONE);
		}
		// The icon picks bianji2 for flagged items and bianji1 otherwise, whether or not the icon
		// is visible.
		if (creditInfo.getClickFlag()) {
			viewHolder.imgBianji.setImageResource(R.mipmap.bianji2);
		} else {
			viewHolder.imgBianji.setImageResource(R.mipmap.bianji1);
		}
		// A new listener is set on every bind, because a recycled row must act on its current item
		// and position, not an earlier one.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (visibility) {
					// In edit mode a tap only flips the flag; the notify call below redraws the
					// icon.
					creditInfo.setClickFlag(!creditInfo.getClickFlag());
				} else {
					Intent intent = new Intent(mcontext, DetailsActivity.class);
					// The case info is cast to Serializable for the extra, so at run time it must
					// really be Serializable or the tap throws ClassCastException.
					intent.putExtra(DetailsActivity.DETAILKEY, (Serializable)data.get(position).getCaseInfo());
					intent.putExtra(DetailsActivity.DETAILK_NAME, data.get(position).getName());
					intent.putExtra(DetailsActivity.DETAILK_NUM, data.get(position).getCreditnum());
					mcontext.startActivity(intent); 
				}
				// Runs in both modes, including right after starting DetailsActivity.
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tv_query_name)
		TextView tvName;
		@Bind(R.id.tv_query_creditnum)
		TextView tvNum;
		@Bind(R.id.tv_query_creditcount)
		TextView tvCount;
		@Bind(R.id.img_bianji)
		ImageView imgBianji;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
