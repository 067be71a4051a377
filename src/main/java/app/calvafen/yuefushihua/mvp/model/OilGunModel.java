/*
 * Gathers what an oil-gun payment needs (dictionary lists, the best coupon, gun list, balance and
 * card) and submits the payment, all through the inherited service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.OilGun;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class OilGunModel extends Model {
    public Observable<BaseResponse<List<Dict>>> getDictList(String id){
        return service.getDictsByCode(id);
    }
    public Observable<BaseResponse<Coupon.ListBean>> getCouponList(String sId, String userId, String status, String typeId, String isPrice, String orgId){
        // Returns a single Coupon.ListBean from getMaxCouponByCard, not a list.
        return service.getMaxCouponByCard(sId, userId, status, typeId, isPrice, orgId);
    }
    public Observable<BaseResponse<List<OilGun>>> getOilGuns(int typeId, int orgId){
        // typeId and orgId are ints here, unlike the String ids used elsewhere in this class.
        return service.getOilGuns(typeId, orgId);
    }
    public Observable<BaseResponse<Double>> getOilBalance(String userId){
        return service.getVipPayOffAmount(userId);
    }
    public Observable<BaseResponse<OilCardInfo>> getOilCard(String phone){
        // The phone argument is passed to getVipCodeById, which other models call with a userId.
        return service.getVipCodeById(phone);
    }
    public Observable<BaseResponse<PayReturn>> payOrder(String userId, String checkCode, String orgId, String amount, String extra, String code, String oilNo, String purType, String actType, String payType, String cId){
        // payOilGun gets a fixed trailing 1 after the eleven caller arguments.
        return service.payOilGun(userId, checkCode, orgId, amount, extra, code, oilNo, purType, actType, payType, cId, 1);
    }
}
