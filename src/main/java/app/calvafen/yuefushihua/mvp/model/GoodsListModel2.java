/*
 * Loads a page of GoodsList through getCollectList on the inherited service field, passing userId,
 * pageNum and pageSize unchanged.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class GoodsListModel2 extends Model {
    public Observable<BaseResponse<GoodsList>> getGoodsListPage(String userId, int pageNum, int pageSize){
        return service.getCollectList(userId, pageNum, pageSize);
    }
}
