/*
 * Shows a paged list of nearby people from NearManPresenter, which calls back onLoadList or
 * onLoadFail. It uses the same page counter and refreshing flag as the fresh-thing list, but
 * pull-up is offered only after a page returns at least 10 entries. No request is made directly in
 * init; the first page depends on the refresh started there.
 */
package com.ixdator.internationalnews.module.exposure.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.exposure.adapter.NearManAdapter;
import com.ixdator.internationalnews.module.exposure.bean.NearManBean;
import com.ixdator.internationalnews.module.exposure.iview.INearManFrag;
import com.ixdator.internationalnews.module.exposure.presenter.NearManPresenter;

import java.util.ArrayList;

/**
 * 身边人物
 */
public class NearManFrag extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, INearManFrag {
    private PullToRefreshRecyclerView refreshView;
    private View rootView;
    private NearManAdapter adapter;
    /**
     * Next page to request on pull-up; advanced after each successful load.
     */
    private int pageInde = 1;
    private boolean refreshing;
    private NearManPresenter presenter;

    @Override
    protected View getContentView() {
        rootView = inflater.inflate(R.layout.frag_sub_info, null, false);
        return rootView;
    }

    @Override
    protected void findView() {
        refreshView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    protected void init() {
        adapter = new NearManAdapter(getBaseActivity());
        // Only pull-down at first; onLoadList turns pull-up on when a page looks full.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        refreshView.setAdapter(adapter);
        presenter = new NearManPresenter(this,this);
        // Posted so the refresh state is set once the view is attached; this is the only step in
        // init that starts loading.
        refreshView.post(new Runnable() {
            @Override
            public void run() {
                refreshView.setRefreshing(true);
            }
        });
    }

    @Override
    public void onLoadList(ArrayList<NearManBean> list) {
        refreshView.onRefreshComplete();
        // 10 or more entries suggest another page, so pull-up is enabled; fewer, including an
        // empty list, leave only pull-down.
        if (!Util.isEmpty(list) && list.size() >= 10) {
            refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        // Pull-down results and the first page replace the list, and later pages are appended;
        // e.g. page 1 followed by a pull-up for page 2 leaves pageInde at 3.
        if (refreshing || pageInde == 1) {
            pageInde = 1;
            refreshing = false;
            adapter.refresh(list);
        } else {
            adapter.loadMore(list);
        }
        pageInde++;
    }

    @Override
    public void onLoadFail() {
        // Reset so that a failed pull-down does not make the next pull-up result replace the list.
        refreshing = false;
        refreshView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        presenter.requestList(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.requestList(pageInde);
    }
}
