/*
 * Groups coupon, oil-card and YdDetail lookups plus oil-card binding, each a single call to the
 * inherited service.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.YdDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class CouponModel extends Model {
    public Observable<BaseResponse<Coupon>> getCoupons(int page, int pageSize, String userId, String couponId, String canUseCoupon, String usePrice1, String usePrice2) {
        // The last two arguments of getCouponListByPay are fixed to null and an empty string, so
        // callers cannot set them.
        return service.getCouponListByPay(page, pageSize, userId, couponId, canUseCoupon, usePrice1, usePrice2, null, "");
    }

    public Observable<BaseResponse<OilCardInfo>> getOilCardInfo(String userId) {
        return service.getVipCodeById(userId);
    }

    public Observable<BaseResponse<YdDetail>> getYdDetail(String userId) {
        return service.getYdDetail(userId);
    }

    /**
     * bindOilCard forwards userId, phone and pwd to service.useCoupon in that order.
     */
    public Observable<BaseResponse> bindOilCard(String userId, String phone, String pwd) {
        return service.useCoupon(userId, phone, pwd);
    }
}
