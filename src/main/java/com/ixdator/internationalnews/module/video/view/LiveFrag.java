/*
 * Shows the info panel for a live item: it binds the bean to the layout, loads the member's avatar
 * and toggles following that member. The subscribe label reflects isfollow, and a click sends the
 * current value to the server. Only a successful reply flips the local value and the label.
 */
package com.ixdator.internationalnews.module.video.view;

import android.os.Bundle;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.FragLiveBinding;
import com.ixdator.internationalnews.module.video.bean.LiveDetailBean;

public class LiveFrag extends BaseFragment {
    private FragLiveBinding binding;
    LiveDetailBean bean;

    public static LiveFrag newInstance(LiveDetailBean bean) {
        LiveFrag fragment = new LiveFrag();
        fragment.bean = bean;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragLiveBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Restores the bean from the arguments when the field was not set directly.
        if (bean == null && getArguments() != null) {
            bean = (LiveDetailBean) getArguments().getSerializable("bean");
        }
        binding.setBean(bean);
        // 0 shows the subscribe label; any other value shows the cancel label.
        if (bean.isfollow == 0) {
            binding.subscribeBtn.setText(Util.getString(R.string.add_subscribe));
        } else {
            binding.subscribeBtn.setText(Util.getString(R.string.cancel_subscribe));
        }
        binding.subscribeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleFocus();
            }
        });
        GlideUtil.loadImg(bean.member_image, binding.avatarIv);
    }

    private void handleFocus() {
        ViewUtils.showLoadingDialog(getBaseActivity(), true);
        NetControllerV171.post("member/addMemberAttention").tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id", "type"},
                        new String[]{bean.member_id, String.valueOf(bean.isfollow)}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(getBaseActivity());
                        // Only 0 and 1 are flipped. Any other value leaves the bean and the label
                        // unchanged.
                        if (bean.isfollow == 0) {
                            bean.isfollow = 1;
                            binding.subscribeBtn.setText(Util.getString(R.string.cancel_subscribe));
                        } else if (bean.isfollow == 1) {
                            bean.isfollow = 0;
                            binding.subscribeBtn.setText(Util.getString(R.string.add_subscribe));
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(getBaseActivity());
                    }
                });
    }

    @Override
    protected void findView() {

    }
}
