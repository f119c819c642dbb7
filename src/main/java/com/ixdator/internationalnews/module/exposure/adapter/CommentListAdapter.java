/*
 * Shows one parent comment and its replies in a RecyclerView: row 0 shows the parent with the
 * header layout, and each later row n shows reply n-1 with the reply layout. The hosting comment
 * list activity supplies the inflater, handles reply requests and starts profile navigation.
 * refresh swaps in a new comment bean and redraws every row. Tapping the header's praise button
 * posts to the like endpoint, and the response message decides whether the local count and liked
 * flag go up or down before row 0 is rebound. Reply rows have no live controls, with their praise,
 * reply and nested-comment views hidden.
 */
package com.ixdator.internationalnews.module.exposure.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.NewsDetailCommentItem2Binding;
import com.ixdator.internationalnews.databinding.NewsDetailCommentItemBinding;
import com.ixdator.internationalnews.module.exposure.bean.ChildrenCommentBean;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;
import com.ixdator.internationalnews.module.exposure.view.NewsInfoCommentListAct;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;
import com.bumptech.glide.Glide;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType; only position 0 gets HEADER.
     */
    private final int NORMAL = 0;
    private final int HEADER = 1;

    /**
     * Parent comment whose getChildren list supplies the reply rows; it stays null until refresh
     * is called, and getItemCount counts that as zero rows.
     */
    private NewsDetailCommentBean data;
    private LayoutInflater inflater;
    private NewsInfoCommentListAct context;

    public CommentListAdapter(NewsInfoCommentListAct context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return HEADER;
        }
        return NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER){
            // The holders are anonymous subclasses because RecyclerView.ViewHolder is abstract;
            // the binding is recovered from the item view at bind time.
            NewsDetailCommentItemBinding inflate = DataBindingUtil.inflate(inflater, R.layout.news_detail_comment_item, parent, false);
            return new RecyclerView.ViewHolder(inflate.getRoot()) {
            };
        }else{
            NewsDetailCommentItem2Binding inflate = DataBindingUtil.inflate(inflater, R.layout.news_detail_comment_item2, parent, false);
            return new RecyclerView.ViewHolder(inflate.getRoot()) {
            };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == HEADER){
            // DataBindingUtil.bind returns the binding already attached to a recycled view, so the
            // holder keeps no binding field.
            handleHeader(DataBindingUtil.bind(holder.itemView));
        }else {
            // Shifted by one because row 0 is the parent; e.g. position 3 shows reply index 2.
            handleNormal(data.getChildren().get(position - 1), DataBindingUtil.bind(holder.itemView));
        }


    }

    private void handleNormal(ChildrenCommentBean bean, NewsDetailCommentItem2Binding binding) {
        // Replies get a grey background, the header a white one.
        binding.rootLayout.setBackgroundColor(Color.parseColor("#f7f8f8"));
        Glide.with(context).load(bean.getReviewer_image()).into(binding.avatarIv);
        // INVISIBLE hides the praise and reply buttons but keeps their space; GONE drops the
        // nested-comment block from layout.
        binding.praiseBtn.setVisibility(View.INVISIBLE);
        binding.childrenCommentLayout.setVisibility(View.GONE);
        binding.msgBtn.setVisibility(View.INVISIBLE);

        binding.nickNameTv.setText(bean.getReviewer_name());
        binding.timeTv.setText(bean.getReviewTime());
        binding.contentTv.setText(bean.getContent());

        binding.avatarIv.setOnClickListener(view -> {
        });
    }

    private void handleHeader(NewsDetailCommentItemBinding binding) {
        // Sets the layout variable for any expressions in the header layout; the views below are
        // then filled in by hand.
        binding.setCommentBean(data);
        binding.dividerLine.setVisibility(View.INVISIBLE);
        binding.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));

        GlideUtil.loadImg(data.getReviewer_image(), binding.avatarIv);
        binding.praiseBtn.setText(String.valueOf(data.getDigs_num()));
        binding.childrenCommentLayout.setVisibility(View.GONE);
        // A value of 1 marks the comment as already liked by the current member and picks the
        // highlighted icon at 18dp; any other value picks the plain icon at 20dp.
        if (data.getMemberDigsEvent() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.small_praise_h_icon);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set here
            // first.
            drawable.setBounds(0, 0, Util.dip2px(18), Util.dip2px(18));
            binding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.small_pairse);
            drawable.setBounds(0, 0, Util.dip2px(20), Util.dip2px(20));
            binding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
        }

        binding.praiseBtn.setOnClickListener(v -> {
            // The header is always row 0, so position 0 is passed with isHeader true.
            handlePraise(0, data.getId(), true);
        });

        binding.msgBtn.setOnClickListener(v -> {
            context.replyComment(data.getId());

        });

        binding.avatarIv.setOnClickListener(view -> {
            // Opens the reviewer's media home page, passing the reviewer id under key_member_id.
            context.startActivity(new Intent(context, MediaHomeAct.class).putExtra("key_member_id", data.getReviewerId()));
        });
    }

    @Override
    public int getItemCount() {
        // No data gives no rows, a parent without replies gives one row, else one per reply plus
        // the header; e.g. 3 replies give 4 rows.
        if (Util.isEmpty(data)) {
            return 0;
        }

        if (Util.isEmpty(data.getChildren())) {
            return 1;
        }

        return data.getChildren().size() + 1;
    }

    /**
     * Replaces the whole bean and redraws every row, so the row count follows the new reply list.
     */
    public void refresh(NewsDetailCommentBean data) {
        this.data = data;
        notifyDataSetChanged();
    }


    /**
     * position is the adapter row to rebind afterwards; for a reply the bean at position-1 in the
     * reply list is the one updated.
     */
    private void handlePraise(int position, String reviewId, boolean isHeader) {
        // The loading dialog is dismissed in both callbacks.
        ViewUtils.showLoadingDialog(context, true);
        // Tagged with the activity, with source_type fixed at "50"; the same endpoint both likes
        // and unlikes, so the local state changes only from the response text.
        NetControllerV171.post("review/doLike").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"reviewId", "source_type"},
                        new String[]{reviewId, "50"}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        // A null or empty message leaves state and views unchanged and shows no
                        // toast.
                        if (!Util.isEmpty(response.getMsg())){
                            // Worked example: a header with 5 likes and flag 0 gets this message,
                            // moves to flag 1 and 6 likes, and notifyItemChanged reruns
                            // handleHeader to show the highlighted icon and new count.
                            if (response.getMsg().contains("点赞成功!") ) {
                                if (isHeader){
                                    data.setMemberDigsEvent(1);
                                    data.setDigs_num(data.getDigs_num() + 1);
                                }else {
                                    data.getChildren().get(position-1).setMemberDigsEvent(1);
                                    data.getChildren().get(position-1).setDigs_num(data.getChildren().get(position-1).getDigs_num() + 1);
                                }
                                //更新点赞状态
                                notifyItemChanged(position);
                            }else if (response.getMsg().contains("取消点赞!")) {
                                // The cancel message reverses it: flag 0, and the count drops by
                                // one.
                                if (isHeader){
                                    data.setMemberDigsEvent(0);
                                    data.setDigs_num(data.getDigs_num() - 1);
                                }else {
                                    data.getChildren().get(position-1).setMemberDigsEvent(0);
                                    data.getChildren().get(position-1).setDigs_num(data.getChildren().get(position-1).getDigs_num() - 1);
                                }
                                //更新点赞状态
                                notifyItemChanged(position);
                            }
                            // Shown for any non-empty message, including one that matches neither
                            // case.
                            SToast.showToast(response.getMsg());
                        }

                    }

                    @Override
                    public void onFailure() {
                        // Failure only dismisses the dialog; the like state and count stay as they
                        // were.
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }
}
