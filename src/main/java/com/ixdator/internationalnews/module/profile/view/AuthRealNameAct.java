/*
 * Real-name verification screen. The user enters a name and ID number and supplies an ID-card
 * photo from the camera or the gallery, then submits through AuthRealPresenter. On start it loads
 * any existing record from member/memberAuth and fills in the fields. If that record has a photo,
 * it shows the photo and keeps its stored path in idCardUrl. Submitting a newly picked bitmap goes
 * through presenter.uploadPic, otherwise the stored path goes straight to presenter.commit. The
 * presenter reports success through onCommitSuc. Activity results and permission results must be
 * forwarded to the ImagePicker for picking to finish.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.dialog.DoubleItemDialog;
import com.ixdator.internationalnews.databinding.ActAuthRealNameBinding;
import com.ixdator.internationalnews.module.profile.bean.MemberInfoBean;
import com.ixdator.internationalnews.module.profile.iview.IAuthRealAct;
import com.ixdator.internationalnews.module.profile.presenter.AuthRealPresenter;
import com.linchaolong.android.imagepicker.ImagePicker;

import java.io.IOException;

/**
 * 实名认证界面
 */
public class AuthRealNameAct extends BaseActivity implements IAuthRealAct, View.OnClickListener {
    ActAuthRealNameBinding binding;
    /**
     * Stored path of an ID photo already on record. It is set only when the loaded record has a
     * display URL, and it is what gets submitted when no new photo is picked.
     */
    private String idCardUrl;
    private ImagePicker imagePicker;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Photo picked during this session. Once set, it takes precedence over idCardUrl when
     * submitting.
     */
    private Bitmap idCardPic;
    /**
     * Built on first use and then reused, so its listener and title are set only once.
     */
    private DoubleItemDialog dialog;
    AuthRealPresenter presenter;

    @Override
    protected void findView() {

    }

    @Override
    protected void setContentView() {
        // getContentView and init both read binding, so it has to be assigned here.
        binding=DataBindingUtil.setContentView(this, R.layout.act_auth_real_name);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initTitle(R.string.real_name_auth);
        presenter=new AuthRealPresenter(this,this);

        imagePicker = new ImagePicker();
        // Cropping is off, so the picked image is used exactly as returned.
        imagePicker.setCropImage(false);


        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in the order name, ID number, photo. The first one that fails shows
                // that field's hint, or the upload prompt, as a toast and stops the submit.
                if (Util.isEmpty(binding.realNameEt.getText().toString())) {
                    //提示 姓名
                    SToast.showToast(binding.realNameEt.getHint().toString());
                    return;
                }

                if(Util.isEmpty(binding.idCardEt.getText().toString())){
                    // 提示身份证号码
                    SToast.showToast(binding.idCardEt.getHint().toString());
                    return;
                }

                // A photo counts as present if there is either a new bitmap or a stored path.
                if (idCardPic==null&&Util.isEmpty(idCardUrl)) {
                    // 提示上传照片
                    SToast.showToast(R.string.upload_id_card);
                    return;
                }
                // A new bitmap wins. For example, a user who already has a photo on record and
                // picks another one uploads the new one instead of reusing idCardUrl.
                if(idCardPic != null) {
                    presenter.uploadPic(binding.realNameEt.getText().toString(),binding.idCardEt.getText().toString(), idCardPic);
                }else {
                    presenter.commit(binding.realNameEt.getText().toString(),binding.idCardEt.getText().toString(), idCardUrl,true);
                }

            }
        });

        binding.idCardIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 上传本身的照片
                showMyDoubleDg();
            }
        });

        // Prefills the form so a returning user sees what was submitted before.
        requestAuthInfo();
    }

    private void requestAuthInfo() {
        ViewUtils.showLoadingDialog(this,true);
        NetControllerV171
                .post("member/memberAuth")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(null, null))
                .enqueue(new GsonResponseHandler<BaseResponse<MemberInfoBean>>() {
                    @Override
                    public void onSuccess(int what, final BaseResponse<MemberInfoBean> result) {
                        ViewUtils.dismissLoadingDialog(AuthRealNameAct.this);
                        // Clearing and then appending replaces anything already typed with the
                        // server's value.
                        binding.realNameEt.setText("");
                        binding.realNameEt.append(result.getData().name);
                        binding.idCardEt.setText("");
                        binding.idCardEt.append(result.getData().idcard);
                        // The image is shown and the separate idcard_onimg value is kept only when
                        // a display URL exists. Otherwise idCardUrl stays unset, and a photo must
                        // be picked before submitting.
                        if (!Util.isEmpty(result.getData().idcard_onimg_show)) {
                            GlideUtil.loadImg(result.getData().idcard_onimg_show,binding.idCardIv);
                            idCardUrl=result.getData().idcard_onimg;
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // On failure only the loading dialog closes. The fields keep whatever they
                        // held.
                        ViewUtils.dismissLoadingDialog(AuthRealNameAct.this);
                    }
                });
    }


    @Override
    public void onCommitSuc() {
        startActivity(new Intent(this,EditProfileAct.class));
        // Finishing here means Back from the edit screen does not return to this form.
        finish();
    }

    private void showMyDoubleDg() {
        if (dialog == null) {
            dialog = new DoubleItemDialog(this, R.style.Theme_LoginWarmDialog);
            dialog.setOnClickListener(this);
            String title = getResources().getString(R.string.add_picture);
            dialog.showDialog(title);
        } else {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // The top button opens the camera and the bottom one opens the gallery. The dialog is
        // dismissed before the picker starts.
        switch (v.getId()) {
            case R.id.dialog_double_item_top_btn:
                if (dialog != null) {
                    dialog.dismiss();
                }
                startCamera();
                break;
            case R.id.dialog_double_item_bottom_btn:
                if (dialog != null) {
                    dialog.dismiss();
                }
                startGallery();
                break;
        }
    }


    private void startCamera() {
        imagePicker.startCamera(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
                Bitmap bm = null;
                try {
                    // Decodes the full image from the returned Uri. If decoding fails, idCardPic
                    // keeps its earlier value and the upload prompt is shown.
                    bm = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    idCardPic = bm;
                    binding.idCardIv.setImageBitmap(bm);
                } catch (IOException e) {
                    e.printStackTrace();
                    SToast.showToast(R.string.upload_id_card);
                }
            }

            // A denied permission is ignored, so no picture is set and no message is shown.
            @Override
            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

            }
        });
    }

    /**
     * Same flow as startCamera, but the image comes from the gallery.
     */
    public void startGallery() {
        imagePicker.startGallery(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
                Bitmap bm = null;
                try {
                    bm = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    idCardPic = bm;
                    binding.idCardIv.setImageBitmap(bm);
                } catch (IOException e) {
                    e.printStackTrace();
                    SToast.showToast(R.string.upload_id_card);
                }
            }

            @Override
            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The picker learns of the camera or gallery result only through this call, which is what
        // leads to onPickImage.
        imagePicker.onActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission answers to the picker, which started the permission request.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }
}
