/*
 * Lists live streams in a RecyclerView. Each LiveBean is bound to a row with cover and host
 * avatar, a status label picked from live_status, and a height scaled to screen width. A tap opens
 * LiveAct with the stream id as key_id. refresh replaces the list and loadMore appends to it. Both
 * ignore empty input, so loadMore depends on an earlier non-empty refresh.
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
import com.ixdator.internationalnews.databinding.ItemVideoLiveBinding;
import com.ixdator.internationalnews.module.video.bean.LiveBean;
import com.ixdator.internationalnews.module.video.view.LiveAct;

import java.util.ArrayList;

public class VideoSubLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    ArrayList<LiveBean> data;

    public VideoSubLiveAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoLiveBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_video_live, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemVideoLiveBinding binding = DataBindingUtil.bind(holder.itemView);
        final LiveBean bean = data.get(position);
        binding.setBean(bean);
        GlideUtil.loadImg(bean.live_image, binding.thumbIv);
        GlideUtil.loadImg(bean.member_image, binding.avatarIv);

        // live_status 1 shows the prepare_order string and 2 shows the living string. Every other
        // value, including unknown ones, falls through to replay.
        if (bean.live_status == 1) {
            binding.liveStateTv.setText(Util.getString(R.string.prepare_order));
        } else if (bean.live_status == 2) {
            binding.liveStateTv.setText(Util.getString(R.string.living));
        } else {
            binding.liveStateTv.setText(Util.getString(R.string.replay));
        }
        // The cast requires rootLayout's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        // Uses the same 375:229 ratio with integer division, e.g. a 720 px wide screen gives 720 *
        // 229 / 375 = 439.
        params.height = Util.getWidth() * 229 / 375;
        binding.rootLayout.setLayoutParams(params);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LiveAct.class).putExtra("key_id", bean.id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return (Util.isEmpty(data)) ? 0 : data.size();
    }

    public void refresh(ArrayList<LiveBean> data) {
        // Empty input returns early, keeping the old rows.
        if (Util.isEmpty(data))
            return;
        this.data = data;
        notifyDataSetChanged();
    }

    public void loadMore(ArrayList<LiveBean> list) {
        if (Util.isEmpty(list))
            return;
        // Mutates the list handed to refresh, since that list is stored without copying.
        data.addAll(list);
        notifyDataSetChanged();
    }
}
