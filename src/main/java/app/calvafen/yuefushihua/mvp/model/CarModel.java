/*
 * Sends the add-car form itself as a multipart POST wrapped in an Observable, while car detail
 * lookup goes through the inherited service. addCar builds nothing until subscribed. Each
 * subscription assembles a fresh form from the captured arguments, runs the request on the
 * subscribing thread, parses the body into a BaseResponse and emits it once before completing.
 */
package app.calvafen.yuefushihua.mvp.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;
import pj.calvafen.yuefushihua.AppConfig;
import pj.calvafen.yuefushihua.entity.CarDetailInfo;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;
import rx.Subscriber;

public class CarModel extends Model {
    /**
     * Resolved once, when the class loads, through AppConfig.serverUrl.
     */
    private static final String ADD_CAR_URL = AppConfig.serverUrl("https://api.example/yfjy/yfsh/app/addCar.do");

    public Observable<BaseResponse> addCar(final String e_type, final String cardId, final File cardPhoto1, final File cardPhoto, final String cardName, final String id, final File card_frontPhoto, final File card_behindPhoto) {
        return Observable.create(new Observable.OnSubscribe<BaseResponse>() {
            @Override
            public void call(Subscriber<? super BaseResponse> subscriber) {
                PostFormBuilder build = OkHttpUtils
                        .post()
                        .url(ADD_CAR_URL);
                if (!TextUtils.isEmpty(id))
                    build.addParams("id", id);
                // e_type is sent under the key user_id, cardId as car_no and cardName as type.
                // Null or empty strings are left out of the form entirely.
                if (!TextUtils.isEmpty(e_type))
                    build.addParams("user_id", e_type);
                if (!TextUtils.isEmpty(cardId))
                    build.addParams("car_no", cardId);
                if (!TextUtils.isEmpty(cardName))
                    build.addParams("type", cardName);
                // Each non-null photo gets its own part, image1 to image4, named from the current
                // time in milliseconds, for example 12345_yfjy.png. Parts made in the same
                // millisecond share a file name but keep distinct field names.
                if (cardPhoto1 != null)
                    build.addFile("image1", System.currentTimeMillis() + "_yfjy.png", cardPhoto1);
                if (cardPhoto != null)
                    build.addFile("image2", System.currentTimeMillis() + "_yfjy.png", cardPhoto);
                if (card_frontPhoto != null)
                    build.addFile("image3", System.currentTimeMillis() + "_yfjy.png", card_frontPhoto);
                if (card_behindPhoto != null)
                    build.addFile("image4", System.currentTimeMillis() + "_yfjy.png", card_behindPhoto);
                try {
                    // execute() blocks until the server answers, so subscribing on the Android
                    // main thread would stall it. The HTTP status is not checked, and whatever
                    // body comes back is parsed.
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

    public Observable<BaseResponse<CarDetailInfo>> getCarDetail(String id) {
        return service.getCar( id);
    }

}
