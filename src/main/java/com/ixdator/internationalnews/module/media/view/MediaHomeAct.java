/*
 * Shows one member's home page, with profile info and a paged list of news, loaded through
 * MediaHomePresenter, which reports back through onLoadMediaHomeData or onLoadFail. The member id
 * comes from the launching intent. pageIndex and refreshing are shared by the pull callbacks and
 * the result handler. A pull-down or first-page result replaces the list, a pull-up result is
 * appended, and only a full page of 10 items turns pull-up loading on.
 */
package com.ixdator.internationalnews.module.media.view;

import android.support.v7.widget.LinearLayoutManager;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.media.adapter.MediaHomeAdapter;
import com.ixdator.internationalnews.module.media.bean.MediaHomeBean;
import com.ixdator.internationalnews.module.media.iview.IMediaHomeAct;
import com.ixdator.internationalnews.module.media.presenter.MediaHomePresenter;

public class MediaHomeAct extends BaseActivity implements IMediaHomeAct, PullToRefreshBase.OnRefreshListener2{
    private PullToRefreshRecyclerView refreshRecyclerView;
    private MediaHomeAdapter adapter;
    private MediaHomePresenter presenter;
    /**
     * Next page to request; it moves forward only after a page of at least 10 items arrives.
     */
    private  int pageIndex = 1;
    private boolean refreshing;
    private String memberId;
    @Override
    protected void setContentView() {
        setContentView(R.layout.act_media_home);
    }

    @Override
    protected void findView() {
        refreshRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    protected void init() {
        presenter = new MediaHomePresenter(this, this);
        adapter = new MediaHomeAdapter(this);
        memberId = getIntent().getStringExtra("key_member_id");

        refreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false ));
        refreshRecyclerView.setAdapter(adapter);
        // Pull-up stays off until the first full page has loaded.
        refreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshRecyclerView.setOnRefreshListener(this);

        presenter.requestServer(memberId, pageIndex);
    }


    @Override
    public void onLoadMediaHomeData(MediaHomeBean data) {
        refreshRecyclerView.onRefreshComplete();
        adapter.setSelf(data.isEdit == 1);
        // Example: the first load has pageIndex 1 and returns 10 items, so the list is replaced,
        // pageIndex becomes 2 and mode becomes BOTH. A pull-up then asks for page 2 and gets 4
        // items, which are appended; mode drops back to pull-down only and pageIndex stays 2.
        if(refreshing || pageIndex == 1) {
            pageIndex = 1;
            refreshing = false;
            adapter.refresh(data.memberInfo, data.dynamicNews);
        } else {
            adapter.loadMore(data.dynamicNews);
        }

        // Fewer than 10 items is taken as the last page.
        if(Util.isEmpty(data.dynamicNews) || data.dynamicNews.size() < 10) {
            refreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        } else {
             ++pageIndex;
            refreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void onLoadFail() {
        // Clearing the flag keeps the next result from being handled as a refresh; pageIndex is
        // unchanged, so the same page can be requested again.
        refreshing = false;
        refreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        // Page 1 is requested directly; pageIndex itself is reset only when the result arrives.
        presenter.requestServer(memberId, 1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.requestServer(memberId, pageIndex);
    }

    @Override
    protected boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected boolean isStatusBlackColor() {
        return false;
    }
}
