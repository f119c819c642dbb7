/*
 * A search screen for media accounts. It requests page 1 with empty keywords on open, then
 * searches when the keyboard's search action is pressed, and lists the results from
 * "media/searchListData" through NearManAdapter. pageIndex, refreshing and lastKeywords are shared
 * between the request method, its response callbacks and the pull callbacks. A refresh or page-1
 * response replaces the list and later pages are appended. A page of fewer than 20 results is
 * treated as the last one and turns pull-up loading off.
 */
package com.ixdator.internationalnews.module.media.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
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
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.databinding.ActSearchMediaBinding;
import com.ixdator.internationalnews.module.exposure.adapter.NearManAdapter;
import com.ixdator.internationalnews.module.exposure.bean.NearManBean;

import java.util.ArrayList;

/**
 * 搜索媒体号
 */
public class SearchMediaAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener2{
    private ActSearchMediaBinding binding;
    private PullToRefreshRecyclerView refreshView;
    private NearManAdapter adapter;
    /**
     * Next page to request; the search action sets it to 1 before starting a new search.
     */
    private int pageIndex = 1;
    /**
     * True from a pull-down until its response or failure; while it is set, requests ask for page
     * 1 whatever pageIndex holds.
     */
    private boolean refreshing;
    /**
     * Keywords of the last successful request, used when loading later pages.
     */
    private String lastKeywords = "";

    @Override
    protected void setContentView() {
        // Sets the layout and keeps the generated binding; findView and init read views from it,
        // so this must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.act_search_media);
    }

    @Override
    protected void findView() {
        refreshView = binding.listView;
    }

    @Override
    protected void init() {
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
                // The clear button is visible only while the field has text; INVISIBLE keeps its
                // space in the layout.
                if(s != null && s.length() > 0) {
                    binding.clearBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.clearBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field triggers onTextChanged, which hides the clear button; no new
                // search is started.
                binding.keywordsEt.setText("");
            }
        });
        binding.keywordsEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Resetting to 1 makes the response replace the list instead of being appended
                    // to it.
                    pageIndex= 1;
                    requestSearchResult(binding.keywordsEt.getText().toString());
                    return true;
                }
                return false;
            }
        });

        adapter = new NearManAdapter(this);

        // Pull-up stays off until a full page of results has arrived.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        refreshView.setOnRefreshListener(this);
        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refreshView.setAdapter(adapter);

        // The initial request sends empty keywords with page 1.
        requestSearchResult("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden whenever the screen is paused, using the edit text's own window
        // token.
        imm.hideSoftInputFromWindow(binding.keywordsEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void requestSearchResult(String keywords) {
        // The dialog opens for every request, including pull-down and pull-up loads.
        ViewUtils.showLoadingDialog(this, true);
        // pageIndex (or 1 while refreshing) is read while this request is built, so callers must
        // set it before calling. The loading dialog is closed on both success and failure.
        NetControllerV171.post("media/searchListData")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"page","keywords"}, new String[] {String.valueOf(refreshing ? 1 : pageIndex),keywords}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NearManBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<NearManBean>> response) {
                        ViewUtils.dismissLoadingDialog(SearchMediaAct.this);
                        lastKeywords = keywords;
                        // Example: a search returns 20 items with pageIndex 1, so the list is
                        // replaced, pageIndex becomes 2 and mode becomes BOTH. A pull-up then
                        // sends page 2 and gets 7 items, which are appended; mode goes back to
                        // pull from start and pageIndex stays 2.
                        if(refreshing || pageIndex == 1) {
                            pageIndex = 1;
                            refreshing = false;
                            adapter.refresh(response.getData());
                        } else {
                            adapter.loadMore(response.getData());
                        }

                        if(Util.isEmpty(response.getData()) || response.getData().size() < 20) {
                            // Only pull-down at the start of the list remains, so no further page
                            // is requested.
                            refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            ++pageIndex;
                            refreshView.setMode(PullToRefreshBase.Mode.BOTH);
                        }

                        // Called after the mode change to end the pull indicator for either kind
                        // of pull.
                        refreshView.onRefreshComplete();
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // pageIndex is left unchanged, so a later pull-up asks for the same page
                        // again.
                        refreshing = false;
                        ViewUtils.dismissLoadingDialog(SearchMediaAct.this);
                        refreshView.onRefreshComplete();

                    }
                });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        // Uses the text now in the field, so a pull-down searches for whatever is typed, even if
        // it was never submitted.
        requestSearchResult(binding.keywordsEt.getText().toString());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Uses the keywords of the last successful load, so later pages belong to the same search.
        requestSearchResult(lastKeywords);

    }
}
