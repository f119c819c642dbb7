/*
 * Application entry point that sets up the app's SDKs once per process: Weibo, Alibaba push, Glide
 * WebP decoders, OkHttp and the default HTTPS socket factory, crash handling, the small-video
 * cache path, the WeChat API and continuous AMap location. It keeps a static reference to itself
 * for getInstance and holds the WeChat API for getIWxApi. Push registration and location updates
 * both report into PreferenceUtils: the device id once on successful registration, and latitude
 * and longitude on every successful fix.
 */
package com.ixdator.internationalnews.base.activity;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.ixdator.internationalnews.base.constant.WechatConstant;
import com.ixdator.internationalnews.base.net.okhttp.OkHttpWrapper;
import com.ixdator.internationalnews.base.reporterror.CustomCrashHandler;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.webp.WebpBytebufferDecoder;
import com.ixdator.internationalnews.base.webp.WebpResourceDecoder;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zero.smallvideorecord.DeviceUtils;
import com.zero.smallvideorecord.JianXiCamera;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class MyApplication extends Application implements AMapLocationListener {

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    private IWXAPI iWxApi;
    private static MyApplication mApp;

    /**
     * Returns null until onCreate has run, because mApp is only assigned there.
     */
    public static MyApplication getInstance() {
        return mApp;
    }

    private void initWebSDK() {
        //注册微博sdk
        WbSdk.install(this, new AuthInfo(this, "WEIBO_APP_KEY",
                "http://www.weibo.com", "all"));
    }

    private void initWeixinShareApi() {
        String appID = WechatConstant.WX_APP_ID;
        // Created during onCreate; getIWxApi returns null if called before that.
        iWxApi = WXAPIFactory.createWXAPI(this, appID, false);
        // 将应用注册到微信
        iWxApi.registerApp(appID);
    }

    public IWXAPI getIWxApi() {
        return iWxApi;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by the time initialization starts.
        MultiDex.install(this);
    }

    /**
     * 初始化图片框架
     */
    private void initGlid() {
        WebpResourceDecoder decoder = new WebpResourceDecoder(this);
        WebpBytebufferDecoder byteBufferDecoder = new WebpBytebufferDecoder(this);
        // prepend places these decoders ahead of Glide's built-in ones, so they are tried first
        // when InputStream or ByteBuffer sources are decoded to Drawable.
        Glide.get(this)
                .getRegistry()
                .prepend(InputStream.class, Drawable.class, decoder)
                .prepend(ByteBuffer.class, Drawable.class, byteBufferDecoder);
    }

    /**
     * 初始化阿里云推送通道
     *
     * @param applicationContext Context
     */
    private void initCloudChannel(Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Registration completes asynchronously; only a success stores the device id, and a
        // failure is dropped with no retry.
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                PreferenceUtils.setDeviceId(pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code reached from the init calls below can already use getInstance.
        mApp = this;

        //初始化sdk
        initWebSDK();
        //初始化阿里推送
        initCloudChannel(this);

        //初始化图片库
        initGlid();

        //主要是为了配置ssl
        OkHttpWrapper.initOkHttpClient();
        // Runs after OkHttpWrapper.initOkHttpClient and changes only the default factory that new
        // HttpsURLConnection instances use.
        handleSSLHandshake();

        //避免7.0之后报错 “android.os.FileUriExposedException”
        if (Build.VERSION.SDK_INT >= 24) {
            // A VM policy built with no detections replaces the current one, so file URIs passed
            // to other apps are no longer flagged.
            StrictMode.VmPolicy localVmPolicy = new StrictMode.VmPolicy.Builder().build();
            StrictMode.setVmPolicy(localVmPolicy);
        }

        CustomCrashHandler.getInstance().setCustomCrashHanler(getApplicationContext());

        //以下部分为小视频录制
        initSmallVideo(this);

        initWeixinShareApi();
        initLocation();
    }

    /**
     * Requests a high-accuracy fix every 2000 ms, each delivered to onLocationChanged on this
     * object; the only stop call is in onTerminate.
     */
    private void initLocation() {
        //声明AMapLocationClient类对象
        mlocationClient = new AMapLocationClient(this);
        //声明AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔,单位毫秒

        mLocationOption.setInterval(2000);

        //设置定位参数

        mlocationClient.setLocationOption(mLocationOption);

        //启动定位

        mlocationClient.startLocation();
    }

    @Deprecated
    public static void handleSSLHandshake() {
        try {
            // Null key and trust managers make the context fall back to the provider's defaults;
            // any exception is swallowed and the previous default factory stays in place.
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new SecureRandom());
            //java自带设置https请求的证书
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * 初始化小视频
     */
    public static void initSmallVideo(Context context) {
        // 设置拍摄视频缓存路径
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Three cases: where DeviceUtils.isZte() is true and DCIM exists, videos go to
        // DCIM/mabeijianxi/; if DCIM is missing there, /sdcard/ is swapped for /sdcard-ext/, so
        // /sdcard/DCIM becomes /sdcard-ext/DCIM/zero/; every other device uses DCIM/zero/.
        if (
                DeviceUtils.isZte()) {
            if (dcim.exists()) {
                JianXiCamera.setVideoCachePath(dcim + "/mabeijianxi/");
            } else {
                JianXiCamera.setVideoCachePath(dcim.getPath().replace("/sdcard/",
                        "/sdcard-ext/") + "/zero/");
            }
        } else {
            JianXiCamera.setVideoCachePath(dcim + "/zero/");
        }

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        //停止定位
        if (mlocationClient != null && mlocationClient.isStarted()) {
            // The isStarted check keeps a client that is not running from being stopped again.
            mlocationClient.stopLocation();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only error code 0 is stored; latitude and longitude are saved as decimal strings,
            // each fix overwriting the last.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源
                PreferenceUtils.setLat(String.valueOf(aMapLocation.getLatitude()));
                PreferenceUtils.setLng(String.valueOf(aMapLocation.getLongitude()));
            }
        }
    }

}
