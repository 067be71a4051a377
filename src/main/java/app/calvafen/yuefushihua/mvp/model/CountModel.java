/*
 * Passes an invite-count query for the given type and userId to the inherited service and returns
 * the resulting Observable as is.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class CountModel extends Model {
    public Observable<BaseResponse<Integer>> getCount(String type, String userId) {
        return service.getInviteCount(type, userId);
    }
}
