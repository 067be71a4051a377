/*
 * getOilCardInfo asks service.getVipCodeById for the given userId, the same call CouponModel makes
 * in its own getOilCardInfo.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class OilCardModel extends Model {
    public Observable<BaseResponse<OilCardInfo>> getOilCardInfo(String userId) {
        return service.getVipCodeById(userId);
    }
}
