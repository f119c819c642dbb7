/*
 * Adapter for a list of news items in one row layout through ItemCityBinding, with no header or
 * footer. Each row gets the bean set on its binding, a thumbnail 200/375 of the screen width tall,
 * and a tap that opens the video detail screen. refresh replaces the list and loadMore appends to
 * it, and each redraws the whole list.
 */
package com.ixdator.internationalnews.module.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.databinding.ItemCityBinding;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;

import java.util.ArrayList;

public class InfoSubCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until refresh is called; getItemCount counts a null or empty list as 0 rows.
     */
    ArrayList<NewsListBean> data;
    private Context context;
    private LayoutInflater inflater;
    private String title;


    public InfoSubCityAdapter(Context context, String title) {
        this.context = context;
        this.title= title;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCityBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_city, parent,
                false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemCityBinding binding = DataBindingUtil.bind(holder.itemView);
        final NewsListBean bean = data.get(position);
        binding.setBean(bean);
        FrameLayout.LayoutParams  layoutParams = (FrameLayout.LayoutParams) binding.thumbIv.getLayoutParams();
        // Keeps a 375:200 ratio over the full screen width; for example, a width of 1080 px gives
        // 1080 * 200 / 375 = 576 px.
        layoutParams.height = Util.getWidth() * 200 / 375;
        binding.thumbIv.setLayoutParams(layoutParams);
        GlideUtil.loadImg(bean.image,binding.thumbIv);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id and type 10 but no video URL, unlike the video rows in
                // InfoSubAdapter.
                Intent intent = new Intent(context,InfoDetailVideoAct.class);
                intent.putExtra("key_id",bean.id);
                intent.putExtra("key_type",10);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return Util.isEmpty(data) ? 0 : data.size();
    }

    /**
     * Keeps the caller's list itself, so later loadMore calls add to that same list.
     */
    public void refresh(ArrayList<NewsListBean> data) {
        this.data = data;
        notifyDataSetChanged();

    }

    /**
     * An empty or null page is ignored; items are appended to the list that refresh set.
     */
    public void loadMore(ArrayList<NewsListBean> list) {
        if (!Util.isEmpty(list)) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }
}
