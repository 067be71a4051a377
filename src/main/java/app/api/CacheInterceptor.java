/*
 * Rewrites each request and response according to connectivity, checked through NetworkUtils on
 * the application instance. While offline, the request is forced to the disk cache. After the call
 * returns, a second connectivity check picks the Cache-Control header written onto the response.
 */
package app.api;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.utils.NetworkUtils;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            // FORCE_CACHE lets OkHttp answer only from cache; with no stored entry the call gets a
            // 504 response instead of reaching the network.
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        Response response = chain.proceed(request);
        if (NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            // 有网络时 设置缓存超时时间为 0秒
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + 0)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // 60 * 60 * 24 * 28 = 2,419,200 seconds.
            int maxStale = 60 * 60 * 24 * 28;  // 无网络时，设置超时为4周
            /**
             * 这里面 max-stale 指的是如果该缓存在超过缓存有效时间但是在设置的max-stale 时间内还是可以使用的
             */
            response = response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader("Pragma")
                    .build();
        }
        return response;
    }
}
