/*
 * List adapter over RecordInfo items whose count, item and id come straight from the held list.
 * getView hands back the convertView it is given without filling it. setData and addData both
 * replace the held list with the one passed in and refresh. A private helper downloads an image
 * URL into a Drawable, logging the outcome and returning null when it fails.
 */
package com.bx.bx_promise.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.bx_promise.entity.getFeed.RecordInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends BaseAdapter{
    private List<RecordInfo> list;
    Context mcontext;
    LayoutInflater layoutInflater;
    public FeedBackAdapter(Context mContext){
        mcontext=mContext;
        layoutInflater=LayoutInflater.from(mContext);
        list=new ArrayList<RecordInfo>();
    }
    public void setData(List<RecordInfo> list){
        this.list=list;
        notifyDataSetChanged();
    }
    /**
     * Assigns the given list just as setData does, so the earlier items are replaced, not kept.
     */
    public void addData(List<RecordInfo> list1){
        list=list1;
        notifyDataSetChanged();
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
        // The id is simply the row position.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return  convertView;
    }

    /**
     *加载网络图片
     * @param imageUri
     * @return
     */
    private Drawable loadImageFromNetWork(String imageUri) {
        Drawable drawable = null;
        try {
            // Opens the URL stream and decodes it on the calling thread; any exception, including
            // a null drawable reaching toString, lands in the catch and leaves drawable null.
            drawable = Drawable.createFromStream(
                    new URL(imageUri).openStream(), "img.jpg");
            Log.v("drawable", "" + drawable.toString());
        } catch (Exception e) {
            Log.v("test", e.getMessage());
        }
        // The return value is null whenever opening or decoding failed, so callers must handle
        // null.
        if (drawable == null) {
            Log.v("test", "null drawabe");
        } else {
            Log.v("test", "not null drawabe");
        }
        return drawable;
    }

    static class ViewHolder {
        TextView tvKey;
        TextView tvValue;
        SimpleDraweeView img;//内容图
        SimpleDraweeView imageHead;//内容图头像
    }
    static class ViewHolder2 {
        TextView tvKey;
        SimpleDraweeView img;//内容图
        SimpleDraweeView imageHead;//内容图头像
    }
}
