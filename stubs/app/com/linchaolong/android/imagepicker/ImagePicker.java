// Stand-in for the linchaolong image picker (not served by any registry): picks from the system gallery or camera; no real cropping.
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.linchaolong.android.imagepicker.cropper.CropImage;

import java.io.File;

/**
 * Picks one image from the gallery or the camera and hands its Uri to the callback. With crop on,
 * the picked image is also handed on as the crop result.
 */
public class ImagePicker {
    private static final int REQUEST_GALLERY = 0x3A1;
    private static final int REQUEST_CAMERA = 0x3A2;

    private String title;
    private boolean cropImage;
    private Callback callback;
    private Uri cameraUri;

    /**
     * Title of the gallery chooser.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }

    public void startGallery(Activity activity, Callback callback) {
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, title), REQUEST_GALLERY);
    }

    public void startCamera(Activity activity, Callback callback) {
        this.callback = callback;
        // The camera writes the photo to our own file, so its Uri is known when it returns.
        File photo = new File(activity.getExternalCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        cameraUri = Uri.fromFile(photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * To be called from the activity's onActivityResult; results of other requests are ignored.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri imageUri;
        if (requestCode == REQUEST_GALLERY && data != null) {
            imageUri = data.getData();
        } else if (requestCode == REQUEST_CAMERA) {
            imageUri = cameraUri;
        } else {
            return;
        }
        callback.onPickImage(imageUri);
        if (cropImage) {
            // No cropper here: the screen's crop settings are taken and the image passes as is.
            callback.cropConfig(new CropImage.ActivityBuilder());
            callback.onCropImage(imageUri);
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // This picker asks for no permissions, so nothing waits on a result here.
    }

    public static abstract class Callback {

        public abstract void onPickImage(Uri imageUri);

        public void onCropImage(Uri imageUri) {
        }

        /**
         * Lets the screen set up the crop before it starts.
         */
        public void cropConfig(CropImage.ActivityBuilder builder) {
        }

        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
        }
    }
}
