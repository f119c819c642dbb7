/*
 * Shows the member's media account details from one member/memberMedia request made in init, with
 * a loading dialog open until a reply or failure arrives. The reply fills the name, focus field,
 * introduction, avatar, operator, contact fields and type label. A modify button in the title bar
 * opens PersonalIncomeAct in edit mode; it starts visible and stays visible only when the returned
 * type is 1.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.ActMyMediaInfoBinding;
import com.ixdator.internationalnews.module.profile.bean.ScanMediaFormBean;

/**
 * 收入页
 */
public class MediaFormAct extends BaseActivity {

    private ActMyMediaInfoBinding binding;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_my_media_info);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initTitle(R.string.personal_income);
        rightTvBtn.setVisibility(View.VISIBLE);
        rightTvBtn.setText(Util.getString(R.string.modify));
        rightTvBtn.setTextColor(Color.parseColor("#cda051"));
        // The modify button opens PersonalIncomeAct with key_edit set to true; it is shown now and
        // then corrected once the form arrives.
        rightTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MediaFormAct.this, PersonalIncomeAct.class)
                        .putExtra("key_edit", true));
            }
        });
        requestForm();
    }

    private void requestForm() {
        ViewUtils.showLoadingDialog(this, false);
        NetControllerV171.post("member/memberMedia")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(null, null))
                .enqueue(new GsonResponseHandler<BaseResponse<ScanMediaFormBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ScanMediaFormBean> response) {
                        ViewUtils.dismissLoadingDialog(MediaFormAct.this);
                        // The fields are read with no emptiness check, so the reply has to carry
                        // data.
                        ScanMediaFormBean data = response.getData();
                        binding.accountNameTv.setText(data.name);
                        binding.focusFieldTv.setText(data.focusfield_name);
                        binding.accountIntroTv.setText(data.description);
                        GlideUtil.loadImg(data.image, binding.avatarIv);
                        binding.nameTv.setText(data.operator_name);
                        binding.connectMobileTv.setText(data.mobile);
                        binding.connectEmailTv.setText(data.email);
                        binding.otherConnectTv.setText(data.other_contact);
                        // Only type 1 keeps the modify button. Any other type hides it with
                        // INVISIBLE, which still keeps its space in the title bar.
                        if (data.type == 1) {
                            rightTvBtn.setVisibility(View.VISIBLE);
                        } else {
                            rightTvBtn.setVisibility(View.INVISIBLE);
                        }
                        binding.typeLabelTv.setText(data.type_label);
                    }

                    @Override
                    public void onFailure() {
                        // On failure only the dialog closes, and the fields keep whatever the
                        // layout shows.
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(MediaFormAct.this);
                    }
                });
    }

    @Override
    protected void findView() {

    }
}
