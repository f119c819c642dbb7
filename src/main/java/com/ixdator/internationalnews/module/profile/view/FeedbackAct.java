/*
 * Collects a feedback message and posts it as content to messageBoard/saveMessage, closing the
 * screen once the server replies with success.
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
import com.ixdator.internationalnews.databinding.ActFeedbackBinding;

public class FeedbackAct extends BaseActivity {

    private ActFeedbackBinding binding;

    @Override
    protected void findView() {

    }

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_feedback);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initTitle(R.string.feedback);

        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text sends no request, and the field's own hint is shown as the toast, so
                // the hint also serves as the validation message.
                if (Util.isEmpty(binding.et.getText().toString())) {
                    SToast.showToast(binding.et.getHint().toString());
                    return;
                }
                commit();
            }
        });
    }

    /**
     * Shows a loading dialog during the request. On success it toasts the server message and
     * finishes; on failure it only dismisses the dialog, so the typed text stays for another try.
     */
    private void commit() {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("messageBoard/saveMessage")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"content"},
                        new String[]{binding.et.getText().toString()}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(FeedbackAct.this);
                        SToast.showToast(response.getMsg());
                        finish();
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(FeedbackAct.this);
                    }
                });
    }
}
