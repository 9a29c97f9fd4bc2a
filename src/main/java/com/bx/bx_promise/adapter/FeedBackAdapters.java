/*
 * Feedback list adapter that shows each RecordInfo's time, state and content. When the state is
 * "已处理" it also shows the reply in green; otherwise the reply block is hidden and the state is
 * gray. getView inflates adapter_feeback_one once per recycled row and keeps a ViewHolder in the
 * view's tag. setData swaps in the caller's list, while addData appends to whatever list is
 * currently held.
 */
package com.bx.bx_promise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.entity.getFeed.RecordInfo;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapters extends BaseAdapter {
    private List<RecordInfo> list;
    Context mcontext;
    LayoutInflater      layoutInflater;
    /**
     * View-type codes returned by getItemViewType; they must stay within 0 to getViewTypeCount()
     * minus 1.
     */
    final   int   TYPE_1 = 0;
    final   int   TYPE_2 = 1;

    public FeedBackAdapters(Context mContext) {
        mcontext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        list = new ArrayList<RecordInfo>();
    }

    public void setData(List<RecordInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the held list, which after setData is the caller's own list; that list must
     * therefore accept addAll.
     */
    public void addData(List<RecordInfo> list1) {
        list.addAll(list1);
        notifyDataSetChanged();
    }

    //返回当前下表所对应的布局
    @Override
    public int getItemViewType(int position) {
        // A state of "未处理" gives TYPE_2 (1) and any other state gives TYPE_1 (0); the state must
        // be non-null, or equals throws.
        return list.get(position).getState().equals("未处理") ? TYPE_2 : TYPE_1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The type is computed but discarded; every row is built from the same layout and
        // ViewHolder.
        getItemViewType(position);
        ViewHolder holder = null;
        if (convertView == null) {
            // A new row is inflated only when the list supplies no view to reuse; its holder is
            // stored in the tag so later reuse skips the id lookups.
            convertView = layoutInflater.inflate(R.layout.adapter_feeback_one, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            Log.v("listssss1", "" + list.get(position).getAddtiime());
            Log.v("listssss1", list.get(position).getAddtiime());
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvTime.setText(list.get(position).getAddtiime());
        holder.mTvState.setText(list.get(position).getState());
        holder.mTvContent.setText(list.get(position).getContent());
        // Recycled rows keep their earlier visibility and colour, so both branches set them explicitly.
        if(list.get(position).getState().equals("已处理")){
            // Example: a state of "已处理" turns the state text green, shows ll_feed and fills the
            // reply; "未处理" turns it gray and hides ll_feed.
            holder.mTvState.setTextColor(mcontext.getResources().getColor(R.color.green));
            holder.mLLFeed.setVisibility(View.VISIBLE);
            holder.mTvReplay.setText(list.get(position).getReplaycontent());}
        else{
            holder.mTvState.setTextColor(mcontext.getResources().getColor(R.color.gray));
            holder.mLLFeed.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_addtime)
        TextView mTvTime;
        @Bind(R.id.tv_state)
        TextView mTvState;
        @Bind(R.id.tv_replaycontent)
        TextView mTvReplay;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.ll_feed)
        RelativeLayout mLLFeed;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
  static class ViewHolder2 {
        @Bind(R.id.tv_addtime)
        TextView mTvTime;
        @Bind(R.id.tv_state)
        TextView mTvState;
        @Bind(R.id.tv_content)
        TextView mTvContent;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
