/*
 * submitForm forwards userId, name, phone, remark and type, in that order, to
 * service.addFuelRecord and returns its untyped BaseResponse Observable.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class FormModel extends Model {
    public Observable<BaseResponse> submitForm(String userId, String name, String phone, String remark, String type) {
        return service.addFuelRecord(userId, name, phone, remark, type);
    }
}
