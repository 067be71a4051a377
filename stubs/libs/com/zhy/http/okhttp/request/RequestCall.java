// Stand-in for com.zhy.http.okhttp.request.RequestCall (okhttputils, not served by Maven Central):
// runs a built request on the client set in OkHttpUtils.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** Sends the request on the calling thread and returns OkHttp's response. */
    public Response execute() throws IOException {
        return OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
    }
}
