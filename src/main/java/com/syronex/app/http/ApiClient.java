/*
 * Builds one shared OkHttpClient on first use and hands out Retrofit services on it, with RxJava2
 * call adapters and the app's Gson converter. Every request carries user-agent, token and location
 * headers read from stored preferences, is logged with its full body, and may be served from a
 * disk cache. For any status other than 200, the body is parsed into an ErrorModel and kept in
 * AppConstants.errorModel.
 */
package com.syronex.app.http;

import com.syronex.app.App;
import com.syronex.app.api.AppConstants;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.net.MyGsonConverterFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 *
 * retrofit+okhttp+okhttp 日志拦截+网络缓存+gson
 */
public class ApiClient {

    private static String logPrefix = "App http info:";
    /**
     * Timeouts are in seconds: 60 to connect, and 10 for each read or write.
     */
    private static long CONNECT_TIMEOUT = 60;
    private static long READ_TIMEOUT = 10;

    private static long WRITE_TIMEOUT = 10;

    /**
     * volatile lets the unlocked null check see a client fully built by another thread.
     */
    private static volatile OkHttpClient okHttpClient = null;

    /**
     * 单例okhttp
     */
    private static OkHttpClient getHttpClient() {
        // Double-checked locking: the outer check skips the lock once the client exists, and the
        // inner check stops two threads that both saw null from building two clients.
        if (okHttpClient == null) {
            synchronized (ApiClient.class) {
                //okhttp 日志拦截器
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

                //设置 Okhttp缓存的数据路径和缓存大小
                File httpCacheDirectory = new File(App.getAppContext().getCacheDir(), "HttpCache");
                // 100 MiB, that is 104,857,600 bytes, kept in the HttpCache folder under the app
                // cache directory.
                long cacheSize = 100 * 1024 * 1024;
                Cache cache = new Cache(httpCacheDirectory, cacheSize);

                //okhttp
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .cache(cache)//设置缓存
                            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .addNetworkInterceptor(interceptor)
                            .addInterceptor(new ErrorInterceptor())
                            .addInterceptor(chain -> {
                                // Preferences are read on every request, so a new token or
                                // location takes effect without rebuilding the client. Empty
                                // location entries fall back to fixed defaults, and the city is
                                // URL-encoded before it goes into a header.
                                Request request1 = chain.request();
                                Request request2 = request1.newBuilder()
                                        .addHeader("User-Agent", (String) SpUtils.getParam(App.getAppContext(), "userAgent", ""))
                                        .addHeader("Authorization", (String) SpUtils.getParam(App.getAppContext(), "token", ""))
                                        .addHeader("api-param-latitude", StringUtil.isNotEmpty((String) SpUtils.getParam(App.getAppContext(), "latitude", "")) ? (String) SpUtils.getParam(App.getAppContext(), "latitude", "") : "31.231706")
                                        .addHeader("api-param-longitude", StringUtil.isNotEmpty((String) SpUtils.getParam(App.getAppContext(), "longitude", "")) ? (String) SpUtils.getParam(App.getAppContext(), "longitude", "") : "121.472644")
                                        .addHeader("api-param-city", StringUtil.urlEncoder(StringUtil.isNotEmpty((String) SpUtils.getParam(App.getAppContext(), "city", "")) ? (String) SpUtils.getParam(App.getAppContext(), "city", "") : "上海"))
                                        .build();
                                return chain.proceed(request2);
                            })
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * create you ApiService
     * 创建retrofit服务
     */
    public static <T> T createService(Class<T> clazz) {
        // A new Retrofit is built on each call, but all of them share the one client. The base URL
        // comes from the syronex.api.url system property, with a fixed default.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("syronex.api.url", "https://api.service.example/"))
                .client(getHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MyGsonConverterFactory.create())
                .build();
        T t = retrofit.create(clazz);
        return t;
    }

    /**
     * 实现okhttp3的log接口类
     */
    public static class HttpLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            LogUtil.e(logPrefix + message);
        }
    }

    /**
     * 网络错误的拦截器
     */
    public static class ErrorInterceptor implements Interceptor {

        public static final int HTTP_OK = 200;

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            int code = response.code();

            // Any other status takes this branch, including the other 2xx codes and 304.
            if (code != HTTP_OK) {
                try {
                    // peekBody copies the whole body without consuming it, so the caller can still
                    // read the response.
                    String error = response.peekBody(Long.MAX_VALUE).string();
                    ErrorModel errorModel = ParseJsonUtil.parseJsonToClass(error, ErrorModel.class);
                    AppConstants.errorModel = errorModel;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The response is returned unchanged: errors are recorded here, not turned into
            // exceptions.
            return response;
        }
    }

}
