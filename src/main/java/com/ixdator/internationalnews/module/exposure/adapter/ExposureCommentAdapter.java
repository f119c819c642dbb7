/*
 * Shows one exposure post as a header row followed by its comments in a RecyclerView. Row 0 is
 * always the header type, and rows 1 onward map to data index position − 1. onCreateViewHolder
 * inflates data-binding layouts, and onBindViewHolder fetches the binding again and passes it to
 * handleHeader or handleNormal. Those binders send button clicks to the hosting ExposureCommentAct
 * and to the review/doLike and member/addMemberAttention requests, whose success callbacks change
 * like or follow fields on the beans and redraw the affected row. headerBean and data are shared
 * by all of these methods, and refresh must set the list before loadMore can append to it.
 */
package com.ixdator.internationalnews.module.exposure.adapter;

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
import com.ixdator.internationalnews.databinding.NewsDetailCommentItemBinding;
import com.ixdator.internationalnews.module.exposure.bean.ChildrenCommentBean;
import com.ixdator.internationalnews.module.exposure.bean.FreshThingBean;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;
import com.ixdator.internationalnews.module.exposure.view.ExposureCommentAct;
import com.ixdator.internationalnews.module.exposure.view.NewsInfoCommentListAct;
import com.ixdator.internationalnews.module.info.adapter.MultiImgAdapter;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The host is typed as ExposureCommentAct rather than a plain Context because the binders call its
 * replyComment, focusComment and init2 methods. It is also the request tag and the owner of the
 * loading dialog.
 */
public class ExposureCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The post shown in row 0. Both binders and the "more" link read it, and the like and follow
     * callbacks change it in place.
     */
    private FreshThingBean headerBean;
    private ExposureCommentAct context;
    private LayoutInflater inflater;
    /**
     * View-type values returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int NORMAL = 0;
    private final int HEADER = 1;
    /**
     * Comments for rows 1 onward, at index position − 1. It stays null until refresh supplies a
     * list. refresh keeps the caller's list itself, so loadMore appends into that same list.
     */
    ArrayList<NewsDetailCommentBean> data;

    /**
     * Leaves headerBean null; setHeaderBean can supply it later.
     */
    public ExposureCommentAdapter(ExposureCommentAct context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public ExposureCommentAdapter(ExposureCommentAct context, FreshThingBean headerBean) {
        this.context = context;
        this.headerBean = headerBean;
        this.inflater = LayoutInflater.from(context);
    }

    public void setHeaderBean(FreshThingBean headerBean) {
        this.headerBean = headerBean;
        // The row count can change with the header, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclasses. The bindings
        // are not kept on the holder; onBindViewHolder gets them again from the root view.
        if (type == HEADER) {
            ItemFreshBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_fresh, viewGroup, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        } else {
            NewsDetailCommentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.news_detail_comment_item, viewGroup, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

    }

    /**
     * Binds one comment row: like count and icon, like and reply clicks, and nested replies added
     * as TextViews. position is the adapter position, which handlePraise turns back into a data
     * index.
     */
    private void handleNormal(final int position, final NewsDetailCommentBean bean, NewsDetailCommentItemBinding binding) {
        binding.setCommentBean(bean);
        Glide.with(context).load(bean.getReviewer_image()).into(binding.avatarIv);
        binding.praiseBtn.setText(String.valueOf(bean.getDigs_num()));
        // memberDigsEvent 1 marks a comment the user has liked and shows small_praise_h_icon.
        // setCompoundDrawables draws using the drawable's bounds, so both branches set a 20dp
        // square first.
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
            public void onClick(View view) {
                // position is captured at bind time, and handlePraise reads data.get(position − 1)
                // when the click happens.
                handlePraise(position, bean.getId());
            }
        });
        // A recycled row still holds the reply views of the comment it showed before, so they are
        // cleared before new ones are added.
        binding.childrenCommentLayout.removeAllViews();
        binding.msgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replying is handled by the activity, which receives the id of the comment being
                // answered.
                context.replyComment(bean.getId());
            }
        });
        binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        if (!Util.isEmpty(bean.getChildren())) {
            // Show at most two replies, plus a "more" link when there are more
            boolean isShowMore = false;
            int max = 2;
            if (bean.getChildren_num() > 2) {
                isShowMore = true;
            } else {
                max = bean.getChildren_num();
            }
            // max comes from getChildren_num(), capped at the size of the children list. With
            // children_num 5, the row shows two replies and a "共5条回复 >" link.
            max = Math.min(max, bean.getChildren().size());
            for (int i = 0; i < max; i++) {
                ChildrenCommentBean childrenBean = bean.getChildren().get(i);
                TextView tv = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Util.dip2px(11);
                params.topMargin = Util.dip2px(11);
                params.rightMargin = Util.dip2px(11);
                // The "more" link has its own bottom margin, so the last reply gets one only when
                // the link is absent. With children_num 2, both replies show and the second gets
                // the 11dp bottom margin.
                if (!isShowMore && i == max - 1) {
                    params.bottomMargin = Util.dip2px(11);
                }
                tv.setLayoutParams(params);
                tv.setTextSize(14);
                tv.setTextColor(Color.parseColor("#333333"));
                // Only the "name：" prefix gets the gold span. The content is appended after it and
                // keeps the #333333 text colour.
                SpannableString tmpStr = new SpannableString(childrenBean.getReviewer_name() + "：");
                ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#cba051"));
                tmpStr.setSpan(fcs, 0, tmpStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(tmpStr);
                tv.append(childrenBean.getContent());
                binding.childrenCommentLayout.addView(tv);
            }
            if (isShowMore) {
                TextView tv = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Util.dip2px(11);
                params.topMargin = Util.dip2px(11);
                params.rightMargin = Util.dip2px(11);
                params.bottomMargin = Util.dip2px(11);
                tv.setLayoutParams(params);
                tv.setTextSize(14);
                tv.setTextColor(Color.parseColor("#cba051"));
                tv.setText("共" + bean.getChildren_num() + "条回复 >");
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the full reply list with the post id, this comment's id and
                        // key_type 4. headerBean is read at click time.
                        context.startActivity(new Intent(context, NewsInfoCommentListAct.class).putExtra("key_id", headerBean.getId()).putExtra("key_reviewer_id", bean.getId()).putExtra("key_type", 4));
                    }
                });
                binding.childrenCommentLayout.addView(tv);
            }
        }
    }


    /**
     * Toggles the like on a comment, sending its id as reviewId with source_type "50". The server
     * message decides the new state: one containing "点赞成功!" (liked) sets memberDigsEvent to 1 and
     * adds one to digs_num, and one containing "取消点赞!" (like cancelled) sets it to 0 and subtracts
     * one. Any non-empty message is toasted. On failure only the loading dialog is closed, and the
     * bean keeps its values.
     */
    private void handlePraise(final int position, String id) {
        // The bean is taken before the request so that the callback updates that same object. For
        // example, clicking row 3 updates data.get(2), and a digs_num of 7 becomes 8.
        final NewsDetailCommentBean item = data.get(position - 1);
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("review/doLike").tag(context).jsonParams(NetControllerV171.mergeJsonParam(new String[]{"reviewId", "source_type"}, new String[]{id, "50"})).enqueue(new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int code, BaseResponse response) {
                ViewUtils.dismissLoadingDialog(context);
                if (!Util.isEmpty(response.getMsg())) {
                    if (response.getMsg().contains("点赞成功!")) {
                        item.setMemberDigsEvent(1);
                        item.setDigs_num(item.getDigs_num() + 1);
                        // The row is found again by bean rather than by the captured position,
                        // because refresh may have replaced the list while the request was
                        // running.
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
                super.onFailure();
                ViewUtils.dismissLoadingDialog(context);
            }
        });
    }

    /**
     * Rebinds the comment's row if it is still in the list. Row 0 is the header, so the row is at
     * the data index + 1.
     */
    private void notifyItem(NewsDetailCommentBean item) {
        int index = data == null ? -1 : data.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index + 1);
        }
    }

    /**
     * Fills the header row from headerBean. It returns at once when Util.isEmpty reports
     * headerBean empty, leaving row 0 as inflated. notifyItemChanged(0) runs it again after a
     * follow change.
     */
    private void handleHeader(final ItemFreshBinding textBinding) {
        if (Util.isEmpty(headerBean)) {
            return;
        }
        textBinding.setBean(headerBean);
        textBinding.bottomTitleTv.setVisibility(View.VISIBLE);
        if (Util.isEmpty(headerBean.province)) {
            textBinding.itemFreshLocationTv.setVisibility(View.GONE);
        } else {
            textBinding.itemFreshLocationTv.setVisibility(View.VISIBLE);
        }
        // When there is a video URL, the still image and play icon are hidden, and the activity's
        // init2 receives the video image, the URL and the containers it needs for the player.
        if (!Util.isEmpty(headerBean.video)) {
            textBinding.itemFreshVideoLayout.setVisibility(View.VISIBLE);
            textBinding.itemFreshVideoPicIv.setVisibility(View.GONE);
            textBinding.itemFreshVideoPlayIv.setVisibility(View.GONE);
            context.init2(headerBean.video_image, headerBean.video, textBinding.itemFreshVideoLayout, textBinding.rela, textBinding.jzVideo);
        } else {
            textBinding.itemFreshVideoLayout.setVisibility(View.GONE);
        }
        GlideUtil.loadImg(context, headerBean.getMember_image(), textBinding.avatarIv);
        // Style 5 shows the multi-image grid. The grid's tag holds the id of the post whose images
        // it shows, and the MultiImgAdapter is rebuilt only when that id differs. So redrawing the
        // header after a follow change keeps the existing grid adapter.
        if (headerBean.getStyle() == 5) {
            textBinding.gv.setVisibility(View.VISIBLE);
            if (textBinding.gv.getTag() == null || !textBinding.gv.getTag().toString().equals(headerBean.getId())) {
                textBinding.gv.setTag(headerBean.getId());
                textBinding.gv.setAdapter(new MultiImgAdapter(true, headerBean.getMulti_image()));
            }
        } else {
            textBinding.gv.setVisibility(View.GONE);
        }
        textBinding.praiseBtn.setText(String.valueOf(headerBean.digs));
        textBinding.commentBtn.setText(String.valueOf(headerBean.reviewCount));
        textBinding.shareBtn.setText(String.valueOf(headerBean.shares));
        textBinding.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs shareInfo; without it the click does nothing. The share sheet is
                // built with three share listeners.
                if (!Util.isEmpty(headerBean.shareInfo)) {
                    new ShareBuilder(context).setShareInfo(headerBean.shareInfo).addListener(new FriendWebShareImpl()).addListener(new CirclesWebShareImpl()).addListener(new WeiboShareImpl()).show();
                }
            }
        });
        if (headerBean.memberDigsEvent == 1) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.small_praise_h_icon);
            drawable.setBounds(0, 0, Util.dip2px(20), Util.dip2px(20));
            textBinding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.small_pairse);
            drawable.setBounds(0, 0, Util.dip2px(20), Util.dip2px(20));
            textBinding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
        }
        textBinding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, MediaHomeAct.class).putExtra("key_member_id", headerBean.getMember_id()));
            }
        });
        textBinding.praiseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the overload that takes the binding, which updates the header's like
                // button directly instead of redrawing row 0.
                handlePraise(textBinding, headerBean.id, String.valueOf(headerBean.source_type));
            }
        });
        textBinding.commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.focusComment();
            }
        });
        // isfollow 0 means not followed: the button offers to subscribe and sends type "0". Any
        // other value offers to cancel and sends "1". The button is visible in both cases.
        if (headerBean.isfollow == 0) {
            textBinding.subscribeBtn.setVisibility(View.VISIBLE);
            textBinding.subscribeBtn.setText(Util.getString(R.string.add_subscribe));
            textBinding.subscribeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleSubscribe(headerBean.member_id, headerBean.media_type, headerBean.media_id, "0");
                }
            });
        } else {
            textBinding.subscribeBtn.setVisibility(View.VISIBLE);
            textBinding.subscribeBtn.setText(Util.getString(R.string.cancel_subscribe));
            textBinding.subscribeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleSubscribe(headerBean.member_id, headerBean.media_type, headerBean.media_id, "1");
                }
            });
        }
    }

    /**
     * Sends a follow ("0") or unfollow ("1") for the post's member. media_type and media_id are
     * added only when mediaType is non-zero, so mediaType 0 sends just id and type. On success
     * isfollow flips to the opposite state and row 0 is redrawn, so the button text and action
     * change with it. The response body is not read, and any other type value leaves headerBean
     * unchanged.
     */
    private void handleSubscribe(String memberId, int mediaType, String mediaId, final String type) {
        ViewUtils.showLoadingDialog(context, true);
        String[] keys;
        String[] values;
        if (mediaType != 0) {
            keys = new String[]{"id", "type", "media_type", "media_id"};
            values = new String[]{memberId, type, String.valueOf(mediaType), mediaId};
        } else {
            keys = new String[]{"id", "type"};
            values = new String[]{memberId, type};
        }
        NetControllerV171.post("member/addMemberAttention").tag(context).jsonParams(NetControllerV171.mergeJsonParam(keys, values)).enqueue(new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int code, BaseResponse response) {
                ViewUtils.dismissLoadingDialog(context);
                if (type.equals("0")) {
                    headerBean.isfollow = 1;
                    notifyItemChanged(0);
                } else if (type.equals("1")) {
                    headerBean.isfollow = 0;
                    notifyItemChanged(0);
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                ViewUtils.dismissLoadingDialog(context);
            }
        });
    }

    /**
     * Position 0 is always bound as the header, and any other position binds the comment at
     * position − 1. DataBindingUtil.bind returns the binding already attached to the inflated
     * root.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == HEADER) {
            ItemFreshBinding binding = DataBindingUtil.bind(viewHolder.itemView);
            handleHeader(binding);
        } else {
            NewsDetailCommentItemBinding binding = DataBindingUtil.bind(viewHolder.itemView);
            handleNormal(position, data.get(position - 1), binding);
        }
    }

    /**
     * With a header, row 0 is counted even with no comments: 3 comments give 4 rows, and none
     * gives 1. Without a header, no comments give 0 rows. Any comments still add row 0, which
     * handleHeader then leaves unfilled.
     */
    @Override
    public int getItemCount() {
        if (!Util.isEmpty(headerBean)) {
            return Util.isEmpty(data) ? 1 : data.size() + 1;
        }
        return Util.isEmpty(data) ? 0 : data.size() + 1;
    }

    /**
     * Replaces the list reference and redraws every row. Passing null leaves only the header row,
     * if there is a header.
     */
    public void refresh(ArrayList<NewsDetailCommentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, so refresh must already have set a non-null list. The whole
     * list is redrawn, not just the new range.
     */
    public void loadMore(ArrayList<NewsDetailCommentBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Toggles the like on the header post, sent as data_id with the post's own source_type. The
     * same two message checks as in the comment version change memberDigsEvent and digs. The icon
     * and count are then written straight to the captured binding, and the message is toasted. A
     * message that matches neither check leaves the fields as they were but still redraws the
     * button and toasts.
     */
    private void handlePraise(final ItemFreshBinding textBinding, String id, String source_type) {
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("review/doLike").tag(context).jsonParams(NetControllerV171.mergeJsonParam(new String[]{"data_id", "source_type"}, new String[]{id, source_type})).enqueue(new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int code, BaseResponse response) {
                ViewUtils.dismissLoadingDialog(context);
                if (!Util.isEmpty(response.getMsg())) {
                    if (response.getMsg().contains("点赞成功!")) {
                        headerBean.memberDigsEvent = 1;
                        headerBean.digs = headerBean.digs + 1;
                    } else if (response.getMsg().contains("取消点赞!")) {
                        headerBean.memberDigsEvent = 0;
                        headerBean.digs = headerBean.digs - 1;
                    }
                    // For example, digs 12 with a "点赞成功!" message becomes 13 and shows the
                    // highlighted icon.
                    if (headerBean.memberDigsEvent == 1) {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.small_praise_h_icon);
                        drawable.setBounds(0, 0, Util.dip2px(20), Util.dip2px(20));
                        textBinding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.small_pairse);
                        drawable.setBounds(0, 0, Util.dip2px(20), Util.dip2px(20));
                        textBinding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
                    }
                    textBinding.praiseBtn.setText(String.valueOf(headerBean.digs));
                    SToast.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                ViewUtils.dismissLoadingDialog(context);
            }
        });
    }

    /**
     * Only position 0 has the header type; every other position is a comment row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else {
            return NORMAL;
        }
    }
}
