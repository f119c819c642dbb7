/*
 * Shows the member's invite state: an invite code input with a submit button, or the inviter's
 * name. init hides all three views and calls request, which shows the right ones once
 * member/memberInviteForm answers. Submitting a code posts it to member/saveMemberInvite, then
 * calls request again so the screen is redrawn from the server's new state.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.ActInviteBinding;
import com.ixdator.internationalnews.module.profile.bean.InviteFormBean;

public class InviteAct extends BaseActivity {

    private ActInviteBinding binding;

    @Override
    protected void findView() {

    }

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_invite);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initTitle(R.string.my_invite_code);

        // Kept hidden until the server says which mode applies, so okBtn cannot be tapped before
        // its listener or text is set.
        binding.inviteCodeEt.setVisibility(View.GONE);
        binding.inviterTitleTv.setVisibility(View.GONE);
        binding.okBtn.setVisibility(View.GONE);
        request();
    }

    /**
     * buttion_type 为 0 时可填写邀请码，否则显示邀请人
     */
    public void request() {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("member/memberInviteForm")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(null, null))
                .enqueue(new GsonResponseHandler<BaseResponse<InviteFormBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<InviteFormBean> response) {
                        ViewUtils.dismissLoadingDialog(InviteAct.this);
                        // In mode 0, okBtn is wired to submit the code, and an empty code toasts
                        // the input's hint instead of sending.
                        if (response.getData().buttion_type == 0) {
                            binding.inviteCodeEt.setVisibility(View.VISIBLE);
                            binding.inviterTitleTv.setVisibility(View.GONE);
                            binding.okBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!Util.isEmpty(binding.inviteCodeEt.getText().toString())) {
                                        commitInviteCode();
                                    } else {
                                        SToast.showToast(binding.inviteCodeEt.getHint().toString());
                                    }
                                }
                            });
                        } else {
                            // In any other mode, the inviter's name becomes okBtn's text and its
                            // listener is cleared, so the button acts as a plain label.
                            binding.inviteCodeEt.setVisibility(View.GONE);
                            binding.inviterTitleTv.setVisibility(View.VISIBLE);
                            binding.okBtn.setText(response.getData().invite_name);
                            binding.okBtn.setOnClickListener(null);
                        }
                        // okBtn is shown in both modes, and only after the branch above has set it
                        // up.
                        binding.okBtn.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // On failure, the three views keep their previous state; on the first load
                        // that means they stay hidden.
                        ViewUtils.dismissLoadingDialog(InviteAct.this);
                    }
                });
    }

    /**
     * Sends the entered code. On success it ignores the response body and reloads the form through
     * request, which shows and dismisses its own loading dialog.
     */
    private void commitInviteCode() {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("member/saveMemberInvite")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"invite_code"},
                        new String[]{binding.inviteCodeEt.getText().toString()}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(InviteAct.this);
                        request();
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(InviteAct.this);
                    }
                });
    }
}
