/*
 * Loads one page of goods for an organization from GoodsListModel2 through subscribeWithCheck. The
 * page goes to showGoods and errors go to onFailure.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.GoodsListContract;
import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.GoodsListModel2;

/**
 * 商品列表 Presenter。
 */
public class GoodsListPresenter2 extends SimplePresenter<GoodsListModel2, GoodsListContract.View2>
        implements GoodsListContract.Presenter {

    /**
     * pageNo and pageSize go to getGoodsListPage unchanged. Each page arrives at showGoods on its
     * own, so merging pages is left to the view.
     */
    @Override
    public void loadGoodsList(String orgId, int pageNo, int pageSize) {
        subscribeWithCheck(
                model.getGoodsListPage(orgId, pageNo, pageSize),
                new ApiCallback<GoodsList>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(GoodsList goodsList) {
                        getView().showGoods(goodsList);
                    }
                }
        );
    }
}
