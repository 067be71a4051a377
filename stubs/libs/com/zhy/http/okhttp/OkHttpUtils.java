// Stand-in for com.zhy.http.okhttp.OkHttpUtils (okhttputils, not served by Maven Central):
// holds the app's OkHttpClient and starts form POST builders that run on OkHttp 3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpUtils instance;

    private final OkHttpClient okHttpClient;

    public OkHttpUtils(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient != null ? okHttpClient : new OkHttpClient();
    }

    /** Sets the client every later request goes through. */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        synchronized (OkHttpUtils.class) {
            instance = new OkHttpUtils(okHttpClient);
        }
        return instance;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils(null);
                }
            }
        }
        return instance;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
