/*
 * Lazily builds one Retrofit instance and creates the YfshApiService proxy from it on first use,
 * holding both in static fields for reuse. The underlying OkHttpClient has a 20 MB disk cache,
 * 10-second connect and read timeouts, LoggingInterceptor and CacheInterceptor as application
 * interceptors, and a Stetho network interceptor.
 */
package app.api;

import android.os.Environment;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import pj.calvafen.yuefushihua.AppConfig;
import pj.calvafen.yuefushihua.MyApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit;
    private static YfshApiService apiService;
    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes.
     */
    public static final int CACHE_SIZE = 1024 * 1024 * 20;
    /**
     * Milliseconds, matching TimeUnit.MILLISECONDS below: 10,000 ms is 10 seconds.
     */
    public static final int READ_TIMEOUT = 10 * 1000;
    public static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final String CACHE_DIR_NAME = "http";

    public static YfshApiService getApiService() {
        if (apiService == null) {
            apiService = getRetrofit().create(YfshApiService.class);
        }
        return apiService;
    }

    /**
     * "mounted" is the value of Environment.MEDIA_MOUNTED; with external storage present the app's
     * external cache is used, otherwise its internal cache, each with an "http" subfolder.
     */
    public static final File getCacheDir2() {
        File dir = null;
        if (Environment.getExternalStorageState().equals("mounted")) {
            dir = new File(MyApplication.getInstance().getExternalCacheDir(), CACHE_DIR_NAME);
        } else {
            dir = new File(MyApplication.getInstance().getCacheDir(), CACHE_DIR_NAME);
        }
        return dir;
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Application interceptors run in the order added, so LoggingInterceptor wraps
            // CacheInterceptor; the Stetho network interceptor sees only calls that reach the
            // network, not cache hits.
            OkHttpClient download_client = new OkHttpClient.Builder()
                    .addInterceptor(new LoggingInterceptor("TAG"))
                    .addNetworkInterceptor(new StethoInterceptor())
                    .cache(new Cache(getCacheDir2(), CACHE_SIZE))
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(new CacheInterceptor())
                    .build();

            // Gson converts bodies, and the RxJava adapter lets service methods return RxJava
            // types.
            retrofit = new Retrofit.Builder()
                    .client(download_client)

                    .baseUrl(AppConfig.serverUrl("https://api.example/app/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

}
