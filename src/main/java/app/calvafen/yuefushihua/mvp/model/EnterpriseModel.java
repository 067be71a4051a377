/*
 * Sends enterprise registration as a multipart form POST built with OkHttpUtils and wrapped in an
 * Rx Observable, and forwards enterprise-info reads to the inherited service field. addOrg builds
 * the request inside Observable.create, so each subscription issues its own POST and blocks the
 * subscribing thread until Gson has parsed the reply.
 */
package app.calvafen.yuefushihua.mvp.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.io.IOException;

import pj.calvafen.yuefushihua.AppConfig;
import pj.calvafen.yuefushihua.entity.EnterpriseInfo;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;
import rx.Subscriber;

public class EnterpriseModel extends Model {
    /**
     * Resolved once when the class loads, through AppConfig.serverUrl.
     */
    private static final String addOrgUrl = AppConfig.serverUrl("https://api.example/demoapp/demo/app/addOrg");

    public Observable<BaseResponse>
    addOrg(final String userId, final String name, final String mobile, final String org_name, final String org_address, final String org_tel, final File file){
        return Observable.create(new Observable.OnSubscribe<BaseResponse>() {

            // Runs the multipart request synchronously on subscription and emits the parsed response
            @Override
            public void call(final Subscriber<? super BaseResponse> subscriber_) {
                PostFormBuilder gb = OkHttpUtils.post().url(addOrgUrl);
                // TextUtils.isEmpty is true for null and empty strings, so such fields are left
                // out of the form rather than sent empty.
                if(!TextUtils.isEmpty(userId))gb.addParams("user_id", userId);
                if(!TextUtils.isEmpty(name))gb.addParams("name", name);
                if(!TextUtils.isEmpty(mobile))gb.addParams("mobile", mobile);
                if(!TextUtils.isEmpty(org_name))gb.addParams("org_name", org_name);
                if(!TextUtils.isEmpty(org_address))gb.addParams("org_address", org_address);
                if(!TextUtils.isEmpty(org_tel))gb.addParams("org_tel", org_tel);
                if(file != null){
                    // The part name is the current millisecond count plus a fixed suffix, e.g. 123
                    // gives 123demoapp.png.
                    gb.addFile("license", System.currentTimeMillis()+"demoapp.png", file);
                }

                try {
                    // execute returns a response for any HTTP status, so error bodies reach Gson
                    // too; only IOException goes to onError, and other failures such as bad JSON
                    // are not caught here.
                    String resultStr = gb.build().execute().body().string();

                    BaseResponse flres = new Gson().fromJson(resultStr, BaseResponse.class);
                    subscriber_.onNext(flres);
                    subscriber_.onCompleted();
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber_.onError(e);
                }
            }
        });
    }

    public Observable<BaseResponse<EnterpriseInfo>> getEnterpriseInfo(String userId){
        return service.getEnterpriseInfo(userId);
    }
}
