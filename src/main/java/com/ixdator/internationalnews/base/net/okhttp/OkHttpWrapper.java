/*
 * Holds the app's single shared OkHttpClient in static fields and hands out GET, POST and upload
 * builders that send through it. initOkHttpClient must run first; until then, getInstance and
 * getOkHttpClient return null. The client stamps every request with session and device headers,
 * keeps a 10 MiB disk cache and logs full bodies in debug builds. A client with 45-second timeouts
 * is derived from it on demand. mHandler is the main-thread handler that the callback classes use
 * for UI work, and cancel drops queued or running calls by tag.
 */
package com.ixdator.internationalnews.base.net.okhttp;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixdator.internationalnews.base.activity.MyApplication;
import com.ixdator.internationalnews.base.constant.Config;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;

import java.io.File;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpWrapper {
    private static OkHttpWrapper mUtils;
    private static OkHttpClient mClient;
    private static OkHttpClient mUploadClient;
    //只修改主线程中的UI
    public static final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && msg.obj instanceof String)
                SToast.showToast((String) msg.obj);
        }
    };

    public static final X509TrustManager[] trustAllCerts = new X509TrustManager[]{new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }
    }};
    public static final HostnameVerifier verifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };


    /**
     * Stores the client in the static field, so building an instance is what makes getOkHttpClient
     * non-null.
     */
    private OkHttpWrapper(OkHttpClient client) {
        mClient = client;
    }

    public static void initOkHttpClient() {
        // Returns early once both fields are set, so repeated calls keep the first client.
        if (mClient != null && mUtils != null) return;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (Config.DEBUG_MODE) {
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addNetworkInterceptor(logInterceptor);
        }

        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        // As an application interceptor, this runs before the network logging interceptor, so
        // debug logs include these headers. addHeader appends rather than replaces, so a header
        // already on the request is kept alongside the new one.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                request = request.newBuilder()
                         .addHeader("sessionId", PreferenceUtils.getUserID())
                         .addHeader("channel",  "android")
                         .addHeader("deviceMac", Util.getMac())
                         .addHeader("deviceToken", Util.getDeviceID())
                         .addHeader("deviceType", "phone")
                         .addHeader("machineType", Build.MODEL)
                         .addHeader("appVersion", Util.getVersionName())
                         .addHeader("appVersionCode", Util.getVersionCode()+"")
                         .url(request.url())
                         .build();
                return chain.proceed(request);
            }
        });

        // 为okhttp设置统一的缓存路径
        builder.cache(new Cache(new File(MyApplication.getInstance().getCacheDir(), "okHttpCache"), 10 * 1024 * 1024));
        mUtils = new OkHttpWrapper(builder.build());
    }


    /**
     * Applied by GetBuilder.enqueue when cacheControl(true) was set, letting a cached response up
     * to 40 seconds old be used.
     */
    public static final CacheControl mCacheControl = new CacheControl.Builder()
            .maxAge(40, TimeUnit.SECONDS)
            .build();

    /**
     * 打印Toast消息，仅在调试状态下才会显示
     */
    public static void toastUIThread(String toast) {
        if (Config.DEBUG_MODE) {
            mHandler.sendMessage (mHandler.obtainMessage (1, toast));
        }
    }

    public static OkHttpClient getOkHttpClient() {
        return mClient;
    }

    /**
     * Built lazily from mClient with newBuilder, so it keeps the header interceptor and cache but
     * allows 45 seconds per timeout; mClient must be set before the first call.
     */
    public static OkHttpClient getLongHttpClient() {
        if (mUploadClient == null) {
            mUploadClient = mClient.newBuilder()
                    .connectTimeout(45, TimeUnit.SECONDS)
                    .readTimeout(45, TimeUnit.SECONDS)
                    .writeTimeout(45, TimeUnit.SECONDS)
                    .build();
        }
        return mUploadClient;
    }

    public static OkHttpWrapper getInstance() {
        return mUtils;
    }

    public GetBuilder get(String url) {
        return new GetBuilder(url);
    }

    public PostBuilder post(String url) {
        return new PostBuilder(url);
    }

    public UploadBuilder upload(String url) {
        return new UploadBuilder(url);
    }

    /**
     * tag.toString() is compared with each call's request tag, so only an equal String tag, as set
     * by the builders' tag() methods, matches.
     */
    public void cancel(Object tag) {
        String mTag = tag.toString();
        OkHttpClient client = getOkHttpClient();
        Dispatcher dispatcher = client.dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (mTag.equals(call.request().tag()))
                call.cancel();
        }
        for (Call call : dispatcher.runningCalls()) {
            if (mTag.equals(call.request().tag()))
                call.cancel();
        }
    }

}
