/*
 * Shows a paged list of fresh-thing posts fetched by FreshThingPresenter, which reports back
 * through onLoadList or onLoadFail. pageIndex names the next page to ask for, and the refreshing
 * flag tells onLoadList whether to replace or append. Pull-down and pull-up both stay enabled.
 */
package com.ixdator.internationalnews.module.exposure.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.exposure.adapter.RefreshThingAdapter;
import com.ixdator.internationalnews.module.exposure.bean.FreshThingBean;
import com.ixdator.internationalnews.module.exposure.iview.IFreshThingFrag;
import com.ixdator.internationalnews.module.exposure.presenter.FreshThingPresenter;

import java.util.ArrayList;

/**
 * 趣事曝光
 */
public class FreshThingFrag extends BaseFragment implements IFreshThingFrag, PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshRecyclerView refreshView;
    private View rootView;
    private RefreshThingAdapter adapter;
    /**
     * Next page for pull-up; onLoadList advances it after every successful load.
     */
    private int pageIndex = 1;
    private boolean refreshing;
    private FreshThingPresenter presenter;

    @Override
    protected View getContentView() {
        rootView = inflater.inflate(R.layout.frag_sub_info,null,false);
        return rootView;
    }

    @Override
    protected void findView() {
        refreshView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    protected void init() {
        adapter = new RefreshThingAdapter(getBaseActivity());
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        refreshView.setAdapter(adapter);

        presenter = new FreshThingPresenter(this,this);
        // The first page loads under a loading dialog; later loads come from pull-to-refresh.
        ViewUtils.showLoadingDialog(getBaseActivity(),true);
        presenter.requestList(pageIndex);
    }

    @Override
    public void onLoadList(ArrayList<FreshThingBean> list) {
        refreshView.onRefreshComplete();
        // Trace: the first load (page 1) replaces the list and leaves pageIndex at 2. A pull-up
        // for page 2 appends and makes it 3. A pull-down sets refreshing, so its result replaces
        // the list and pageIndex returns to 2.
        if (refreshing || pageIndex == 1) {
            pageIndex = 1;
            refreshing = false;
            adapter.refresh(list);
        } else {
            adapter.loadMore(list);
        }
        pageIndex ++ ;
    }

    @Override
    public void onLoadFail() {
        // Clearing the flag keeps a failed pull-down from making a later pull-up result replace
        // the list.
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
        presenter.requestList(pageIndex);
    }
}
