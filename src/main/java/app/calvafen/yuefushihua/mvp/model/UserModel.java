/*
 * Edits the user profile by posting a multipart form wrapped in an Observable, and fetches
 * dictionary lists through the inherited service. editUser does nothing until subscribed. Each
 * subscription builds a new request from its captured arguments and runs it synchronously. It
 * parses the reply as a LoginResponse rather than a BaseResponse, then emits it once and
 * completes.
 */
package app.calvafen.yuefushihua.mvp.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Response;
import pj.calvafen.yuefushihua.AppConfig;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.entity.response.LoginResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;
import rx.Subscriber;

public class UserModel extends Model {
    /**
     * Computed once when the class loads through AppConfig.serverUrl.
     */
    private static final String EDIT_USER_URL = AppConfig.serverUrl("https://api.example/yfjy/yfsh/app/user/editUser.do");


    /**
     * Takes thirteen arguments: each of the eleven strings is sent under a key equal to its
     * parameter name, and the two files go under image1 and image2.
     */
    public Observable<LoginResponse> editUser(final String userId, final String name, final String mobile,
                                              final String realname, final String sex, final String birthday, final String carNum, final String idcard,
                                              final String zjlx, final String zjhm, final File image1, final File image2, final String remark) {
        return Observable.create(new Observable.OnSubscribe<LoginResponse>() {
            @Override
            public void call(Subscriber<? super LoginResponse> subscriber) {
                // Only non-empty fields are sent with the multipart form.
                PostFormBuilder build = OkHttpUtils.post()
                        .url(EDIT_USER_URL);
                if (!TextUtils.isEmpty(userId)) build.addParams("userId", userId);
                if (!TextUtils.isEmpty(name)) build.addParams("name", name);
                if (!TextUtils.isEmpty(mobile)) build.addParams("mobile", mobile);
                if (!TextUtils.isEmpty(realname)) build.addParams("realname", realname);
                if (!TextUtils.isEmpty(sex)) build.addParams("sex", sex);
                if (!TextUtils.isEmpty(birthday)) build.addParams("birthday", birthday);
                if (!TextUtils.isEmpty(carNum)) build.addParams("carNum", carNum);
                if (!TextUtils.isEmpty(idcard)) build.addParams("idcard", idcard);
                if (!TextUtils.isEmpty(zjlx)) build.addParams("zjlx", zjlx);
                if (!TextUtils.isEmpty(zjhm)) build.addParams("zjhm", zjhm);
                // Photo parts are named from the current time in milliseconds plus _yfjy.png, for
                // example 12345_yfjy.png, so the two images can share a name when built in the
                // same millisecond.
                if (image1 != null)
                    build.addFile("image1", System.currentTimeMillis() + "_yfjy.png", image1);
                if (image2 != null)
                    build.addFile("image2", System.currentTimeMillis() + "_yfjy.png", image2);
                if (!TextUtils.isEmpty(remark)) build.addParams("remark", remark);
                try {
                    // execute() blocks until the reply arrives, so subscribing on the Android main
                    // thread would stall it. The HTTP status is not checked before parsing.
                    Response response = build.build().execute();
                    String json = response.body().string();
                    LoginResponse response1 = new Gson().fromJson(json, LoginResponse.class);
                    subscriber.onNext(response1);
                    subscriber.onCompleted();
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Same delegation to service.getDictsByCode as DictListModel's getDictList.
     */
    public Observable<BaseResponse<List<Dict>>> getDictList(String flbm) {
        return service.getDictsByCode(flbm);
    }
}
