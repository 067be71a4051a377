/*
 * Uploads user feedback as a multipart POST wrapped in an Observable. Nothing is sent until
 * subscription. Each subscription builds a new form from the captured arguments, runs it
 * synchronously on the subscribing thread, and parses the body into a BaseResponse. It then emits
 * that response once before completing, or reports an IOException through onError.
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
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;
import rx.Subscriber;

public class SuggestionModel extends Model {
    /**
     * Resolved once at class load through AppConfig.serverUrl.
     */
    private static final String ADD_SUGGEST_URL = AppConfig.serverUrl("https://api.example/yfjy/yfsh/app/user/addSuggest.do");

    public Observable<BaseResponse> submitSuggestion(final String userId, final String suggest, final String phone, final String email, final String realname, final List<File> files, final String flbm) {
        return Observable.create(new Observable.OnSubscribe<BaseResponse>() {
            @Override
            public void call(Subscriber<? super BaseResponse> subscriber) {
                PostFormBuilder build = OkHttpUtils
                        .post()
                        .url(ADD_SUGGEST_URL);
                // Every file goes under the same field name images with its own file name; a null
                // or empty list adds no file parts.
                if (files != null && files.size() != 0) {
                    for (File file : files) build.addFile("images", file.getName(), file);
                }
                // Keys are upper case and differ from the argument names: suggest goes as REMARK,
                // realname as NAME and flbm as TYPE. Null or empty values are skipped.
                if (!TextUtils.isEmpty(userId)) build.addParams("USER_ID", userId);
                if (!TextUtils.isEmpty(suggest)) build.addParams("REMARK", suggest);
                if (!TextUtils.isEmpty(phone)) build.addParams("PHONE", phone);
                if (!TextUtils.isEmpty(email)) build.addParams("EMAIL", email);
                if (!TextUtils.isEmpty(realname)) build.addParams("NAME", realname);
                if (!TextUtils.isEmpty(flbm)) build.addParams("TYPE", flbm);
                try {
                    // The HTTP status is not checked, and only IOException is caught, so a Gson
                    // parse failure escapes the call.
                    Response response = build.build().execute();
                    String json = response.body().string();
                    BaseResponse baseResponse = new Gson().fromJson(json, BaseResponse.class);
                    subscriber.onNext(baseResponse);
                    subscriber.onCompleted();
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }
}
