/*
 * Feeds a RecyclerView that shows one article header at position 0, followed by one row per
 * comment, so every comment row sits at its list index plus one. The header is bound from the
 * NewsDetailBean in headBeans, and comment rows from the data list. Both are supplied from outside
 * through setHeaderData, refresh, refreshComment and loadMore. Vote, subscribe and comment-praise
 * clicks post JSON requests through NetControllerV171 while a loading dialog shows. On success
 * they change the in-memory beans and redraw through notifyHeader for the header or notifyItem for
 * one comment row. The header binding is remembered in a field so those redraws can happen outside
 * onBindViewHolder.
 */
package com.ixdator.internationalnews.module.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.dialog.RewardDialog;
import com.ixdator.internationalnews.databinding.NewsDetailCommentItemBinding;
import com.ixdator.internationalnews.databinding.NewsDetailHeaderBinding;
import com.ixdator.internationalnews.module.exposure.bean.ChildrenCommentBean;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;
import com.ixdator.internationalnews.module.exposure.view.NewsInfoCommentListAct;
import com.ixdator.internationalnews.module.info.bean.NewsDetailBean;
import com.ixdator.internationalnews.module.info.bean.VoteResultBean;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;
import com.ixdator.internationalnews.module.info.view.AbsInfoDetailAct;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Mixes two view types using plain RecyclerView.ViewHolder instances; the data binding is not
 * stored in the holder and is fetched again from itemView at bind time.
 */
public class NewsDetailCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType: position 0 gets HEADER and every other position
     * gets NORMAL.
     */
    private final int NORMAL = 0;
    private final int HEADER = 1;

    private Context context;
    private AbsInfoDetailAct act;
    private InfoDetailPresenter presenter;

    /**
     * Article detail for the header; it is null until setHeaderData is called, and handleHeader
     * then binds nothing. Vote, subscribe and reward click handlers read this field when clicked,
     * so they see later changes to the object.
     */
    public NewsDetailBean headBeans = null;

    /**
     * Comment list, which may be null before the first refresh; getItemCount and notifyItem allow
     * null, while loadMore appends to it and handlePraise indexes into it directly.
     */
    ArrayList<NewsDetailCommentBean> data;

    private boolean isMilian; //米联内容

    /**
     * Created on the first reward-row click and reused afterwards, so its article id, source type
     * and reward list are the values headBeans held at that first click.
     */
    private RewardDialog rewardDialog;

    private LayoutInflater inflater;

    /**
     * act receives reply requests from comment rows, presenter is handed to the reward dialog, and
     * the inflater is built once from context for all rows.
     */
    public NewsDetailCommentAdapter(Context context
            , AbsInfoDetailAct act
            , InfoDetailPresenter presenter
            , boolean isMilian) {
        this.context = context;
        this.act = act;
        this.presenter = presenter;
        this.isMilian = isMilian;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != HEADER) {
            NewsDetailCommentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.news_detail_comment_item, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        } else {
            NewsDetailHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.news_detail_header, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

    }


    /**
     * Binds one comment row: bean fields through data binding, the avatar through Glide, the
     * praise count and icon, the reply button, and up to two inline replies. position is the
     * adapter position, captured by the praise click so handlePraise can find the bean at position
     * - 1.
     */
    private void handleNormal(final int position, final NewsDetailCommentBean bean, NewsDetailCommentItemBinding binding) {
        binding.setCommentBean(bean);
        Glide.with(context).load(bean.getReviewer_image()).into(binding.avatarIv);

        binding.praiseBtn.setText(String.valueOf(bean.getDigs_num()));
        // memberDigsEvent 1 means the current member has already praised this comment and picks
        // the highlighted icon at 18dp; otherwise the plain icon is drawn at 20dp. Both branches
        // send the same request, and handlePraise decides the new state from the response text.
        if (bean.getMemberDigsEvent() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.small_praise_h_icon);
            drawable.setBounds(0, 0, Util.dip2px(18), Util.dip2px(18));
            binding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
            binding.praiseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handlePraise(position, bean.getId(), "0", String.valueOf(headBeans.source_type));
                }
            });
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.small_pairse);
            drawable.setBounds(0, 0, Util.dip2px(20), Util.dip2px(20));
            binding.praiseBtn.setCompoundDrawables(drawable, null, null, null);
            binding.praiseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handlePraise(position, bean.getId(), "0", String.valueOf(headBeans.source_type));
                }
            });
        }

        // Rows are recycled, so replies added by an earlier bind must be cleared first, or they
        // would pile up under the new comment.
        binding.childrenCommentLayout.removeAllViews();

        binding.msgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying is handed to the activity with this comment's id as the parent.
                act.replyComment(bean.getId());
            }
        });

        binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //回复评论
        if (!Util.isEmpty(bean.getChildren())) {
            boolean needAll;
            int num;
            // At most two replies are shown inline. When children_num is above 2, a "total
            // replies" link is appended. For example, children_num 5 shows 2 replies plus "共5条回复
            // >". The count comes from children_num, capped at the size of the children list.
            if (bean.getChildren_num() <= 2) {
                num = bean.getChildren_num();
                needAll = false;
            } else {
                num = 2;
                needAll = true;
            }
            // Guards against children_num being larger than the list actually sent. Example:
            // children_num 5 with one child in the list gives min(2, 1) = 1 reply plus the link;
            // children_num 1 with three children gives one reply and no link.
            num = Math.min(num, bean.getChildren().size());
            for (int i = 0; i < num; i++) {
                ChildrenCommentBean childBean = bean.getChildren().get(i);
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Util.dip2px(11);
                params.topMargin = Util.dip2px(11);
                params.rightMargin = Util.dip2px(11);
                // Only the last reply gets a bottom margin, and only when no total-replies link
                // follows; when the link is added, it carries the bottom margin itself.
                if (!needAll && i == (num - 1)) {
                    params.bottomMargin = Util.dip2px(11);
                }
                textView.setLayoutParams(params);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#333333"));

                // The reviewer name and the full-width colon are colored blue. The span is
                // exclusive at both ends, so the content appended next keeps the default #333333
                // color.
                SpannableString ss1 = new SpannableString(childBean.getReviewer_name() + "：");
                ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#0091da")), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ss1);
                textView.append(childBean.getContent());

                binding.childrenCommentLayout.addView(textView);
            }

            // The link shows children_num, the total reported for the comment, not the number of
            // replies listed above it.
            if (needAll) {
                //            更多回复
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Util.dip2px(11);
                params.topMargin = Util.dip2px(11);
                params.rightMargin = Util.dip2px(11);
                params.bottomMargin = Util.dip2px(11);
                textView.setLayoutParams(params);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#0091da"));

                textView.setText("共" + bean.getChildren_num() + "条回复 >");

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the full reply list, passing the article id and this comment's id
                        // as the parent.
                        context.startActivity(new Intent(context, NewsInfoCommentListAct.class)
                                .putExtra("key_id", headBeans.getId())
                                .putExtra("key_reviewer_id", bean.getId()));
                    }
                });
                binding.childrenCommentLayout.addView(textView);
            }
        }

    }

    /**
     * Last header binding seen by handleHeader. notifyHeader writes to it directly, so a header
     * bind must have set it before any vote or subscribe response arrives.
     */
    NewsDetailHeaderBinding headerBinding;

    /**
     * Fully binds the header from headBeans, including the reward icon and the article HTML in the
     * web view, which notifyHeader leaves alone. The binding is stored before the empty check, so
     * later redraws have a target even if nothing is bound now.
     */
    private void handleHeader(NewsDetailHeaderBinding headerBinding) {
        this.headerBinding = headerBinding;
        if (Util.isEmpty(headBeans)) {
            return;
        }

        // is_reward 1 shows the colored reward icon; any other value shows the gray one.
        if (headBeans.is_reward == 1) {
            headerBinding.rewardIconIv.setImageResource(R.mipmap.reward_icon);
        } else {
            headerBinding.rewardIconIv.setImageResource(R.mipmap.reward_icon_gray);
        }


        // Builds the source/author line: the origin label plus origin, then two spaces and the
        // author label plus author when both are present. Example: origin A and author B give
        // "<origin>A  <author>B"; only B gives "<author>B"; neither hides the line.
        StringBuffer stringBuffer = new StringBuffer();
        if (!Util.isEmpty(headBeans.news_origin)) {
            stringBuffer.append(Util.getString(R.string.origin) + headBeans.news_origin);
        }
        if (!Util.isEmpty(headBeans.news_author)) {
            if (stringBuffer.toString().length() > 0) {
                //说明有来源
                stringBuffer.append("  ");
                stringBuffer.append(Util.getString(R.string.author) + headBeans.news_author);
            } else {
                stringBuffer.append(Util.getString(R.string.author) + headBeans.news_author);
            }
        }
        if (stringBuffer.toString().length() > 0) {
            headerBinding.authorDetailTv.setVisibility(View.VISIBLE);
            headerBinding.authorDetailTv.setText(stringBuffer.toString());
        } else {
            headerBinding.authorDetailTv.setVisibility(View.GONE);
        }


        // The title font is loaded from assets again on every header bind.
        Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/PingFang Heavy.otf");
        headerBinding.titleTv.setTypeface(fontFace);

        headerBinding.setDetailBean(headBeans);


        // Vote counts and icons are drawn only when like_result is present. The support side
        // drives the left praise button and sends type "0"; the oppose side drives the unpraise
        // button and sends type "1".
        if (!Util.isEmpty(headBeans.getLike_result())) {
            VoteResultBean praiseBean = headBeans.getLike_result().support;
            if (praiseBean.getMemberVote() == 1) {
                headerBinding.praiseIconIv.setImageResource(R.mipmap.praise_h_icon);
            } else {
                headerBinding.praiseIconIv.setImageResource(R.mipmap.praise_icon);
            }
            headerBinding.praiseIconTv.setText(String.valueOf(praiseBean.getNum()));
            headerBinding.praiseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleVote(true, "0", headBeans.getId(), String.valueOf(headBeans.source_type));
                }
            });

            VoteResultBean unpraiseBean = headBeans.getLike_result().oppose;
            if (unpraiseBean.getMemberVote() == 1) {
                headerBinding.unpraiseIconIv.setImageResource(R.mipmap.unpraise_h_icon);
            } else {
                headerBinding.unpraiseIconIv.setImageResource(R.mipmap.unpraise_icon);
            }
            headerBinding.unpraiseIconTv.setText(String.valueOf(unpraiseBean.getNum()));
            headerBinding.unpraiseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleVote(false, "1", headBeans.getId(), String.valueOf(headBeans.source_type));
                }
            });
        }


        // Loads the article body as HTML text, with an empty base URL and utf-8 encoding.
        headerBinding.wv.loadDataWithBaseURL("", headBeans.getContent(), "text/html", "utf-8", "");

        // subscribe 0 means not followed: a filled button that sends "0" to follow. Any other
        // value shows a gray outlined button that sends "1" to unfollow. handleSubscribe flips the
        // field on success and redraws.
        if (headBeans.subscribe == 0) {
            //未关注
            headerBinding.subscribeBtn.setTextColor(Color.parseColor("#ffffff"));
            headerBinding.subscribeBtn.setBackgroundResource(R.drawable.cba_bg);
            headerBinding.subscribeBtn.setVisibility(View.VISIBLE);
            headerBinding.subscribeBtn.setText(Util.getString(R.string.add_subscribe));
            headerBinding.subscribeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSubscribe(headBeans.member_id, String.valueOf(headBeans.media_type), headBeans.media_id, "0");
                }
            });
        } else {
            //关注了
            headerBinding.subscribeBtn.setTextColor(Color.parseColor("#b1b1b1"));
            headerBinding.subscribeBtn.setBackgroundResource(R.drawable.c_f0f0f0_round_line_bg);
            headerBinding.subscribeBtn.setVisibility(View.VISIBLE);
            headerBinding.subscribeBtn.setText(Util.getString(R.string.cancel_subscribe));
            headerBinding.subscribeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSubscribe(headBeans.member_id, String.valueOf(headBeans.media_type), headBeans.media_id, "1");
                }
            });
        }
        Glide.with(context).load(headBeans.getAuthor_image()).into(headerBinding.avatarIv);

        // The first click builds the dialog and calls showDialog; later clicks only call show on
        // the same instance. The dialog callback switches the reward icon to the colored version.
        headerBinding.rewardRow.setOnClickListener(v -> {
            if (rewardDialog == null) {
                rewardDialog = new RewardDialog(context, R.style.Theme_LoginWarmDialog, presenter, headBeans.getId(), String.valueOf(headBeans.source_type), headBeans.reward_list, new IOnClickListener() {
                    @Override
                    public void onClick(View v, String tag, int position) {
                        headerBinding.rewardIconIv.setImageResource(R.mipmap.reward_icon);
                    }
                });
                rewardDialog.showDialog();
            } else {
                rewardDialog.show();
            }
        });
        // Opens the media home page for the article's member_id.
        headerBinding.avatarIv.setOnClickListener(v -> {
            Intent intent = new Intent(context, MediaHomeAct.class);
            intent.putExtra("key_member_id", headBeans.member_id);
            context.startActivity(intent);
        });
    }

    /**
     * Redraws the header after a vote or subscribe change using the stored headerBinding. It
     * repeats handleHeader's steps except the reward icon and the web view load, so the article
     * body is not reloaded on each toggle. Does nothing while headBeans is empty.
     */
    private void notifyHeader() {
        if (Util.isEmpty(headBeans)) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        if (!Util.isEmpty(headBeans.news_origin)) {
            stringBuffer.append(Util.getString(R.string.origin) + headBeans.news_origin);
        }
        if (!Util.isEmpty(headBeans.news_author)) {
            if (stringBuffer.toString().length() > 0) {
                //说明有来源
                stringBuffer.append("  ");
                stringBuffer.append(Util.getString(R.string.author) + headBeans.news_author);
            } else {
                stringBuffer.append(Util.getString(R.string.author) + headBeans.news_author);
            }
        }
        if (stringBuffer.toString().length() > 0) {
            headerBinding.authorDetailTv.setVisibility(View.VISIBLE);
            headerBinding.authorDetailTv.setText(stringBuffer.toString());
        } else {
            headerBinding.authorDetailTv.setVisibility(View.GONE);
        }


        Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/PingFang Heavy.otf");
        headerBinding.titleTv.setTypeface(fontFace);

        headerBinding.setDetailBean(headBeans);

        if (!Util.isEmpty(headBeans.getLike_result())) {
            VoteResultBean praiseBean = headBeans.getLike_result().support;
            if (praiseBean.getMemberVote() == 1) {
                headerBinding.praiseIconIv.setImageResource(R.mipmap.praise_h_icon);
            } else {
                headerBinding.praiseIconIv.setImageResource(R.mipmap.praise_icon);
            }
            headerBinding.praiseIconTv.setText(String.valueOf(praiseBean.getNum()));
            headerBinding.praiseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleVote(true, "0", headBeans.getId(), String.valueOf(headBeans.source_type));
                }
            });

            VoteResultBean unpraiseBean = headBeans.getLike_result().oppose;
            if (unpraiseBean.getMemberVote() == 1) {
                headerBinding.unpraiseIconIv.setImageResource(R.mipmap.unpraise_h_icon);
            } else {
                headerBinding.unpraiseIconIv.setImageResource(R.mipmap.unpraise_icon);
            }
            headerBinding.unpraiseIconTv.setText(String.valueOf(unpraiseBean.getNum()));
            headerBinding.unpraiseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleVote(false, "1", headBeans.getId(), String.valueOf(headBeans.source_type));
                }
            });
        }

        if (headBeans.subscribe == 0) {
            //未关注
            headerBinding.subscribeBtn.setTextColor(Color.parseColor("#ffffff"));
            headerBinding.subscribeBtn.setBackgroundResource(R.drawable.cba_bg);
            headerBinding.subscribeBtn.setVisibility(View.VISIBLE);
            headerBinding.subscribeBtn.setText(Util.getString(R.string.add_subscribe));
            headerBinding.subscribeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSubscribe(headBeans.member_id, String.valueOf(headBeans.media_type), headBeans.media_id, "0");
                }
            });
        } else {
            //关注了
            headerBinding.subscribeBtn.setTextColor(Color.parseColor("#b1b1b1"));
            headerBinding.subscribeBtn.setBackgroundResource(R.drawable.c_f0f0f0_round_line_bg);
            headerBinding.subscribeBtn.setVisibility(View.VISIBLE);
            headerBinding.subscribeBtn.setText(Util.getString(R.string.cancel_subscribe));
            headerBinding.subscribeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSubscribe(headBeans.member_id, String.valueOf(headBeans.media_type), headBeans.media_id, "1");
                }
            });
        }
        Glide.with(context).load(headBeans.getAuthor_image()).into(headerBinding.avatarIv);

        // Same lazy reward dialog as in handleHeader; whichever path runs first creates the shared
        // instance.
        headerBinding.rewardRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardDialog == null) {
                    rewardDialog = new RewardDialog(context, R.style.Theme_LoginWarmDialog, presenter, headBeans.getId(), String.valueOf(headBeans.source_type), headBeans.reward_list, new IOnClickListener() {
                        @Override
                        public void onClick(View v, String tag, int position) {
                            headerBinding.rewardIconIv.setImageResource(R.mipmap.reward_icon);
                        }
                    });
                    rewardDialog.showDialog();
                } else {
                    rewardDialog.show();
                }
            }
        });
        headerBinding.avatarIv.setOnClickListener(v -> {
            Intent intent = new Intent(context, MediaHomeAct.class);
            intent.putExtra("key_member_id", headBeans.member_id);
            context.startActivity(intent);
        });
    }

    /**
     * Posts a support or oppose vote for the article. isLeft chooses which local counter changes
     * and type is the value sent to the server. The local toggle happens only on success with a
     * non-empty message; notifyHeader then redraws the counts and the message is shown as a toast.
     */
    private void handleVote(boolean isLeft, String type, String data_id, String source_type) {
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171
                .post("review/doLike")
                .tag(context)
                .jsonParams(NetControllerV171.
                        mergeJsonParam(new String[]{"type", "data_id", "source_type"}, new String[]{type, data_id, source_type}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        if (!Util.isEmpty(response.getMsg())) {
                            // Toggles the chosen side only. Example: support with num 10 and
                            // memberVote 0 becomes memberVote 1 and num 11, and another successful
                            // click returns it to 0 and 10; oppose is untouched.
                            if (isLeft) {
                                if (headBeans.getLike_result().support.getMemberVote() == 1) {
                                    headBeans.getLike_result().support.setMemberVote(0);
                                    headBeans.getLike_result().support.setNum(headBeans.getLike_result().support.getNum() - 1);
                                } else {
                                    headBeans.getLike_result().support.setMemberVote(1);
                                    headBeans.getLike_result().support.setNum(headBeans.getLike_result().support.getNum() + 1);
                                }
                            } else {
                                if (headBeans.getLike_result().oppose.getMemberVote() == 1) {
                                    headBeans.getLike_result().oppose.setMemberVote(0);
                                    headBeans.getLike_result().oppose.setNum(headBeans.getLike_result().oppose.getNum() - 1);
                                } else {
                                    headBeans.getLike_result().oppose.setMemberVote(1);
                                    headBeans.getLike_result().oppose.setNum(headBeans.getLike_result().oppose.getNum() + 1);
                                }
                            }
                            notifyHeader();
                            SToast.showToast(response.getMsg());
                        }
                    }

                    // On failure only the loading dialog is dismissed; beans and views stay as
                    // they were.
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    /**
     * Follows or unfollows the article's media account. The request's "type" key carries the
     * subscribe flag, and "media_type" carries the type argument.
     */
    private void handleSubscribe(String id, String type, String media_id, String subscribe) {
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("member/addMemberAttention")
                .tag(context)
                .jsonParams(NetControllerV171.
                        mergeJsonParam(new String[]{"id", "type", "media_type", "media_id"}, new String[]{id, subscribe, type, media_id}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        // The local state flips on any successful response without checking its
                        // message: "0" (follow) sets subscribe to 1, "1" sets it to 0, and the
                        // header is redrawn.
                        if (subscribe.equals("0")) {
                            headBeans.subscribe = 1;
                            notifyHeader();
                        } else if (subscribe.equals("1")) {
                            headBeans.subscribe = 0;
                            notifyHeader();
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Comment rows read data at position - 1 because the header takes position 0.
        if (getItemViewType(position) != HEADER) {
            NewsDetailCommentItemBinding binding = DataBindingUtil.bind(holder.itemView);
            handleNormal(position, data.get(position - 1), binding);
        } else {
            NewsDetailHeaderBinding binding = DataBindingUtil.bind(holder.itemView);
            handleHeader(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else {
            return NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // The header row is always counted, even with no comments or no header data, so the count
        // never drops below one. Example: 3 comments give 4 items; a null or empty list gives 1.
        return !Util.isEmpty(data) ? 1 + data.size() : 1;
    }

    /**
     * Replaces the list reference and rebinds every row, the header included.
     */
    public void refresh(ArrayList<NewsDetailCommentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and the comment rows after the header, which is not rebound.
     */
    public void refreshComment(ArrayList<NewsDetailCommentBean> data) {
        int oldCount = getItemCount();
        this.data = data;
        // oldCount includes the header, so oldCount - 1 comment rows are removed from position 1,
        // and the new count minus one is inserted there. Example: 5 old and 3 new comments remove
        // 5 rows and insert 3.
        notifyItemRangeRemoved(1, oldCount - 1);
        notifyItemRangeInserted(1, getItemCount() - 1);
    }

    /**
     * Appends to the current list, so refresh or refreshComment must have set a non-null list
     * first; the full rebind also redraws the header.
     */
    public void loadMore(ArrayList<NewsDetailCommentBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Stores the article detail and rebinds only position 0, which runs handleHeader.
     */
    public void setHeaderData(NewsDetailBean headBeans) {
        this.headBeans = headBeans;
        notifyItemChanged(0);
    }

    /**
     * Toggles praise on one comment. The bean is taken at position - 1 when clicked and kept, so
     * the response updates that same object; notifyItem then finds its current row. The new state
     * depends on which of two fixed message texts the response contains; any other message only
     * shows the toast.
     */
    private void handlePraise(int position, String reviewId, String type, String source_type) {
        final NewsDetailCommentBean item = data.get(position - 1);
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171
                .post("review/doLike")
                .tag(context)
                .jsonParams(NetControllerV171.
                        mergeJsonParam(new String[]{"reviewId", "source_type"}, new String[]{reviewId, "50"}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        if (!Util.isEmpty(response.getMsg())) {
                            if (response.getMsg().contains("点赞成功!")) {
                                item.setMemberDigsEvent(1);
                                // A successful praise marks the member as having praised and adds
                                // one to digs_num; the cancel branch below does the reverse.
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
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    /**
     * Rebinds the comment's row if it is still in the list. The header occupies position 0, so the
     * row is at the data index + 1.
     */
    private void notifyItem(NewsDetailCommentBean item) {
        // indexOf compares with the bean's equals; an item no longer in the list gives -1, and no
        // row is notified.
        int index = data == null ? -1 : data.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index + 1);
        }
    }

}
