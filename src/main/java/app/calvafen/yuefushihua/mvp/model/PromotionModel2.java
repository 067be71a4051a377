/*
 * Pages through promotions, and reports a promotion code for a phone number through
 * service.updatePromotionCount. The second call returns an untyped BaseResponse.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.PromotionList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class PromotionModel2 extends Model {

    public Observable<BaseResponse<PromotionList>> getPromotionList(int pageNumber, int pageSize) {
        return service.getPromotionList(pageNumber, pageSize);
    }


    public Observable<BaseResponse> submitPromotion(String phone, String promotion_code) {
        return service.updatePromotionCount(phone, promotion_code);
    }
}
