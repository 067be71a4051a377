/*
 * Reads a PromotionDetail by id through service.getPromotion, and submitPromotion sends that id
 * with a phone number to service.updatePromotionCount.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.PromotionDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class PromotionModel extends Model {
    public Observable<BaseResponse<PromotionDetail>> getPromotionDetail(String id) {
        return service.getPromotion(id);
    }

    public Observable<BaseResponse> submitPromotion(String id, String phone) {
        return service.updatePromotionCount(id, phone);
    }
}
