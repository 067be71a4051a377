/*
 * Loads one page of goods from GoodsListModel and shows it. It extends LazyPresenter rather than
 * SimplePresenter but uses the same subscribeWithCheck and callback pattern.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.GoodsListContract;
import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.GoodsListModel;

public class GoodsListPresenter extends LazyPresenter<GoodsListModel, GoodsListContract.View>
        implements GoodsListContract.ListPresenter {
    @Override
    public void loadGoods(int pageIndex, int pageSize, String usrKey, String typeName, String orderKey, String orderBy, String goodsText) {
        // Paging, user key, type name, sort key, sort direction and search text pass through
        // unchanged and in this order; the GoodsList reaches showGoodsList, and failures reach
        // onFailure.
        subscribeWithCheck(model.getGoods(pageIndex, pageSize, usrKey, typeName, orderKey, orderBy, goodsText), new ApiCallback<GoodsList>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().onFailure(errCode, msg);
            }

            @Override
            public void onNext(GoodsList goodsList) {
                getView().showGoodsList(goodsList);
            }
        });
    }
}
