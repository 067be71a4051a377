/*
 * Forwards a code submission, a coupon-list page and a detail read to the inherited service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.YdDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class YdDetailModel extends Model {
    public Observable<BaseResponse<String>> submitCode(String id, String phone, String orgCode){
        // submitCode uses applyCoupon, passing id, phone and orgCode in that order.
        return service.applyCoupon(id, phone, orgCode);
    }
    public Observable<BaseResponse<Coupon>> getCouponList(int pageNum, int pageSize, String userId, String sid, String type, String scene, String oilNo){
        // The last two service arguments are fixed to null and an empty string, matching
        // CouponSignModel.getCoupon.
        return service.getCouponListByPay(pageNum, pageSize, userId, sid, type, scene, oilNo,null,"");
    }
    public Observable<BaseResponse<YdDetail>> getYdDetail(String id){
        return service.getYdDetail(id);
    }
}
