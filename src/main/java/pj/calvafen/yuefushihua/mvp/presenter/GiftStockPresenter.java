/*
 * Handles a gift purchase flow over GiftOrderModel: loading the stock list for a kind, loading
 * dictionaries for a type, and creating an order. Each method passes its model request to the
 * inherited subscribeWithCheck. The two load methods share onRequestFailed for errors, while order
 * creation reports through onBuyFailed. A created order's PayReturn goes to onOrderCreated
 * together with the account id.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.GiftStock;
import pj.calvafen.yuefushihua.entity.PayReturn;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.GiftOrderModel;
import contract.GiftStockContract;

public class GiftStockPresenter extends SimplePresenter<GiftOrderModel, GiftStockContract.GiftStockView> implements GiftStockContract.GiftStockPresenterApi {

    @Override
    public void submitGiftOrder(String accountId, String buyCount, String giftId, String giftPrice, String money, String payChannel, String accPwd, String phoneVerifyCode) {
        // All eight values, including the account password and the phone verification code, are
        // forwarded as strings in the received order. Nothing is validated or converted here.
        this.subscribeWithCheck(this.model.createGiftOrder(accountId,buyCount,giftId,giftPrice,money,payChannel,accPwd,phoneVerifyCode),
                new ApiCallback<PayReturn>() {
                    @Override
                    public void onError(int code, String message) {
                        getView().onBuyFailed(code, message);
                    }

                    @Override
                    public void onNext(PayReturn payReturn) {
                      // The anonymous callback captures accountId from the enclosing method, so
                      // the parameter must stay effectively final for this to compile.
                      getView().onOrderCreated(payReturn,accountId);
                    }
                });
    }

    @Override
    public void loadGiftStocks(String kind) {
        subscribeWithCheck(this.model.getGiftStocks(kind),
            new ApiCallback<List<GiftStock>>() {
                @Override
                public void onError(int code, String message) {
                    getView().onRequestFailed(code, message);
                }

                @Override
                public void onNext(List<GiftStock> giftStocks) {
                    getView().onStockList(giftStocks);
                }
            });
    }

    @Override
    public void loadDictsForType(String type) {
        subscribeWithCheck(this.model.getDictList(type),new ApiCallback<List<Dict>>() {
            @Override
            public void onError(int code, String message) {
                getView().onRequestFailed(code, message);
            }

            @Override
            public void onNext(List<Dict> dicts) {
                // the "yklx" dictionary is reported with flag 1, every other type with 0
                if (type.equals("yklx")){
                    // type is read only when the response arrives. A null type would therefore
                    // throw from equals inside onNext, not when the request is made.
                    getView().onDictList(1, dicts);
                }
                else{
                    getView().onDictList(0, dicts);
                }

            }
        });
    }
}
