/*
 * Forwards coupon and sign-in calls to the inherited service field and returns its Observables as
 * they are.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.SignInfo;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class CouponSignModel extends Model {
    /**
     * Uses applyCoupon, passing phone, userId and orgId positionally.
     */
    public Observable<BaseResponse<String>> sendCode(String phone, String userId, String orgId){
        return service.applyCoupon(phone, userId, orgId);
    }
    public Observable<BaseResponse<Coupon>> getCoupon(int pageNum, int pageSize, String status, String sign_id, String userId, String orgId, String checkCode){
        // The last two service arguments are fixed to null and an empty string on every call.
        return service.getCouponListByPay(pageNum, pageSize, status, sign_id, userId, orgId, checkCode,null,"");
    }
    public Observable<BaseResponse<SignInfo>> getSignInfo(String signId){
        return service.getSignInfo(signId);
    }
    /**
     * getSignStatus is served by signIn.
     */
    public Observable<BaseResponse<SignInfo>> getSignStatus(String signId){
        return service.signIn(signId);
    }
}
