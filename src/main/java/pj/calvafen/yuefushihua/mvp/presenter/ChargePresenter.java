/*
 * Presenter for the charge flow that sends each request through ChargeModel and routes the result
 * to the ChargeContract view. Four of the five methods report errors through onChargeResult with a
 * third integer that tells which call failed: 0 for submitCharge, 1 for loadChargeDetail, 2 for
 * loadLpq and 3 for submitPay. loadDict alone uses onChargeCode. That integer is the only thing in
 * the failure callback that identifies the request, so the view's handling has to stay in step
 * with these numbers.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.ChargeContract;
import pj.calvafen.yuefushihua.entity.ChargeDetail;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.Lpq;
import pj.calvafen.yuefushihua.entity.PayDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.ChargeModel;

public class ChargePresenter extends SimplePresenter<ChargeModel, ChargeContract.View2> implements ChargeContract.Presenter{

    @Override
    public void submitCharge(String username, String password, String amount, String verifyCode, String oilCardNo) {
        subscribeWithCheck(model.getLpq(username, password, amount, verifyCode, oilCardNo), new ApiCallback<Lpq>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onChargeResult(errCode, errMsg, 0);
            }

            @Override
            public void onNext(Lpq lpq) {
                getView().showLpq(lpq);
            }
        });
    }

    @Override
    public void loadChargeDetail(String appId) {
        subscribeWithCheck(model.getChargeDetail(appId), new ApiCallback<ChargeDetail>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onChargeResult(errCode, errMsg, 1);
            }

            @Override
            public void onNext(ChargeDetail chargeDetail) {
                getView().showChargeDetail(chargeDetail);
            }
        });
    }

    @Override
    public void loadDict(String id) {
        subscribeWithCheck(model.getDict(id), new ApiCallback<Dict>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onChargeCode(errCode, errMsg);
            }

            @Override
            public void onNext(Dict input) {
                getView().showChargeDict(input);
            }
        });
    }

    @Override
    public void submitPay(String openId, String money, String orderNo) {
        // The token string returned by requestToken is not used; success is signalled only by
        // onChargeSuccess, with no arguments.
        subscribeWithCheck(model.requestToken(openId, money, orderNo), new ApiCallback<String>(){
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onChargeResult(errCode, errMsg, 3);
            }

            @Override
            public void onNext(String input) {
                getView().onChargeSuccess();
            }
        });
    }

    @Override
    public void loadLpq(String id) {
        // Fetches a PayDetail for id through getPayDetail and shows it with showPayDetail;
        // failures carry tag 2.
        subscribeWithCheck(model.getPayDetail(id), new ApiCallback<PayDetail>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onChargeResult(errCode, errMsg, 2);
            }

            @Override
            public void onNext(PayDetail payDetail) {
                getView().showPayDetail(payDetail);
            }
        });
    }
}
