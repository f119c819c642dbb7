/*
 * Shows the comments for a course in a pull-to-refresh RecyclerView and pages through them with
 * direct calls to the "review/reviewList" endpoint. Flag 291 reloads from page 1 and flag 292
 * appends the next page. After each success, the size of the page decides whether pull-up stays
 * enabled. The first successful load also schedules a delayed message, and its handler calls
 * readNews to post a read-credit request.
 */
package com.ixdator.internationalnews.module.info.view;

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
import com.ixdator.internationalnews.module.info.adapter.MasterDetailCommentAdapter;
import com.ixdator.internationalnews.module.info.bean.InfoDetailMasterBean;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;

import java.util.ArrayList;

/**
 * 大师课评论frag
 */

public class MasterCommentFrag extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {
    private FragMasterCommentBinding binding;
    /**
     * Next comment page to request; reset to 1 when a flag 291 load succeeds and advanced only
     * when a full page arrives.
     */
    private int page = 1;
    /**
     * presenter is passed in through newInstance and kept only in this field. It is handed to the
     * adapter and not used for requests here.
     */
    private InfoDetailPresenter presenter;
    private MasterDetailCommentAdapter adapter;
    private InfoDetailMasterBean bean;
    /**
     * read counts whether the read-credit message has been scheduled yet: 0 before the first
     * successful load, 1 after.
     */
    private int read=0;
    /**
     * The handler acts only on what == 0, which is the value read holds when the message is sent.
     * The message reads bean.id when it fires, five seconds after the first success.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                readNews(bean.id);
            }
        }
    };

    /**
     * bean goes into the arguments and can be restored in init. presenter is not stored in the
     * Bundle, so it exists only on an instance built here.
     */
    public static MasterCommentFrag newInstance(InfoDetailMasterBean bean, InfoDetailPresenter presenter) {
        MasterCommentFrag fragment = new MasterCommentFrag();
        fragment.bean = bean;
        fragment.presenter = presenter;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    public MasterCommentFrag() {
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

        if (bean == null && getArguments() != null) {
            bean = (InfoDetailMasterBean) getArguments().getSerializable("bean");
        }
        // The list starts in pull-down-only mode, and pull-up is turned on only after a full page
        // arrives.
        binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.recyclerView.setOnRefreshListener(this);
        binding.recyclerView.getRefreshableView().setLayoutManager(
                new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives the hosting activity cast to InfoDetailMasterAct, so this fragment
        // must sit in that activity.
        adapter = new MasterDetailCommentAdapter(getBaseActivity(), (InfoDetailMasterAct) getBaseActivity(), presenter, bean);
        binding.recyclerView.setAdapter(adapter);

        requestServer4Comment(291);
    }
    /**
     * Returns early unless newsId equals the literal it is compared with. Otherwise it posts a
     * read-credit request with source_type "30" and shows the server's message as a toast when the
     * response is not empty.
     */
    protected void readNews(String newsId){
        if(!newsId.equals("aealaeal")){
            return;
        }
        NetControllerV171.post("member/memberReadAddCredits")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"newsId","source_type"}, new String[]{newsId,"30"}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int state, BaseResponse response) {
                        if (!Util.isEmpty(response)) {
                            SToast.showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads comments; 291 reloads from the first page, 292 appends the next page.
     */
    public void requestServer4Comment(final int flag) {
        NetControllerV171.post("review/reviewList")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id", "source_type", "page"},
                        new String[]{bean.id, "30", String.valueOf(flag == 291 ? 1 : page)}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsDetailCommentBean>>>() {

                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<NewsDetailCommentBean>> response) {
                        binding.recyclerView.onRefreshComplete();
                        // schedule the read-credit request once, 5 s after the first load
                        if(read==0){
                            handler.sendEmptyMessageDelayed(read,5000);
                            read++;
                        }
                        // page goes back to 1 before the size check, so a full first page moves it
                        // to 2 for the next pull-up.
                        if (flag == 291) {
                            page = 1;
                        }
                        // Ten or more items count as a full page. Example: a first load of 10
                        // makes page 2 and enables pull-up; a later load of 4 appends them, keeps
                        // page at 2 and returns to pull-down only, so no empty page is requested.
                        if (!Util.isEmpty(response.getData()) && response.getData().size() >= 10) {
                            page++;
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        }
                        // Only 291 and 292 change the adapter. Any other flag would still update
                        // page and mode but leave the list as it is.
                        if (flag == 291) {
                            adapter.refresh(response.getData());
                        } else if (flag == 292) {
                            adapter.loadMore(response.getData());
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // Only the refresh indicator is cleared, and page and mode stay as they
                        // were so the same request can be tried again.
                        binding.recyclerView.onRefreshComplete();
                    }
                });
    }

    @Override
    protected void findView() {

    }

}
