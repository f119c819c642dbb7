/*
 * Shows a feed of FreshThingBean posts with avatar, optional location, optional video thumbnail, a
 * multi-image grid for style 5 and counters for likes, comments and shares. The share button opens
 * a ShareBuilder sheet with three share listeners when the post has share info. The like button
 * posts to "review/doLike". The reply's message text, not its code, decides whether the bean
 * becomes liked or unliked and how its like count moves, and then that row is redrawn. Tapping the
 * comment button or the row opens ExposureCommentAct with the bean attached. refresh installs the
 * list and loadMore appends to it.
 */
package com.ixdator.internationalnews.module.exposure.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.impl.CirclesWebShareImpl;
import com.ixdator.internationalnews.base.impl.FriendWebShareImpl;
import com.ixdator.internationalnews.base.impl.WeiboShareImpl;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.util.shareutil.ShareBuilder;
import com.ixdator.internationalnews.databinding.ItemFreshBinding;
import com.ixdator.internationalnews.module.exposure.bean.FreshThingBean;
import com.ixdator.internationalnews.module.exposure.view.ExposureCommentAct;
import com.ixdator.internationalnews.module.info.adapter.MultiImgAdapter;

import java.util.ArrayList;

/**
 * data is null until refresh is called, and getItemCount reports 0 until then.
 */
public class RefreshThingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    ArrayList<FreshThingBean> data;

    public RefreshThingAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemFreshBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_fresh, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Gets back the binding for the recycled root view created in onCreateViewHolder.
        final ItemFreshBinding binding = DataBindingUtil.bind(holder.itemView);
        final FreshThingBean bean = data.get(position);
        binding.setBean(bean);
        // The video block appears only when a video value exists; its cover image comes from
        // video_image.
        if (!Util.isEmpty(bean.video)) {
            binding.itemFreshVideoLayout.setVisibility(View.VISIBLE);
            GlideUtil.loadImg(bean.video_image, binding.itemFreshVideoPicIv);
        } else {
            binding.itemFreshVideoLayout.setVisibility(View.GONE);
        }
        if (Util.isEmpty(bean.province)) {
            binding.itemFreshLocationTv.setVisibility(View.GONE);
        } else {
            binding.itemFreshLocationTv.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadImg(bean.member_image, binding.avatarIv);
        // Style 5 is the multi-image post; other styles hide the grid.
        if (bean.style == 5) {//多图
            binding.gv.setVisibility(View.VISIBLE);
            // The grid's tag holds the bean id it was built for. A recycled view tagged "42" that
            // binds id "42" again keeps its MultiImgAdapter, while binding id "57" builds a new
            // one and retags the view.
            if (binding.gv.getTag() == null || !binding.gv.getTag().toString().equals(bean.id)) {
                binding.gv.setTag(bean.id);
                binding.gv.setAdapter(new MultiImgAdapter(true, bean.multi_image));
            }
        } else {
            binding.gv.setVisibility(View.GONE);
        }
        binding.praiseBtn.setText(String.valueOf(bean.digs));
        binding.commentBtn.setText(String.valueOf(bean.reviewCount));
        binding.shareBtn.setText(String.valueOf(bean.shares));
        binding.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 微信、朋友圈、微博分享
                if (!Util.isEmpty(bean.shareInfo)) {
                    new ShareBuilder(context)
                            .setShareInfo(bean.shareInfo)
                            .addListener(new FriendWebShareImpl())
                            .addListener(new CirclesWebShareImpl())
                            .addListener(new WeiboShareImpl())
                            .show();
                }
            }
        });
        // memberDigsEvent 1 shows the highlighted like icon and any other value the plain one.
        // Bounds are set to a 20dp square because setCompoundDrawables draws with the drawable's
        // own bounds.
        if (bean.memberDigsEvent == 1) {//已点赞
            Drawable drawable = context.getResources().getDrawable(R.mipmap.small_praise_h_icon);
            drawable.setBounds(0, 0, Util.dip2px(20), Util.dip2px(20));
            binding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.small_pairse);
            drawable.setBounds(0, 0, Util.dip2px(20), Util.dip2px(20));
            binding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
        }
        binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        final int position_ = position;
        binding.praiseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the post id and source_type as strings in the JSON body.
                handlePraise(position_, bean.id, String.valueOf(bean.source_type));
            }
        });
        //评论跳转详情页
        binding.commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go2DetailPage(bean);
            }
        });
        //跳转详情页
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go2DetailPage(bean);
            }
        });
    }

    /**
     * 跳转详情页
     */
    private void go2DetailPage(FreshThingBean bean) {
        // The whole bean travels as the "key_bean" extra, so the detail screen reads it under that
        // key.
        context.startActivity(new Intent(context, ExposureCommentAct.class).putExtra("key_bean", bean));
    }

    @Override
    public int getItemCount() {
        return Util.isEmpty(data) ? 0 : data.size();
    }

    /**
     * 刷新列表数据
     */
    public void refresh(ArrayList<FreshThingBean> newData) {
        this.data = newData;
        notifyDataSetChanged();
    }

    /**
     * 加载下一页
     */
    public void loadMore(ArrayList<FreshThingBean> nextPageData) {
        data.addAll(nextPageData);
        notifyDataSetChanged();
    }

    private void notifyItem(FreshThingBean item) {
        // Looks the bean up with indexOf, which uses equals, so the redraw lands on its current
        // row; -1 skips it.
        int index = data.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * 点赞
     */
    private void handlePraise(final int position, String id, String sourceType) {
        // Taken before the request so the callback edits the same bean object.
        final FreshThingBean item = data.get(position);
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("review/doLike")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"data_id", "source_type"},
                        new String[]{id, sourceType}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        // State changes only when the message text matches. "点赞成功!" sets the liked
                        // flag and adds one like, for example 3 to 4. "取消点赞!" clears it and
                        // subtracts one. Any other nonempty message is only shown as a toast.
                        if (!Util.isEmpty(response.getMsg())) {
                            if (response.getMsg().contains("点赞成功!")) {
                                item.memberDigsEvent = 1;
                                item.digs = item.digs + 1;
                                notifyItem(item);
                            } else if (response.getMsg().contains("取消点赞!")) {
                                item.memberDigsEvent = 0;
                                item.digs = item.digs - 1;
                                notifyItem(item);
                            }
                            // The server message is shown whenever it is nonempty, whichever
                            // branch ran.
                            SToast.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // A failed request only closes the dialog; the like state and count stay
                        // as they were.
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }
}
