/*
 * Lists video news items in a RecyclerView. Each row is data-bound to its NewsListBean, shows the
 * thumbnail at a height scaled to screen width, and on tap opens InfoDetailVideoAct with key_type
 * 10, the item id and its video url. refresh swaps in a new list and loadMore appends to it. Both
 * skip empty input, so loadMore relies on an earlier non-empty refresh.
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
import com.ixdator.internationalnews.databinding.ItemVideoVideoBinding;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;

import java.util.ArrayList;

public class VideoSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    ArrayList<NewsListBean> data;

    public VideoSubAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoVideoBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_video_video, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetches the binding that was attached when onCreateViewHolder inflated the row.
        ItemVideoVideoBinding binding = DataBindingUtil.bind(holder.itemView);
        final NewsListBean bean = data.get(position);
        binding.setBean(bean);
        GlideUtil.loadImg(bean.image, binding.thumbIv);
        // The cast holds only while rootLayout sits in a LinearLayout parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        // Keeps a 375:229 ratio to screen width using integer division, e.g. 1080 * 229 / 375 =
        // 659.
        params.height = Util.getWidth() * 229 / 375;
        binding.rootLayout.setLayoutParams(params);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InfoDetailVideoAct.class);
                intent.putExtra("key_type", 10);
                intent.putExtra("key_id", bean.id);
                intent.putExtra("key_url", bean.video);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (Util.isEmpty(data)) ? 0 : data.size();
    }

    public void refresh(ArrayList<NewsListBean> data) {
        // An empty result returns early and leaves the previous rows on screen rather than
        // clearing them.
        if (Util.isEmpty(data))
            return;
        this.data = data;
        notifyDataSetChanged();
    }

    public void loadMore(ArrayList<NewsListBean> list) {
        if (Util.isEmpty(list))
            return;
        // Appends to the very list passed to refresh, since it was stored without copying.
        data.addAll(list);
        notifyDataSetChanged();
    }
}
