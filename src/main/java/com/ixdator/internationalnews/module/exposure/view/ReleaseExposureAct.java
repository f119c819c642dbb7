/*
 * Lets the user write a post with text plus either pictures or one video, and submit it through
 * ReleaseExposurePresenter. When the intent carries a NewsListBean, the screen switches to the
 * isMilian mode: the text is pre-filled and the adapter is given the bean's images, or the video
 * thumbnail is shown. Pictures come from ImagePicker (camera or gallery) and are added to the
 * adapter. A video is picked through a system chooser, compressed on a worker thread, shown as a
 * thumbnail and uploaded, and the presenter reports back an id that is stored in videoPath. The
 * release button checks videoPath, then the adapter's pictures, and picks a video, picture or
 * text-only release.
 */
package com.ixdator.internationalnews.module.exposure.view;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.util.GetPathFromUri;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.PhoneInfo;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.dialog.DoubleItemDialog;
import com.ixdator.internationalnews.databinding.ActReleaseExposureBinding;
import com.ixdator.internationalnews.module.exposure.adapter.ReleaseArticleAdapter;
import com.ixdator.internationalnews.module.exposure.iview.IReleaseExposure;
import com.ixdator.internationalnews.module.exposure.presenter.ReleaseExposurePresenter;
import com.ixdator.internationalnews.module.info.bean.GlobalBean;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.zero.smallvideorecord.LocalMediaCompress;
import com.zero.smallvideorecord.model.AutoVBRMode;
import com.zero.smallvideorecord.model.LocalMediaConfig;
import com.zero.smallvideorecord.model.OnlyCompressOverBean;

import java.io.IOException;

/**
 * Description：
 * 发布新闻
 */
public class ReleaseExposureAct extends BaseActivity implements IReleaseExposure, View.OnClickListener {

    private ActReleaseExposureBinding binding;

    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ImagePicker imagePicker;

    private ReleaseArticleAdapter adapter;
    private ReleaseExposurePresenter presenter;
    private DoubleItemDialog dialog;
    private DoubleItemDialog typeDialog;

    /**
     * Thumbnail of the chosen video, set after compression and sent with releaseVideoArticle.
     */
    private Bitmap videoImageBmp;// 视频图片
    /**
     * Holds the id that onUploadVideoSuc reports, not a file path; it stays null until that
     * callback runs and is reset to null by the delete button.
     */
    private String videoPath;// 视频路径

    private boolean isMilian;

    /**
     * Separates video chooser results from ImagePicker results in onActivityResult.
     */
    private final int REQUEST_CODE_PICK = 0x523;//选择视频回调
    private NewsListBean bean;


    @Override
    protected void setContentView() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.act_release_exposure);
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
        initTitle(R.string.release_article);

        // A non-null bean switches the screen into isMilian mode further down.
        bean = (NewsListBean) getIntent().getSerializableExtra("key_bean");

        imagePicker = new ImagePicker();
        imagePicker.setCropImage(false);//不截图

        //先隐藏 ， 等确定了图片列表有0张的时候在显示，不然首行会显示一个bug 的layout
        binding.picGv.setVisibility(View.GONE);
        binding.addPicLayout.setVisibility(View.VISIBLE);
        binding.addPicLayout.setOnClickListener(this);
        // Sizes the plus tile to one third of the row. Example: if Util.getWidth() gives 1080 and
        // dip2px gives 9, 45 and 30, the width is (1080 - 27 - 90) / 3 - 30 = 291 px, with integer
        // division.
        int width = (Util.getWidth() - Util.dip2px(3) * 3 - Util.dip2px(15) * 2) / 3 - Util.dip2px(10);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.addPicIv.getLayoutParams();
        params.width = width;
        params.height = width;
        binding.addPicIv.setLayoutParams(params);
        binding.addPicDelIv.setOnClickListener(this);//删除加号
        binding.addPicDelIv.setVisibility(View.INVISIBLE);// 删除视频按钮

        // In isMilian mode the adapter is built with the flag, so it holds MultiImageBean items
        // and getMultiData is the list that gets sent.
        if (bean != null) {
            isMilian = true;
            adapter = new ReleaseArticleAdapter(this, isMilian);
            binding.contentEt.setText(bean.name);
        } else {
            adapter = new ReleaseArticleAdapter(this);
        }
        // Whatever the adapter reports, the tap only opens the camera/gallery dialog.
        adapter.setListener(new IOnClickListener() {
            @Override
            public void onClick(View v, String info, int id) {
                showMyDoubleDg();
            }

        });
        binding.picGv.setAdapter(adapter);

        presenter = new ReleaseExposurePresenter(this, this);

        // rightTvBtn belongs to the title bar set up by BaseActivity.
        rightTvBtn.setVisibility(View.VISIBLE);
        rightTvBtn.setText(Util.getString(R.string.release));
        rightTvBtn.setTextColor(Color.parseColor("#cba051"));
        rightTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text blocks release, and the field's hint text is shown as the toast.
                if (Util.isEmpty(binding.contentEt.getText().toString())) {
                    SToast.showToast(binding.contentEt.getHint().toString());
                    return;
                }

                // videoPath is filled only by onUploadVideoSuc, so until the upload callback
                // arrives a chosen video does not count, and the post goes through the picture or
                // text branch.
                if (Util.isEmpty(videoPath)) {
                    // The ternary checks getMultiData in isMilian mode and getData otherwise,
                    // matching the kind of item the pickers added.
                    if ((isMilian ? !Util.isEmpty(adapter.getMultiData()) : !Util.isEmpty(adapter.getData()))) {
                        //图/文发布
                        if (!isMilian) {
                            //直接发布
                            presenter.uploadPics(binding.contentEt.getText().toString(), adapter.getData());
                        } else {
                            //米粒发布
                            presenter.uploadPicsMulti(binding.contentEt.getText().toString(), adapter.getMultiData());
                        }
                    } else {
                        //文字发布
                        ViewUtils.showLoadingDialog(ReleaseExposureAct.this, true);
                        // Only this text branch shows the loading dialog here; it passes null as
                        // the second argument.
                        presenter.releaseArticle(binding.contentEt.getText().toString(), null);
                    }
                } else {
                    //视频发布
                    presenter.releaseVideoArticle(binding.contentEt.getText().toString(), videoPath, videoImageBmp);
                }
            }
        });

        // Sets the first layout: existing images show the grid, an existing video shows bean.image
        // as a thumbnail with delete visible and the plus tap disabled, and anything else shows
        // the empty plus tile.
        if (isMilian) {
            if (!Util.isEmpty(bean.multi_image)) {
                adapter.refresh(bean.multi_image);
                binding.picGv.setVisibility(View.VISIBLE);
                binding.addPicLayout.setVisibility(View.GONE);
            } else {
                if (!Util.isEmpty(bean.video)) {
                    binding.picGv.setVisibility(View.GONE);
                    binding.addPicLayout.setVisibility(View.VISIBLE);

                    binding.addPicDelIv.setVisibility(View.VISIBLE);
                    binding.addPicLayout.setOnClickListener(null);
                    GlideUtil.loadImg(bean.image, binding.addPicIv);
                } else {
                    binding.picGv.setVisibility(View.GONE);
                    binding.addPicLayout.setVisibility(View.VISIBLE);

                    binding.addPicDelIv.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            binding.picGv.setVisibility(View.GONE);
            binding.addPicLayout.setVisibility(View.VISIBLE);

            binding.addPicDelIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     *选择图片的dialog
     */
    private void showMyDoubleDg() {
        // Built once with this activity as listener, so its button taps reach onClick(View) below,
        // where the top button means camera and the bottom button means gallery.
        if (dialog == null) {
            dialog = new DoubleItemDialog(this, R.style.Theme_LoginWarmDialog);
            dialog.setOnClickListener(this);
            dialog.showDialog(getResources().getString(R.string.add_picture));
        } else {
            dialog.show();
        }
    }

    /**
     * 文件类型选择
     */
    private void showMyDoubleTypeDg() {
        // Has its own listener, so the same two button ids mean video (top) and picture (bottom)
        // here, not camera and gallery.
        if (typeDialog == null) {
            typeDialog = new DoubleItemDialog(this, R.style.Theme_LoginWarmDialog);
            typeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.dialog_double_item_bottom_btn) {
                        //图片
                        if (typeDialog != null) {
                            typeDialog.dismiss();
                        }
                        showMyDoubleDg();
                    } else if (id == R.id.dialog_double_item_top_btn) {
                        //视频
                        if (typeDialog != null) {
                            typeDialog.dismiss();
                        }

                        if (PhoneInfo.isMIUI()) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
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
                }
            });
            typeDialog.showDialog(Util.getString(R.string.choose_file_type), Util.getString(R.string.choose_video), Util.getString(R.string.choose_picture));
        } else {
            typeDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // These two views are matched by reference before the id checks; the remaining ids can
        // only come from the picture dialog, since typeDialog has its own listener.
        if (v == binding.addPicLayout) {
            //加号的
            //显示选择 视频或者图片
            showMyDoubleTypeDg();
            return;
        } else if (v == binding.addPicDelIv) {
            //删除加号
            videoPath = null;
            binding.addPicIv.setImageResource(R.mipmap.plus_btn_icon);
            binding.addPicLayout.setOnClickListener(this);

            binding.addPicDelIv.setVisibility(View.INVISIBLE);
            return;
        }

        int id = v.getId();
        if (id == R.id.dialog_double_item_bottom_btn) {
            //相册
            if (dialog != null) {
                dialog.dismiss();
            }

            startGallery();
        } else if (id == R.id.dialog_double_item_top_btn) {
            //拍照
            if (dialog != null) {
                dialog.dismiss();
            }

            startCamera();
        }
    }

    private void startCamera() {
        // Reads the taken photo as a Bitmap and adds it to the adapter, wrapped in MultiImageBean
        // in isMilian mode. A read failure shows a toast and adds nothing.
        imagePicker.startCamera(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

                    if (isMilian) {
                        GlobalBean.MultiImageBean multiImageBean = new GlobalBean.MultiImageBean(bitmap);
                        adapter.addData(multiImageBean);
                    } else {
                        adapter.addData(bitmap);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    SToast.showToast(R.string.image_read_fail);
                }
            }

            @Override
            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                // 用户拒绝权限时不做处理
            }
        });
    }

    public void startGallery() {
        // Same handling as startCamera, for an image picked from the gallery.
        imagePicker.startGallery(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {

                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

                    if (isMilian) {
                        GlobalBean.MultiImageBean multiImageBean = new GlobalBean.MultiImageBean(bitmap);
                        adapter.addData(multiImageBean);
                    } else {
                        adapter.addData(bitmap);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    SToast.showToast(R.string.image_read_fail);
                }
            }

            @Override
            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                // 用户拒绝权限时不做处理
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择视频的回调
        if (requestCode == REQUEST_CODE_PICK && data != null) {
            // The URI is resolved to a file path on the UI thread, before the worker starts.
            final String videoPath = GetPathFromUri.getPath(this, data.getData());
            ViewUtils.showLoadingDialog(this, false);
            // startCompress returns only when it is done, so it runs on a new thread, and all view
            // changes are posted back with runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Compresses to H.264 with AutoVBRMode at 24 fps and captures a thumbnail at
                    // time 1.
                    LocalMediaConfig config = new LocalMediaConfig.Buidler()
                            .setVideoPath(videoPath)
                            .captureThumbnailsTime(1)
                            .doH264Compress(new AutoVBRMode())
                            .setFramerate(24)
                            .build();
                    final OnlyCompressOverBean onlyCompressOverBean = new LocalMediaCompress(config).startCompress();
                    // The thumbnail written by the compressor is decoded here, off the UI thread.
                    final Bitmap videoBmp = BitmapFactory.decodeFile(onlyCompressOverBean.getPicPath());

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //获取完视频截图
                            binding.addPicIv.setImageBitmap(videoBmp);
                            binding.addPicLayout.setOnClickListener(null);

                            binding.addPicDelIv.setVisibility(View.VISIBLE);
                            videoImageBmp = videoBmp;

                            // Uploads the compressed file, not the original; the presenter's id
                            // comes back through onUploadVideoSuc.
                            presenter.uploadVideo(onlyCompressOverBean.getVideoPath());
                        }
                    });
                }
            }).start();
        } else {
            // Camera and gallery results go back to ImagePicker, which then calls the onPickImage
            // callbacks above.
            imagePicker.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed to imagePicker, which owns the camera and gallery permission requests and their
        // onPermissionDenied callbacks.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 发布成功
     */
    @Override
    public void onReleaseSuc() {
        // A successful release closes the screen.
        finish();
    }

    @Override
    public void onReleaseFail() {
        // 不做操作
    }

    /**
     * 上传完视频
     *
     * @param videoId 返回上传视频的id
     */
    @Override
    public void onUploadVideoSuc(String videoId) {
        // From here on the release button takes the video branch and sends this id as the video.
        this.videoPath = videoId;
    }

    /**
     * 重置加号布局：显示加号布局，隐藏gv
     */
    public void resetAddPicLayout() {
        binding.addPicLayout.setVisibility(View.VISIBLE);
        binding.picGv.setVisibility(View.GONE);
    }

    /**
     * 显示图片gv，隐藏加号布局
     */
    public void showPicGv() {
        binding.picGv.setVisibility(View.VISIBLE);
        binding.addPicLayout.setVisibility(View.GONE);
    }
}
