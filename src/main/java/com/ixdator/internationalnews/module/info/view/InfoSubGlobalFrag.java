/*
 * Shows a global media feed in a pull-to-refresh RecyclerView, where a presenter fetches pages by
 * number alone and reports back through onLoadSuc or onLoadFail. A first load or pull-down
 * replaces both the media list and the media news list in the adapter. Later pages append only
 * news items, and pageIndex with the refreshing flag tracks which case applies.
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
import com.ixdator.internationalnews.module.info.adapter.InfoSubGlobalAdapter;
import com.ixdator.internationalnews.module.info.bean.GlobalBean;
import com.ixdator.internationalnews.module.info.iview.IInfoSubGlobalFrag;
import com.ixdator.internationalnews.module.info.presenter.InfoSubGlobalPresenter;

public class InfoSubGlobalFrag extends BaseFragment implements IInfoSubGlobalFrag, PullToRefreshBase.OnRefreshListener2 {

    private View rootView;
    private PullToRefreshRecyclerView refreshView;
    private InfoSubGlobalAdapter adapter;

    private InfoSubGlobalPresenter presenter;
    private String title;

    /**
     * Next page to request. It starts at 1, moves on only after success and is reset to 1 by a
     * successful pull-down.
     */
    private int pageIndex = 1;
    private boolean refreshing;

    /**
     * title is stored in the arguments so init can restore it when the fragment is recreated and
     * the field is null.
     */
    public static InfoSubGlobalFrag newInstance(String title){
        InfoSubGlobalFrag fragment = new InfoSubGlobalFrag();
        fragment.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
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
        // title has to be restored before the adapter is built, because the adapter's constructor
        // takes it.
        if (title == null && getArguments() != null) {
            title = getArguments().getString("title");
        }
        adapter = new InfoSubGlobalAdapter(getBaseActivity(), title);
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView().setLayoutManager(
                new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        refreshView.setAdapter(adapter);
        // 0xffffffff is opaque white in ARGB, so the list gets a solid white background.
        refreshView.setBackgroundColor(0xffffffff);
        ViewUtils.showLoadingDialog(getBaseActivity(), true);

        presenter = new InfoSubGlobalPresenter(this, this);
        presenter.requestServerGlobal(pageIndex);
    }

    @Override
    public void onLoadSuc(GlobalBean data) {
        refreshView.onRefreshComplete();
        // Example: after pages 1 and 2, pageIndex is 3; a successful pull-down sets it to 1,
        // refreshes both lists, and the increment makes it 2 for the next pull-up.
        if(refreshing || pageIndex == 1){
            pageIndex = 1;
            refreshing = false;
            adapter.refresh(data.mediaList, data.mediaNewsList);
        } else {
            // Only news items are appended on later pages, so the media list shown is always the
            // one from the last first-page load.
            adapter.loadMore(data.mediaNewsList);
        }
        pageIndex++;
    }

    @Override
    public void onLoadFail() {
        // pageIndex is unchanged on failure, so a pull-up retries the same page.
        refreshing = false;
        refreshView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        // Like the first load, this goes through onLoadSuc, which takes the replace branch because
        // refreshing is true.
        presenter.requestServerGlobal(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.requestServerGlobal(pageIndex);
    }
}
