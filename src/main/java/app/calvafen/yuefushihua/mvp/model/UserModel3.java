/*
 * Uploads a file as a multipart form POST wrapped in an Rx Observable, and forwards login and user
 * reads to the inherited service field. uploadFile builds its request inside Observable.create, so
 * every subscription sends a fresh upload and blocks the subscribing thread until Gson has parsed
 * the reply.
 */
package app.calvafen.yuefushihua.mvp.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pj.calvafen.yuefushihua.AppConfig;
import pj.calvafen.yuefushihua.entity.FileInfo;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.entity.response.FileResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;
import rx.Subscriber;

public class UserModel3 extends Model {
    /**
     * Resolved once at class load through AppConfig.serverUrl.
     */
    private static final String uploadUrl = AppConfig.serverUrl("https://api.example/demoapp/file/upload.do");

    public Observable<BaseResponse<List<FileInfo>>> uploadFile(final File file,
                                                               final String formId,
                                                               final String uId,
                                                               final String type){
        return Observable.create(new Observable.OnSubscribe<BaseResponse<List<FileInfo>>>() {

            // Runs the multipart upload synchronously on subscription and emits the parsed response
            @Override
            public void call(final Subscriber<? super BaseResponse<List<FileInfo>>> subscriber_) {
                PostFormBuilder gb = OkHttpUtils.post().url(uploadUrl);
                // With a null file no file part is sent; the part name is the millisecond count
                // plus a suffix, e.g. 123 gives 123_demo.png.
                if(file != null)gb.addFile("file", System.currentTimeMillis()+"_demo.png", file);
                // Empty or null ids and type are skipped rather than sent as empty fields.
                if(!TextUtils.isEmpty(formId))gb.addParams("formId", formId);
                if(!TextUtils.isEmpty(uId))gb.addParams("userId", uId);
                if(!TextUtils.isEmpty(type))gb.addParams("type", type);

                try {
                    String resultStr = gb.build().execute().body().string();
                    // Gson builds a FileResponse, which is emitted as the Observable's declared
                    // type; only IOException reaches onError.
                    FileResponse flres = new Gson().fromJson(resultStr, FileResponse.class);
                    subscriber_.onNext(flres);
                    subscriber_.onCompleted();
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber_.onError(e);
                }
            }
        });
    }

    public Observable<BaseResponse<User>> login(String phone, String verify){
        // login is served by editUser with phone and verify.
        return service.editUser(phone, verify);
    }

    public Observable<BaseResponse<User>> getUser(String uId){
        return service.getUserById(uId);
    }
}
