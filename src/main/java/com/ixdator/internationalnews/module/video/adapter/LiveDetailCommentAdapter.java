/*
 * Shows the comments of a live detail page in a RecyclerView, one data-bound row per
 * NewsDetailCommentBean with avatar, like button, reply button and up to two inline replies.
 * refresh installs the list and loadMore appends to that same list, so refresh has to run before
 * loadMore. Tapping like posts to review/doLike. The response flips the bean's like state and
 * count, and notifyItem finds the bean in the current list to rebind just its row. Reply taps go
 * to the hosting AbsInfoDetailAct, and the reply-count label opens NewsInfoCommentListAct for that
 * comment.
 */
package com.ixdator.internationalnews.module.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.NewsDetailCommentItemBinding;
import com.ixdator.internationalnews.module.exposure.bean.ChildrenCommentBean;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;
import com.ixdator.internationalnews.module.exposure.view.NewsInfoCommentListAct;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;
import com.ixdator.internationalnews.module.info.view.AbsInfoDetailAct;
import com.ixdator.internationalnews.module.video.bean.LiveDetailBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class LiveDetailCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list itself, not a copy, so loadMore's addAll also grows the list that
     * was passed to refresh.
     */
    ArrayList<NewsDetailCommentBean> data;

    private AbsInfoDetailAct act;
    private InfoDetailPresenter presenter;
    /**
     * Only its id is read here, as the key_id extra when the full reply list is opened.
     */
    private LiveDetailBean masterDetailBean;


    public LiveDetailCommentAdapter(Context context, AbsInfoDetailAct act, InfoDetailPresenter presenter, LiveDetailBean masterDetailBean) {
        this.context = context;
        this.act = act;
        this.presenter = presenter;
        this.masterDetailBean = masterDetailBean;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewsDetailCommentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.news_detail_comment_item, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the root. The
        // binding is recovered in onBindViewHolder instead of being kept in the holder.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        return holder;
    }

    /**
     * Rebinds every part of a recycled row from bean, so each listener and the reply views are
     * reset here rather than in onCreateViewHolder.
     */
    private void handleNormal(final int position, final NewsDetailCommentBean bean, NewsDetailCommentItemBinding binding) {
        binding.setCommentBean(bean);

        Glide.with(context).load(bean.getReviewer_image())
                .into(binding.avatarIv);

        binding.praiseBtn.setText(String.valueOf(bean.getDigs_num()));
        if (bean.getMemberDigsEvent() == 1) {
            // setCompoundDrawables draws with the drawable's own bounds, so without the 20dp
            // setBounds the icon would have empty bounds and not show. A memberDigsEvent of 1
            // selects the highlighted icon; any other value selects the plain one.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.small_praise_h_icon);
            drawable.setBounds(0, 0, Util.dip2px(20), Util.dip2px(20));
            binding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.small_pairse);
            drawable.setBounds(0, 0, Util.dip2px(20), Util.dip2px(20));
            binding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
        }
        binding.praiseBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The position is captured at bind time. The like response later updates this
                // comment wherever it then sits in the list.
                handlePraise(position, bean.getId());
            }
        });

        // Rows are recycled, so the reply views added for the previous comment must be removed
        // first, or they would pile up under the new ones.
        binding.childrenCommentLayout.removeAllViews();

        binding.msgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.replyComment(bean.getId());
            }
        });

        binding.avatarIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });

        // At most two replies are drawn. For example, children_num 5 with 3 children gives
        // showMore true and size 2: two reply lines plus the count label. children_num 2 with 1
        // child gives size min(2,1)=1 and no label. A children_num of 0 leaves size 0, so nothing
        // is drawn even if the list has entries.
        if (!Util.isEmpty(bean.getChildren())) {
            boolean showMore = false;
            int size = 2;
            if (bean.getChildren_num() <= 2) {
                size = bean.getChildren_num();
                showMore = false;
            } else {
                showMore = true;
            }
            // Keeps the loop inside the list actually delivered when children_num claims more
            // entries than it holds.
            size = Math.min(size, bean.getChildren().size());
            for (int i = 0; i < size; i++) {
                ChildrenCommentBean childrenCommentBean = bean.getChildren().get(i);
                TextView tv = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Util.dip2px(11);
                params.topMargin = Util.dip2px(11);
                params.rightMargin = Util.dip2px(11);
                // Only the last reply gets a bottom margin, and only when no count label follows
                // it, since that label sets its own.
                if (!showMore && i == size - 1) {
                    params.bottomMargin = Util.dip2px(11);
                }
                tv.setLayoutParams(params);
                tv.setTextSize(14);
                tv.setTextColor(Color.parseColor("#333333"));
                SpannableString name_ss = new SpannableString(childrenCommentBean.getReviewer_name() + "：");
                // The colour span covers just the name and colon. SPAN_EXCLUSIVE_EXCLUSIVE stops
                // it from spreading over the content appended after it.
                name_ss.setSpan(new ForegroundColorSpan(Color.parseColor("#cba051")), 0, name_ss.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(name_ss);
                tv.append(childrenCommentBean.getContent());
                binding.childrenCommentLayout.addView(tv);
            }
            if (showMore) {
                TextView tv = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Util.dip2px(11);
                params.topMargin = Util.dip2px(11);
                params.rightMargin = Util.dip2px(11);
                params.bottomMargin = Util.dip2px(11);
                tv.setLayoutParams(params);
                tv.setTextSize(14);
                tv.setTextColor(Color.parseColor("#cba051"));
                // The label shows the total children_num, not the number of replies drawn above
                // it.
                tv.setText("共" + bean.getChildren_num() + "条回复 >");
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, NewsInfoCommentListAct.class)
                                .putExtra("key_id", masterDetailBean.id)
                                .putExtra("key_reviewer_id", bean.getId()));                    }
                });

                binding.childrenCommentLayout.addView(tv);
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // bind returns the binding already attached to the row that onCreateViewHolder inflated.
        NewsDetailCommentItemBinding binding = DataBindingUtil.bind(holder.itemView);
        handleNormal(position, data.get(position), binding);
    }

    @Override
    public int getItemCount() {
        return (Util.isEmpty(data)) ? 0 : data.size();
    }

    /**
     * Null or empty input is accepted and makes getItemCount return 0.
     */
    public void refresh(ArrayList<NewsDetailCommentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void loadMore(ArrayList<NewsDetailCommentBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    private void handlePraise(final int position, String news_id) {
        // The bean is fetched now so the response updates this object. Its row is located again by
        // notifyItem, because the list may have changed by the time the response arrives.
        final NewsDetailCommentBean item = data.get(position);

        // The dialog is dismissed in both onSuccess and onFailure.
        ViewUtils.showLoadingDialog(context, true);

        NetControllerV171.post("review/doLike")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"reviewId", "source_type"},
                        new String[]{news_id, "50"}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        // An empty message changes nothing and shows no toast. Any other message
                        // is toasted, even when it matches neither marker text.
                        if (!Util.isEmpty(response.getMsg())) {

                            // The new state comes from the message text. The count is adjusted by
                            // one locally rather than fetched again. notifyItem rebinds only
                            // this row, and only while it is still in the list.
                            if (response.getMsg().contains("点赞成功!")) {
                                item.setMemberDigsEvent(1);
                                item.setDigs_num(item.getDigs_num() + 1);
                                notifyItem(item);
                            } else if (response.getMsg().contains("取消点赞!")) {
                                item.setMemberDigsEvent(0);
                                item.setDigs_num(item.getDigs_num() - 1);
                                notifyItem(item);
                            }
                            SToast.showToast(response.getMsg());

                        }
                    }

                    @Override
                    public void onFailure() {
                        // Runs the base handler's failure handling before closing the dialog.
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    private void notifyItem(NewsDetailCommentBean item) {
        // indexOf compares with the bean's equals. It is -1 when data is null or the bean is no
        // longer present, and then no row is rebound.
        int index = data == null ? -1 : data.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }
}
