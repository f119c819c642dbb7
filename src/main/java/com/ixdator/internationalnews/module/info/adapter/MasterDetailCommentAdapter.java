/*
 * Shows the comments under a news detail. Each row shows the reviewer, a like button with its
 * count, a reply button and up to two nested replies, plus a "more" link to the full reply list. A
 * like tap posts to review/doLike. The server's reply message then decides whether the comment is
 * marked liked or unliked, and only that comment's row is rebound. Replies are passed to the
 * AbsInfoDetailAct given to the constructor. refresh replaces the comment list and loadMore
 * appends to it.
 */
package com.ixdator.internationalnews.module.info.adapter;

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
import com.ixdator.internationalnews.module.info.bean.InfoDetailMasterBean;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;
import com.ixdator.internationalnews.module.info.view.AbsInfoDetailAct;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MasterDetailCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private AbsInfoDetailAct act;
    private InfoDetailPresenter presenter;
    private InfoDetailMasterBean masterDetailBean;

    public MasterDetailCommentAdapter(Context context,
                                      AbsInfoDetailAct act,
                                      InfoDetailPresenter presenter,
                                      InfoDetailMasterBean bean) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.act = act;
        this.presenter = presenter;
        masterDetailBean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter has a single view type, so every holder wraps the same comment layout and is
        // bound again in onBindViewHolder.
        NewsDetailCommentItemBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.news_detail_comment_item, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    private void handleNormal(final int position, final NewsDetailCommentBean bean,
                              NewsDetailCommentItemBinding binding) {
        binding.setCommentBean(bean);
        Glide.with(context).load(bean.getReviewer_image()).into(binding.avatarIv);
        // handle praise
        binding.praiseBtn.setText(String.valueOf(bean.getDigs_num()));
        // A value of 1 marks a comment the member has already liked. Both icons get explicit 20dp
        // bounds because setCompoundDrawables draws a drawable only within the bounds set on it.
        if (bean.getMemberDigsEvent() == 1) {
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
            public void onClick(View v) {
                // Only the position and id are captured; handlePraise reads the bean again from
                // data at that position when tapped.
                handlePraise(position, bean.getId());
            }
        });

        // A recycled row still holds the reply views from its last bind, so they are cleared
        // before new ones are added.
        binding.childrenCommentLayout.removeAllViews();
        // add reply for other comment
        binding.msgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying to this comment is passed to the detail activity along with the
                // comment's id.
                act.replyComment(bean.getId());
            }
        });

        binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // If there are more than 2 replies, two are shown plus a "more" row. For example, 5
        // replies gives two lines and "共5条回复 >", while 1 reply gives a single line and no "more"
        // row. No more lines are shown than the children list holds.
        if (!Util.isEmpty(bean.getChildren())) {
            boolean isLast;
            int showCount;
            if (bean.getChildren_num() > 2) {
                showCount = 2;
                isLast = true;
            } else {
                showCount = bean.getChildren_num();
                isLast = false;
            }
            showCount = Math.min(showCount, bean.getChildren().size());
            for (int i = 0; i < showCount; i++) {
                ChildrenCommentBean childBean = (ChildrenCommentBean) bean.getChildren().get(i);
                TextView child = new TextView(context);
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Util.dip2px(11);
                params.topMargin = Util.dip2px(11);
                params.rightMargin = Util.dip2px(11);
                // When no "more" row follows, the last reply shown gets the bottom margin;
                // otherwise the "more" row provides it.
                if (!isLast && i == showCount - 1) {
                    params.bottomMargin = Util.dip2px(11);
                }
                child.setLayoutParams(params);
                child.setTextSize(14);
                child.setTextColor(Color.parseColor("#333333"));
                SpannableString nickName =
                        new SpannableString(childBean.getReviewer_name() + "：");
                ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#cba051"));
                nickName.setSpan(what, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                child.setText(nickName);
                child.append(childBean.getContent());
                binding.childrenCommentLayout.addView(child);
            }
            if (isLast) {
                TextView more = new TextView(context);
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Util.dip2px(11);
                params.topMargin = Util.dip2px(11);
                params.rightMargin = Util.dip2px(11);
                params.bottomMargin = Util.dip2px(11);
                more.setLayoutParams(params);
                more.setTextSize(14);
                more.setTextColor(Color.parseColor("#cba051"));
                more.setText("共" + bean.getChildren_num() + "条回复 >");
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full reply list is opened with the news detail's id and this
                        // comment's id.
                        context.startActivity(new Intent(context, NewsInfoCommentListAct.class).
                                putExtra("key_id", masterDetailBean.id)
                                .putExtra("key_reviewer_id", bean.getId()));
                    }
                });
                binding.childrenCommentLayout.addView(more);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsDetailCommentItemBinding view = DataBindingUtil.bind(holder.itemView);
        // data is null until refresh, but getItemCount returns 0 then, so this is never reached
        // without a list.
        handleNormal(position, data.get(position), view);
    }

    @Override
    public int getItemCount() {
        return Util.isEmpty(data) ? 0 : data.size();
    }

    /**
     * Comment list; refresh replaces it, and loadMore expects refresh to have set it already.
     */
    ArrayList<NewsDetailCommentBean> data;

    public void refresh(ArrayList<NewsDetailCommentBean> list) {
        data = list;
        notifyDataSetChanged();
    }

    public void loadMore(ArrayList<NewsDetailCommentBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The comment is captured by reference when the button is tapped, so the reply updates that
     * object even if the list has shifted since. A loading dialog stays up until success or
     * failure dismisses it.
     */
    private void handlePraise(final int position, String id) {
        final NewsDetailCommentBean item = data.get(position);
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("review/doLike")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"reviewId", "source_type"}, new String[]{id, "50"}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse bean) {
                        ViewUtils.dismissLoadingDialog(context);
                        // When the message contains 点赞成功! the comment is marked liked and its
                        // count rises by one. When it contains 取消点赞! it is unmarked and the count
                        // drops by one. For example, 4 becomes 5 and back to 4. Any non-empty
                        // message is then shown as a toast, and an empty one changes nothing.
                        if (!Util.isEmpty(bean.getMsg())) {
                            if (bean.getMsg().contains("点赞成功!")) {
                                item.setMemberDigsEvent(1);
                                item.setDigs_num(item.getDigs_num() + 1);
                                // Only this row is rebound, if it is still in the list, which
                                // redraws its count and icon.
                                notifyItem(item);
                            } else if (bean.getMsg().contains("取消点赞!")) {
                                item.setMemberDigsEvent(0);
                                item.setDigs_num(item.getDigs_num() - 1);
                                notifyItem(item);
                            }
                            SToast.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    private void notifyItem(NewsDetailCommentBean item) {
        // indexOf finds the bean's current row by equals, returning -1 when the list is null or
        // the bean has been removed, in which case nothing is redrawn.
        int index = data == null ? -1 : data.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }
}
