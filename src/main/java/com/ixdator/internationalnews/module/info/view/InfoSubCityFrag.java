/*
 * Shows a paged, pull-to-refresh list of city news for one menu. It first asks the presenter for
 * the default city's news. After that it reloads from page 1 whenever a CityBean arrives on the
 * EventBus, storing the city's cityarea on the presenter before the request. Results come back
 * through onLoadSuc and onLoadFail, where pageIndex and the refreshing flag decide between
 * replacing and appending.
 */
package com.ixdator.internationalnews.module.info.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.info.adapter.InfoSubCityAdapter;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.iview.IInfoSubCityFrag;
import com.ixdator.internationalnews.module.info.presenter.InfoSubCityPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资讯子分类
 */
public class InfoSubCityFrag extends BaseFragment implements IInfoSubCityFrag, PullToRefreshBase.OnRefreshListener2 {

    private String title;
    private String menuId;
    private View rootView;
    private PullToRefreshRecyclerView refreshView;
    private InfoSubCityAdapter adapter;
    private InfoSubCityPresenter presenter;
    /**
     * Page for the next pull-up. While it is 1, the next result replaces the list.
     */
    private int pageIndex = 1;
    /**
     * Pull-down sets this so its page-1 result replaces the list even when pageIndex is higher.
     * Either callback clears it.
     */
    private boolean refreshing;
    private ImageView releaseBtn;

    /**
     * Fields are set directly and also saved in the arguments, which the framework keeps when it
     * recreates the fragment. onCreate reads them back.
     */
    public static InfoSubCityFrag newInstance(String menuId, String title) {
        InfoSubCityFrag frag = new InfoSubCityFrag();
        frag.title = title;
        frag.menuId = menuId;
        Bundle args = new Bundle();
        args.putString("menuId", menuId);
        args.putString("title", title);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            menuId = args.getString("menuId");
            title = args.getString("title");
        }
        // Registered for the whole fragment lifetime, from here until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it uses the presenter and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCity(CityBean event) {
        // An empty event is ignored. Otherwise paging restarts at 1, so onLoadSuc replaces the
        // list with the new city's news.
        if (Util.isEmpty(event)) return;
        pageIndex = 1;
        presenter.cityArea = event.cityarea;
        ViewUtils.showLoadingDialog(getBaseActivity(), true);
        presenter.requestServerCityList(menuId, pageIndex);
    }

    @Override
    protected View getContentView() {
        rootView = inflater.inflate(R.layout.frag_sub_info, null, false);
        return rootView;
    }

    @Override
    protected void findView() {
        refreshView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.recycler_view);
        releaseBtn = (ImageView) rootView.findViewById(R.id.release_btn);
    }

    @Override
    protected void init() {
        adapter = new InfoSubCityAdapter(getBaseActivity(), title);
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        refreshView.setAdapter(adapter);
        refreshView.setBackgroundColor(Color.WHITE);

        presenter = new InfoSubCityPresenter(this, this);
        // The first load uses the default city, and later loads follow posted CityBean events.
        presenter.requestServerDefaultCity(menuId);
        releaseBtn.setVisibility(View.VISIBLE);
        releaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The release screen opens only when checkLogin returns true.
                if (checkLogin()) {
                    startActivity(new Intent(getBaseActivity(), ReleaseCityAct.class));
                }
            }
        });
    }

    @Override
    public void onLoadSuc(ArrayList<NewsListBean> results) {
        refreshView.onRefreshComplete();
        // Trace: a first result with pageIndex 1 replaces the list and leaves pageIndex at 2. A
        // pull-up for page 2 appends and gives 3. A pull-down then requests page 1, resets to 1
        // and leaves 2.
        if (refreshing || pageIndex == 1) {
            pageIndex = 1;
            refreshing = false;
            adapter.refresh(results);
        } else {
            adapter.loadMore(results);
        }
        // Advances after every success, including an empty result.
        pageIndex++;
    }

    @Override
    public void onLoadFail() {
        // Clearing the flag keeps a later pull-up result from being taken as a refresh.
        refreshing = false;
        refreshView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        // Always requests page 1. pageIndex is left as it is until the result arrives.
        presenter.requestServerCityList(menuId, 1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.requestServerCityList(menuId, pageIndex);
    }
}
