/*
 * Forwards account calls to the service field inherited from Model, returning each Observable
 * unchanged.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.UserList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class AccountModel2 extends Model {
    public Observable<BaseResponse<UserList>> getUserList(String userId){
        return service.getUserList(userId);
    }
    /**
     * Backed by giveCardToOther, not a call named for verification; userId and orgId keep their
     * order.
     */
    public Observable<BaseResponse> verifyAccount(String userId, String orgId){
        return service.giveCardToOther(userId, orgId);
    }
}
