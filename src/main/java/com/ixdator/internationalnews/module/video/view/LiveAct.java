/*
 * Shows the detail screen of one live item, whose id comes from the "key_id" intent extra. init
 * sizes the video frame, wires the collect button and requests the item's details. On success the
 * live_status picks one of three ways to show the media: a LivePlayer stream on the surface view,
 * a still image with a booking button, or a recorded video in the Jzvd player. It then builds the
 * info and comment fragments and the bottom bar. The fragments list and curPosition are shared by
 * SwitchFragment and the tab clicks, so the tabs only work after the details have loaded.
 */
package com.ixdator.internationalnews.module.video.view;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.jzvd.Jzvd;
import cn.nodemedia.LivePlayer;
import cn.nodemedia.LivePlayerDelegate;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.customjzvd.MyJzvdStd;
import com.ixdator.internationalnews.databinding.ActLiveBinding;
import com.ixdator.internationalnews.module.info.iview.IInfoDetailAct;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;
import com.ixdator.internationalnews.module.info.view.AbsInfoDetailAct;
import com.ixdator.internationalnews.module.video.bean.LiveDetailBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The liveDetailBean and id fields are filled by the detail request and read by the collect,
 * booking and playback code that runs afterwards.
 */
public class LiveAct extends AbsInfoDetailAct implements View.OnClickListener, IInfoDetailAct {
    private ActLiveBinding binding;
    private InfoDetailPresenter presenter;
    private List<BaseFragment> fragments;
    private int curPosition;
    private FragmentTransaction fTransaction;
    private FragmentManager fManager;
    private String id;
    private LiveDetailBean liveDetailBean;

    private FrameLayout mFrame;
    private int videoH = 0;
    private boolean isPortraint = true;

    MyJzvdStd myJzvdStd;
    String outTsPath;

    int tsID;
    SurfaceView sv;
    float srcWidth;
    float srcHeight;
    DisplayMetrics dm;
    boolean isPlaying;

    /**
     * Runs LivePlayer events on the thread that created it. Each event is logged with a timestamp,
     * but only 1104 changes anything. Its text has the form "WxH" and is split on "x"; for
     * "1280x720", srcWidth is 1280 and srcHeight is 720, and the surface is then resized.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss:SSS");
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            String str = formatter.format(curDate);
            StringBuffer buffer = new StringBuffer();
            buffer.append(str).append(" - ").append(msg.getData().getString("msg")).append("\r\n");
            System.out.println("aealaeal>>>" + buffer.toString());
            switch (msg.what) {
                case 1000:
                case 1001:
                case 1002:
                case 1003:
                case 1004:
                case 1005:
                    break;
                case 1104: //视频的宽和高
                    String[] res = msg.getData().getString("msg").split("x");
                    srcWidth = Integer.valueOf(res[0]);
                    srcHeight = Integer.valueOf(res[1]);
                    doVideoFix();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_live);
        dm = getResources().getDisplayMetrics();
        // The frame height keeps a 375:210 ratio to the screen width. The product is taken before
        // the integer division, so a width of 1080 gives 226800 / 375 = 604.
        videoH = Util.getwidth(this) * 210 / 375;
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void findView() {
        sv = binding.surfaceview1;
        mFrame = binding.activityKechengDetailFrame;
        myJzvdStd = binding.jzVideo;
        binding.activityKechengDetailBackBtn.setOnClickListener(this);
    }

    private void initImg(String thumbUrl) {
        GlideUtil.loadImg(thumbUrl, binding.thumbIv);
        binding.thumbIv.setVisibility(View.VISIBLE);
        binding.rela.setVisibility(View.GONE);
        binding.surfaceview1.setVisibility(View.GONE);
    }

    /**
     * Starts the stream. The delegate only wraps each event id and text in a Message, so all
     * handling happens in handler and not in the callback.
     */
    private void initLive(String url) {
        binding.rela.setVisibility(View.GONE);
        LivePlayer.init(this);
        LivePlayer.setDelegate(new LivePlayerDelegate() {
            @Override
            public void onEventCallback(int evtID, String msg) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("msg", msg);
                message.setData(bundle);
                message.what = evtID;
                handler.sendMessage(message);
            }
        });
        LivePlayer.setUIVIew(sv);//视频的.容器
        LivePlayer.setBufferTime(Integer.valueOf("1000"));
        LivePlayer.setMaxBufferTime(Integer.valueOf("2000"));
        LivePlayer.startPlay(url);//直播流地址
    }


    /**
     * Plays a recorded video. An empty url returns before setUp, which leaves the player without a
     * source. liveDetailBean must already be set, because its image is used as the thumbnail.
     */
    private void init2(String url) {
        if (Util.isEmpty(url)) {
            return;
        }
        myJzvdStd.setUp(url, "");
        GlideUtil.loadImg(liveDetailBean.live_image, myJzvdStd.thumbImageView);
        myJzvdStd.startVideo();
    }

    @Override
    protected void init() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, videoH);
        mFrame.setLayoutParams(lp);
        presenter = new InfoDetailPresenter(this, this);
        binding.cltBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until the details have loaded, because handleClt reads
                // source_type from the bean. Tag "0" means the item is not collected, so it sends
                // type 0 to add it; any other tag sends 1 to remove it.
                if (liveDetailBean == null) return;
                if (binding.cltBtn.getTag().toString().equals("0")) {
                    handleClt(0);
                } else {
                    handleClt(1);
                }
            }
        });
        id = getIntent().getStringExtra("key_id");
        requestLiveDetail();
    }

    private void requestLiveDetail() {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("live/detailData").tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"dataId"}, new String[]{id}))
                .enqueue(new GsonResponseHandler<BaseResponse<LiveDetailBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<LiveDetailBean> response) {
                        ViewUtils.dismissLoadingDialog(LiveAct.this);
                        liveDetailBean = response.getData();
                        // A status of 2 streams the RTMP url and 1 shows only the image. Every
                        // other value plays play_url.
                        if (liveDetailBean.live_status == 2) {
                            initLive(liveDetailBean.play_stream_rtmp_url);
                        } else if (liveDetailBean.live_status == 1) {
                            initImg(liveDetailBean.live_image);
                        } else {
                            init2(liveDetailBean.play_url);
                        }
                        // The tag mirrors isCollection as a string and is the state the collect
                        // button's click handler reads later.
                        binding.cltBtn.setTag(String.valueOf(liveDetailBean.isCollection));
                        if (liveDetailBean.isCollection == 1) {
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_h);
                        } else {
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_n);
                        }
                        fManager = getSupportFragmentManager();
                        fragments = new ArrayList<>();
                        //将这些片断添加进List中
                        fragments.add(LiveFrag.newInstance(response.getData()));
                        fragments.add(LiveCommentFrag.newInstance(response.getData(), presenter));
                        // The replace puts the comment fragment into the container first. The
                        // two-argument call then hides it and adds LiveFrag, so both fragments
                        // stay added, the info tab shows first and curPosition becomes 0.
                        SwitchFragment(fragments.get(1));
                        LiveAct.this.SwitchFragment(fragments.get(1), fragments.get(0));
                        binding.liveTv.setOnClickListener(LiveAct.this);
                        binding.interactionTv.setOnClickListener(LiveAct.this);
                        binding.commentTv.setOnClickListener(LiveAct.this);
                        shareInfoBean = response.getData().shareInfo;
                        initBottomView2(binding.getRoot(), presenter);
                        typeStr = "40";
                        newsId = response.getData().id;
                        // Booking applies only to status 1. The click listener is attached only
                        // while the item is not yet booked.
                        if (liveDetailBean.live_status == 1) {
                            binding.liveBookTv.setVisibility(View.VISIBLE);
                            if (liveDetailBean.isLiveBook == 0) {
                                binding.liveBookTv.setText(Util.getString(R.string.no_prepare_order));
                                binding.liveBookTv.setOnClickListener(LiveAct.this);
                            } else {
                                binding.liveBookTv.setText(Util.getString(R.string.has_prepare_order));
                            }
                        } else {
                            binding.liveBookTv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(LiveAct.this);
                    }
                });
    }


    /**
     * Hides from and then either adds or shows to, depending on whether to is already added.
     * curPosition is updated only when the two differ. commitAllowingStateLoss lets the switch go
     * through even after the state has been saved.
     */
    public void SwitchFragment(BaseFragment from, BaseFragment to) {
        if (from == null || to == null) {
            return;
        }
        if (from != to) {
            fTransaction = fManager.beginTransaction();
            if (!to.isAdded()) {
                //隐藏当前的fragment，add下一个到Activity中
                fTransaction.hide(from).add(R.id.fragment,
                        to).show(to).commitAllowingStateLoss();
            } else if (to.isAdded()) {
                //隐藏当前的fragment，显示下一个
                fTransaction.hide(from);
                fTransaction.show(to);
                fTransaction.commitAllowingStateLoss();
            }
            curPosition = fragments.indexOf(to);
        }
    }

    /**
     * Replaces whatever the container holds with target. curPosition is left unchanged.
     */
    public void SwitchFragment(BaseFragment target) {
        if (target == null)
            return;
        fTransaction = fManager.beginTransaction();
        fTransaction.replace(R.id.fragment, target).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only status 2 started LivePlayer, so only then is there a stream to stop.
        if (liveDetailBean != null && liveDetailBean.live_status == 2) {
            LivePlayer.stopPlay();
        }
    }

    /**
     * Fits the video inside the screen and keeps its aspect ratio. On a 1080x1920 screen (ratio
     * 0.5625) a 1280x720 video has a ratio of 1.78, which is larger. So width stays 1080 and
     * height becomes 720*1080/1280 = 607.5, cast to 607.
     */
    private void doVideoFix() {
        float dWidth = dm.widthPixels;
        float dHight = dm.heightPixels;
        //计算视频输出高宽
        float width = dWidth;
        float height = dHight;
        float ratioSrc = srcWidth / srcHeight;//视频本身高宽比
        float ratioDst = dWidth / dHight;//计算输出区域的高宽比
        if (ratioSrc <= ratioDst) {
            //以屏幕高度为基准
            width = srcWidth * height / srcHeight;
        } else {
            //以屏幕宽度为基准
            height = srcHeight * width / srcWidth;
        }
        //输出
        ViewGroup.LayoutParams lp = sv.getLayoutParams();
        lp.width = (int) width;
        lp.height = (int) height;
        sv.setLayoutParams(lp);
    }

    /**
     * Type 0 adds the collection and type 1 removes it. Only on success are the tag and icon
     * flipped, so a failure leaves the button's state as it was.
     */
    private void handleClt(final int type) {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("member/addMemberCollection").tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"dataId", "type", "source_type"},
                        new String[]{id, String.valueOf(type), String.valueOf(liveDetailBean.source_type)}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(LiveAct.this);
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
                        ViewUtils.dismissLoadingDialog(LiveAct.this);
                    }
                });
    }

    /**
     * The two tabs swap text colours and indicators, then switch from the fragment at curPosition
     * to the chosen one. They rely on fragments having been built by the detail response.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_kecheng_detail_backBtn) {
            finish();
        } else if (v == binding.liveTv) {
            binding.liveTv.setTextColor(Color.parseColor("#cba051"));
            binding.interactionTv.setTextColor(Color.parseColor("#222222"));
            binding.liveView.setVisibility(View.VISIBLE);
            binding.interactionView.setVisibility(View.INVISIBLE);
            SwitchFragment(fragments.get(curPosition), fragments.get(0));
        } else if (v == binding.interactionTv) {
            binding.liveTv.setTextColor(Color.parseColor("#222222"));
            binding.interactionTv.setTextColor(Color.parseColor("#cba051"));
            binding.liveView.setVisibility(View.INVISIBLE);
            binding.interactionView.setVisibility(View.VISIBLE);
            SwitchFragment(fragments.get(curPosition), fragments.get(1));
        } else if (v == binding.commentTv) {
            showCommentDg(null);
        } else if (v == binding.liveBookTv) {
            prepareOrder();
        }
    }

    /**
     * Books the live item with a fixed source_type of "40".
     */
    private void prepareOrder() {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("member/addMemberLiveBook").tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"dataId", "source_type"},
                        new String[]{id, "40"}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(LiveAct.this);
                        // The label changes, and its listener is removed to block a second
                        // booking, only when the server message equals this exact success text.
                        // Any other message is just shown in the toast.
                        if (response.getMsg().equals("预约成功！")) {
                            binding.liveBookTv.setText(Util.getString(R.string.has_prepare_order));
                            binding.liveBookTv.setOnClickListener(null);
                        }
                        SToast.showToast(response.getMsg());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(LiveAct.this);
                    }
                });
    }

    /**
     * After a comment is posted, the input is cleared and the comments reload from page 1.
     * performClick then runs the interaction-tab branch of onClick so the list is visible.
     */
    @Override
    public void onCommentSuc() {
        clearEt();
        ((LiveCommentFrag) fragments.get(1)).requestServer4Comment(291);
        binding.interactionTv.performClick();
    }

    @Override
    public void onCommentFail() {

    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the Jzvd player in step with the activity lifecycle.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
