/*
 * Shows a news item's detail header above a pull-to-refresh list of its comments, and lets the
 * user toggle the item's collection state on the server. init reads the item id and type from the
 * intent, wires the list and adapter, and starts the refresh indicator. A pull-down loads the
 * detail and the first comment page together, and a pull-up loads the next page; the page field
 * carries the paging state between these calls. The first successful comment load schedules
 * readNews five seconds later. A posted comment reports back through onCommentSuc, which reloads
 * the first page.
 */
package com.ixdator.internationalnews.module.info.view;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.databinding.ActInfoDetailBinding;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;
import com.ixdator.internationalnews.module.info.adapter.NewsDetailCommentAdapter;
import com.ixdator.internationalnews.module.info.bean.NewsDetailBean;
import com.ixdator.internationalnews.module.info.iview.IInfoDetailAct;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;

import java.util.ArrayList;

public class InfoDetailAct extends AbsInfoDetailAct implements PullToRefreshBase.OnRefreshListener2,IInfoDetailAct {
    private String id;
    /**
     * Read from the key_type extra (0 if absent); sent as source_type in every request, and passed
     * to the adapter as the boolean type == 1.
     */
    private int type;
    /**
     * Next comment page for a pull-up; starts at 1, goes back to 1 on every successful reload, and
     * advances only after a full page of 10.
     */
    private int page = 1;
    private NewsDetailCommentAdapter adapter;
    ActInfoDetailBinding binding;
    /**
     * Stays 0 until the first successful comment load, which sends message 0 and then increments
     * it, so later loads never schedule the read mark again.
     */
    private int read = 0;
    private InfoDetailPresenter presenter;
    /**
     * Created without a looper argument, so it binds to the thread that builds the activity, the
     * main thread, and readNews runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                readNews(id, type);
            }
        }
    };

    /**
     * Suffix appended to the review count on the title's right button; looked up once, when the
     * activity is constructed.
     */
    String followPostStr = Util.getString(R.string.follow_comment);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a read mark still waiting out its 5-second delay, so readNews is not called after
        // the activity is gone.
        handler.removeMessages(0);
    }

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_info_detail);
    }

    @Override
    protected void findView() {

    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    protected void init() {
        initTitle(R.string.details);
        presenter = new InfoDetailPresenter(this, this);
        type = getIntent().getIntExtra("key_type", 0);
        id = getIntent().getStringExtra("key_id");
        // Starts in pull-down-only mode; pull-up is turned on only after a comment page comes back
        // full.
        binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.recyclerView.setOnRefreshListener(this);
        binding.recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NewsDetailCommentAdapter(this, this,presenter, type == 1);
        binding.recyclerView.setAdapter(adapter);

        // Posted rather than called directly, so it runs on a later pass of the main loop after
        // init has returned.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.setRefreshing(true);
            }
        });
        newsId = id;
        typeStr = String.valueOf(type);
        initBottomView(binding.getRoot(),presenter);
        // Listener in effect until the detail arrives. Tag "0" sends 0 and any other tag sends 1.
        // requestServer4Detail replaces it on success.
        binding.cltBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cltIv.getTag().toString().equals("0")){
                    handleClt(0);
                }else {
                    handleClt(1);
                }
            }
        });
    }

    /**
     * i is the type sent to the server. On success the button flips: 0 leads to tag "1" with
     * clt_icon_h, and 1 leads to tag "0" with clt_icon_n. On failure only the loading dialog
     * closes, so the icon stays unchanged.
     */
    private void handleClt(int i) {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("member/addMemberCollection").tag(this).jsonParams(NetControllerV171.mergeJsonParam(new String[]{"dataId", "type","source_type"}, new String[]{id, String.valueOf(i),String.valueOf(type)})).enqueue(new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int code, BaseResponse o) {
                ViewUtils.dismissLoadingDialog(InfoDetailAct.this);
                if (i==1) {
                    binding.cltBtn.setTag("0");
                    binding.cltBtn.setImageResource(R.mipmap.clt_icon_n);
                } else if (i==0){
                    binding.cltBtn.setTag("1");
                    binding.cltBtn.setImageResource(R.mipmap.clt_icon_h);
                }
                SToast.showToast(o.getMsg());
            }

            @Override
            public void onFailure() {
                super.onFailure();
                ViewUtils.dismissLoadingDialog(InfoDetailAct.this);
            }
        });
    }

    /**
     * Header and first comment page are requested in parallel, and each response ends the refresh
     * animation on its own.
     */
    @Override
    public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
        requestServer4Detail();
        requestServer4Comment(152);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        requestServer4Comment(153);
    }


    // flag 152 reloads the first page, 153 loads the next page
    private void requestServer4Comment(final int flag) {
        // A reload asks for page 1 and resets paging once it succeeds. Flag 153 reuses page as it
        // was advanced by the last full page.
        NetControllerV171.post("review/reviewList").tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id", "source_type", "page"}, new String[]{id, String.valueOf(type), String.valueOf(flag == 152 ? 1 : page)}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsDetailCommentBean>>>() {
                    @Override
                    public void onSuccess(int i, BaseResponse<ArrayList<NewsDetailCommentBean>> postResBean) {
                        binding.recyclerView.onRefreshComplete();
                        if (read == 0) {
                            // mark the news as read after 5 seconds
                            handler.sendEmptyMessageDelayed(read, 5 * 1000);
                            read++;
                        }
                        // The reset must come before the size check, so that a full first page
                        // leaves page at 2, ready for the next pull-up.
                        if (flag == 152) {
                            page = 1;
                        }
                        // Trace: a reload returns 10 items, so page goes from 1 to 2 and mode
                        // becomes BOTH. A pull-up then sends page 2. If that returns 4 items, mode
                        // drops back to pull-down only and page stays 2. A null or empty list
                        // counts as short.
                        if(Util.isEmpty(postResBean.getData())||postResBean.getData().size()<10){
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        }else{
                            page++;
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        // A reload replaces the list, through refresh while the adapter's
                        // headBeans is still null and through refreshComment after that. A pull-up
                        // appends.
                        if (flag == 152) {
                            if (adapter.headBeans == null) {
                                adapter.refresh(postResBean.getData());
                            } else {
                                adapter.refreshComment(postResBean.getData());
                            }
                        } else if (flag == 153) {
                            adapter.loadMore(postResBean.getData());
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        binding.recyclerView.onRefreshComplete();
                    }
                });
    }

    /**
     * Sets the right button to the review count plus suffix, hands the header to the adapter, and
     * stores the share info. buttion_type 1 gives tag "1" with clt_icon_h; any other value gives
     * tag "0" with clt_icon_n.
     */
    private void requestServer4Detail() {
        NetControllerV171.post("news/detailData").tag(this).jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id"}, new String[]{id}))
                .enqueue(new GsonResponseHandler<BaseResponse<NewsDetailBean>>() {
                    @Override
                    public void onSuccess(int i, BaseResponse<NewsDetailBean> detailResponse) {
                        binding.recyclerView.onRefreshComplete();
                        rightTvBtn.setText(detailResponse.getData().getReviews_num()+followPostStr);
                        adapter.setHeaderData(detailResponse.getData());
                        shareInfoBean = detailResponse.getData().getShareInfo();
                        if (detailResponse.getData().getButtion_type()==1){
                            binding.cltBtn.setTag("1");
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_h);
                        }else {
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_n);
                            binding.cltBtn.setTag("0");
                        }

                        // Replaces the init listener on every successful detail load. It sends the
                        // current tag as type and the detail's source_type, then on success flips
                        // "0" to "1" or "1" to "0", without a toast.
                        binding.cltBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewUtils.showLoadingDialog(InfoDetailAct.this, true);
                                NetControllerV171.post("member/addMemberCollection").tag(InfoDetailAct.this).jsonParams(NetControllerV171.mergeJsonParam(new String[]{"dataId", "type","source_type"}, new String[]{id, binding.cltBtn.getTag().toString(),String.valueOf(detailResponse.getData().source_type)})).enqueue(new GsonResponseHandler<BaseResponse<NewsDetailBean>>() {
                                    @Override
                                    public void onSuccess(int i, BaseResponse<NewsDetailBean> o) {
                                        ViewUtils.dismissLoadingDialog(InfoDetailAct.this);
                                        if (binding.cltBtn.getTag().toString().equals("0")) {
                                            binding.cltBtn.setTag("1");
                                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_h);
                                        }else if (binding.cltBtn.getTag().toString().equals("1")) {
                                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_n);
                                            binding.cltBtn.setTag("0");
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                        super.onFailure();
                                        ViewUtils.dismissLoadingDialog(InfoDetailAct.this);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        binding.recyclerView.onRefreshComplete();
                    }
                });
    }


    /**
     * IInfoDetailAct callback after a comment posts. It clears the input, then reloads with flag
     * 152, which also resets page to 1.
     */
    @Override
    public void onCommentSuc() {
        clearEt();
        requestServer4Comment(152);
    }

    @Override
    public void onCommentFail() {

    }
}
