/*
 * Shows one news item with its comment list. At start it requests the detail and the first comment
 * page in parallel; a pull down repeats both, and a pull up fetches the next comment page. The
 * detail response fills the list header, the comment count on the title button, the share info and
 * the collect button's tag. Comment responses update page and the allowed pull modes. Five seconds
 * after the first successful comment load, a handler message runs readNews once.
 */
package com.ixdator.internationalnews.module.media.view;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.databinding.ActInfoDetailBinding;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;
import com.ixdator.internationalnews.module.info.adapter.NewsDetailCommentAdapter;
import com.ixdator.internationalnews.module.info.bean.NewsDetailBean;
import com.ixdator.internationalnews.module.info.iview.IInfoDetailAct;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;
import com.ixdator.internationalnews.module.info.view.AbsInfoDetailAct;

import java.util.ArrayList;

/**
 * 新闻详情
 */
public class MediaDetailAct extends AbsInfoDetailAct implements PullToRefreshBase.OnRefreshListener2, IInfoDetailAct {


    /**
     * Next comment page to request. Reset to 1 by a successful refresh (flag 152) and advanced
     * only after a full page of at least 10 items.
     */
    private int page = 1;
    private NewsDetailCommentAdapter adapter;

    ActInfoDetailBinding binding;
    private InfoDetailPresenter presenter;

    /**
     * Content type from the key_type extra. It is sent as source_type with comment and collection
     * requests and passed to readNews.
     */
    private int type;
    private String id;
    /**
     * Guards the delayed read message: it is posted only while this is 0.
     */
    private int read = 0;
    /**
     * Runs readNews for this item when message 0 arrives; that message is posted once, delayed,
     * from the first successful comment response.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                readNews(id, type);
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending read message so readNews does not run after the activity is destroyed.
        handler.removeMessages(0);
    }

    @Override
    protected void setContentView() {

        binding = DataBindingUtil.setContentView(this, R.layout.act_info_detail);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void init() {

        initTitle("");

        presenter = new InfoDetailPresenter(this, this);
        type = getIntent().getIntExtra("key_type", 0);
        typeStr = String.valueOf(type);
        id = getIntent().getStringExtra("key_id");


        Drawable drawable = getResources().getDrawable(R.mipmap.follow_comment_icon);
        // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds;
        // here 11 by 13 dp converted to pixels.
        drawable.setBounds(0, 0, Util.dip2px(11), Util.dip2px(13));
        rightTvBtn.setCompoundDrawables(drawable, null, null, null);


        // Starts with pull down only; pull up is enabled once a comment response returns a full
        // page.
        binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.recyclerView.setOnRefreshListener(this);
        binding.recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NewsDetailCommentAdapter(this, this, presenter,type==1);
        binding.recyclerView.setAdapter(adapter);

        // Both requests are queued at once and may complete in either order; each one ends the
        // refresh indicator when it returns.
        requestServer4Detail();
        requestServer4Comment(152);

        newsId = id;
        initBottomView(binding.getRoot(), presenter);


        binding.cltBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag "0" sends type 0, and any other tag sends type 1. A successful type 0 call
                // sets the tag to "1" and vice versa, so repeated clicks alternate.
                if (cltIv.getTag().toString().equals("0")) {
                    handleClt(0);
                } else {
                    handleClt(1);

                }
            }
        });


    }


    /**
     * The parameter type is the requested action, 0 or 1, and shadows the field; this.type, the
     * content type, is sent as source_type.
     */
    private void handleClt(final int type) {

        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("member/addMemberCollection").tag(this)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(
                                new String[]{"dataId", "type", "source_type"},
                                new String[]{id, String.valueOf(type), String.valueOf(this.type)}

                        ))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(MediaDetailAct.this);
                        // Type 1 leaves tag "0" with the n icon and type 0 leaves tag "1" with the
                        // h icon, the same encoding the detail response uses; on failure the tag
                        // and icon are not touched.
                        if (type == 1) {
                            binding.cltBtn.setTag("0");
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_n);
                        } else if (type == 0) {
                            binding.cltBtn.setTag("1");
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_h);
                        }

                        SToast.showToast(response.getMsg());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(MediaDetailAct.this);
                    }
                });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        requestServer4Detail();
        requestServer4Comment(152);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        requestServer4Comment(153);
    }

    // flag 152: refresh from first page, 153: load next page
    private void requestServer4Comment(final int flag) {

        // Flag 152 always asks for page 1 whatever page holds; 153 asks for the stored page, which
        // the last full response has already advanced.
        NetControllerV171.post("review/reviewList").tag(this)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(
                                new String[]{"id", "source_type", "page"},
                                new String[]{id, String.valueOf(type), String.valueOf(flag == 152 ? 1 : page)}

                        ))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsDetailCommentBean>>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ArrayList<NewsDetailCommentBean>> response) {
                        binding.recyclerView.onRefreshComplete();

                        if (read == 0) {
                            // read is still 0 here, so the message's what is 0, which the handler
                            // checks; incrementing first would post message 1, which the handler
                            // ignores.
                            handler.sendEmptyMessageDelayed(read, 5000);
                            read++;
                        }

                        if (flag == 152)
                            MediaDetailAct.this.page = 1;
                        // Example: a refresh returns 10 comments, so page goes from 1 to 2 and
                        // pull up is enabled; a pull up then requests page 2 and gets 4, so page
                        // stays 2 and only pull down remains.
                        if (!Util.isEmpty(response.getData()) && response.getData().size() >= 10) {
                            MediaDetailAct.this.page++;
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        }

                        // Refresh replaces the adapter's list and load more appends to it; any
                        // other flag changes only page and mode.
                        if (flag == 152)
                            MediaDetailAct.this.adapter.refresh(response.getData());
                        else if (flag == 153)
                            MediaDetailAct.this.adapter.loadMore(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        binding.recyclerView.onRefreshComplete();
                    }
                });
    }


    private void requestServer4Detail() {
        NetControllerV171.post("dynamic/detailData").tag(this)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(
                                new String[]{"id"},
                                new String[]{id}

                        ))
                .enqueue(new GsonResponseHandler<BaseResponse<NewsDetailBean>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<NewsDetailBean> response) {
                        binding.recyclerView.onRefreshComplete();
                        rightTvBtn.setText(response.getData().getReviews_num() + "跟帖");
                        adapter.setHeaderData(response.getData());
                        shareInfoBean = response.getData().getShareInfo();

                        // buttion_type 1 sets tag "1" and the h icon; any other value sets tag "0"
                        // and the n icon, the state the click handler reads.
                        if (response.getData().getButtion_type() == 1) {
                            binding.cltBtn.setTag("1");
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_h);
                        } else {

                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_n);
                            binding.cltBtn.setTag("0");
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        binding.recyclerView.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onCommentSuc() {
        // After posting, the input is cleared and comments reload from page 1, which also resets
        // page.
        clearEt();
        requestServer4Comment(152);
    }

    @Override
    public void onCommentFail() {

    }

}
