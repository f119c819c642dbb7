/*
 * Shows a paged list of MasterCourseBean items in a pull-to-refresh RecyclerView with
 * VideoSubMasterAdapter. init sends the first page request to VideoSubMasterPresenter, which
 * answers through onLoadSuc or onLoadFail. A pull-down replaces the list with page 1, and a
 * pull-up appends the page held in pageIndex. The requests send no menu id.
 */
package com.ixdator.internationalnews.module.video.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.video.adapter.VideoSubMasterAdapter;
import com.ixdator.internationalnews.module.video.bean.MasterCourseBean;
import com.ixdator.internationalnews.module.video.iview.IVideoSubMasterFrag;
import com.ixdator.internationalnews.module.video.presenter.VideoSubMasterPresenter;

import java.util.ArrayList;

public class VideoSubMasterFrag extends BaseFragment implements IVideoSubMasterFrag, PullToRefreshBase.OnRefreshListener2 {
    private View rootView;
    private PullToRefreshRecyclerView refreshView;
    /**
     * The next page to request. Each successful reply moves it forward by one.
     */
    private int pageIndex = 1;
    /**
     * True between a pull-down and its reply, so that reply replaces the list instead of being
     * appended.
     */
    private boolean refreshing;
    /**
     * menuId is stored only in this field; it is not saved in arguments and is not sent with
     * requests.
     */
    public String menuId;
    private VideoSubMasterAdapter adapter;
    private VideoSubMasterPresenter presenter;

    public static VideoSubMasterFrag newInstance(String menuId) {
        VideoSubMasterFrag frag = new VideoSubMasterFrag();
        frag.menuId = menuId;
        return frag;
    }

    @Override
    protected View getContentView() {
        rootView = inflater.inflate(R.layout.frag_sub_info, null, false);
        return rootView;
    }

    @Override
    protected void findView() {
        refreshView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.recycler_view);
    }

    @Override
    protected void init() {
        adapter = new VideoSubMasterAdapter(getBaseActivity());
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        refreshView.setAdapter(adapter);

        ViewUtils.showLoadingDialog(getBaseActivity(), true);
        presenter = new VideoSubMasterPresenter(this, this);
        presenter.requestServer(pageIndex);
    }

    @Override
    public void onLoadSuc(ArrayList<MasterCourseBean> beans) {
        refreshView.onRefreshComplete();
        // Example: with pageIndex 2 and no pull-down, the reply is appended and pageIndex becomes
        // 3. A pull-down reply resets pageIndex to 1, replaces the list and leaves it at 2.
        if (refreshing || pageIndex == 1) {
            pageIndex = 1;
            refreshing = false;
            adapter.refresh(beans);
        } else {
            adapter.loadMore(beans);
        }
        pageIndex++;
    }

    @Override
    public void onLoadFail() {
        // On failure pageIndex does not move, so the next pull-up asks for the same page.
        // onRefreshComplete still runs so the pull indicator stops.
        refreshing = false;
        refreshView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase base) {
        // Marks the request so the reply counts as page 1 and replaces the list rather than appending.
        refreshing = true;
        presenter.requestServer(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase base) {
        // pageIndex was already advanced by the previous successful load, so this fetches the page
        // after the last one shown.
        presenter.requestServer(pageIndex);
    }
}
