/*
 * Offers two independent calls that share no state: a dictionary lookup by type code, and one page
 * of coupons from service.getRegisterCouponList.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class CouponModel2 extends Model {

    public Observable<BaseResponse<Dict>> getDict(String dictType) {
        return service.getDictByCode(dictType);
    }

    public Observable<BaseResponse<Coupon>> getCouponPage(int pageNumber, int pageSize) {
        return service.getRegisterCouponList(pageNumber, pageSize);
    }
}
