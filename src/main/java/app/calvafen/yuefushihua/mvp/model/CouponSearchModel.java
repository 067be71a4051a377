/*
 * Searches coupons using paging and ten filter values, and submits one coupon code and type for a
 * phone number. Each method forwards its arguments, in the same order, to a single service call.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class CouponSearchModel extends Model {

    public Observable<BaseResponse<Coupon>> getCouponSearch(int couponPage, int couponSize, String couponKey, String couponStart, String couponEnd, String couponType, String couponState, String couponPay, String couponGet, String couponUse, int couponIsread, int needUser) {
        // couponIsread and needUser are ints while the other filters are strings; all are passed
        // through as given.
        return service.getCouponList(couponPage,couponSize,couponKey,couponStart,couponEnd,couponType,couponState,couponPay,couponGet,couponUse,couponIsread,needUser);
    }

    /**
     * Returns a raw BaseResponse whose body carries no declared type.
     */
    public Observable<BaseResponse> submitCoupon(String promotion_code, String promotion_type, String phone) {
        return service.useCoupon(promotion_code, promotion_type,phone);
    }

}
