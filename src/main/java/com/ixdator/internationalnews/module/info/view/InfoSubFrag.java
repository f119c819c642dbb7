/*
 * Shows one menu's news list in a pull-to-refresh RecyclerView, where a presenter fetches pages
 * and reports back through onLoadSuc or onLoadFail. init asks for page 1, a pull-down asks for
 * page 1 again, and a pull-up asks for pageIndex. In onLoadSuc, the refreshing flag and pageIndex
 * decide whether the result replaces the adapter's list or is appended to it.
 */
package com.ixdator.internationalnews.module.info.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.info.adapter.InfoSubAdapter;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.iview.IInfoSubFrag;
import com.ixdator.internationalnews.module.info.presenter.InfoSubPresenter;

import java.util.ArrayList;

public class InfoSubFrag extends BaseFragment implements IInfoSubFrag, PullToRefreshBase.OnRefreshListener2 {

    private View rootView;
    private PullToRefreshRecyclerView refreshView;
    private InfoSubAdapter adapter;

    private InfoSubPresenter presenter;
    public String menuId;
    private String title;

    /**
     * Page number for the next request. It starts at 1, only a successful load increments it, and
     * a successful pull-down resets it to 1.
     */
    private int pageIndex = 1;
    private boolean refreshing;

    /**
     * menuId goes into the arguments Bundle as well as the field, so init can read it back when
     * the fragment is recreated from its arguments and the field is null.
     */
    public static InfoSubFrag newInstance(String menuId, String title){
        InfoSubFrag fragment = new InfoSubFrag();
        fragment.menuId = menuId;
        fragment.title = title;
        Bundle args = new Bundle();
        args.putString("menuId", menuId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        rootView = inflater.inflate(R.layout.frag_sub_info, null, false);
        return rootView;
    }

    @Override
    protected void findView() {
        refreshView = (PullToRefreshRecyclerView)rootView.findViewById(R.id.recycler_view);
    }

    @Override
    protected void init() {
        adapter = new InfoSubAdapter(getBaseActivity());
        // BOTH turns on pull-down and pull-up gestures, which reach onPullDownToRefresh and
        // onPullUpToRefresh through the listener set on the next line.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView().setLayoutManager(
                new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        refreshView.setAdapter(adapter);
        ViewUtils.showLoadingDialog(getBaseActivity(), true);

        // menuId must be in place before the first request below, because the presenter receives
        // it as the query key.
        if (menuId == null && getArguments() != null) {
            menuId = getArguments().getString("menuId");
        }
        presenter = new InfoSubPresenter(this, this);
        presenter.requestServer(menuId, pageIndex);
    }

    @Override
    public void onLoadSuc(ArrayList<NewsListBean> data) {
        refreshView.onRefreshComplete();
        // A pull-down result or the first load replaces the list, and any other result is
        // appended. Example: after pages 1 and 2, pageIndex is 3; a successful pull-down resets it
        // to 1 and the increment leaves it at 2, so the next pull-up fetches page 2.
        if(refreshing || pageIndex == 1){
            pageIndex = 1;
            refreshing = false;
            adapter.refresh(data);
        } else {
            adapter.loadMore(data);
        }
        pageIndex++;
    }

    @Override
    public void onLoadFail() {
        // pageIndex stays as it was, so the next pull-up asks for the same page again.
        refreshing = false;
        refreshView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        // This requests page 1 without touching pageIndex, which is reset only on success, so a
        // failed pull-down leaves paging where it was.
        presenter.requestServer(menuId, 1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.requestServer(menuId, pageIndex);
    }
}
