package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.GoodsRepurchaseContract;
import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.GoodsSearchModel;

public class GoodsSearchPresenter extends SimplePresenter<GoodsSearchModel, GoodsRepurchaseContract.GoodsRepurchaseView>
        implements GoodsRepurchaseContract.Presenter {
    /**
     * soGoodsText is forwarded untouched, so empty or null text is left to the model. One page of
     * results goes to showGoodsList.
     */
    @Override
    public void searchGoods(int pageIndex, int pageSize, String soGoodsText) {
        subscribeWithCheck(model.getGoodsByType(pageIndex, pageSize, soGoodsText), new ApiCallback<GoodsList>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(GoodsList goodsList) {
                getView().showGoodsList(goodsList);
            }
        });
    }
}
