/*
 * Forwards a paged product search to service.searchProducts with all seven arguments in their
 * given order, page first and materielName last. Any filtering is left to the service.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class GoodsListModel extends Model {
    public Observable<BaseResponse<GoodsList>> getGoods(int page, int pageSize, String userId, String materielBrandId, String materielTypeId, String e_id, String materielName) {
        return service.searchProducts(page, pageSize, userId, materielBrandId, materielTypeId, e_id, materielName);
    }
}
