/*
 * Loads one page of coupon-transfer records for a user through getCouponTransferList on the
 * inherited service field, passing arguments unchanged.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.TransferCoupon;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class TransferCouponModel extends Model {
    public Observable<BaseResponse<TransferCoupon>> getTransferCoupon(String userId, int pageNum, int pageSize){
        return service.getCouponTransferList(userId, pageNum, pageSize);
    }
}
