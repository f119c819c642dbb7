/*
 * Shows a paged list of follow relations from member/memberAttentionPageListData, with the title
 * and a type value taken from the launching intent. Every request sends the type, and the adapter
 * is told whether it equals 1. A refresh (flag 152) asks for page 1 and replaces the rows; a
 * load-more (153) asks for the current page and appends. A page of 10 or more rows moves the page
 * counter on and enables pulling up; fewer rows allow pull-down only.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.databinding.ActMyFansLayoutBinding;
import com.ixdator.internationalnews.module.profile.adapter.MyFansAdapter;
import com.ixdator.internationalnews.module.profile.bean.FansBean;

import java.util.ArrayList;

/**
 * 我的关注 和 我的粉丝
 */
public class MyFansAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    private ActMyFansLayoutBinding binding;
    /**
     * Set once in init from key_type, 0 when absent, and sent as the type parameter.
     */
    private int type;
    /**
     * Page asked for on load-more; every refresh reply resets it to 1, and each full page moves it
     * on by one.
     */
    private int page = 1;
    private MyFansAdapter adapter;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_my_fans_layout);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initTitle(getIntent().getStringExtra("key_title"));
        type = getIntent().getIntExtra("key_type", 0);
        binding.refreshListview.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.refreshListview.setOnRefreshListener(this);
        adapter = new MyFansAdapter(type == 1);
        binding.refreshListview.setAdapter(adapter);
        // The first page is requested straight from init, without showing the refresh animation.
        requestServer(152);
    }

    /**
     * @param flag 152 为刷新，153 为加载更多
     */
    private void requestServer(final int flag) {
        NetControllerV171.post("member/memberAttentionPageListData")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"type", "page"},
                        new String[]{String.valueOf(type), String.valueOf(flag == 152 ? 1 : page)}
                        )
                )
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<FansBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<FansBean>> response) {
                        binding.refreshListview.onRefreshComplete();
                        if(flag == 152) {
                            page = 1;
                        }
                        // E.g. with page at 1, a refresh returning 10 rows sets page to 2 and the
                        // mode to BOTH; a load-more returning 4 rows then appends them, leaves
                        // page at 2 and disables pull-up.
                        if(Util.isEmpty(response.getData()) || response.getData().size() < 10) {
                            binding.refreshListview.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        } else {
                            page++;
                            binding.refreshListview.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        // An empty page leaves the adapter untouched on load-more. An empty refresh
                        // clears the rows already shown.
                        if(Util.isEmpty(response) || Util.isEmpty(response.getData())) {
                            if(flag == 152) {
                                adapter.refresh(new ArrayList<FansBean>());
                            }
                            return;
                        }
                        if(flag == 152) {
                            adapter.refresh(response.getData());
                        } else if(flag == 153) {
                            adapter.loadMore(response.getData());
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // Failure only stops the refresh indicator; page and rows stay as they
                        // were.
                        binding.refreshListview.onRefreshComplete();
                    }
                });
    }

    @Override
    protected void findView() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        requestServer(152);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        requestServer(153);
    }
}
