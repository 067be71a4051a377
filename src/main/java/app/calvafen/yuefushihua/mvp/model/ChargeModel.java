/*
 * Groups the service calls a charge flow uses (token request, charge and pay details, dictionary
 * lookup and Lpq data), each forwarded unchanged to the inherited service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.ChargeDetail;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.Lpq;
import pj.calvafen.yuefushihua.entity.PayDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class ChargeModel extends Model{
    /**
     * requestToken is served by applyCoupon, with userId, checkCode and orgId passed in that
     * order.
     */
    public Observable<BaseResponse<String>> requestToken(String userId, String checkCode, String orgId){
        return service.applyCoupon(userId, checkCode, orgId);
    }

    public Observable<BaseResponse<ChargeDetail>> getChargeDetail(String payId){
        return service.getChargeRecordDetail(payId);
    }
    /**
     * The parameter named payId is passed to getDictByCode as the dictionary code.
     */
    public Observable<BaseResponse<Dict>> getDict(String payId){
        return service.getDictByCode(payId);
    }
    public Observable<BaseResponse<Lpq>> getLpq(String sId, String userId, String actType, String scene, String oilNo){
        return service.getLpq(sId, userId, actType, scene, oilNo);
    }
    public Observable<BaseResponse<PayDetail>> getPayDetail(String id){
        return service.getPayRecordByOrder(id);
    }
}
