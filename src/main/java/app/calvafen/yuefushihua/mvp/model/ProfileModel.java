/*
 * updateUserInfo hands userId and url to service.useCard and returns the untyped BaseResponse
 * Observable.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class ProfileModel extends Model {
    public Observable<BaseResponse> updateUserInfo(String userId, String url) {
        return service.useCard(userId, url);
    }
}
