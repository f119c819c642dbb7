/*
 * Shows paged search results for the keywords, menu and city area taken from the intent, and lets
 * the user search again in place from the box. Every request goes through
 * SearchNewsListPresenter.requestServer, and results come back through onLoadSuc or onLoadFail.
 * There, pageIndex and the refreshing flag decide whether the adapter replaces the list or appends
 * to it. Pull-up paging is enabled only while the last loaded page held at least 10 items.
 */
package com.ixdator.internationalnews.module.info.view;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.databinding.ActSearchNewsListBinding;
import com.ixdator.internationalnews.module.info.adapter.InfoSubAdapter;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.iview.IInfoSubFrag;
import com.ixdator.internationalnews.module.info.presenter.SearchNewsListPresenter;

import java.util.ArrayList;

public class SearchNewsListAct extends BaseActivity implements IInfoSubFrag, PullToRefreshBase.OnRefreshListener2 {

    /**
     * Next page to request. It starts at 1, is reset to 1 by a new search or a refresh, and goes
     * up by one after each successful load.
     */
    private int pageIndex = 1;
    /**
     * Set by pull-down so that the next success replaces the list even when pageIndex is above 1;
     * cleared on success or failure.
     */
    private boolean refreshing;
    ActSearchNewsListBinding binding;
    private InfoSubAdapter adapter;
    private PullToRefreshRecyclerView refreshView;
    private String menuId;
    private String keywords;
    private String cityArea;
    private SearchNewsListPresenter presenter;
    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.act_search_news_list);
    }

    @Override
    protected void findView() {
        refreshView = binding.recyclerView;
    }

    @Override
    protected void init() {
        keywords = getIntent().getStringExtra("key_keywords");
        menuId = getIntent().getStringExtra("key_menu");
        cityArea = getIntent().getStringExtra("key_city_area");
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.keywordsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    binding.clearBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.clearBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the watcher is added, so the clear button shows for the incoming keywords;
        // append also leaves the cursor at the end.
        binding.keywordsEt.append(keywords);

        binding.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keywordsEt.setText("");
            }
        });
        binding.keywordsEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int action, KeyEvent keyEvent) {
                if (action == EditorInfo.IME_ACTION_SEARCH){
                    if(Util.isEmpty(binding.keywordsEt.getText().toString())){
                        SToast.showToast(binding.keywordsEt.getHint().toString());
                        return false;
                    }
                    hideSoftKeyboard(SearchNewsListAct.this);
                    // A new search restarts at page 1, so onLoadSuc replaces the current results
                    // instead of appending.
                    pageIndex = 1;
                    keywords = binding.keywordsEt.getText().toString();
                    ViewUtils.showLoadingDialog(SearchNewsListAct.this, true);
                    presenter.requestServer(menuId,pageIndex,cityArea,keywords);
                    return true;
                }
                return false;
            }
        });

        adapter = new InfoSubAdapter(this);
        // Only pull-down at first; onLoadSuc turns on pull-up once a full page arrives.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refreshView.setAdapter(adapter);
        // The presenter is created here, before the first request just below and before any
        // listener can fire.
        presenter = new SearchNewsListPresenter(this,this);
        ViewUtils.showLoadingDialog(this, true);
        presenter.requestServer(menuId,pageIndex,cityArea,keywords);
        switch2Dark();
    }

    private void switch2Dark() {
        // dark status bar icons, with the layout drawn behind the status bar
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected boolean isStatusBlackColor(){
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideSoftKeyboard(this);
    }

    @Override
    public void onLoadSuc(ArrayList<NewsListBean> data) {
        // Example: the first load has pageIndex 1, so it replaces the list and becomes 2; with 10
        // items the mode is BOTH. A pull-up then asks for page 2, appends and becomes 3; with 4
        // items pull-up is switched off. A pull-down sets refreshing, so the next success resets
        // to 1, replaces the list and becomes 2.
        refreshView.onRefreshComplete();
        if (refreshing || pageIndex == 1) {
            pageIndex = 1;
            refreshing = false;
            adapter.refresh(data);
        } else {
            adapter.loadMore(data);
        }
        pageIndex++;
        // A page with fewer than 10 items is treated as the last one.
        if (data.size() >= 10) {
            refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        }
        hideSoftKeyboard(this);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onLoadFail() {
        // Failure leaves pageIndex unchanged, so the next pull-up asks for the same page again.
        refreshing = false;
        refreshView.onRefreshComplete();
        hideSoftKeyboard(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        // Page 1 is requested directly without touching pageIndex; onLoadSuc resets it because
        // refreshing is set.
        presenter.requestServer(menuId,1,cityArea,keywords);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // pageIndex has already been moved past the last loaded page, so this fetches the next
        // one.
        presenter.requestServer(menuId,pageIndex,cityArea,keywords);
    }
    @Override
    protected boolean isFitSystemWindows(){
        return false;
    }
}
