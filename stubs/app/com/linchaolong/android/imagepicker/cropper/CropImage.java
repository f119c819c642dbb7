// Stand-in for the linchaolong image picker (not served by any registry): picks from the system gallery or camera; no real cropping.
package com.linchaolong.android.imagepicker.cropper;

public class CropImage {

    /**
     * Crop settings. Nothing crops here, so they are taken and not kept.
     */
    public static class ActivityBuilder {

        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            return this;
        }
    }
}
