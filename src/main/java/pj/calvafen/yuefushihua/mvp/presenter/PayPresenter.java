/*
 * Drives payment screens over AccountModel with three payment requests: confirming an order, a
 * recharge and a submit through submitPay. It also looks up plus info, a single dict, a dict list
 * and a user. Every method passes its model request and an ApiCallback to the inherited
 * subscribeWithCheck and forwards the result to one PayView method. The class keeps no fields of
 * its own, so each call starts a separate request.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.PlusInfo;
import pj.calvafen.yuefushihua.entity.User;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.AccountModel;
import contract.PayContract;

/**
 * Payment presenter over AccountModel. All failures share onError, and every payment path ends
 * in startPay.
 */
public class PayPresenter extends SimplePresenter<AccountModel, PayContract.PayView> implements PayContract.PayPresenterApi{
    @Override
    public void submitPayment(String orderId,String payChannel, String buyCount, String accountId, String accPwd) {
        // confirmPay receives the order id, pay channel, buy count, account id and password in
        // that order.
        subscribeWithCheck(this.model.confirmPay(orderId,payChannel, buyCount, accountId, accPwd),
            new ApiCallback<PayReturn>() {
                @Override
                public void onError(int code, String message) {
                    getView().onError(code, message);
                }

                @Override
                public void onNext(PayReturn payReturn) {
                    // The second argument to startPay here is the captured orderId, so that
                    // parameter must stay effectively final.
                    getView().startPay(payReturn,orderId);
                }
            });
    }

    @Override
    public void loadPlusInfo() {
        subscribeWithCheck(model.getPlusInfo(), new ApiCallback<PlusInfo>() {
            @Override
            public void onError(int code, String message) {
                getView().onError(code, message);
            }

            @Override
            public void onNext(PlusInfo plusInfo) {
                getView().showPlusInfo(plusInfo);
            }
        });
    }

    @Override
    public void submitRecharge(String accountId, String payChannel, String amount, String remark) {
        // requestPay and submitPay below take the same four arguments in the same order. The two
        // methods differ only in which model call they make.
        subscribeWithCheck(this.model.requestPay(accountId, payChannel, amount, remark),
            new ApiCallback<PayReturn>() {
                @Override
                public void onError(int code, String message) {
                    getView().onError(code, message);
                }

                @Override
                public void onNext(PayReturn payReturn) {
                    // In this path and the next, startPay receives accountId in the position where
                    // submitPayment passes an order id. A view reading that argument must allow
                    // for either kind of id.
                    getView().startPay(payReturn,accountId);
                }
            });
    }
    @Override
    public void submitTransfer(String accountId, String payChannel, String amount, String remark) {
        subscribeWithCheck(this.model.submitPay(accountId, payChannel, amount, remark),
            new ApiCallback<PayReturn>() {
                @Override
                public void onError(int code, String message) {
                    getView().onError(code, message);
                }

                @Override
                public void onNext(PayReturn payReturn) {
                    getView().startPay(payReturn,accountId);
                }
            });
    }

    @Override
    public void loadDict(String key) {
        // A single Dict for the key reaches onDictLoaded, while loadDicts below delivers a list
        // for a type through showDicts.
        subscribeWithCheck(this.model.getDict(key), new ApiCallback<Dict>() {
            @Override
            public void onError(int code, String message) {
                getView().onError(code, message);
            }

            @Override
            public void onNext(Dict dict) {
                getView().onDictLoaded(dict);
            }
        });
    }

    @Override
    public void loadDicts(String type) {
        this.subscribeWithCheck(this.model.getDictList(type), new ApiCallback<List<Dict>>() {
    @Override
    public void onError(int code, String message) {
        getView().onError(code, message);
    }

    @Override
    public void onNext(List<Dict> dicts) {
        getView().showDicts(dicts);
    }
});

    }

    @Override
    public void loadUser(String accountId) {
        // The User fetched by account id is passed unchanged to onUserInfoLoaded.
        subscribeWithCheck(model.getUser(accountId), new ApiCallback<User>() {
            @Override
            public void onError(int code, String message) {
                getView().onError(code, message);
            }

            @Override
            public void onNext(User user) {
                getView().onUserInfoLoaded(user);
            }
        });
    }
}
