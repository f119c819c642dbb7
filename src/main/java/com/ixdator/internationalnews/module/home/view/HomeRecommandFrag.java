/*
 * Recommendation tab: a paged news list whose first page is shown together with a header bean,
 * plus pull-to-refresh and a search button. init shows a loading dialog and calls
 * presenter.requestServer, and a pull-down calls it again. The header arrives through onLoadSuc,
 * which only stores it, and news pages arrive through onLoadNewsListSuc. That method hands the
 * stored header and the list to the adapter on a first page and appends on later pages. If a list
 * arrives before its header, the previously stored header, or null, is the one passed to the
 * adapter.
 */
package com.ixdator.internationalnews.module.home.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.databinding.FragHomeRecommandBinding;
import com.ixdator.internationalnews.module.home.adapter.HomeRecommandAdapter;
import com.ixdator.internationalnews.module.home.bean.HomeRecommandBean2;
import com.ixdator.internationalnews.module.home.iview.IHomeRecommand;
import com.ixdator.internationalnews.module.home.presenter.HomeRecommandPresenter;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.SearchNewsAct;

import java.util.ArrayList;

public class HomeRecommandFrag extends BaseFragment implements PullToRefreshBase.OnRefreshListener2,
        IHomeRecommand, View.OnClickListener {

    private FragHomeRecommandBinding binding;
    private PullToRefreshRecyclerView refreshView;
    private HomeRecommandPresenter presenter;
    private HomeRecommandAdapter adapter;
    private HomeRecommandBean2 homeRecommandBean;
    /**
     * Next page for a pull-up. It is reset to 1 when a first page or a pull-down result arrives,
     * and it advances only after a page of 10 or more items.
     */
    private int pageIndex = 1;
    private boolean refreshing;

    @Override
    protected View getContentView() {
        binding = FragHomeRecommandBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }


    @Override
    protected void findView() {
        refreshView = binding.recyclerView;
    }

    @Override
    protected void init() {
        adapter = new HomeRecommandAdapter(getBaseActivity());
        refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView()
                .setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        refreshView.setAdapter(adapter);
        ViewUtils.showLoadingDialog(getBaseActivity(), true);
        presenter = new HomeRecommandPresenter(this, this);
        presenter.requestServer();
        binding.searchTv.setOnClickListener(this);
    }

    /**
     * A pull-down reloads through requestServer, not requestNewsList; the refreshing flag makes
     * the next list result replace the adapter contents.
     */
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        presenter.requestServer();
    }

    /**
     * Pull-up is possible only in mode BOTH, which needs a full previous page.
     */
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.requestNewsList(pageIndex);
    }

    /**
     * Nothing is redrawn here; the bean reaches the screen only on the next replacing list result.
     */
    public void onLoadSuc(HomeRecommandBean2 homeRecommandBean) {
        this.homeRecommandBean = homeRecommandBean;
    }

    @Override
    public void onLoadFail() {

    }

    @Override
    public void onLoadNewsListSuc(ArrayList<NewsListBean> moreData) {
        if (refreshing || pageIndex == 1) {
            pageIndex = 1;
            refreshing = false;
            adapter.refresh(homeRecommandBean, moreData);
        } else {
            adapter.loadMore(moreData);
        }
        // The isEmpty check comes first so that a null page never reaches size(). Example: a page
        // of 10 moves pageIndex from 1 to 2 and enables pull-up, and a page of 4 keeps pageIndex
        // and leaves only pull-down.
        if (!Util.isEmpty(moreData) && moreData.size() >= 10) {
            pageIndex += 1;
            refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        }
        // The spinner is stopped only after the adapter and the mode have been updated.
        refreshView.onRefreshComplete();
    }

    @Override
    public void onLoadNewsListFail() {
        refreshing = false;
        refreshView.onRefreshComplete();
    }

    @Override
    public void onClick(View v) {
        // Only searchTv is registered with this listener; search opens with no menu or city
        // extras.
        if (v == binding.searchTv) {
            startActivity(new Intent(getBaseActivity(), SearchNewsAct.class));
        }
    }
}
