/*
 * Lists MasterCourseBean entries in a RecyclerView. Each row is data-bound, its thumbnail loaded
 * and resized to screen width, and a tap opens InfoDetailMasterAct with key_type 30 and the course
 * id. refresh replaces the list and loadMore appends to it. Both skip empty input, so loadMore
 * relies on a prior non-empty refresh.
 */
package com.ixdator.internationalnews.module.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.databinding.ItemVideoMasterBinding;
import com.ixdator.internationalnews.module.info.view.InfoDetailMasterAct;
import com.ixdator.internationalnews.module.video.bean.MasterCourseBean;

import java.util.ArrayList;

public class VideoSubMasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    ArrayList<MasterCourseBean> data;

    public VideoSubMasterAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoMasterBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_video_master, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemVideoMasterBinding binding = DataBindingUtil.bind(holder.itemView);
        final MasterCourseBean bean = data.get(position);
        binding.setBean(bean);
        GlideUtil.loadImg(bean.image, binding.thumbIv);

        // Here only the thumbnail is resized, not the row root. The cast needs the thumbnail's
        // parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.thumbIv.getLayoutParams();
        // Integer division keeps a 375:211 ratio, e.g. 1080 * 211 / 375 = 607.
        params.height = Util.getWidth()*211/375;
        binding.thumbIv.setLayoutParams(params);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InfoDetailMasterAct.class);
                intent.putExtra("key_type", 30);
                intent.putExtra("key_id", bean.id);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (Util.isEmpty(data)) ? 0 : data.size();
    }

    public void refresh(ArrayList<MasterCourseBean> data) {
        // An empty result returns early and the previous rows stay.
        if (Util.isEmpty(data))
            return;
        this.data = data;
        notifyDataSetChanged();
    }

    public void loadMore(ArrayList<MasterCourseBean> list) {
        if (Util.isEmpty(list))
            return;
        // Appends to the list refresh stored, which is the caller's own list.
        data.addAll(list);
        notifyDataSetChanged();
    }
}
