/*
 * Fetches one page of invite history for a phone number through service.getInviteList, passing
 * page number and size unchanged.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.InviteHistory;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class InviteModel extends Model {

    public Observable<BaseResponse<InviteHistory>> getInviteHistory(String phone, int pageNumber, int pageSize) {
        return service.getInviteList(phone,pageNumber,pageSize);
    }

}
