/*
 * Forwards user-list, card lookup and card-binding calls to the inherited service field and
 * returns its Observables as they are.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.UserList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class OilCardModel2 extends Model {
    public Observable<BaseResponse<UserList>> getUserList(String userId){
        return service.getUserList(userId);
    }
    public Observable<BaseResponse<OilCardInfo>> getOilCard(String userId){
        // Card info comes from getVipCodeById keyed by userId.
        return service.getVipCodeById(userId);
    }

    public Observable<BaseResponse>
    bindOilCard(String userId, String cardNo, String userName, String phone, String userNo){
        // bindOilCard is served by transfer.
        return service.transfer(userId, cardNo, userName, phone, userNo);
    }
}
