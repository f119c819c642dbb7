/*
 * Screen for publishing a city post with an optional video. init wires the video picker, the
 * submit button and the city field, then asks the presenter for the city list. onLoadCityList
 * turns that list into label/value pairs for the wheel dialog and then requests the server's
 * default city, which onLoadCityBean writes into the city field's text and tag. A picked video is
 * compressed on a background thread and its thumbnail is shown. The compressed file then goes to
 * the presenter for upload, and the path reported back through onUploadVideoSuc is sent along with
 * the text fields on submit.
 */
package com.ixdator.internationalnews.module.info.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.LabelValueBean;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.util.GetPathFromUri;
import com.ixdator.internationalnews.base.util.PhoneInfo;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.dialog.ChooseTimeDialog;
import com.ixdator.internationalnews.databinding.ActReleaseCityBinding;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.iview.IReleaseCity;
import com.ixdator.internationalnews.module.info.presenter.ReleaseCityPresenter;
import com.zero.smallvideorecord.LocalMediaCompress;
import com.zero.smallvideorecord.model.AutoVBRMode;
import com.zero.smallvideorecord.model.LocalMediaConfig;
import com.zero.smallvideorecord.model.OnlyCompressOverBean;

import java.util.ArrayList;

public class ReleaseCityAct extends BaseActivity implements IReleaseCity{

    /**
     * Request code that onActivityResult matches to recognise the result of the video pick.
     */
    private final int REQUEST_CODE_PICK=0x123;
    private ActReleaseCityBinding binding;
    /**
     * Set only by onUploadVideoSuc; it stays null when no video was uploaded and is passed to
     * commit as it is.
     */
    private String videoPath;
    private ReleaseCityPresenter presenter;
    /**
     * Wheel dialog used to pick a city; it is built on the first tap and reused afterwards.
     */
    private ChooseTimeDialog birthWvDialog;
    /**
     * Label/value pairs built in onLoadCityList, in the same order as cityBean; null until the
     * city list has arrived.
     */
    ArrayList<LabelValueBean> dataPro;
    ArrayList<CityBean> cityBean;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.act_release_city);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void init() {
        initTitle(R.string.upload_city);
        presenter = new ReleaseCityPresenter(this,this);
        // When PhoneInfo.isMIUI() is true, an ACTION_PICK on the media-store images URI with a
        // video MIME type is used. Otherwise ACTION_GET_CONTENT is used below API 19, and
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE from 19 on. Both routes return under
        // REQUEST_CODE_PICK.
        binding.uploadVideoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果是MIUI
                if (PhoneInfo.isMIUI()) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
                    startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), REQUEST_CODE_PICK);
                } else {
                    Intent intent = new Intent();
                    if (Build.VERSION.SDK_INT < 19) {
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.setType("video/*");
                    } else {
                        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("video/*");
                    }
                    startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), REQUEST_CODE_PICK);
                }
            }
        });

        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order title, city, content, second content, and the first one
                // that fails shows a toast and stops the submit. For the two content fields, the
                // toast text is the field's own hint.
                if (Util.isEmpty(binding.titleEt.getText().toString())){
                    SToast.showToast(R.string.input_title);
                    return;
                }
                // The tag is set only by the wheel dialog or by onLoadCityBean, so a null tag
                // means no city has been chosen or defaulted yet.
                if (binding.articleTypeTv.getTag()==null){
                    SToast.showToast(R.string.please_choose_city);
                    return;
                }
                if (Util.isEmpty(binding.contentEt.getText().toString())){
                    SToast.showToast(binding.contentEt.getHint().toString());
                    return;
                }
                if (Util.isEmpty(binding.contentEt2.getText().toString())){
                    SToast.showToast(binding.contentEt2.getHint().toString());
                    return;
                }
                ViewUtils.showLoadingDialog(ReleaseCityAct.this,true);
                // The tag carries the city code, not the shown name. The last argument is "0" when
                // hideBtn is checked and "1" when it is not.
                presenter.commit(binding.titleEt.getText().toString(),
                        binding.articleTypeTv.getTag().toString(),
                        binding.contentEt.getText().toString(),
                        binding.contentEt2.getText().toString(),
                        videoPath,
                        binding.hideBtn.isChecked()?"0":"1");
            }
        });
        // onLoadCityList chains the default-city request after the list arrives, so the list and
        // then the default are loaded in that order.
        presenter.requestCityList();
        binding.articleTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity();
            }
        });
    }

    @Override
    public void onUploadVideoSuc(String path) {
        videoPath = path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pick request is handled, and a result with null data is ignored.
        if (requestCode == REQUEST_CODE_PICK && data!= null) {
            String path;
            // The returned content URI is resolved to a file path, because the compressor is
            // configured with a path.
            path = GetPathFromUri.getPath(this, data.getData());
            ViewUtils.showLoadingDialog(this,false);
            final String finalPath = path;
            // startCompress returns its result directly, so the compression runs on a worker
            // thread. The view and presenter calls are posted back to the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Compresses to H.264 with AutoVBRMode at 24 frames per second, and captures a
                    // thumbnail at time 1.
                    LocalMediaConfig config = new LocalMediaConfig.Buidler()
                            .setVideoPath(finalPath)
                            .captureThumbnailsTime(1)
                            .doH264Compress(new AutoVBRMode())
                            .setFramerate(24)
                            .build();
                    final OnlyCompressOverBean onlyCompressOverBean = new LocalMediaCompress(config).startCompress();
                    // The thumbnail file written by the compression becomes the picker button's
                    // image.
                    final Bitmap videoBmp = BitmapFactory.decodeFile(onlyCompressOverBean.getPicPath());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.uploadVideoBtn.setImageBitmap(videoBmp);
                            presenter.uploadVideo(onlyCompressOverBean.getVideoPath());
                        }
                    });
                }
            }).start();
        }
    }

    private void chooseCity() {
        // The first call builds a one-wheel dialog over the current dataPro and opens it with
        // showDialog. Later calls just show() the same dialog, so it keeps the list it was given
        // on the first open.
        if (birthWvDialog == null) {
            birthWvDialog = new ChooseTimeDialog(this);
            birthWvDialog.setWheelCount(1);
            birthWvDialog.setLeftTimeItemArray(dataPro);
            birthWvDialog.setOkBtnOnClickListener(new IOnClickListener() {
                @Override
                public void onClick(View v, String value, int tag) {
                    birthWvDialog.dismiss();
                    // The picker's current index maps back into dataPro. The name is shown in the
                    // field, and the code is kept as the tag that submit sends.
                    String name = dataPro.get(birthWvDialog.getLeftPickerView().getCurrentItem()).getName();
                    String code = dataPro.get(birthWvDialog.getLeftPickerView().getCurrentItem()).getValue();
                    binding.articleTypeTv.setText(name);
                    binding.articleTypeTv.setTag(code);
                }
            });
            birthWvDialog.showDialog();
        } else {
            birthWvDialog.show();
        }
    }

    @Override
    public void onLoadCityList(ArrayList<CityBean> data) {
            cityBean = data;
            // Each CityBean becomes a pair with name as label and cityarea as value, in list
            // order, so a picker index maps straight to its city.
            dataPro = new ArrayList<LabelValueBean>();
            for (CityBean b:data){
                LabelValueBean item = new LabelValueBean();
                item.setName(b.name);
                item.setValue(b.cityarea);
                dataPro.add(item);
            }
        // The default city is requested only once the list is loaded.
        presenter.requestServerDefaultCity();
    }

    @Override
    public void onLoadCityBean(CityBean bean) {
        // Text and tag are set the same way the dialog sets them, so submit passes the city check
        // without the user picking a city.
        binding.articleTypeTv.setText(bean.name);
        binding.articleTypeTv.setTag(bean.cityarea);
    }
}
