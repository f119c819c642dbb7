// Stand-in for the linchaolong image picker (not served by any registry): picks from the system gallery or camera; no real cropping.
package com.linchaolong.android.imagepicker.cropper;

/**
 * Only the crop setting values; there is no crop view here.
 */
public class CropImageView {

    public enum Guidelines {
        OFF
    }

    public enum CropShape {
        RECTANGLE
    }
}
