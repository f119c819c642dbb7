/*
 * Screen that lists open cities page by page for the type given in the launching intent, with a
 * search box and pull-to-refresh. Requests go through ChooseCityPresenter and pages come back
 * through IChooseCity. The fields pageIndex, refreshing and keyword are shared between the request
 * handlers and onLoadCityList, which uses them to decide whether a page replaces the list or is
 * appended.
 */
package com.ixdator.internationalnews.module.home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.databinding.ActChooseCityBinding;
import com.ixdator.internationalnews.module.home.adapter.ChooseCityAdapter;
import com.ixdator.internationalnews.module.home.iview.IChooseCity;
import com.ixdator.internationalnews.module.home.presenter.ChooseCityPresenter;
import com.ixdator.internationalnews.module.info.bean.CityBean;

import java.util.ArrayList;

public class ChooseCityAct extends BaseActivity implements View.OnClickListener
        , IChooseCity, PullToRefreshBase.OnRefreshListener2 {
    private ActChooseCityBinding binding;
    private PullToRefreshRecyclerView refreshView;
    private ChooseCityPresenter presenter;
    private ChooseCityAdapter adapter;
    /**
     * Page to ask for on the next pull-up. A search or any first page resets it to 1, and it moves
     * on only after a full page arrives.
     */
    private int pageIndex = 1;
    /**
     * Set by pull-down so the next result replaces the list even when pageIndex is above 1. It is
     * cleared by that result or by any failure.
     */
    private boolean refreshing;
    private String keyword = "";
    /**
     * Read from the "key_type" extra, so it is null if the caller set none. It is sent with every
     * request and given to the adapter.
     */
    private String type;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_choose_city);
    }

    @Override
    protected void findView() {
        refreshView = binding.recyclerView;
    }

    @Override
    protected void init() {
        type = getIntent().getStringExtra("key_type");

        presenter = new ChooseCityPresenter(this, this);

        //搜索框
        binding.backBtn.setOnClickListener(this);
        binding.inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    pageIndex = 1;
                    // The typed keywords go into this request and into later pull-up pages; pull-down
                    // sends an empty keyword.
                    keyword = binding.inputEt.getText().toString();
                    presenter.requestCityList(true, pageIndex, keyword, type);
                    return true;
                }
                return false;
            }
        });

        adapter = new ChooseCityAdapter(this, type);
        refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        refreshView.setAdapter(adapter);

        // The first load sends no keyword, and pageIndex is still 1, so the result fills the
        // adapter from empty.
        presenter.requestCityList(true, pageIndex, "", type);
    }

    @Override
    public void onClick(View v) {
        if (binding.backBtn == v) {
            onBackPressed();
        }
    }

    @Override
    public void onLoadCityList(ArrayList<CityBean> list) {
        ViewUtils.dismissLoadingDialog(this);
        refreshView.onRefreshComplete();
        // PageIndex is 1 both on the first load and after a search, so those results replace the
        // list too. Only pull-up pages, which are requested after a full page, are appended.
        if (refreshing || pageIndex == 1) {
            // A pull-down asked for all cities, so later pull-up pages drop the search keyword.
            if (refreshing) {
                keyword = "";
            }
            pageIndex = 1;
            refreshing = false;
            adapter.refresh(list);
        } else {
            adapter.loadMore(list);
        }

        // A page of 10 or more counts as full. For example, a first load of 10 cities sets
        // pageIndex to 2 and turns on pull-up. If page 2 then returns 4 cities, they are appended,
        // pull-up turns off and pageIndex stays at 2.
        if (list.size() >= 10) {
            pageIndex++;
            refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        }
    }

    @Override
    public void onLoadCityListFail() {
        // PageIndex and the pull mode are left as they were, so a failed pull-up can be retried
        // for the same page.
        refreshing = false;
        ViewUtils.dismissLoadingDialog(this);
        refreshView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        // Page 1 is sent without touching pageIndex. OnLoadCityList sees the refreshing flag and
        // resets pageIndex when the result arrives.
        presenter.requestCityList(true, 1, "", type);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.requestCityList(true, pageIndex, keyword, type);
    }
}
