/*
 * Callbacks ReleaseExposurePresenter uses to report post and video-upload results.
 */
package com.ixdator.internationalnews.module.exposure.iview;

public interface IReleaseExposure {

    void onReleaseSuc();

    void onReleaseFail();

    void onUploadVideoSuc(String savePath);
}
