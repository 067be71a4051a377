/*
 * Forwards user-list reads and user saves to the inherited service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.UserList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class UserListModel extends Model {
    public Observable<BaseResponse> saveUser(String userId, String user, String cardNo){
        // saveUser is served by transferCoupon, with userId, user and cardNo passed in order.
        return service.transferCoupon(userId, user, cardNo);
    }
    public Observable<BaseResponse<UserList>> getUserList(String userId){
        return service.getUserList(userId);
    }
}
