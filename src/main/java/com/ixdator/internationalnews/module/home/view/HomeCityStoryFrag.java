/*
 * Shows a paged news list for one chosen city under menu "1302", with pull-to-refresh, a city
 * picker button and a search button. On init it asks the presenter for the server's default city
 * of type "2", and the result arrives in onLoadDefaultCitySuc, which stores the city and updates
 * the title and the adapter header. A CityBean posted on EventBus with type "2" replaces the city
 * and requests page 1 again. News pages come back through onLoadNewsListSuc, which replaces the
 * list on a first page or a pull-down and appends otherwise. Pull-up is switched on only after a
 * full page of 10 items.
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
import com.ixdator.internationalnews.module.home.iview.IHomeCityRecord;
import com.ixdator.internationalnews.module.home.presenter.HomeCityRecordPresenter;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.SearchNewsAct;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCityStoryFrag extends BaseFragment implements IHomeCityRecord, PullToRefreshBase.OnRefreshListener2 {

    private FragHomeCityRecordBinding binding;
    private PullToRefreshRecyclerView refreshView;
    private HomeCityRecordAdapter adapter;
    private HomeCityRecordPresenter presenter;
    private CityBean cityBean;
    /**
     * Next page to request. It is reset to 1 on a city change or a successful pull-down, and
     * advances only after a page of 10 or more items.
     */
    private int pageIndex = 1;
    /**
     * Set by a pull-down and cleared when a list result or a failure arrives; while it is set, the
     * next list result replaces the adapter contents instead of appending to them.
     */
    private boolean refreshing;


    /**
     * Called on the main thread for every CityBean posted to the default bus while the fragment is
     * registered; events of any type other than "2" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseCity(CityBean cityBean) {
        if (cityBean.type.equals("2")) {
            this.cityBean = cityBean;
            if (presenter != null) {
                // Resetting to 1 makes onLoadNewsListSuc treat the coming result as a first page,
                // so the old city's items are replaced and not appended to.
                pageIndex = 1;
                presenter.requestNewsList("1302", pageIndex, this.cityBean.cityarea);
            }
            updateTitle();
        }
    }

    /**
     * Both the menu button text and the adapter header follow cityBean, so every place that
     * changes the city calls this; the adapter may not exist yet when an event arrives before
     * init.
     */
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so city events are delivered for the
        // whole life of the fragment, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void findView() {
        refreshView = binding.recyclerView;
    }

    @Override
    protected void init() {
        adapter = new HomeCityRecordAdapter(getBaseActivity());
        // Only pull-down at first; onLoadNewsListSuc switches to BOTH once a full page proves
        // there may be more.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView()
                .setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        refreshView.setAdapter(adapter);
        presenter = new HomeCityRecordPresenter(this, this);
        // Same menu and type codes as the city events and the picker extra; the answer comes back
        // through onLoadDefaultCitySuc or onLoadDefaultCityFail.
        presenter.requestServerDefaultCity("1302", "2");
        binding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "2" extra matches the type that chooseCity accepts.
                startActivity(new Intent(getBaseActivity(), ChooseCityAct.class)
                        .putExtra("key_type", "2"));
            }
        });
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search needs the city area, so taps are ignored until a city is known.
                if (cityBean == null) {
                    return;
                }
                startActivity(new Intent(getBaseActivity(), SearchNewsAct.class)
                        .putExtra("key_menu", "1302").putExtra("key_city_area", cityBean.cityarea));
            }
        });
    }

    @Override
    public void onLoadDefaultCitySuc(CityBean cityBean) {
        this.cityBean = cityBean;
        adapter.refreshHead(cityBean);
        updateTitle();
    }

    @Override
    public void onLoadDefaultCityFail() {
        // A pull-down with no city retries the default-city request, so this failure also has to
        // stop the spinner and clear the refresh flag.
        refreshing = false;
        refreshView.onRefreshComplete();
    }

    @Override
    public void onLoadNewsListSuc(ArrayList<NewsListBean> moreData) {
        refreshView.onRefreshComplete();
        // Example: the first page returns 10 items, so the adapter is replaced, pageIndex becomes
        // 2 and the mode becomes BOTH. A pull-up then asks for page 2 and gets 7 items, which are
        // appended; pageIndex stays 2 and only pull-down is left.
        if (refreshing || pageIndex == 1) {
            pageIndex = 1;
            refreshing = false;
            adapter.refresh(moreData);
        } else {
            adapter.loadMore(moreData);
        }
        if (moreData.size() >= 10) {
            pageIndex += 1;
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

    /**
     * The page sent is always 1, but pageIndex is only reset when the result arrives, through the
     * refreshing flag.
     */
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        if (cityBean == null) {
            presenter.requestServerDefaultCity("1302", "2");
            return;
        }
        presenter.requestNewsList("1302", 1, cityBean.cityarea);
    }

    /**
     * Reachable only in mode BOTH, which is set after a full page, so pageIndex is the next page
     * not yet shown.
     */
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.requestNewsList("1302", pageIndex, cityBean.cityarea);
    }

}
