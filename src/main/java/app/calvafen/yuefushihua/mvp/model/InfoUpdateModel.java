/*
 * Submits user info edits by forwarding userId, phone, name, birthday_, email and address to
 * service.evaluatePay, whose name differs from the method's.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class InfoUpdateModel extends Model {
    public Observable<BaseResponse>
    updateInfo(String userId, String phone, String name, String birthday_, String email, String address){
        return service.evaluatePay(userId, phone, name, birthday_, email, address);
    }
}
