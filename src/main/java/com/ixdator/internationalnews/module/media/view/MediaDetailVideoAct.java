/*
 * Shows a video news item. A player frame sized to a 375:210 ratio plays the key_url video, while
 * the comment list below works like the plain detail screen: detail and first comment page are
 * requested at start, a pull down repeats both, and a pull up fetches the next page. The detail
 * response fills the list header, share info, collect button tag and player thumbnail. The player
 * pauses and resumes with the activity, and back presses go to the player first. Five seconds
 * after the first successful comment load, readNews runs once.
 */
package com.ixdator.internationalnews.module.media.view;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.ixdator.internationalnews.databinding.ActInfoVideoDetailBinding;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;
import com.ixdator.internationalnews.module.info.adapter.NewsDetailCommentAdapter;
import com.ixdator.internationalnews.module.info.bean.NewsDetailBean;
import com.ixdator.internationalnews.module.info.iview.IInfoDetailAct;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;
import com.ixdator.internationalnews.module.info.view.AbsInfoDetailAct;

import java.util.ArrayList;

public class MediaDetailVideoAct extends AbsInfoDetailAct implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener, IInfoDetailAct {


    /**
     * Next comment page: reset to 1 by a refresh and advanced after each response of 10 or more
     * comments.
     */
    private int page = 1;
    private NewsDetailCommentAdapter adapter;

    ActInfoVideoDetailBinding binding;
    private InfoDetailPresenter presenter;
    private int type;
    private String id;
    private String menu;
    /**
     * Video address from the key_url extra; when it is empty, no playback is set up and no
     * thumbnail is loaded.
     */
    private String PATH_URL;
    private FrameLayout mFrame;
    private RelativeLayout mRelatviLayout;
    /**
     * Video frame height in pixels, set in setContentView before init applies it to mFrame.
     */
    private int videoH = 0;
    private boolean isPortraint = true;
    /**
     * Stays 0 until the delayed read message is posted, which stops further posts.
     */
    private int read = 0;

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
     * Latest detail response; null until the first detail request succeeds.
     */
    private NewsDetailBean detailBean;
    MyJzvdStd myJzvdStd;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending read message so readNews does not run after destruction.
        handler.removeMessages(0);
    }

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_info_video_detail);
        // Width times 210/375 with integer math: a 1080 pixel wide screen gives 226800 / 375 =
        // 604.
        videoH = Util.getwidth(this) * 210 / 375;
    }

    @Override
    protected void findView() {
        // Caches views from the binding; init sizes mFrame and init2 drives myJzvdStd.
        mFrame = binding.activityKechengDetailFrame;
        mRelatviLayout = binding.rela;
        myJzvdStd = binding.jzVideo;
    }

    @Override
    protected void init() {
        presenter = new InfoDetailPresenter(this, this);
        type = getIntent().getIntExtra("key_type", 0);
        id = getIntent().getStringExtra("key_id");
        menu = getIntent().getStringExtra("key_menu");
        PATH_URL = getIntent().getStringExtra("key_url");
        typeStr = String.valueOf(type);
        binding.activityKechengDetailBackBtn.setOnClickListener(this);

        binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.recyclerView.setOnRefreshListener(this);
        binding.recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NewsDetailCommentAdapter(this, this, presenter,type==1);
        binding.recyclerView.setAdapter(adapter);

        // Gives the video frame full width and the videoH height computed in setContentView.
        LinearLayout.LayoutParams params = new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoH);


        mFrame.setLayoutParams(params);

        // Both requests are queued together and may return in either order; each ends the refresh
        // indicator.
        requestServer4Detail();
        requestServer4Comment(152);
        newsId = id;
        initBottomView(binding.getRoot(), presenter);


        // init2 runs while the detail request is still only queued, so its thumbnail step depends
        // on whether detailBean has arrived.
        init2();

        binding.cltBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag "0" sends type 0, and any other tag sends type 1; success flips the tag, so
                // repeated clicks alternate.
                if (cltIv.getTag().toString().equals("0")) {
                    handleClt(0);
                } else {
                    handleClt(1);

                }
            }
        });



    }


    /**
     * type here is the action, 0 or 1, and shadows the field; this.type, the content type, is sent
     * as source_type.
     */
    private void handleClt(final int type) {

        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("member/addMemberCollection").tag(this)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(
                                new String[]{"dataId", "type", "source_type"},
                                new String[]{id, String.valueOf(type), String.valueOf(this.type)}

                        ))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(MediaDetailVideoAct.this);
                        // Type 1 leaves tag "0" with the n icon and type 0 leaves tag "1" with the
                        // h icon; failure keeps the previous state.
                        if (type == 1) {
                            binding.cltBtn.setTag("0");
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_n);
                        } else if (type == 0) {
                            binding.cltBtn.setTag("1");
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_h);
                        }

                        SToast.showToast(response.getMsg());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(MediaDetailVideoAct.this);
                    }
                });
    }

    private void init2() {
        // Without a URL the player is left unset and nothing starts.
        if (Util.isEmpty(PATH_URL)) {
            return;
        }

        myJzvdStd.setUp(PATH_URL, "");

        // Skipped while detailBean is still null.
        if (detailBean!=null)
        GlideUtil.loadImg(detailBean.image, myJzvdStd.thumbImageView);
        // Playback starts at once, without waiting for the detail response.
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

    // flag 152: refresh from first page, 153: load next page
    private void requestServer4Comment(final int flag) {

        // Flag 152 always asks for page 1; 153 asks for the stored page, which the last full
        // response has already advanced.
        NetControllerV171.post("review/reviewList").tag(this)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(
                                new String[]{"id", "source_type", "page"},
                                new String[]{id, String.valueOf(type), String.valueOf(flag == 152 ? 1 : page)}

                        ))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsDetailCommentBean>>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ArrayList<NewsDetailCommentBean>> response) {
                        binding.recyclerView.onRefreshComplete();
                        if (read == 0) {
                            // read is 0 here, so the message id is 0 as the handler expects; it is
                            // posted before read++ because afterwards the id would be 1 and
                            // ignored.
                            handler.sendEmptyMessageDelayed(read, 5000);
                            read++;
                        }

                        if (flag == 152)
                            MediaDetailVideoAct.this.page = 1;
                        // Example: a refresh returning 12 comments sets page to 2 and enables pull
                        // up; a pull up then asks for page 2, gets 3, leaves page at 2 and goes
                        // back to pull down only.
                        if (!Util.isEmpty(response.getData()) && response.getData().size() >= 10) {
                            MediaDetailVideoAct.this.page++;
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        }

                        // 152 replaces the adapter's comments; 153 appends them.
                        if (flag == 152)
                            MediaDetailVideoAct.this.adapter.refresh(response.getData());
                        else if (flag == 153)
                            MediaDetailVideoAct.this.adapter.loadMore(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        binding.recyclerView.onRefreshComplete();
                    }
                });
    }


    private void requestServer4Detail() {
        NetControllerV171.post("dynamic/detailData").tag(this)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(
                                new String[]{"id"},
                                new String[]{id}

                        ))
                .enqueue(new GsonResponseHandler<BaseResponse<NewsDetailBean>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<NewsDetailBean> response) {
                        binding.recyclerView.onRefreshComplete();
                        adapter.setHeaderData(response.getData());
                        // Kept so init2 can use the image for the player thumbnail; loaded here too.
                        detailBean = response.getData();
                        // With no video URL the player was never set up, so its thumbnail is left
                        // alone.
                        if (!Util.isEmpty(PATH_URL))
                            GlideUtil.loadImg(detailBean.image, myJzvdStd.thumbImageView);

                        shareInfoBean = response.getData().getShareInfo();

                        // buttion_type 1 gives tag "1" and the h icon; any other value gives tag
                        // "0" and the n icon, which the click handler reads.
                        if (response.getData().getButtion_type() == 1) {
                            binding.cltBtn.setTag("1");
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_h);
                        } else {

                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_n);
                            binding.cltBtn.setTag("0");
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        binding.recyclerView.onRefreshComplete();
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_kecheng_detail_backBtn:
                // The custom back button closes the activity directly rather than through
                // onBackPressed, so the player check there is skipped.
                finish();
                break;
            default:

                break;
        }

    }


    @Override
    public void onCommentSuc() {
        // Clears the input and reloads comments from page 1, which also resets page.
        clearEt();
        requestServer4Comment(152);
    }

    @Override
    public void onCommentFail() {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the library's current player along with the activity; onResume resumes it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }


    @Override
    public void onBackPressed() {

        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
