/*
 * Fills a grid with rounded, center-cropped images sized to a third of the usable width. Height is
 * either square or a fixed 74:113 ratio, depending on the constructor flag. Tapping an image opens
 * ScanNetPicAct with the tapped index and the whole image list, so the viewer can start at that
 * picture.
 */
package com.ixdator.internationalnews.module.info.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.CustomRoundAngleImageView;
import com.ixdator.internationalnews.module.info.bean.GlobalBean;
import com.ixdator.internationalnews.module.main.view.ScanNetPicAct;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MultiImgAdapter extends BaseAdapter {
    private boolean isNeed1B1; // is need 1:1
    private ArrayList<GlobalBean.MultiImageBean> data;

    public MultiImgAdapter(boolean isNeed1B1, ArrayList<GlobalBean.MultiImageBean> multi_image) {
        this.isNeed1B1 = isNeed1B1;
        data = multi_image;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return placeholder values; getView reads images straight from data
        // by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A fresh image view is built on every call, and convertView is not reused.
        CustomRoundAngleImageView view =
                new CustomRoundAngleImageView(parent.getContext());
        // The width is Util.getWidth() minus two 3dp gaps and two 15dp margins, split three ways.
        // With getWidth 1080, dip2px(3)=9 and dip2px(15)=45, that is (1080-18-90)/3 = 324. The
        // 74:113 height is then 324*74/113 = 212 after integer division.
        int itemWidth = (Util.getWidth() - Util.dip2px(3) * 2 - Util.dip2px(15) * 2)/3;
        int itemheight = isNeed1B1 ? itemWidth : itemWidth * 74 / 113;
        view.setRadius(Util.dip2px(2));
        view.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemheight));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(parent.getContext()).load(data.get(position).getImageUrl()).into(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =
                        new Intent(parent.getContext(), ScanNetPicAct.class);
                intent.putExtra("key_position", position);
                // The whole list is sent, not just the tapped image, so the viewer can show every
                // picture starting at key_position.
                intent.putExtra("key_bean", data);
                parent.getContext().startActivity(intent);

            }
        });
        return view;
    }
}
