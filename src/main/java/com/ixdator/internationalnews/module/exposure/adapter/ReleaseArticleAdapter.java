/*
 * Backs a picture grid on ReleaseExposureAct. One mode holds local Bitmaps. The other, for media
 * accounts, holds MultiImageBean items that carry either a bitmap or an image URL. Up to MAX_COUNT
 * pictures are shown, plus a trailing add cell while the list is below that limit. Tapping the add
 * cell calls the listener; tapping a delete icon removes that picture and redraws the grid.
 * getCount also tells the activity whether to reset its add-picture layout or show the grid, so
 * each count query changes the screen.
 */
package com.ixdator.internationalnews.module.exposure.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.adapter.FatherBaseAdapter;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.databinding.ItemSelectPicBinding;
import com.ixdator.internationalnews.module.exposure.view.ReleaseExposureAct;
import com.ixdator.internationalnews.module.info.bean.GlobalBean;

import java.util.ArrayList;

public class ReleaseArticleAdapter extends FatherBaseAdapter {
    private ArrayList<Bitmap> data = new ArrayList<>();
    private ArrayList<GlobalBean.MultiImageBean> multiData = new ArrayList<>();
    private IOnClickListener listener;
    /**
     * Picture limit used by getCount and getItemViewType; once a list holds this many, the add
     * cell disappears.
     */
    public int MAX_COUNT = 6;//图片最大数量

    private ReleaseExposureAct context;
    /**
     * Chosen only by the two-argument constructor; it picks which list each method reads, data or
     * multiData.
     */
    private boolean isMedia; //是自媒体，显示网络图片
    /**
     * View type ids, which must stay below the 2 returned by getViewTypeCount.
     */
    private final int ADD = 0, PIC = 1;

    public void setListener(IOnClickListener listener) {
        this.listener = listener;
    }

    public ReleaseArticleAdapter(ReleaseExposureAct context) {
        this.context = context;
    }

    //自媒体专用
    public ReleaseArticleAdapter(ReleaseExposureAct context, boolean isMedia) {
        this.isMedia = isMedia;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Empty list gives one cell, the add cell, and resets the activity layout. A full list
        // gives size cells. Otherwise size plus one; for example 4 pictures give 5 cells, the last
        // being the add cell.
        if (!isMedia) {
            if (Util.isEmpty(data)) {
                context.resetAddPicLayout();
                return 1;
            } else if (data.size() == MAX_COUNT) {
                context.showPicGv();
                return data.size();
            } else {
                context.showPicGv();
                return data.size() + 1;
            }
        } else {
            if (Util.isEmpty(multiData)) {
                context.resetAddPicLayout();
                return 1;
            } else if (multiData.size() == MAX_COUNT) {
                context.showPicGv();
                return multiData.size();
            } else {
                context.showPicGv();
                return multiData.size() + 1;
            }
        }
    }

    public ArrayList<Bitmap> getData() {
        return this.data;
    }

    public ArrayList<GlobalBean.MultiImageBean> getMultiData() {
        return this.multiData;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (!isMedia) {
            // Position 0 of an empty list, or the position just past the last picture while below
            // MAX_COUNT, is the add cell. With 4 pictures, position 4 is ADD; with 6, no position
            // is.
            if (Util.isEmpty(data) && position == 0) {
                return ADD;
            } else if (data.size() == position && data.size() < MAX_COUNT) {
                return ADD;
            } else {
                return PIC;
            }
        } else {
            if (Util.isEmpty(multiData) && position == 0) {
                return ADD;
            } else if (multiData.size() == position && multiData.size() < MAX_COUNT) {
                return ADD;
            } else {
                return PIC;
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent; the image size is then set by hand below.
            holder.binding = ItemSelectPicBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);

            // One third of the screen width left after three 3dp gaps and two 15dp margins, minus
            // 10dp, with integer division. At 1080 px wide with 3 px per dp, that gives (1080 - 27
            // - 90) / 3 - 30 = 291 px, used for both width and height.
            int width = (Util.getWidth() - Util.dip2px(3) * 3 - Util.dip2px(15) * 2) / 3 - Util.dip2px(10);
            // The cast requires the image's parent in item_select_pic to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.binding.iv.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            holder.binding.iv.setLayoutParams(layoutParams);

            convertView = holder.binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The view type is worked out again here, because the holder is shared by both kinds of
        // cell.
        if (getItemViewType(position) == ADD) {
            holder.binding.iv.setImageResource(R.mipmap.plus_btn_icon);
            holder.binding.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The add cell calls the listener with nulls and 0; with no listener set
                        // the tap does nothing.
                        listener.onClick(null, null, 0);
                    }
                }
            });
            // INVISIBLE hides the delete icon but keeps its space, so add and picture cells line
            // up.
            holder.binding.delIv.setVisibility(View.INVISIBLE);
        } else {
            if (!isMedia) {
                holder.binding.iv.setImageBitmap(data.get(position));
                holder.binding.delIv.setVisibility(View.VISIBLE);
                holder.binding.delIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured at bind; the full redraw rebinds every
                        // cell, so the remaining cells get their new positions.
                        data.remove(position);
                        notifyDataSetChanged();
                    }
                });
            } else {//自媒体
                // An item without a bitmap is loaded from its URL; one with a bitmap shows it
                // directly.
                if (Util.isEmpty(multiData.get(position).getBmp())) {
                    GlideUtil.loadImg(multiData.get(position).getImageUrl(), holder.binding.iv);
                } else {
                    holder.binding.iv.setImageBitmap(multiData.get(position).getBmp());
                }
                holder.binding.delIv.setVisibility(View.VISIBLE);
                holder.binding.delIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        multiData.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * Kept in the convertView tag so a recycled cell reuses its binding.
     */
    class ViewHolder {
        ItemSelectPicBinding binding;
    }

    public void addData(Bitmap bmp) {
        data.add(bmp);
        notifyDataSetChanged();
    }

    /**
     * Media-mode counterpart of the Bitmap overload; it appends to multiData.
     */
    public void addData(GlobalBean.MultiImageBean bmp) {
        multiData.add(bmp);
        notifyDataSetChanged();
    }

    public void refresh(ArrayList<GlobalBean.MultiImageBean> multiData) {
        // Replaces the media list with the caller's list, not a copy, and redraws the grid.
        this.multiData = multiData;
        notifyDataSetChanged();
    }
}
