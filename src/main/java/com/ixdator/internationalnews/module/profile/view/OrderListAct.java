/*
 * Shows the user's orders in a pull-to-refresh list that pages ten at a time. It loads page one on
 * start and on pull-down (flag 152), and the stored page on pull-up (flag 153). The response
 * handler resets or advances the page counter, turns pull-up on or off from the size of the
 * returned list, and either replaces or appends the adapter rows.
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
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.databinding.ActOrderListBinding;
import com.ixdator.internationalnews.module.profile.adapter.MyOrderAdapter;
import com.ixdator.internationalnews.module.profile.bean.OrderBean;

import java.util.ArrayList;

public class OrderListAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    private ActOrderListBinding binding;
    private MyOrderAdapter adapter;
    /**
     * Next page number for pull-up; it only advances after a reply of 10 or more orders.
     */
    private int page = 1;
    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_order_list);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initTitle(R.string.my_order);
        binding.refreshListview.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.refreshListview.setOnRefreshListener(this);
        adapter = new MyOrderAdapter();
        binding.refreshListview.setAdapter(adapter);

        // The loading dialog is closed by the first request's success or failure callback.
        ViewUtils.showLoadingDialog(this, true);
        requestServer4Score(152);
    }

    @Override
    protected void findView() {

    }

    /**
     * Posts to the order list endpoint and expects the data to be a plain list of OrderBean rather
     * than a wrapper object.
     */
    private void requestServer4Score(final int flag) {
        NetControllerV171.post("member/memberOrderPageListData")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"page"},
                        new String[]{String.valueOf(flag == 152 ? 1 : page)}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<OrderBean>>>() {

                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<OrderBean>> response) {
                        binding.refreshListview.onRefreshComplete();
                        ViewUtils.dismissLoadingDialog(OrderListAct.this);
                        // The reset comes before the size check, so a full first page moves page
                        // from 1 to 2 rather than from an older value.
                        if (flag == 152)
                            page = 1;
                        // Fewer than 10 orders marks the last page and turns pull-up off. For
                        // example, replies of 10, 10 and 3 orders leave page at 3 after the third
                        // load.
                        if (Util.isEmpty(response.getData()) || response.getData().size() < 10) {
                            binding.refreshListview.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        } else {
                            page ++;
                            binding.refreshListview.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        if (!Util.isEmpty(response) && !Util.isEmpty(response.getData())){
                            if (flag == 152) {
                                adapter.refresh(response.getData());
                            } else if (flag == 153) {
                                adapter.loadMore(response.getData());
                            }
                        } else if (flag == 152) {
                            adapter.refresh(new ArrayList<OrderBean>());
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(OrderListAct.this);
                        binding.refreshListview.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        requestServer4Score(152);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        requestServer4Score(153);
    }
}
