/*
 * Renders one account's news items inside an account row as text, single-picture or video rows,
 * chosen from each item's style. Each row binds its bean through data binding, loads a thumbnail
 * where the layout has one, and opens a detail screen on tap. Text and picture rows always open
 * the news detail screen, while video rows choose their screen by source_type through
 * go2DetailPage. The list is supplied by refresh and extended by loadMore, and both ignore empty
 * input.
 */
package com.ixdator.internationalnews.module.media.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.databinding.ItemMediaVideoBinding;
import com.ixdator.internationalnews.databinding.ItemSubscibeSingleBinding;
import com.ixdator.internationalnews.databinding.ItemSubscribeTextBinding;
import com.ixdator.internationalnews.module.exposure.view.ExposureCommentAct;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.InfoDetailAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailMasterAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;
import com.ixdator.internationalnews.module.video.view.LiveAct;

import java.util.ArrayList;

public class SubscribeSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids mapped from NewsListBean.style in getItemViewType.
     */
    private final int TYPE_TEXT = 0;
    private final int TYPE_SINGLE_PIC = 1;
    private final int TYPE_VIDEO = 2;

    private Context context;
    private LayoutInflater inflater;

    /**
     * Set only by a non-empty refresh; loadMore appends to this same list object.
     */
    ArrayList<NewsListBean> data;

    public SubscribeSubAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        NewsListBean bean = data.get(position);
        // Style 2 maps to the picture layout, style 4 to the video layout, and any other value to
        // the text layout; for example, style 3 renders as text.
        if (bean.style == 2)
            return TYPE_SINGLE_PIC;
        else if (bean.style == 4)
            return TYPE_VIDEO;
        else
            return TYPE_TEXT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Default shares the text case, so an unexpected type still gets a holder and every
            // path returns.
            case TYPE_TEXT:
            default:
                ItemSubscribeTextBinding textBinding = DataBindingUtil.inflate(inflater, R.layout.item_subscribe_text, parent, false);
                return new RecyclerView.ViewHolder(textBinding.getRoot()) {
                };
            case TYPE_SINGLE_PIC:
                ItemSubscibeSingleBinding singleBinding = DataBindingUtil.inflate(inflater, R.layout.item_subscibe_single, parent, false);
                return new RecyclerView.ViewHolder(singleBinding.getRoot()) {
                };
            case TYPE_VIDEO:
                ItemMediaVideoBinding videoBinding = DataBindingUtil.inflate(inflater, R.layout.item_media_video, parent, false);
                return new RecyclerView.ViewHolder(videoBinding.getRoot()) {
                };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the bean, so it matches the layout that onCreateViewHolder
        // created for the same view type.
        switch (getItemViewType(position)) {
            case TYPE_TEXT:
            default:
                ItemSubscribeTextBinding textBinding = DataBindingUtil.bind(holder.itemView);
                handleText(data.get(position), textBinding);
                break;
            case TYPE_SINGLE_PIC:
                ItemSubscibeSingleBinding singleBinding = DataBindingUtil.bind(holder.itemView);
                handleSingle(data.get(position), singleBinding);
                break;
            case TYPE_VIDEO:
                ItemMediaVideoBinding videoBinding = DataBindingUtil.bind(holder.itemView);
                handleVideo(data.get(position), videoBinding);
                break;
        }
    }

    /**
     * Opens the news detail screen with key_type fixed at 10 and the bean's id, whatever the
     * bean's source_type.
     */
    private void handleText(final NewsListBean bean, ItemSubscribeTextBinding binding) {
        binding.setBean(bean);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InfoDetailAct.class);
                intent.putExtra("key_type", 10);
                intent.putExtra("key_id", bean.id);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Same tap target as handleText, plus the thumbnail loaded from bean.image.
     */
    private void handleSingle(final NewsListBean bean, ItemSubscibeSingleBinding binding) {
        binding.setBean(bean);
        GlideUtil.loadImg(bean.image, binding.thumbIv);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InfoDetailAct.class);
                intent.putExtra("key_type", 10);
                intent.putExtra("key_id", bean.id);
                context.startActivity(intent);
            }
        });
    }

    private void handleVideo(final NewsListBean bean, ItemMediaVideoBinding binding) {
        binding.setBean(bean);
        GlideUtil.loadImg(bean.image, binding.thumbIv);
        //不需要编辑状态，把对应的UI隐藏
        binding.editBtn.setVisibility(View.GONE);
        binding.unreleaseIv.setVisibility(View.GONE);
        // Only video rows route through go2DetailPage, so their destination depends on
        // source_type.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go2DetailPage(bean);
            }
        });
    }

    /**
     * source_type: 10资讯 20维权 30大师 40直播
     * style: 2单图 4视频
     */
    private void go2DetailPage(NewsListBean bean) {
        // Branches are checked in order; for source_type 10, style decides, so style 4 opens the
        // video detail page and any other style opens the titled news page. Types 20, 40 and 30
        // each open their own screen, and any other source_type does nothing.
        if (bean.source_type == 10 && bean.style != 4) {//普通资讯
            Intent intent = new Intent(context, InfoDetailAct.class);
            intent.putExtra("key_title", Util.getString(R.string.details));
            intent.putExtra("key_type", bean.source_type);
            intent.putExtra("key_id", bean.id);
            context.startActivity(intent);
        } else if (bean.source_type == 10 && bean.style == 4) {//视频
            Intent intent = new Intent(context, InfoDetailVideoAct.class);
            intent.putExtra("key_type", bean.source_type);
            intent.putExtra("key_id", bean.id);
            context.startActivity(intent);
        } else if (bean.source_type == 20) {//维权详情
            context.startActivity(new Intent(context, ExposureCommentAct.class).putExtra("key_id", bean.id));
        } else if (bean.source_type == 40) {//直播
            context.startActivity(new Intent(context, LiveAct.class).putExtra("key_id", bean.id));
        } else if (bean.source_type == 30) {//大师
            Intent intent = new Intent(context, InfoDetailMasterAct.class);
            // The master page receives key_type 30 as a literal, equal to the source_type tested
            // above.
            intent.putExtra("key_type", 30);
            intent.putExtra("key_id", bean.id);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a non-empty list has been set.
        return Util.isEmpty(data) ? 0 : data.size();
    }

    public void refresh(ArrayList<NewsListBean> data) {
        // When Util.isEmpty reports the input empty, the call is ignored and the previous rows
        // stay as they were.
        if (!Util.isEmpty(data)) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void loadMore(ArrayList<NewsListBean> data) {
        if (!Util.isEmpty(data)) {
            // Appends into the list last passed to refresh, which is the same object its caller
            // holds.
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }
}
