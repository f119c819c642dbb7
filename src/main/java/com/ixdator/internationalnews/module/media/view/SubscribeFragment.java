/*
 * Lists media news for one tab of MediaFrag, loaded from "media/pageListData" with the fragment's
 * type and a page number. requestServer takes flag 291 to reload from page 1 and replace the list,
 * or 292 to fetch the stored next page and append it. Type 0 loads as soon as init runs. Type 1
 * waits until the tab first becomes visible, which isInited tracks. A response with fewer than 10
 * news items turns pull-up loading off.
 */
package com.ixdator.internationalnews.module.media.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.databinding.InfoSubLayoutBinding;
import com.ixdator.internationalnews.module.media.adapter.SubscribeAdapter;
import com.ixdator.internationalnews.module.media.bean.MediaInfoBean;

/**
 * 关注与推荐界面
 */
public class SubscribeFragment extends BaseFragment implements  PullToRefreshBase.OnRefreshListener2{
    private InfoSubLayoutBinding binding;
    private SubscribeAdapter adapter;
    private int type;//0:推荐号，1我的关注号
    /**
     * Next page to request. It is reset to 1 by a successful refresh and advanced after each full
     * page of 10 news items.
     */
    private int page = 1;
    /**
     * Set the first time the type 1 tab becomes visible, so later visibility changes do not reload
     * it.
     */
    private boolean isInited;

    public static SubscribeFragment newInstance(int type) {
        SubscribeFragment fragment = new SubscribeFragment();
        // The type is set on the field and also stored in the arguments; onCreate reads it back
        // from the arguments, so a fragment the system recreates with the no-argument constructor
        // keeps its type.
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // The current field value is the default when the arguments lack "type".
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    protected View getContentView() {
        binding = InfoSubLayoutBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void init() {
        binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        // The second argument tells the adapter whether this is the type 0 tab.
        adapter = new SubscribeAdapter(getBaseActivity(), type == 0);
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.custom_divider_10dp));
        binding.recyclerView.getRefreshableView().addItemDecoration(itemDecoration);
        binding.recyclerView.setOnRefreshListener(this);

        // Type 1 does not load here; setUserVisibleHint starts its first load.
        if(type == 0) {
            requestServer(291);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible call for a type 1 tab triggers a load; every later call does
        // nothing.
        if(isVisibleToUser && !isInited && type == 1) {
            isInited = true;
            requestServer(291);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        requestServer(291);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        requestServer(292);
    }

    // flag 291: refresh from the first page, 292: load the next page
    private void requestServer(final int flag) {
        // The page sent is 1 for flag 291 and the stored page for any other flag.
        NetControllerV171.post("media/pageListData")
                     .tag(this)
                     .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"type", "page"}, new String[]{String.valueOf(type), String.valueOf(flag == 291 ? 1 : page)}))
                     .enqueue(new GsonResponseHandler<BaseResponse<MediaInfoBean>>() {
                         @Override
                         public void onSuccess(int statusCode, BaseResponse<MediaInfoBean> response) {
                             // The pull indicator is stopped first, so it also ends when the data
                             // turns out to be empty.
                             binding.recyclerView.onRefreshComplete();
                             if(flag == 291) {
                                 // page is reset before the size check, so a full first page moves
                                 // it on to 2.
                                 page = 1;
                             }
                             // Example: a refresh returns 10 items, so page goes from 1 to 2 and
                             // mode becomes BOTH. A pull-up then requests page 2 and gets 3 items,
                             // which are appended; mode drops back to pull-down only and page
                             // stays 2.
                             if(Util.isEmpty(response.getData()) || response.getData().mediaNewsList.size() < 10) {
                                 binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                             } else {
                                 ++page;
                                 binding.recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                             }

                             // With empty data the mode has already been updated, but the list is
                             // left as it was.
                             if(Util.isEmpty(response.getData())) {
                                 return;
                             }

                             if(flag == 291) {
                                 if(type == 0) {
                                     // Header data is set only for the type 0 tab, and only on a
                                     // refresh.
                                     adapter.setHeaderData(response.getData().mediaList);
                                 }

                                 adapter.refresh(response.getData().mediaNewsList);
                             } else if(flag == 292) {
                                 adapter.loadMore(response.getData().mediaNewsList);
                             }

                         }

                         @Override
                         public void onFailure() {
                             super.onFailure();
                             // On failure, page and the list are unchanged, so the same request
                             // can be repeated.
                             binding.recyclerView.onRefreshComplete();
                         }
                     });
    }
}
