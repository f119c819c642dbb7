/*
 * Lists the member's saved items in a pull-to-refresh list, loaded page by page from
 * member/memberCollectionPageListData. A pull down calls requestServer(152), which asks for page 1
 * and replaces the adapter's contents. A pull up calls requestServer(153), which asks for
 * pageIndex and appends. A full page of 20 rows enables pulling up for the next page, and a
 * shorter page turns it off.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.databinding.ActMyCltBinding;
import com.ixdator.internationalnews.module.profile.adapter.CltAdapter;
import com.ixdator.internationalnews.module.profile.bean.MyCltBean;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class MyCltAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    private ActMyCltBinding binding;
    private CltAdapter adapter;
    /**
     * Next page to ask for on load-more; it starts at 1 and moves on only after a full page.
     */
    private int pageIndex = 1;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_my_clt);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initTitle(R.string.profile_clt);
        // Only pull-down is allowed until the first full page arrives.
        binding.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.listView.setOnRefreshListener(this);
        binding.listView.setAdapter(adapter = new CltAdapter());
        // Posted so setRefreshing runs after the list is attached; init does not call
        // requestServer itself.
        binding.listView.post(new Runnable() {
            @Override
            public void run() {
                binding.listView.setRefreshing(true);
            }
        });
    }

    /**
     * @param flag 152 为刷新，153 为加载更多
     */
    private void requestServer(final int flag) {
        NetControllerV171.post("member/memberCollectionPageListData")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"page"}, new String[]{String.valueOf(flag == 152 ? 1 : pageIndex)}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<MyCltBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<MyCltBean>> response) {
                        binding.listView.onRefreshComplete();
                        // A refresh resets the page counter before the size check below moves it
                        // on.
                        if (flag == 152) {
                            pageIndex = 1;
                        }
                        // Worked case: a refresh returns 20 rows, so pageIndex goes from 1 to 2
                        // and the mode becomes BOTH. A pull up then asks for page 2; if it returns
                        // 7 rows, the mode drops back and pageIndex stays 2. A null data list also
                        // counts as the last page.
                        if (Util.isEmpty(response.getData()) || response.getData().size() < 20) {
                            binding.listView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        } else {
                            pageIndex++;
                            binding.listView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        if (flag == 152) {
                            adapter.refresh(response.getData());
                        } else {
                            adapter.loadMore(response.getData());
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // Failure only ends the refresh animation; pageIndex and the list contents
                        // are left as they are.
                        binding.listView.onRefreshComplete();
                    }
                });
    }

    @Override
    protected void findView() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        requestServer(152);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        requestServer(153);
    }
}
