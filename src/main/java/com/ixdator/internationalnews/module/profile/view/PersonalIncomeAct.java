/*
 * Runs a personal media-account application form. The presenter supplies option lists and, in edit
 * mode, previously submitted values, which this activity writes into the bound views. Chosen ids
 * are kept as view tags and uploaded picture URLs in fields; a commit click runs checkAllowCommit
 * and then passes all of them to the presenter. A region overlay shows province, city and zone
 * lists in one list view, and each choice clears the levels below it. Two ImagePicker instances
 * serve the cropped avatar and the uncropped ID and proof pictures, with draweeView routing
 * activity and permission results. A Handler runs a per-second countdown on the verification-code
 * button.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.bean.LabelValueBean;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.dialog.ChooseTimeDialog;
import com.ixdator.internationalnews.base.widget.dialog.DoubleItemDialog;
import com.ixdator.internationalnews.databinding.ActPersonalIncomeBinding;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.profile.adapter.ProvinceListAdapter;
import com.ixdator.internationalnews.module.profile.bean.MediaFormBean;
import com.ixdator.internationalnews.module.profile.bean.ScanMediaFormBean;
import com.ixdator.internationalnews.module.profile.event.ZoneNumEvent;
import com.ixdator.internationalnews.module.profile.iview.IPresonalIncomeAct;
import com.ixdator.internationalnews.module.profile.presenter.PersonalIncomePresenter;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view through IPresonalIncomeAct callbacks and as the single click
 * listener for every tappable view, telling them apart by identity in onClick.
 */
public class PersonalIncomeAct extends BaseActivity implements IPresonalIncomeAct, View.OnClickListener {
    private ActPersonalIncomeBinding binding;
    private PersonalIncomePresenter presenter;
    /**
     * Cached adapters for the three region levels; null means that level's list has not been
     * loaded for the current country, and chooseCountry nulls all three when the country changes
     * so provinces are requested again.
     */
    ProvinceListAdapter proAdapter;
    ProvinceListAdapter cityAdapter;
    ProvinceListAdapter zoneAdapter;
    /**
     * Picker dialogs are built on first use with their data and listener, then only re-shown, so
     * the lists they show are fixed at creation.
     */
    private ChooseTimeDialog fieldWvDialog;
    private ChooseTimeDialog countryWvDialog;
    private DoubleItemDialog corpDialog;
    private DoubleItemDialog picDialog;
    /**
     * corpImagePicker crops (used for the avatar), imagePicker does not (used for the ID and proof
     * pictures); each exists only after its dialog has been opened once.
     */
    private ImagePicker corpImagePicker;
    private ImagePicker imagePicker;
    /**
     * Image view that the current pick targets; it decides which upload flag is sent and which
     * picker receives onActivityResult and onRequestPermissionsResult.
     */
    private ImageView draweeView;
    /**
     * Label/value lists for the wheel dialogs, built from formBean only on the first click that
     * needs them and kept afterwards.
     */
    ArrayList<LabelValueBean> dataField;
    ArrayList<LabelValueBean> dataCountry;
    /**
     * Set by onLoadFormData; the field, country and commit clicks read its lists and mediaType, so
     * they rely on that callback having run.
     */
    private MediaFormBean formBean;
    /**
     * Edit flag read from the "key_edit" extra and passed to the presenter when the form is
     * requested.
     */
    private boolean isRequest = false;
    /**
     * Distinct upload flags sent with presenter.uploadPic and handed back in onLoadPicSuc to
     * choose which URL field receives the result.
     */
    private final int FLAG_AVATAR = 291;
    private final int FLAG_ID = 292;
    private final int FLAG_MATERIAL = 293;

    /**
     * Server URLs of the uploaded pictures, filled by onLoadPicSuc or by prefilled edit data;
     * checkAllowCommit requires all three to be non-empty.
     */
    private String avatarUrl;
    private String idCardUrl;
    private String materialUrl;
    /**
     * Length of the countdown in ticks of one second; count is reset to it whenever the countdown
     * stops.
     */
    private static final int COUNT_DOWN_CONSTANT = 60;
    private int count = COUNT_DOWN_CONSTANT;     // 验证码60秒内不可重新获取

    @Override
    protected void setContentView() {
        // getContentView returns this binding's root, so it depends on this assignment having
        // happened first.
        binding = DataBindingUtil.setContentView(this, R.layout.act_personal_income);
        // Registration lets updateZoneNum receive ZoneNumEvent; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void findView() {

    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initTitle(R.string.personal_income);
        presenter = new PersonalIncomePresenter(this, this);
        // Every view registered here is dispatched by the identity checks in onClick.
        binding.zoneNumTv.setOnClickListener(this);
        binding.chooseFieldTv.setOnClickListener(this);
        binding.chooseCountryTv.setOnClickListener(this);
        binding.chooseProvinceTv.setOnClickListener(this);
        binding.frameProvinceTv.setOnClickListener(this);
        binding.frameCityTv.setOnClickListener(this);
        binding.frameZoneTv.setOnClickListener(this);
        binding.frameDisView.setOnClickListener(this);
        binding.avatarIv.setOnClickListener(this);
        binding.idcardIv.setOnClickListener(this);
        binding.materialIv.setOnClickListener(this);
        binding.getVerifyCodeTv.setOnClickListener(this);
        binding.commitBtn.setOnClickListener(this);
        isRequest = getIntent().getBooleanExtra("key_edit", false);
        // Results come back through the IPresonalIncomeAct callbacks below.
        presenter.requestMediaForm(isRequest);

    }

    @Override
    public void onLoadFormData(MediaFormBean formBean) {
        this.formBean = formBean;
    }

    @Override
    public void onLoadMediaFormData(ScanMediaFormBean formBean) {
        // Fills the form from previously submitted data; account name, real name, ID number and ID
        // picture are locked so they cannot change in edit mode.
        binding.accountNameEt.setText(formBean.name);
        binding.accountNameEt.setEnabled(false);
        binding.chooseFieldTv.setText(formBean.focusfield_label);
        // Ids go into tags just as the wheel dialogs store them, so checkAllowCommit and the
        // commit call treat prefilled choices as already made.
        binding.chooseFieldTv.setTag(formBean.focusfield_id);
        binding.accountIntroEt.setText(formBean.description);
        // The stored URL is the value submitted again on commit, while the "_show" variant is only
        // used to display the picture.
        avatarUrl = formBean.image;
        GlideUtil.loadImg(formBean.image_show, binding.avatarIv);
        binding.nameEt.setText(formBean.operator_name);
        binding.idcardNumEt.setText(formBean.idcard);
        binding.nameEt.setEnabled(false);
        binding.idcardNumEt.setEnabled(false);
        binding.idcardIv.setEnabled(false);
        GlideUtil.loadImg(formBean.idcard_onimg_show, binding.idcardIv);
        idCardUrl = formBean.idcard_onimg;
        binding.connectMobile.setText(formBean.mobile);
        binding.connectEmailEt.setText(formBean.email);
        binding.chooseCountryTv.setText(formBean.countryName);
        binding.chooseCountryTv.setTag(formBean.countryId);
        // Region tags are restored too, so the form can be committed without reopening the region
        // overlay.
        binding.frameProvinceTv.setTag(formBean.provinceId);
        binding.frameProvinceTv.setText(formBean.provinceName);
        binding.frameCityTv.setTag(formBean.cityId);
        binding.frameCityTv.setText(formBean.cityName);
        binding.frameZoneTv.setTag(formBean.countyId);
        binding.frameZoneTv.setText(formBean.countyName);
        // Summary label joins the three names with no separator, the same way chooseZoneComplete
        // builds it.
        binding.chooseProvinceTv.setText(formBean.provinceName + formBean.cityName + formBean.countyName);
        binding.otherConnectEt.setText(formBean.other_contact);
        binding.contentLinkEt.setText(formBean.personal_contentlink);
        GlideUtil.loadImg(formBean.personal_materialproof_show, binding.materialIv);
        materialUrl = formBean.personal_materialproof;
        binding.zoneNumTv.setText(formBean.country_code);
        binding.zoneNumTv.setTag(formBean.country_code_id);
    }

    @Override
    public void onLoadProvinceList(ArrayList<MediaFormBean.MediaFieldBean> provinceList) {
        // Level 1 is provinces, 2 cities and 3 zones; each load replaces the list view's adapter,
        // and the field keeps it so the matching tab can switch back to it.
        proAdapter = new ProvinceListAdapter(this, provinceList, presenter, 1);
        binding.frameListView.setAdapter(proAdapter);
    }

    @Override
    public void onLoadCityList(ArrayList<MediaFormBean.MediaFieldBean> provinceList) {
        cityAdapter = new ProvinceListAdapter(this, provinceList, presenter, 2);
        binding.frameListView.setAdapter(cityAdapter);
    }

    @Override
    public void onLoadZoneList(ArrayList<MediaFormBean.MediaFieldBean> provinceList) {
        zoneAdapter = new ProvinceListAdapter(this, provinceList, presenter, 3);
        binding.frameListView.setAdapter(zoneAdapter);
    }

    @Override
    public void onLoadPicSuc(int flag, String url) {
        // Routes the returned URL by flag; for example an upload started with FLAG_ID stores its
        // URL in idCardUrl, and an unknown flag is ignored.
        if (flag == FLAG_AVATAR) {
            avatarUrl = url;
        } else if (flag == FLAG_ID) {
            idCardUrl = url;
        } else if (flag == FLAG_MATERIAL) {
            materialUrl = url;
        }
    }

    @Override
    public void onCommitMediaFormSuc() {
        // Opens MainActivity; this activity is not finished here.
        startActivity(new Intent(this, MainActivity.class));
    }

    private void chooseField() {
        // First open creates the dialog with showDialog; later opens just show it again, keeping
        // the last wheel position.
        if (this.fieldWvDialog == null) {
            this.fieldWvDialog = new ChooseTimeDialog(this);
            this.fieldWvDialog.setWheelCount(1);
            this.fieldWvDialog.setLeftTimeItemArray(dataField);
            this.fieldWvDialog.setOkBtnOnClickListener(new IOnClickListener() {
                @Override
                public void onClick(View view, String tag, int flag) {
                    fieldWvDialog.dismiss();
                    // The wheel's current index selects the dataField entry; its name is shown and
                    // its value kept as the tag. For example, index 2 shows
                    // dataField.get(2).getName().
                    String key = dataField.get(fieldWvDialog.getLeftPickerView().getCurrentItem()).getName();
                    String value = dataField.get(fieldWvDialog.getLeftPickerView().getCurrentItem()).getValue();
                    binding.chooseFieldTv.setText(key);
                    binding.chooseFieldTv.setTag(value);
                }
            });
            this.fieldWvDialog.showDialog();
        } else {
            this.fieldWvDialog.show();
        }
    }

    private void chooseCountry() {
        // Built once like the field dialog, with dataCountry captured at creation.
        if (this.countryWvDialog == null) {
            this.countryWvDialog = new ChooseTimeDialog(this);
            this.countryWvDialog.setWheelCount(1);
            this.countryWvDialog.setLeftTimeItemArray(dataCountry);
            this.countryWvDialog.setOkBtnOnClickListener(new IOnClickListener() {
                @Override
                public void onClick(View view, String tag, int flag) {
                    countryWvDialog.dismiss();
                    String key = dataCountry.get(countryWvDialog.getLeftPickerView().getCurrentItem()).getName();
                    String value = dataCountry.get(countryWvDialog.getLeftPickerView().getCurrentItem()).getValue();
                    // Choosing a different country, or the first one, drops cached region adapters
                    // and clears all region labels and tags so provinces are fetched for the new
                    // country; picking the same country keeps the region.
                    if (binding.chooseCountryTv.getTag() == null || !binding.chooseCountryTv.getTag().equals(value)) {
                        proAdapter = null;
                        cityAdapter = null;
                        zoneAdapter = null;
                        binding.frameProvinceTv.setText("");
                        binding.frameProvinceTv.setTag(null);
                        binding.frameCityTv.setText("");
                        binding.frameCityTv.setTag(null);
                        binding.frameZoneTv.setText("");
                        binding.frameZoneTv.setTag(null);
                        binding.chooseProvinceTv.setText("");
                    }
                    binding.chooseCountryTv.setText(key);
                    binding.chooseCountryTv.setTag(value);

                }
            });
            this.countryWvDialog.showDialog();
        } else {
            this.countryWvDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.chooseFieldTv) {
            // Converts focusfieldList into label/value pairs once; later clicks reuse the list.
            if (dataField == null) {
                dataField = new ArrayList<>();
                for (MediaFormBean.MediaFieldBean bean : formBean.focusfieldList) {
                    LabelValueBean field = new LabelValueBean();
                    field.setName(bean.name);
                    field.setValue(bean.id);
                    dataField.add(field);
                }
            }
            chooseField();
        } else if (v == binding.chooseCountryTv) {
            if (dataCountry == null) {
                dataCountry = new ArrayList<>();
                for (MediaFormBean.MediaFieldBean bean : formBean.countryList) {
                    LabelValueBean country = new LabelValueBean();
                    country.setName(bean.name);
                    country.setValue(bean.id);
                    dataCountry.add(country);
                }
            }
            chooseCountry();
        } else if (v == binding.chooseProvinceTv) {
            // Provinces depend on the country id, so the overlay refuses to open until a country
            // tag exists.
            if (binding.chooseCountryTv.getTag() == null) {
                SToast.showToast(R.string.choose_country_first);
                return;
            }
            binding.frameRootView.setVisibility(View.VISIBLE);
            // Provinces are requested only when none are cached; otherwise the overlay reopens
            // with whichever adapter was last set.
            if (proAdapter == null) {
                presenter.requestProvince(binding.chooseCountryTv.getTag().toString());
            }
        } else if (v == binding.frameProvinceTv) {
            // A tab only responds once its level has a name, then highlights itself and puts that
            // level's cached adapter back into the list.
            if (!Util.isEmpty(binding.frameProvinceTv.getText().toString())) {
                binding.frameProvinceTv.setTextColor(Color.parseColor("#cba051"));
                binding.frameListView.setAdapter(proAdapter);
            }
        } else if (v == binding.frameCityTv) {
            if (!Util.isEmpty(binding.frameCityTv.getText().toString())) {
                binding.frameCityTv.setTextColor(Color.parseColor("#cba051"));
                binding.frameListView.setAdapter(cityAdapter);
            }
        } else if (v == binding.frameZoneTv) {
            if (!Util.isEmpty(binding.frameZoneTv.getText().toString())) {
                binding.frameZoneTv.setTextColor(Color.parseColor("#cba051"));
                binding.frameListView.setAdapter(zoneAdapter);
            }
        } else if (v == binding.frameDisView) {
            // Tapping outside the list hides the overlay without changing any selection.
            binding.frameRootView.setVisibility(View.GONE);
        } else if (v == binding.avatarIv) {
            chooseCorpAvatar();
        } else if (v == binding.idcardIv) {
            choosePic(binding.idcardIv);
        } else if (v == binding.materialIv) {
            choosePic(binding.materialIv);
        } else if (v == binding.commitBtn) {
            if (checkAllowCommit()) {
                // Arguments follow the presenter's commitMediaForm parameter order; the media type
                // is the first entry of formBean.mediaType, and the region and field values are
                // the ids kept in tags, not the shown text.
                presenter.commitMediaForm(formBean.mediaType.get(0).id
                        , binding.accountNameEt.getText().toString()
                        , binding.chooseFieldTv.getTag().toString()
                        , binding.accountIntroEt.getText().toString()
                        , avatarUrl
                        , binding.nameEt.getText().toString()
                        , binding.idcardNumEt.getText().toString()
                        , idCardUrl
                        , binding.connectMobile.getText().toString()
                        , binding.verifyCodeEt.getText().toString()
                        , binding.connectEmailEt.getText().toString()
                        , binding.chooseCountryTv.getTag().toString()
                        , binding.frameProvinceTv.getTag().toString()
                        , binding.frameCityTv.getTag().toString()
                        , binding.frameZoneTv.getTag().toString()
                        , binding.otherConnectEt.getText().toString()
                        , binding.contentLinkEt.getText().toString()
                        , materialUrl, binding.zoneNumTv.getTag().toString());

            }
        } else if (v == binding.getVerifyCodeTv) {
            // The number must be present and exactly 11 characters; for example a 10-digit entry
            // shows mobile_number_err and sends nothing.
            if (Util.isEmpty(binding.connectMobile.getText().toString())) {
                SToast.showToast(R.string.mobile);
                return;
            }
            if (binding.connectMobile.getText().toString().length() != 11) {
                SToast.showToast(R.string.mobile_number_err);
                return;
            }
            binding.verifyCodeEt.requestFocus();
            // The countdown starts before the request so the button is disabled at once;
            // requestCode's failure handler stops it again.
            startCountDown();
            // The zone-number tag is sent as the country code id together with the mobile number.
            requestCode(binding.zoneNumTv.getTag().toString(), binding.connectMobile.getText().toString());
        } else if (v == binding.zoneNumTv) {
            // The chosen zone number comes back through ZoneNumEvent to updateZoneNum.
            startActivity(new Intent(this, ChooseZoneNumAct.class));
        }
    }

    /**
     * Checks run in form order and stop at the first failure, showing that view's hint or a
     * specific message; a missing media type returns false without any message.
     */
    private boolean checkAllowCommit() {
        if (Util.isEmpty(formBean.mediaType) || Util.isEmpty(formBean.mediaType.get(0).id)) {
            return false;
        }
        if (Util.isEmpty(binding.accountNameEt.getText().toString())) {
            SToast.showToast(binding.accountNameEt.getHint().toString());
            return false;
        }
        // Selections are checked by tag because the tag holds the chosen id, while the text only
        // shows its name.
        if (Util.isEmpty(binding.chooseFieldTv.getTag())) {
            SToast.showToast(binding.chooseFieldTv.getHint().toString());
            return false;
        }

        if (Util.isEmpty(binding.accountIntroEt.getText().toString())) {
            SToast.showToast(binding.accountIntroEt.getHint().toString());
            return false;
        }
        // Picture checks use the uploaded URLs, so a picture still uploading, or one whose upload
        // failed, counts as missing.
        if (Util.isEmpty(avatarUrl)) {
            SToast.showToast(R.string.setting_avatar);
            return false;
        }

        if (Util.isEmpty(binding.nameEt.getText().toString())) {
            SToast.showToast(binding.nameEt.getHint().toString());
            return false;
        }

        if (Util.isEmpty(binding.idcardNumEt.getText().toString())) {
            SToast.showToast(binding.idcardNumEt.getHint().toString());
            return false;
        }

        if (Util.isEmpty(idCardUrl)) {
            SToast.showToast(R.string.please_upload_idcard_picture);
            return false;
        }

        if (Util.isEmpty(binding.connectMobile.getText().toString())) {
            SToast.showToast(binding.connectMobile.getHint().toString());
            return false;
        }

        if (Util.isEmpty(binding.verifyCodeEt.getText().toString())) {
            SToast.showToast(R.string.please_input_verify_code);
            return false;
        }

        if (Util.isEmpty(binding.connectEmailEt.getText().toString())) {
            SToast.showToast(binding.connectEmailEt.getHint().toString());
            return false;
        }

        if (Util.isEmpty(binding.chooseCountryTv.getTag())) {
            SToast.showToast(binding.chooseCountryTv.getHint().toString());
            return false;
        }

        if (Util.isEmpty(binding.frameProvinceTv.getTag())) {
            SToast.showToast(R.string.please_choose_province);
            return false;
        }
        if (Util.isEmpty(binding.frameCityTv.getTag())) {
            SToast.showToast(R.string.please_choose_city);
            return false;
        }
        if (Util.isEmpty(binding.frameZoneTv.getTag())) {
            SToast.showToast(R.string.please_choose_zone);
            return false;
        }
        if (Util.isEmpty(binding.otherConnectEt.getText().toString())) {
            SToast.showToast(binding.otherConnectEt.getHint().toString());
            return false;
        }


        if (Util.isEmpty(binding.contentLinkEt.getText().toString())) {
            SToast.showToast(binding.contentLinkEt.getHint().toString());
            return false;
        }

        if (Util.isEmpty(materialUrl)) {
            SToast.showToast(R.string.please_upload_proof_material);
            return false;
        }

        return true;
    }


    private void chooseCorpAvatar() {
        // Creates the cropping picker and its dialog together on first use; the bottom button
        // opens the gallery and the top one the camera, each dismissing the dialog first.
        if (this.corpDialog == null) {
            this.corpImagePicker = new ImagePicker();
            this.corpImagePicker.setTitle(Util.getString(R.string.setting_avatar));
            this.corpImagePicker.setCropImage(true);
            this.corpDialog = new DoubleItemDialog(this, R.style.Theme_LoginWarmDialog);
            this.corpDialog.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.dialog_double_item_bottom_btn:
                            if (corpDialog != null) {
                                corpDialog.dismiss();
                            }
                            startGalleryAvatar(binding.avatarIv);
                            break;
                        case R.id.dialog_double_item_top_btn:
                            if (corpDialog != null) {
                                corpDialog.dismiss();
                            }
                            startCameraAvatar(binding.avatarIv);
                            break;
                    }
                }
            });
            // The first open uses showDialog with its title; later opens only call show.
            this.corpDialog.showDialog(Util.getString(R.string.setting_avatar));
            return;
        }
        this.corpDialog.show();
    }

    private void choosePic(ImageView img) {
        // Set before the dialog because one shared dialog serves both the ID and the proof
        // picture, and its listener reads draweeView when a button is tapped.
        this.draweeView = img;
        if (this.picDialog == null) {
            this.imagePicker = new ImagePicker();
            this.imagePicker.setTitle(Util.getString(R.string.choose_picture));
            // Cropping is off, so results arrive through onPickImage rather than onCropImage.
            this.imagePicker.setCropImage(false);
            this.picDialog = new DoubleItemDialog(this, R.style.Theme_LoginWarmDialog);

            this.picDialog.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.dialog_double_item_bottom_btn:
                            if (picDialog != null) {
                                picDialog.dismiss();
                            }
                            startGallery(draweeView);
                            break;
                        case R.id.dialog_double_item_top_btn:
                            if (picDialog != null) {
                                picDialog.dismiss();
                            }
                            startCamera(draweeView);
                            break;
                    }
                }
            });
            this.picDialog.showDialog(Util.getString(R.string.choose_picture));
            return;
        }
        this.picDialog.show();
    }


    private void startCameraAvatar(ImageView view) {
        // Setting the target to the avatar view also makes onActivityResult route results to
        // corpImagePicker.
        this.draweeView = view;
        this.corpImagePicker.startCamera(this, new ImagePicker.Callback() {
            // Cropping is on, so the picked image is handled only after cropping, in onCropImage.
            public void onPickImage(Uri imageUri) {
            }

            public void onCropImage(Uri imageUri) {
                try {
                    // Shows the cropped bitmap at once and uploads it; avatarUrl changes only when
                    // onLoadPicSuc returns, and a read failure leaves it unchanged and shows a
                    // toast.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    draweeView.setImageBitmap(bitmap);
                    presenter.uploadPic(FLAG_AVATAR, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    SToast.showToast(R.string.image_read_fail);
                }
            }

            public void cropConfig(CropImage.ActivityBuilder builder) {
                // Crop is fixed to a 1:1 rectangle with a requested size of 500 by 500, no
                // guidelines and single-touch only.
                builder.setMultiTouchEnabled(false).setGuidelines(CropImageView.Guidelines.OFF).setCropShape(CropImageView.CropShape.RECTANGLE).setRequestedSize(500, 500).setAspectRatio(1, 1);
            }

            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
            }
        });
    }

    private void startGalleryAvatar(ImageView view) {
        // Same flow as startCameraAvatar, with the image taken from the gallery instead.
        this.draweeView = view;
        this.corpImagePicker.startGallery(this, new ImagePicker.Callback() {
            public void onPickImage(Uri imageUri) {
            }

            public void onCropImage(Uri imageUri) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    draweeView.setImageBitmap(bitmap);
                    presenter.uploadPic(FLAG_AVATAR, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    SToast.showToast(R.string.image_read_fail);
                }
            }

            public void cropConfig(CropImage.ActivityBuilder builder) {
                builder.setMultiTouchEnabled(false).setGuidelines(CropImageView.Guidelines.OFF).setCropShape(CropImageView.CropShape.RECTANGLE).setRequestedSize(500, 500).setAspectRatio(1, 1);
            }

            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
            }
        });
    }

    private void startCamera(ImageView view) {
        // draweeView was already set by choosePic; the upload flag comes from comparing it with
        // the ID and proof views.
        this.imagePicker.startCamera(this, new ImagePicker.Callback() {
            public void onPickImage(Uri imageUri) {
                try {
                    // The bitmap is shown before the upload starts; on a read failure nothing is
                    // uploaded and the URL field keeps its old value.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    draweeView.setImageBitmap(bitmap);
                    if (draweeView == binding.materialIv) {
                        presenter.uploadPic(FLAG_MATERIAL, bitmap);
                    } else if (draweeView == binding.idcardIv) {
                        presenter.uploadPic(FLAG_ID, bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    SToast.showToast(R.string.image_read_fail);
                }
            }

            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
            }
        });
    }

    private void startGallery(ImageView view) {
        // Same handling as startCamera, with the image taken from the gallery.
        this.imagePicker.startGallery(this, new ImagePicker.Callback() {
            public void onPickImage(Uri imageUri) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    draweeView.setImageBitmap(bitmap);
                    if (draweeView == binding.idcardIv) {
                        presenter.uploadPic(FLAG_ID, bitmap);
                    } else if (draweeView == binding.materialIv) {
                        presenter.uploadPic(FLAG_MATERIAL, bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    SToast.showToast(R.string.image_read_fail);
                }
            }

            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
            }
        });
    }


    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results go to the cropping picker only while the avatar is the target; every other
        // target uses the uncropped picker.
        if (this.draweeView == binding.avatarIv) {
            this.corpImagePicker.onActivityResult(this, requestCode, resultCode, intent);
        } else {
            this.imagePicker.onActivityResult(this, requestCode, resultCode, intent);
        }

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results follow the same routing as activity results, by the current
        // draweeView.
        if (this.draweeView == binding.avatarIv) {
            this.corpImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        } else {
            this.imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }

    }

    /**
     * Choosing a province blanks the city and zone labels, so their tabs stop responding until a
     * new city list arrives. Their tags are cleared as well.
     */
    public void chooseProvinceComplete(String provinceName, String provinceId) {
        binding.frameProvinceTv.setText(provinceName);
        binding.frameProvinceTv.setTag(provinceId);
        binding.frameCityTv.setText("");
        binding.frameCityTv.setTag(null);
        binding.frameZoneTv.setText("");
        binding.frameZoneTv.setTag(null);
        // Resets all three tab colours to the default, undoing the highlight set when a tab is
        // clicked.
        binding.frameProvinceTv.setTextColor(Color.parseColor("#333333"));
        binding.frameCityTv.setTextColor(Color.parseColor("#333333"));
        binding.frameZoneTv.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Choosing a city keeps the province but clears the zone label and tag, so a zone must be
     * chosen again.
     */
    public void chooseCityComplete(String cityName, String cityId) {
        binding.frameCityTv.setText(cityName);
        binding.frameCityTv.setTag(cityId);
        binding.frameZoneTv.setText("");
        binding.frameZoneTv.setTag(null);
        binding.frameProvinceTv.setTextColor(Color.parseColor("#333333"));
        binding.frameCityTv.setTextColor(Color.parseColor("#333333"));
        binding.frameZoneTv.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * The zone is the last level, so choosing it closes the overlay and builds the summary label.
     */
    public void chooseZoneComplete(String zoneName, String zoneId) {
        binding.frameZoneTv.setText(zoneName);
        binding.frameZoneTv.setTag(zoneId);
        binding.frameRootView.setVisibility(View.GONE);
        binding.frameProvinceTv.setTextColor(Color.parseColor("#333333"));
        binding.frameCityTv.setTextColor(Color.parseColor("#333333"));
        binding.frameZoneTv.setTextColor(Color.parseColor("#333333"));
        // Joins the three names without separators; for example names "A", "B" and "C" give "ABC".
        binding.chooseProvinceTv.setText(binding.frameProvinceTv.getText().toString() +
                binding.frameCityTv.getText().toString() +
                binding.frameZoneTv.getText().toString());

    }

    private void requestCode(String mobile_code_id, String mobile) {
        // Posts a JSON body with the fixed event "mediaApplication" plus the country code id and
        // mobile; tag(this) attaches this activity to the request.
        NetControllerV171.post("login/getMobileCode")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{
                                "event", "country_code_id", "mobile"
                        },
                        new String[]{
                                "mediaApplication", mobile_code_id, mobile}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // On failure the countdown is stopped so the button can be used again;
                        // success changes nothing and the countdown keeps running.
                        endCountDown();
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queues the stop message, which when handled removes any pending tick.
        endCountDown();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateZoneNum(ZoneNumEvent event) {
        if (Util.isEmpty(event)) {
            return;
        }
        binding.zoneNumTv.setText(event.getZoneNum());
        // The text shows the zone number, and the id in the tag is what requestCode and the commit
        // send.
        binding.zoneNumTv.setTag(event.getZoneId());
    }

    private void endCountDown() {
        // Stopping goes through the handler as message 1, so it runs in queue order on the
        // handler's thread rather than straight away.
        handler.sendEmptyMessage(1);
    }

    private void startCountDown() {
        // Shows the current count at once and schedules the first tick after 1000 ms; from 60 the
        // label shows 60, then 59 a second later.
        binding.getVerifyCodeTv.setEnabled(false);
        binding.getVerifyCodeTv.setText(String.format(getString(R.string.get_verify_code_ing), count));
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity; message 0 is
     * a tick and message 1 stops the countdown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // The button is disabled when the countdown starts, and it stays disabled while
                // further ticks are queued.
                count--;
                // Starting from 60 the ticks show 59 down to 1, and the tick that reaches 0 resets
                // count and re-enables the button, about 60 seconds after the start.
                if (count <= 0) {
                    count = COUNT_DOWN_CONSTANT;
                    binding.getVerifyCodeTv.setText(getString(R.string.get_verify_code));
                    binding.getVerifyCodeTv.setEnabled(true);
                } else {
                    binding.getVerifyCodeTv.setEnabled(false);
                    binding.getVerifyCodeTv.setText(String.format(getString(R.string.get_verify_code_ing), count));
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            } else if (msg.what == 1) {
                // Resetting count here and removing queued ticks makes the next startCountDown
                // begin again from the full value.
                count = COUNT_DOWN_CONSTANT;
                binding.getVerifyCodeTv.setText(getString(R.string.get_verify_code));
                binding.getVerifyCodeTv.setEnabled(true);
                handler.removeMessages(0);
            }
        }
    };
}
