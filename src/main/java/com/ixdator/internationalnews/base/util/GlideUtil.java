package com.ixdator.internationalnews.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixdator.internationalnews.base.activity.MyApplication;

/**
 * Glide loads used across the app.
 */
public class GlideUtil {

    public interface CallBack {
        void onLoadingComplete(Bitmap bitmap);

        void onLoadFailed(Drawable errorDrawable);
    }

    /**
     * The request follows the lifecycle of the view's activity or fragment.
     */
    public static void loadImg(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads the url as a bitmap on the application context and reports it through the callback.
     */
    public static void loadPic(String url, final CallBack callBack) {
        Glide.with(MyApplication.getInstance()).asBitmap().load(url).into(new BitmapTarget(callBack));
    }

    /**
     * Like loadPic(String, CallBack), but tied to the view's lifecycle; the callback sets the
     * bitmap on the view itself.
     */
    public static void loadPic(String url, ImageView imageView, final CallBack callBack) {
        Glide.with(imageView).asBitmap().load(url).into(new BitmapTarget(callBack));
    }

    private static class BitmapTarget extends SimpleTarget<Bitmap> {
        private final CallBack callBack;

        BitmapTarget(CallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            callBack.onLoadingComplete(resource);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            callBack.onLoadFailed(errorDrawable);
        }
    }
}
