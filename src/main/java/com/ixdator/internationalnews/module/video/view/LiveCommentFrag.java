/*
 * Shows a paged list of comments for one live item: pulling down reloads page 1 and pulling up
 * loads the next page. The bean arrives both directly and in the arguments, so init can restore it
 * if the field is empty. The first successful load schedules a delayed message that calls readNews
 * once. The adapter is handed the host activity cast to LiveAct, so this fragment must live in
 * LiveAct.
 */
package com.ixdator.internationalnews.module.video.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.databinding.FragMasterCommentBinding;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;
import com.ixdator.internationalnews.module.video.adapter.LiveDetailCommentAdapter;
import com.ixdator.internationalnews.module.video.bean.LiveDetailBean;

import java.util.ArrayList;

public class LiveCommentFrag extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {
    private FragMasterCommentBinding binding;
    private LiveDetailCommentAdapter adapter;
    private InfoDetailPresenter presenter;
    private LiveDetailBean bean;
    private int page = 1;
    /**
     * Counts whether the delayed read message has been scheduled. Its value 0 is also the message
     * code that handler checks.
     */
    private int read = 0;//是否是阅读

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    readNews(bean.id);
                    break;
                default:
                    break;
            }
        }
    };

    public static LiveCommentFrag newInstance(LiveDetailBean bean, InfoDetailPresenter presenter) {
        LiveCommentFrag fragment = new LiveCommentFrag();
        fragment.bean = bean;
        fragment.presenter = presenter;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        requestServer4Comment(291);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        requestServer4Comment(292);
    }


    @Override
    protected View getContentView() {
        binding = FragMasterCommentBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // The direct field is empty when the fragment is recreated, so the bean is read back from
        // the arguments.
        if (bean == null && getArguments() != null) {
            bean = (LiveDetailBean) getArguments().getSerializable("bean");
        }
        binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.recyclerView.setOnRefreshListener(this);
        binding.recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(
                getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        // The cast makes a host other than LiveAct fail here.
        adapter = new LiveDetailCommentAdapter(getBaseActivity(), (LiveAct) getBaseActivity(), presenter, bean);
        binding.recyclerView.setAdapter(adapter);
        requestServer4Comment(291);
    }

    protected void readNews(final String id) {
        if (!id.equals("aealaeal")) {
            return;
        }
        // Posts the read-credit request with source_type "30" and shows the server message when
        // the response is not empty.
        NetControllerV171.post("member/memberReadAddCredits").tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"newsId", "source_type"},
                        new String[]{id, "30"}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        if (Util.isEmpty(response)) {
                            return;
                        }
                        SToast.showToast(response.getMsg());
                    }
                });
    }

    // 291: refresh from the first page, 292: load the next page
    public void requestServer4Comment(final int flag) {
        // A refresh asks for page 1 and resets the page once it succeeds. A load-more request uses
        // the page value left by the last full response.
        NetControllerV171.post("review/reviewList").tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id", "source_type", "page"},
                        new String[]{bean.id, "40", String.valueOf(flag == 291 ? 1 : page)}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsDetailCommentBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<NewsDetailCommentBean>> response) {
                        binding.recyclerView.onRefreshComplete();
                        if (read == 0) {
                            // The message is sent with read still 0, which matches case 0 in
                            // handler, and fires after 5000 ms. The increment keeps later loads
                            // from scheduling it again.
                            handler.sendEmptyMessageDelayed(read, 1000 * 5);
                            read++;
                        }
                        if (flag == 291) {
                            page = 1;
                        }
                        // A page of fewer than 10 items, or none, turns off pull-up. A full page
                        // advances page and enables both directions. So a refresh that returns 10
                        // items sets page to 1 and then 2, and the next pull-up asks for page 2.
                        if (Util.isEmpty(response.getData()) || response.getData().size() < 10) {
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        } else {
                            page++;
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        if (flag == 291) {
                            adapter.refresh(response.getData());
                        } else if (flag == 292) {
                            adapter.loadMore(response.getData());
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
    protected void findView() {

    }
}
