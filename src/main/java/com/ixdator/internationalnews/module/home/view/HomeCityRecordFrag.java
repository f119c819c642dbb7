/*
 * Home tab that shows news for one city, with a title button and a list header that reflect the
 * current city. On start it asks HomeCityRecordPresenter for the server's default city, which then
 * loads page 1 of that city's news under menu "1300". Later city changes arrive as EventBus events
 * and reload page 1 for the new cityarea. The fields cityBean, pageIndex and refreshing are shared
 * by the event handlers, the pull listeners and the IHomeCityRecord callbacks.
 */
package com.ixdator.internationalnews.module.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.databinding.FragHomeCityRecordBinding;
import com.ixdator.internationalnews.module.home.adapter.HomeCityRecordAdapter;
import com.ixdator.internationalnews.module.home.bean.HomeRecommandBean;
import com.ixdator.internationalnews.module.home.iview.IHomeCityRecord;
import com.ixdator.internationalnews.module.home.presenter.HomeCityRecordPresenter;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.SearchNewsAct;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCityRecordFrag extends BaseFragment implements IHomeCityRecord,
        PullToRefreshBase.OnRefreshListener2 {
    private FragHomeCityRecordBinding binding;
    private PullToRefreshRecyclerView refreshView;
    private HomeCityRecordAdapter adapter;
    private HomeCityRecordPresenter presenter;
    private int pageIndex = 1;
    private boolean refreshing;
    /**
     * The current city. It is null until the default city loads or a city event arrives.
     */
    private CityBean cityBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered from onCreate until onDestroy, and both chooseCity handlers are delivered on
        // the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseCity(HomeRecommandBean.OpenCityBean bean) {
        CityBean temp = new CityBean();
        temp.cityarea = bean.cityarea;
        temp.image = bean.image;
        temp.name = bean.name;
        cityBean = temp;

        if (presenter != null) {
            pageIndex = 1;
            // PageIndex is reset first so that onLoadNewsListSuc replaces the list instead of
            // appending to it.
            presenter.requestNewsList("1300", pageIndex, cityBean.cityarea);
        }

        updateTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseCity(CityBean bean) {
        // Only type "1" events are handled, which matches the "key_type" of "1" this tab passes to
        // ChooseCityAct. Other types are ignored.
        if (bean.type.equals("1")) {
            cityBean = bean;

            if (presenter != null) {
                pageIndex = 1;
                presenter.requestNewsList("1300", pageIndex, cityBean.cityarea);
            }

            updateTitle();
        }
    }

    private void updateTitle() {
        binding.menuBtn.setText(cityBean.name);
        if (adapter != null) {
            adapter.refreshHead(cityBean);
        }
    }

    @Override
    protected View getContentView() {
        binding = FragHomeCityRecordBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    protected void findView() {
        refreshView = binding.recyclerView;
    }

    @Override
    protected void init() {
        adapter = new HomeCityRecordAdapter(getBaseActivity());
        refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        refreshView.setAdapter(adapter);

        presenter = new HomeCityRecordPresenter(this, this);
        // Starts the chain: the default city for type "1", then page 1 of news under menu "1300".
        presenter.requestServerDefaultCity("1300", "1");

        binding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseActivity(), ChooseCityAct.class)
                        .putExtra("key_type", "1"));
            }
        });
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search is limited to the current city's cityarea, so without a city the tap does
                // nothing.
                if (cityBean == null) {
                    return;
                }
                startActivity(new Intent(getBaseActivity(), SearchNewsAct.class)
                        .putExtra("key_menu", "1300")
                        .putExtra("key_city_area", cityBean.cityarea));
            }
        });
    }

    @Override
    public void onLoadDefaultCitySuc(CityBean bean) {
        cityBean = bean;
        adapter.refreshHead(bean);
        updateTitle();
    }

    @Override
    public void onLoadDefaultCityFail() {
        // Only the pull state is reset here, because the presenter has already closed the loading
        // dialog.
        refreshing = false;
        refreshView.onRefreshComplete();
    }

    @Override
    public void onLoadNewsListSuc(ArrayList<NewsListBean> list) {
        refreshView.onRefreshComplete();
        // Page 1 or a pull-down replaces the list and any later page is appended. A page of 10 or
        // more moves pageIndex on and turns on pull-up.
        if (refreshing || pageIndex == 1) {
            pageIndex = 1;
            refreshing = false;
            adapter.refresh(list);
        } else {
            adapter.loadMore(list);
        }

        if (list.size() >= 10) {
            pageIndex++;
            refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        }
    }

    @Override
    public void onLoadNewsListFail() {
        refreshing = false;
        refreshView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        // With no city yet, pull-down retries the default city. When that succeeds it chains to
        // page 1, and the refreshing flag makes that page replace the list.
        if (cityBean == null) {
            presenter.requestServerDefaultCity("1300", "1");
        } else {
            presenter.requestNewsList("1300", 1, cityBean.cityarea);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up is turned on only after a full page of news, and news loads only once a city is
        // set, so cityBean is set by the time this runs.
        presenter.requestNewsList("1300", pageIndex, cityBean.cityarea);
    }
}
