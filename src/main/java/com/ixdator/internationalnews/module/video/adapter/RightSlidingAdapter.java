/*
 * Backs a ListView menu of HomeMenuBean entries. The entry at curSelPos is drawn as selected with
 * focus_img and gold text, and the others use onblur_img and grey text. Tapping an entry moves the
 * selection, redraws every row and calls VideoFrag.changeFrag with that position.
 */
package com.ixdator.internationalnews.module.video.adapter;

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
import com.ixdator.internationalnews.module.video.view.VideoFrag;

import java.util.ArrayList;

public class RightSlidingAdapter extends BaseAdapter {
    private VideoFrag videoFrag;
    /**
     * Starts at 0, so the first entry shows as selected until a tap changes it.
     */
    private int curSelPos = 0;
    private ArrayList<HomeMenuBean> data;

    public RightSlidingAdapter(VideoFrag videoFrag, ArrayList<HomeMenuBean> data) {
        this.videoFrag = videoFrag;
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
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are reused through the ViewHolder kept in the view's tag, so only a freshly
        // inflated view pays for findViewById.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.right_item_tv, viewGroup, false);
            holder = new ViewHolder();
            holder.tv = (TextView) view.findViewById(R.id.tv);
            holder.iv = (ImageView) view.findViewById(R.id.iv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv.setText(getItem(position).name);

        if (position == curSelPos) {
            GlideUtil.loadImg(getItem(position).focus_img, holder.iv);
            holder.tv.setTextColor(Color.parseColor("#cda051"));
        } else {
            GlideUtil.loadImg(getItem(position).onblur_img, holder.iv);
            holder.tv.setTextColor(Color.parseColor("#888888"));
        }


        // Set on every getView because a reused view may now stand for a different position. The
        // selection is updated and redrawn before the fragment switch.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curSelPos = position;
                notifyDataSetChanged();
                videoFrag.changeFrag(position);
            }
        });
        return view;
    }

    class ViewHolder {
        TextView tv;
        ImageView iv;
    }

}
