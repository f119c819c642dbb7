/*
 * Backs a menu list in which one row is marked selected: each row shows the entry's name and an
 * icon, with the focus image and highlight color for the selected row and the blur image and a
 * plain color for the others. A tap records that row as selected, redraws the whole list so the
 * old row loses its highlight, and passes the position to InfoFrag.changeFrag.
 */
package com.ixdator.internationalnews.module.info.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.module.info.bean.HomeMenuBean;
import com.ixdator.internationalnews.module.info.view.InfoFrag;

import java.util.ArrayList;

public class RightSlidingAdapter extends BaseAdapter {

    /**
     * Position of the highlighted row; starting at 0 means the first entry shows as selected
     * before any tap.
     */
    private int curSelPos = 0;
    private InfoFrag infoFrag;
    /**
     * Held as given, not copied; getCount and getItem read it directly.
     */
    private ArrayList<HomeMenuBean> data;

    public RightSlidingAdapter(InfoFrag infoFrag, ArrayList<HomeMenuBean> data) {
        this.infoFrag = infoFrag;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public HomeMenuBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes if entries are reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are inflated and looked up only for a new row; recycled rows reuse the
        // holder kept in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.right_item_tv, parent, false);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv.setText(getItem(position).name);

        // selected item shows the focus icon and highlight color
        if (position == curSelPos) {
            GlideUtil.loadImg(getItem(position).focus_img, holder.iv);
            holder.tv.setTextColor(Color.parseColor("#cda051"));
        } else {
            GlideUtil.loadImg(getItem(position).onblur_img,holder.iv);
            holder.tv.setTextColor(Color.parseColor("#888888"));
        }

        // A fresh listener is attached on every bind because a recycled row view may now stand for
        // a different position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selection is updated before notifying so the redraw highlights the tapped
                // row.
                curSelPos = position;
                RightSlidingAdapter.this.notifyDataSetChanged();
                infoFrag.changeFrag(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv;
        ImageView iv;
    }
}
