/*
 * Lets the user edit their profile: nickname and signature through a pop-up text dialog, and the
 * avatar through a gallery or camera pick that is cropped to a square. init fills the fields from
 * PreferenceUtils and fills the real-name label from a member/memberAuth request, and it runs
 * again on onNewIntent. Every edit goes through requestServer, which posts one key/value pair to
 * member/updateMemberInfo and, on success, saves the value in PreferenceUtils and posts a
 * ProfileEvent. The draweeView field carries the target image view from startGallery or
 * startCamera into the picker callback, and this activity forwards its activity-result and
 * permission callbacks to imagePicker.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.Base64Util;
import com.ixdator.internationalnews.base.util.CommonUtils;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.CircleImageView;
import com.ixdator.internationalnews.base.widget.dialog.DoubleItemDialog;
import com.ixdator.internationalnews.databinding.ActEditProfileBinding;
import com.ixdator.internationalnews.module.profile.bean.ImgInfoBean;
import com.ixdator.internationalnews.module.profile.bean.MemberInfoBean;
import com.ixdator.internationalnews.module.profile.event.ProfileEvent;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class EditProfileAct extends BaseActivity implements View.OnClickListener {

    /**
     * Type codes passed to requestServer; they choose the JSON key and whether a loading dialog is
     * shown, and together with the response they decide which preference is saved on success.
     */
    private final int TYPE_AVATAR = 0;
    private final int TYPE_NAME = 1;
    private final int TYPE_SIGN = 2;

    private ActEditProfileBinding binding;

    @Override
    protected void findView() {

    }

    @Override
    protected void setContentView() {
        // binding stays null until this runs, and both getContentView and init read it.
        binding = DataBindingUtil.setContentView(this, R.layout.act_edit_profile);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs the full setup when a new intent arrives, so every field is reloaded from stored
        // preferences, auth info is requested again and imagePicker is replaced with a fresh
        // instance.
        init();
    }

    @Override
    protected void init() {
        initTitle(R.string.edit_profile);
        // The picker is rebuilt on every init, and with cropping enabled the callbacks below get
        // the cropped image through onCropImage.
        imagePicker = new ImagePicker();
        imagePicker.setTitle("设置头像");
        imagePicker.setCropImage(true);

        binding.nickNameEt.setText("");
        binding.nickNameEt.append(PreferenceUtils.getNickName());
        binding.ethWalletTv.setText(PreferenceUtils.getEthAddr());
        binding.signEt.setText("");
        binding.signEt.append(PreferenceUtils.getSign());
        GlideUtil.loadImg(this, PreferenceUtils.getAvatar(), binding.avatarIv);
        binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar source dialog is built once, on the first tap, with this activity as
                // its click listener; later taps show the same instance again.
                if (null == dialog) {
                    dialog = new DoubleItemDialog(EditProfileAct.this, R.style.Theme_LoginWarmDialog);
                    dialog.setOnClickListener(EditProfileAct.this);
                    dialog.showDialog();
                } else {
                    dialog.show();
                }
            }
        });
        binding.nickNameEt.setOnClickListener(view -> {
            dialogUpdateName();
        });
        // This label's text is filled in by requestAuthInfo once the auth request answers.
        binding.realNameTv.setOnClickListener(view -> startActivity(new Intent(this, AuthRealNameAct.class)));
        binding.signEt.setOnClickListener(view -> {
            dialogUpdateSign();
        });
        binding.mobileTv.setText(PreferenceUtils.getMobile());
        requestAuthInfo();
    }

    /**
     * 修改昵称
     * dialog_setting
     */
    private void dialogUpdateName() {

        // A new dialog is built on every tap from dialog_setting; dialogUpdateSign uses the same
        // layout with a different title and hint.
        final Dialog dia = new Dialog(EditProfileAct.this, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_setting);
        dia.show();
        Window window = dia.getWindow();
        dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        // Places the window at a y offset of -107 with no x shift and sets its width to four
        // fifths of CommonUtils.getwidth, e.g. 1080 * 4 / 5 = 864 in integer math;
        // onWindowAttributesChanged then applies lp.
        lp.x = 0;
        lp.y = -107;
        lp.width = CommonUtils.getwidth(EditProfileAct.this) * 4 / 5;
        dia.onWindowAttributesChanged(lp);
        TextView exitBtn = (TextView) dia.findViewById(R.id.btn_exit);
        TextView titleTv = (TextView) dia.findViewById(R.id.tv_plasesetting);
        TextView confirmBtn = (TextView) dia.findViewById(R.id.btn_ok);
        final EditText tv_content = (EditText) dia.findViewById(R.id.ed_setting);

        tv_content.setHint(getResources().getString(R.string.please_input_nickname));

        titleTv.setText(getResources().getString(R.string.edit_nick_name));
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only toasts and leaves the dialog open, while whitespace still
                // counts as input. Otherwise the text is copied into nickNameEt before sending,
                // because both the request value and the later preference save read it from that
                // field.
                if (tv_content.getText().length() == 0) {
                    SToast.showToast(R.string.please_input_nickname);
                } else {
                    binding.nickNameEt.setText(tv_content.getText().toString());
                    dia.dismiss();
                    requestServer(binding.nickNameEt.getText().toString(), TYPE_NAME);
                }
            }
        });

    }


    /**
     * 修改签名
     * dialog_setting
     */
    private void dialogUpdateSign() {

        final Dialog dia = new Dialog(EditProfileAct.this, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_setting);
        dia.show();
        Window window = dia.getWindow();
        dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        lp.x = 0;
        lp.y = -107;
        lp.width = CommonUtils.getwidth(EditProfileAct.this) * 4 / 5;
        dia.onWindowAttributesChanged(lp);
        TextView exitBtn = (TextView) dia.findViewById(R.id.btn_exit);
        TextView titleTv = (TextView) dia.findViewById(R.id.tv_plasesetting);
        TextView confirmBtn = (TextView) dia.findViewById(R.id.btn_ok);
        final EditText tv_content = (EditText) dia.findViewById(R.id.ed_setting);
        tv_content.setHint(getResources().getString(R.string.please_input_sign));

        titleTv.setText(getResources().getString(R.string.edit_sign));
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the nickname dialog: empty input toasts, and other input is copied
                // into signEt first, where the success handler reads it again to save the
                // signature.
                if (tv_content.getText().length() == 0) {
                    SToast.showToast(R.string.please_input_sign);
                } else {
                    binding.signEt.setText(tv_content.getText().toString());
                    dia.dismiss();
                    requestServer(binding.signEt.getText().toString(), TYPE_SIGN);

                }
            }
        });

    }


    /**
     * Avatar source dialog; it stays null until the first avatar tap and is reused after that.
     */
    private DoubleItemDialog dialog;
    /**
     * Replaced in every init; onActivityResult and onRequestPermissionsResult pass their results
     * to it.
     */
    private ImagePicker imagePicker;
    /**
     * Image view the picker callback updates; it is stored before the picker starts because the
     * callback fires later, after the crop returns.
     */
    private CircleImageView draweeView;

    @Override
    public void onClick(View v) {
        // Handles DoubleItemDialog's buttons, bottom for the gallery and top for the camera, and
        // dismisses the dialog before starting the picker; any other view id is ignored.
        switch (v.getId()) {
            case R.id.dialog_double_item_bottom_btn:
                if (dialog != null) {
                    dialog.dismiss();
                }
                startGallery(binding.avatarIv);
                break;
            case R.id.dialog_double_item_top_btn:
                if (dialog != null) {
                    dialog.dismiss();
                }
                startCamera(binding.avatarIv);
                break;
        }
    }

    /**
     * 启动相册选择照片
     */
    public void startGallery(CircleImageView draweeView) {
        this.draweeView = draweeView;
        imagePicker.startGallery(this, new ImagePicker.Callback() {
            @Override
            public void onCropImage(Uri imageUri) {
                try {
                    // Decodes the cropped image from its content Uri, shows it at once, then
                    // uploads it Base64-encoded as the image value. If the read fails, it only
                    // logs and toasts, and nothing is uploaded.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    String headerimage = Base64Util.bitmapToBase64(bitmap);
                    EditProfileAct.this.draweeView.setImageBitmap(bitmap);
                    requestServer(Base64Util.bitmapToBase64(bitmap), TYPE_AVATAR);
                } catch (IOException e) {
                    e.printStackTrace();
                    SToast.showToast(R.string.image_read_fail);
                }
            }

            @Override
            public void cropConfig(CropImage.ActivityBuilder builder) {
                // Crop settings: single touch, no guidelines, a rectangular frame locked to a 1:1
                // aspect and a requested output of 500 by 500.
                builder
                        .setMultiTouchEnabled(false)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setRequestedSize(500, 500)
                        .setAspectRatio(1, 1);

            }

            // Left empty; the upload is driven only from onCropImage.
            @Override
            public void onPickImage(Uri imageUri) {
            }

            // A denied permission gives the user no feedback from this callback.
            @Override
            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

            }
        });
    }

    /**
     * 启动相机拍摄照片
     */
    private void startCamera(CircleImageView draweeView) {
        this.draweeView = draweeView;
        imagePicker.startCamera(this, new ImagePicker.Callback() {
            @Override
            public void onCropImage(Uri imageUri) {
                try {
                    // Same decode, display and upload steps as the gallery path, with the same
                    // toast on a read failure.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    EditProfileAct.this.draweeView.setImageBitmap(bitmap);
                    requestServer(Base64Util.bitmapToBase64(bitmap), TYPE_AVATAR);
                } catch (IOException e) {
                    e.printStackTrace();
                    SToast.showToast(R.string.image_read_fail);
                }
            }

            @Override
            public void cropConfig(CropImage.ActivityBuilder builder) {
                // Same crop settings as the gallery path, so both sources produce a 1:1 image at
                // the requested 500 by 500.
                builder
                        .setMultiTouchEnabled(false)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setRequestedSize(500, 500)
                        .setAspectRatio(1, 1);
            }

            @Override
            public void onPickImage(Uri imageUri) {
            }

            @Override
            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is forwarded so the picker can continue its pick and crop flow and reach
        // the Callback given in startGallery or startCamera.
        imagePicker.onActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded for the same reason, letting the picker resume or call
        // onPermissionDenied.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Builds the body with mergeJsonParam from one-element key and value arrays. Nickname and
     * signature updates show a loading dialog, avatar uploads do not, and any type other than
     * TYPE_AVATAR or TYPE_NAME is sent as signature.
     */
    private void requestServer(String value, int type) {
        String[] key;
        if (type == TYPE_AVATAR) {
            key = new String[]{"image"};
        } else if (type == TYPE_NAME) {
            ViewUtils.showLoadingDialog(this, true);
            key = new String[]{"nickname"};
        } else {
            ViewUtils.showLoadingDialog(this, true);
            key = new String[]{"signature"};
        }

        String[] val = new String[]{value};

        NetControllerV171.post("member/updateMemberInfo")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(key, val))
                .enqueue(new GsonResponseHandler<BaseResponse<ImgInfoBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ImgInfoBean> response) {
                        ViewUtils.dismissLoadingDialog(EditProfileAct.this);
                        SToast.showToast(response.getMsg());
                        // A non-empty url path in the response is saved as the avatar; otherwise
                        // the nickname field is saved for TYPE_NAME and the signature field for
                        // any other type.
                        if (Util.isEmpty(response.getData()) ||
                                Util.isEmpty(response.getData().getUrlPath())) {
                            if (type == TYPE_NAME) {
                                PreferenceUtils.setNickName(binding.nickNameEt.getText().toString());
                            } else {
                                PreferenceUtils.setSign(binding.signEt.getText().toString());
                            }
                        } else {
                            PreferenceUtils.setAvatar(response.getData().getUrlPath());
                        }
                        // Posted on the default EventBus after every successful reply, so
                        // subscribers can refresh profile data.
                        EventBus.getDefault().post(new ProfileEvent());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // On failure, preferences are left unchanged, but the edited field already
                        // shows the new text.
                        ViewUtils.dismissLoadingDialog(EditProfileAct.this);
                    }
                });
    }


    /**
     * Sends an empty parameter set. auditStatus 0 shows the not-authenticated string, any other
     * status shows the returned name, and an empty name leaves the label as it was.
     */
    private void requestAuthInfo() {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("member/memberAuth")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(null, null))
                .enqueue(new GsonResponseHandler<BaseResponse<MemberInfoBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<MemberInfoBean> response) {
                        ViewUtils.dismissLoadingDialog(EditProfileAct.this);
                        if (response.getData().auditStatus == 0) {
                            binding.realNameTv.setText(Util.getString(R.string.un_real_name_auth));
                        } else if (!Util.isEmpty(response.getData().name)) {
                            binding.realNameTv.setText(response.getData().name);
                        }

                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(EditProfileAct.this);
                    }
                });
    }
}
