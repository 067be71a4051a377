/*
 * Bundles the calls a charge-payment flow makes (charge submission, card info, dictionary lists,
 * best coupon and card lookup), each forwarded unchanged to the inherited service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class PayModel extends Model {

    public Observable<BaseResponse<PayReturn>>
    getPayReturn(String userId, String checkCode, String orgId, String amount, String extra, String code, String oilNo, String purType, String actType, String payType){
        // Unlike OilGunModel.payOrder, this passes ten arguments to charge with nothing appended.
        return service.charge(userId, checkCode, orgId, amount, extra, code, oilNo, purType, actType, payType);
    }
    public Observable<BaseResponse<List<Dict>>> getDictPair(String userId, String orgId){
        // getDictPair reads getChargeCardInfo, which yields a Dict list for userId and orgId.
        return service.getChargeCardInfo(userId, orgId);
    }
    public Observable<BaseResponse<List<Dict>>> getDictList(String key){
        return service.getDictsByCode(key);
    }
    public Observable<BaseResponse<Coupon.ListBean>> getCouponList(String sId, String userId, String status, String type, String scene, String oilNo, int oneYuan){
        // oneYuan is an int passed last to getMaxCouponWithTransfer; the result is a single
        // ListBean.
        return service.getMaxCouponWithTransfer(sId, userId, status, type, scene, oilNo, oneYuan);
    }
    public Observable<BaseResponse<OilCardInfo>> getOilCard(String userId){
        return service.getVipCodeById(userId);
    }
}
