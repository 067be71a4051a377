/*
 * Fetches LuckPan data for a user by forwarding userId to getWheelCoupon on the inherited service
 * field.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.LuckPan;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class LuckPanModel extends Model {
    public Observable<BaseResponse<LuckPan>> fetchLuckPan(String userId){
        return service.getWheelCoupon(userId);
    }
}
