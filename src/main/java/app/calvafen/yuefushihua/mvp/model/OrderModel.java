/*
 * Method names differ from the service calls they make: submitFeedback calls
 * service.resetPasswordByCode with value, type and value1, and deleteItem passes materielId to
 * service.sendSmsCode.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class OrderModel extends Model {
    public Observable<BaseResponse> submitFeedback(String value, String type, String value1) {
        return service.resetPasswordByCode(value, type, value1);
    }

    public Observable<BaseResponse> deleteItem(String materielId) {
        return service.sendSmsCode(materielId);
    }
}
