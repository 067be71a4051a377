/*
 * Bundles three independent service calls: a dictionary entry by type code, the home page detail,
 * and the unread message count for a user id. Each call returns its own Observable.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.HomeDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class HomeDictModel extends Model {

    public Observable<BaseResponse<Dict>> getDict(String dictType) {
        return service.getDictByCode(dictType);
    }

    public Observable<BaseResponse<HomeDetail>> getHomeDetail() {
        return service.getHomePage();
    }

    /**
     * The body is a boxed Integer count taken from service.getUnreadMessageCount.
     */
    public Observable<BaseResponse<Integer>> getCount(String userId) {
        return service.getUnreadMessageCount(userId);
    }
}
