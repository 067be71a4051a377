/*
 * Backs a purchase screen with three independent GoodsModel requests: dict options for a user, a
 * goods list for an organization and device, and a text result. Each request goes through
 * subscribeWithCheck. A success goes to its own view method, and a failure goes to onFailure.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import callback.ApiCallback;
import contract.GoodsPurchaseContract;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.GoodsModel;

/**
 * 商品 Presenter。
 */
public class GoodsPresenter extends LazyPresenter<GoodsModel, GoodsPurchaseContract.View2>
        implements GoodsPurchaseContract.Presenter {

    /**
     * Asks getDictList for userId's entries and shows them as options through showDictOptions.
     */
    @Override
    public void loadGoods(String userId) {
        subscribeWithCheck(
                model.getDictList(userId),
                new ApiCallback<List<Dict>>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(List<Dict> dicts) {
                        getView().showDictOptions(dicts);
                    }
                }
        );
    }

    /**
     * The first seven arguments go to getGoodsList in order. loadType is not sent to the model;
     * the callback captures it and hands it back to showGoodsList together with the returned
     * GoodsList.
     */
    @Override
    public void submitPurchase(int orgId, int deviceId, String amount,
                               String appType, String token, String version,
                               String channel, int loadType) {
        subscribeWithCheck(
                model.getGoodsList(orgId, deviceId, amount, appType, token, version, channel),
                new ApiCallback<GoodsList>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(GoodsList goodsList) {
                        getView().showGoodsList(goodsList, loadType);
                    }
                }
        );
    }

    @Override
    public void loadCart() {
        // Takes no argument. The String from getText goes to showPurchaseResult unchanged.
        subscribeWithCheck(model.getText(), new ApiCallback<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(String s) {
                getView().showPurchaseResult(s);
            }
        });
    }
}
