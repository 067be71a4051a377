/*
 * Fetches the detail of a single charge order by its id through service.getChargeRecordDetail and
 * returns the Observable to the caller.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.ChargeDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class ChargeDetailModel extends Model {

    public Observable<BaseResponse<ChargeDetail>> getChargeDetail(String orderId) {
        return service.getChargeRecordDetail(orderId);
    }
}
