/*
 * Shows a video news item. It fetches the item's detail and its comment list in parallel and fills
 * the comment adapter's header from the detail. It then either plays the video at once or shows a
 * pay overlay, which unlocks playback after a credits purchase. The item id, type and menu come
 * from the launch intent and are sent with every request. PATH_URL is taken from the first detail
 * response only, so later refreshes reload text and comments without restarting the player. Five
 * seconds after the first successful comment load, a handler message calls readNews once.
 */
package com.ixdator.internationalnews.module.info.view;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.customjzvd.MyJzvdStd;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;
import com.ixdator.internationalnews.module.info.adapter.NewsDetailCommentAdapter;
import com.ixdator.internationalnews.module.info.bean.NewsDetailBean;
import com.ixdator.internationalnews.module.info.iview.IInfoDetailAct;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;

import java.util.ArrayList;

public class InfoDetailVideoAct extends AbsInfoDetailAct implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener, IInfoDetailAct {

    private ImageButton activityKechengDetailBackBtn;
    private PullToRefreshRecyclerView recyclerView;
    private String id;
    private String menu;
    /**
     * Content type from the intent extra key_type, 10 when absent. It is sent as type or
     * source_type on every request, and the adapter receives whether it equals 1.
     */
    private int type;
    private NewsDetailCommentAdapter adapter;
    private LinearLayout rootLayout;
    private ImageView cltBtn;
    private InfoDetailPresenter presenter;
    private LinearLayout payPlayLayout;
    private ImageView thumbIv;
    private View alphaBlackView;
    private TextView scoreDescTv;
    private TextView payPayTv;
    MyJzvdStd myJzvdStd;
    private FrameLayout mFrame;

    /**
     * Video URL. It stays null until a detail response sets it and is never replaced after that,
     * so refreshes neither re-run the pay check nor restart playback.
     */
    private String PATH_URL ;

    /**
     * Next comment page for a pull-up. Each refresh resets it to 1, and it advances only when at
     * least 10 comments arrive.
     */
    private int page = 1;
    /**
     * Player frame height in pixels. setContentView computes it, and init applies it to the frame.
     */
    private int videoH = 0;
    /**
     * Counts queued read reports. The first comment load raises it from 0 to 1, so the delayed
     * readNews is queued once per activity.
     */
    private int read = 0;
    /**
     * Main-thread handler whose message 0 reports the current id and type through readNews.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                readNews(id, type);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending read report so readNews cannot run after the activity is gone.
        handler.removeMessages(0);
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses with the activity and continues in onResume.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected boolean isStatusBlackColor() {
        return false;
    }

    @Override
    protected boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_info_video_detail);
        // Keeps a 375:210 aspect ratio from the screen width. Multiplying before dividing keeps
        // integer precision: a width of 1080 gives 1080*210/375 = 604 (604.8 truncated).
        videoH = Util.getwidth(this)*210/375;
    }

    @Override
    protected void findView() {
        mFrame = (FrameLayout) findViewById(R.id.activity_kecheng_detail_frame);
        activityKechengDetailBackBtn = (ImageButton) findViewById(R.id.activity_kecheng_detail_backBtn);
        recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.recycler_view);
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        cltBtn = (ImageView) findViewById(R.id.clt_btn);
        payPlayLayout = (LinearLayout) findViewById(R.id.pay_play_layout);
        thumbIv = (ImageView) findViewById(R.id.thumb_iv);
        alphaBlackView = findViewById(R.id.alpha_black_view);
        scoreDescTv = (TextView) findViewById(R.id.score_desc_tv);
        payPayTv = (TextView) findViewById(R.id.pay_pay_tv);
        myJzvdStd = (MyJzvdStd) findViewById(R.id.jz_video);
    }

    @Override
    protected void init() {
        presenter = new InfoDetailPresenter(this, this);
        // Missing extras give type 10 and a null id and menu, and every request below sends these
        // values as they are.
        type = getIntent().getIntExtra("key_type", 10);
        id = getIntent().getStringExtra("key_id");
        menu = getIntent().getStringExtra("key_menu");
        //加入返回监听
        activityKechengDetailBackBtn.setOnClickListener(this);
        recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        recyclerView.setOnRefreshListener(this);
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NewsDetailCommentAdapter(this, this, presenter, type == 1);
        recyclerView.setAdapter(adapter);

        // Video frame: full width, height scaled to 375:210
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, videoH);
        mFrame.setLayoutParams(linearParams);
        // The detail and comment requests run in parallel, so either may finish first. The comment
        // callback checks whether the header has already been set.
        requestServer4Detail();
        requestServer4Comment(152);
        newsId = id;
        typeStr = String.valueOf(type);
        initBottomView(rootLayout, presenter);
        if (!Util.isEmpty(PATH_URL)){
            init2("");
        }

        cltBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tag of "0" on cltIv sends request type 0. Any other tag sends type 1.
                if (cltIv.getTag().toString().equals("0")) {
                    handleClt(0);
                } else {
                    handleClt(1);
                }
            }
        });
    }

    /**
     * Sends a collection request for this item. On success, type 0 switches the button to
     * clt_icon_h with tag "1", and type 1 switches it to clt_icon_n with tag "0". The parameter
     * shadows the field, so this.type supplies source_type.
     */
    private void handleClt(final int type) {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("member/addMemberCollection")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"dataId", "type", "source_type"},
                        new String[]{id, String.valueOf(type), String.valueOf(this.type)}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse entity) {
                        ViewUtils.dismissLoadingDialog(InfoDetailVideoAct.this);
                        if (type == 1) {
                            cltBtn.setTag("0");
                            cltBtn.setImageResource(R.mipmap.clt_icon_n);
                        } else if (type == 0) {
                            cltBtn.setTag("1");
                            cltBtn.setImageResource(R.mipmap.clt_icon_h);
                        } else {
                            SToast.showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(InfoDetailVideoAct.this);
                    }
                });
    }

    /**
     * Starts PATH_URL with an empty title and uses image as the thumbnail. It returns at once
     * while no URL is known, so calling it before the detail response has no effect.
     */
    private void init2(String image) {
        if (Util.isEmpty(PATH_URL)) return;
        myJzvdStd.setUp(PATH_URL,"");
        GlideUtil.loadImg(image,myJzvdStd.thumbImageView);
        myJzvdStd.startVideo();
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        requestServer4Detail();
        requestServer4Comment(152);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        requestServer4Comment(153);
    }

    /**
     * 加载评论：153加载更多，152刷新
     */
    private void requestServer4Comment(final int flag) {
        // Flag 152 requests page 1 and replaces the list; 153 requests page and appends. Example:
        // a refresh returning 10 comments sets page to 2 and enables pull-up. A pull-up for page 2
        // returning 4 leaves page at 2 and limits the list to pull-down.
        NetControllerV171.post("review/reviewList")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"id", "source_type", "page"},
                        new String[]{id, String.valueOf(type), String.valueOf(flag == 152 ? 1 : page)}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsDetailCommentBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<NewsDetailCommentBean>> bean) {
                        recyclerView.onRefreshComplete();
                        // Only the first successful load queues the read report, five seconds
                        // later. Because read is still 0 when sent, the message code is 0.
                        if (read == 0){
                            handler.sendEmptyMessageDelayed(read,5000);
                            read++;
                        }
                        // A refresh restarts the count before the size check below advances it.
                        if (flag == 152) {
                            page = 1;
                        }
                        // Fewer than 10 items, or none at all, is taken as the last page.
                        if (!Util.isEmpty(bean.getData()) && bean.getData().size() >= 10) {
                            page++;
                            recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        }
                        if (flag == 152){
                            // While the detail has not yet set the header beans, the whole adapter
                            // is refreshed. Otherwise only the comments are replaced and the
                            // header is kept.
                            if (adapter.headBeans == null) {
                                adapter.refresh(bean.getData());
                            } else {
                                adapter.refreshComment(bean.getData());
                            }
                        } else if (flag == 153){
                            adapter.loadMore(bean.getData());
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        recyclerView.onRefreshComplete();
                    }
                });
    }

    /**
     * 加载详情
     */
    private void requestServer4Detail() {
        NetControllerV171.post("news/detailData")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"id", "type", "menu"},
                        new String[]{id, String.valueOf(type), type == 0 ? menu : ""}))
                .enqueue(new GsonResponseHandler<BaseResponse<NewsDetailBean>>() {
                    @Override
                    public void onSuccess(int statusCode, final BaseResponse<NewsDetailBean> bean) {
                        recyclerView.onRefreshComplete();
                        // The header and share data are stored before the early return below, so
                        // every refresh updates them.
                        adapter.setHeaderData(bean.getData());
                        shareInfoBean = bean.getData().getShareInfo();
                        // A Buttion_type of 1 gives tag "1" with clt_icon_h, and any other value
                        // gives tag "0" with clt_icon_n. handleClt keeps the tag and icon matched
                        // the same way.
                        if (bean.getData().getButtion_type() == 1){
                            cltBtn.setTag("1");
                            cltBtn.setImageResource(R.mipmap.clt_icon_h);
                        } else {
                            cltBtn.setImageResource(R.mipmap.clt_icon_n);
                            cltBtn.setTag("0");
                        }
                        // Once a URL is known, later detail responses stop here. Refreshes
                        // therefore never restart the player or repeat the pay check.
                        if (!Util.isEmpty(PATH_URL)) return;
                        PATH_URL = bean.getData().getVideo();
                        // The pay overlay shows when the item costs credits and buyStatus is
                        // neither 0 nor 2. For example, credits 5 with buyStatus 1 shows the
                        // overlay, while credits 0 or buyStatus 2 plays at once.
                        if (bean.getData().credits > 0 && bean.getData().buyStatus != 0 && bean.getData().buyStatus != 2){
                            payPlayLayout.setVisibility(View.VISIBLE);
                            thumbIv.setVisibility(View.VISIBLE);
                            alphaBlackView.setVisibility(View.VISIBLE);
                            GlideUtil.loadImg(bean.getData().image, thumbIv);
                            // need_score_watch is a format string that receives the credit count.
                            scoreDescTv.setText(String.format(Util.getString(R.string.need_score_watch), bean.getData().credits));
                            payPayTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // source_type comes from the detail bean captured by this
                                    // callback, not from the activity's type field.
                                    buyCourse(String.valueOf(bean.getData().source_type));
                                }
                            });
                        } else {
                            init2(bean.getData().image);
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        recyclerView.onRefreshComplete();
                    }
                });
    }

    /**
     * 购买视频
     * @param source_type
     */
    private void buyCourse(String source_type) {
        // Buys access to this item with credits. A success callback removes the overlay and starts
        // PATH_URL with no thumbnail image.
        ViewUtils.showLoadingDialog(this, false);
        NetControllerV171.post("member/memberVideoCredits")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"dataId", "source_type"},
                        new String[]{id, source_type}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse bean) {
                        payPlayLayout.setVisibility(View.GONE);
                        alphaBlackView.setVisibility(View.GONE);
                        thumbIv.setVisibility(View.GONE);
                        init2("");
                        SToast.showToast(bean.getMsg());
                        ViewUtils.dismissLoadingDialog(InfoDetailVideoAct.this);
                    }

                    @Override
                    public void onFailure() {
                        // On failure the overlay and its pay button stay in place.
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(InfoDetailVideoAct.this);
                    }
                });

    }

    @Override
    public void onClick(View v) {
        // Only the back button uses this listener, and any other id is ignored.
        int i = v.getId();
        if (i == R.id.activity_kecheng_detail_backBtn) {
            finish();

        }
    }

    @Override
    public void onCommentFail() {

    }

    @Override
    public void onCommentSuc() {
        // After a comment is posted, the input is cleared and comments reload from page 1, which
        // also resets paging.
        clearEt();
        requestServer4Comment(152);
    }
}
