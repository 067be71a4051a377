/*
 * getGoodsByType sends only page, pageSize and materielName to service.getProductListByCoupon; no
 * type argument is passed despite the method name.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class GoodsSearchModel extends Model {
    public Observable<BaseResponse<GoodsList>> getGoodsByType(int page, int pageSize, String materielName) {
        return service.getProductListByCoupon(page, pageSize, materielName);
    }
}
