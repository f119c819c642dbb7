/*
 * Shows a course detail: a video area, three tabbed pages, buying with credits, and a collection
 * toggle. init sizes the video frame and requests the detail at once. When the detail arrives, the
 * intro, catalog and comment pages are built from it and added to one container. Tab listeners are
 * attached at that point, and the paid state is taken from buyStatus. The fragments list and
 * curPosition are shared by SwitchFragment and onClick to hide the current page and show the
 * chosen one. The buy button either buys the course or, once it is paid, opens the first catalog
 * item. init2 plays a video only when the course is paid or the caller allows watching.
 */
package com.ixdator.internationalnews.module.info.view;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jzvd.Jzvd;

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
import com.ixdator.internationalnews.databinding.ActInfoVideoMasterDetailBinding;
import com.ixdator.internationalnews.module.info.adapter.NewsDetailCommentAdapter;
import com.ixdator.internationalnews.module.info.bean.InfoDetailMasterBean;
import com.ixdator.internationalnews.module.info.iview.IInfoDetailAct;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class InfoDetailMasterAct extends AbsInfoDetailAct implements View.OnClickListener,IInfoDetailAct {
    private String id;
    private String menu;

    private int type;
    private int page = 1;
    private NewsDetailCommentAdapter adapter;
    ActInfoVideoMasterDetailBinding binding;
    /**
     * Null until the detail request succeeds; init2 reads its image, so it must only run after
     * that.
     */
    InfoDetailMasterBean detailMasterBean;
    private RelativeLayout mRelatviLayout;
    private FrameLayout mFrame;
    private MyJzvdStd myJzvdStd;
    private FragmentManager fManager;
    private FragmentTransaction fTransaction;
    /**
     * Index 0 is intro, 1 is catalog and 2 is comments; the list stays null until the detail
     * succeeds.
     */
    private List<BaseFragment> fragments;
    /**
     * Index in fragments of the page now shown; starts at 0 and is updated only by the
     * two-argument SwitchFragment.
     */
    private int curPosition;
    private int videoH = 0;
    private boolean isPortraint = true;
    private int read = 0;
    private InfoDetailPresenter presenter;
    /**
     * Calls readNews when message 0 arrives; onDestroy removes any that are still pending.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player, so playback stops along with the activity.
        Jzvd.releaseAllVideos();
        handler.removeMessages(0);
    }

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_info_video_master_detail);
        // Height for a 375:210 frame at full screen width. The code multiplies before dividing to
        // keep precision, so a width of 1080 gives 226800 / 375 = 604 after truncation.
        videoH = (Util.getwidth(this) * 210) / 375;
    }

    @Override
    protected void findView() {
        mFrame = binding.activityKechengDetailFrame;
        mRelatviLayout = binding.rela;
        myJzvdStd = binding.jzVideo;
    }

    protected void init() {
        presenter = new InfoDetailPresenter(this, this);
        // Fixed at 30 on this screen. It is the source_type sent by handleClt and, through
        // typeStr, by buyCourse. It also makes the adapter flag type == 1 false.
        type = 30;
        id = getIntent().getStringExtra("key_id");
        menu = getIntent().getStringExtra("key_menu");
        typeStr = String.valueOf(type);
        newsId = id;
        binding.activityKechengDetailBackBtn.setOnClickListener(this);
        adapter = new NewsDetailCommentAdapter(this, this,presenter, type == 1);
        // -1 is MATCH_PARENT, so the frame spans the width at the computed videoH height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, videoH);
        mFrame.setLayoutParams(params);
        initBottomView(binding.getRoot(),presenter);
        // Tag "0" sends 0 and any other tag sends 1. Unlike the news screen, this listener stays
        // in place after the detail loads.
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
        binding.buyBtn.setOnClickListener(this);
        // Loads the course detail right away instead of waiting for a pull-down.
        requestServer4Detail();
    }

    /**
     * On success, 0 turns the button to tag "1" with clt_icon_h and 1 turns it to tag "0" with
     * clt_icon_n, and the server message is shown as a toast. On failure the icon is left
     * unchanged.
     */
    private void handleClt(int i) {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("member/addMemberCollection").tag(this).jsonParams(NetControllerV171.mergeJsonParam(new String[]{"dataId", "type","source_type"}, new String[]{id, String.valueOf(i),String.valueOf(type)})).enqueue(new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int code, BaseResponse o) {
                ViewUtils.dismissLoadingDialog(InfoDetailMasterAct.this);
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
                ViewUtils.dismissLoadingDialog(InfoDetailMasterAct.this);
            }
        });
    }

    private String PATH_URL;
    /**
     * Refuses with a toast unless canwatch or isPay is true. Otherwise it hides the static
     * thumbnail, points the player at playUrl with an empty title, loads the course image as the
     * player's thumbnail and starts playback.
     */
    public void init2(boolean canwatch,String playUrl) {
        if(!canwatch&&!isPay){
            SToast.showToast(R.string.buy_first_by_score);
            return;
        }
        binding.thumbIv.setVisibility(View.GONE);
        PATH_URL = playUrl;
        myJzvdStd.setVisibility(View.VISIBLE);
        myJzvdStd.setUp(PATH_URL, "");
        Glide.with(this).load(detailMasterBean.image).into(myJzvdStd.thumbImageView);
        myJzvdStd.startVideo();
    }

    private void requestServer4Detail() {
        ViewUtils.showLoadingDialog(this, false);
        NetControllerV171.post("course/courseDetail").tag(this).jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id"}, new String[]{id}))
                .enqueue(new GsonResponseHandler<BaseResponse<InfoDetailMasterBean>>() {
                    @Override
                    public void onSuccess(int i, BaseResponse<InfoDetailMasterBean> detailResponse) {
                        detailMasterBean = detailResponse.getData();
                        fManager = getSupportFragmentManager();
                        fragments = new ArrayList<BaseFragment>();
                        fragments.add(MasterIntroFrag.newInstance(detailResponse.getData()));
                        fragments.add(MasterCatelogFrag.newInstance(detailResponse.getData()));
                        fragments.add(MasterCommentFrag.newInstance(detailResponse.getData(), presenter));
                        // Replace first puts the comment page in the container. The next two calls
                        // add catalog and then intro, each hiding the one before. All three end up
                        // added, only intro is visible and curPosition is 0, so later tab switches
                        // only hide and show.
                        SwitchFragment(fragments.get(2));
                        SwitchFragment(fragments.get(2), fragments.get(1));
                        SwitchFragment(fragments.get(1), fragments.get(0));
                        shareInfoBean = detailResponse.getData().shareInfo;
                        if (detailResponse.getData().buttion_type==1){
                            binding.cltBtn.setTag("1");
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_h);
                        }else {
                            binding.cltBtn.setImageResource(R.mipmap.clt_icon_n);
                            binding.cltBtn.setTag("0");
                        }
                        // Tab listeners are attached only here, after fragments exists, because
                        // onClick indexes into it.
                        binding.introTv.setOnClickListener(InfoDetailMasterAct.this);
                        binding.catalogTv.setOnClickListener(InfoDetailMasterAct.this);
                        binding.commentTv.setOnClickListener(InfoDetailMasterAct.this);
                        // A buyStatus of 0 or 2 counts as paid; the buy button then reads
                        // right_now_watch, and buyCourse and init2 both test this flag.
                        isPay = detailResponse.getData().buyStatus == 0||detailResponse.getData().buyStatus == 2;
                        if(isPay){
                            binding.buyTv.setText(Util.getString(R.string.right_now_watch));
                        }
                        GlideUtil.loadImg(detailResponse.getData().image,binding.thumbIv);
                        ViewUtils.dismissLoadingDialog(InfoDetailMasterAct.this);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(InfoDetailMasterAct.this);
                    }
                });
    }

    private boolean isPay = false;

    /**
     * Does nothing once paid. On success it marks the course paid and relabels the button without
     * reloading the detail. On failure only the dialog closes, and isPay stays false.
     */
    private void buyCourse(){
        if(isPay)return;
        ViewUtils.showLoadingDialog(this,false);
        NetControllerV171.post("member/memberVideoCredits").tag(this).jsonParams(NetControllerV171.mergeJsonParam(new String[]{"dataId","source_type"},new String[]{id,typeStr})).enqueue(new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int i, BaseResponse o) {
                isPay = true;
                SToast.showToast(o.getMsg());
                ViewUtils.dismissLoadingDialog(InfoDetailMasterAct.this);
                binding.buyTv.setText(Util.getString(R.string.right_now_watch));

            }

            @Override
            public void onFailure() {
                super.onFailure();
                ViewUtils.dismissLoadingDialog(InfoDetailMasterAct.this);
            }
        });
    }
    /***
     * 切换Fragment
     * @param from 待隐藏的Fragment
     * @param to 待显示的Fragment
     */
    public void SwitchFragment(BaseFragment from, BaseFragment to) {
        if (from == null || to == null)
            return;
        if (from == to) {
            return;
        }
        // commitAllowingStateLoss lets the commit go through even after the activity has saved its
        // state, as a late network callback could trigger; such a change may be lost on restore.
        fTransaction = fManager.beginTransaction();
        // A page not yet in the container is added and shown; one already added is only shown
        // again, so its view and state are kept.
        if (!to.isAdded()) {
            fTransaction.hide(from).add(R.id.fragment, to).show(to).commitAllowingStateLoss();
        } else {
            if (to.isAdded()) {
                fTransaction.hide(from);
                fTransaction.show(to);
                fTransaction.commitAllowingStateLoss();
            }
        }
        // indexOf would give -1 for a fragment outside the list; every caller in this class passes
        // a list member.
        curPosition = fragments.indexOf(to);
    }

    /***
     * 显示指定的Fragment
     * @param fg 待显示的Fragment
     */
    public void SwitchFragment(BaseFragment fg) {
        if (fg == null)
            return;
        // Replace removes whatever the container holds. It leaves curPosition untouched and is
        // used only for the first page during setup.
        fTransaction = fManager.beginTransaction();
        fTransaction.replace(R.id.fragment, fg).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // The back button is handled by id; tab and buy clicks fall through to the view
        // comparisons below.
        switch (v.getId()){
            case R.id.activity_kecheng_detail_backBtn:
            finish();
            break;
            default:
                break;
        }
        // Each tab gives its own label the #cba051 color and its underline, gives the other two
        // #222222 and hides their underlines, then switches from the current page.
        if(v == binding.introTv){
            binding.introTv.setTextColor(Color.parseColor("#cba051"));
            binding.catalogTv.setTextColor(Color.parseColor("#222222"));
            binding.commentTv.setTextColor(Color.parseColor("#222222"));
            binding.introView.setVisibility(View.VISIBLE);
            binding.catalogView.setVisibility(View.INVISIBLE);
            binding.commentView.setVisibility(View.INVISIBLE);
            SwitchFragment(fragments.get(curPosition), fragments.get(0));

        } else if (v == binding.catalogTv) {
            binding.introTv.setTextColor(Color.parseColor("#222222"));
            binding.catalogTv.setTextColor(Color.parseColor("#cba051"));
            binding.commentTv.setTextColor(Color.parseColor("#222222"));
            binding.introView.setVisibility(View.INVISIBLE);
            binding.catalogView.setVisibility(View.VISIBLE);
            binding.commentView.setVisibility(View.INVISIBLE);
            SwitchFragment(fragments.get(curPosition), fragments.get(1));

        } else if (v == binding.commentTv) {
            binding.introTv.setTextColor(Color.parseColor("#222222"));
            binding.catalogTv.setTextColor(Color.parseColor("#222222"));
            binding.commentTv.setTextColor(Color.parseColor("#cba051"));
            binding.introView.setVisibility(View.INVISIBLE);
            binding.catalogView.setVisibility(View.INVISIBLE);
            binding.commentView.setVisibility(View.VISIBLE);
            SwitchFragment(fragments.get(curPosition), fragments.get(2));

        }else if(v== binding.buyBtn){
            // Once paid, the buy button jumps to the catalog page and opens its first item; before
            // that it starts a purchase.
            if(isPay){
                SwitchFragment(fragments.get(curPosition), fragments.get(1));
                ((MasterCatelogFrag)fragments.get(1)).dealItemClick(0);
            }else {
                buyCourse();
            }
        }
    }

    @Override
    public void onCommentSuc() {
        // Clears the input box, then, once the detail has loaded, has the comment page at index 2
        // reload its comments.
        clearEt();
        if (fragments != null) {
            ((MasterCommentFrag)fragments.get(2)).requestServer4Comment(291);
        }
    }

    @Override
    public void onCommentFail() {

    }

    /**
     * Forwards the pause to Jzvd so the current video pauses while the activity is in the
     * background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Matching resume hook for Jzvd's pause in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
