/*
 * Loads the transaction record for a user name from the model and forwards it to the view. The
 * PayDetail received in onNext goes to showPayRecord, and a failure's code and message are relayed
 * as they are to the view's onFailure, so the view decides how errors are shown.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.PayRecordContract;
import pj.calvafen.yuefushihua.entity.PayDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.PayDetailModel;

/**
 * 交易记录Presenter
 */
public class PayDetailPresenter extends SimplePresenter<PayDetailModel, PayRecordContract.View2> implements PayRecordContract.Presenter {
    @Override
    public void loadPayRecord(String userName) {
        subscribeWithCheck(model.getPayDetail(userName), new ApiCallback<PayDetail>() {
            @Override
            public void onFailure(int code, String message) {
                getView().onFailure(code,message);
            }

            @Override
            public void onNext(PayDetail payRecord) {
                getView().showPayRecord(payRecord);
            }
        });
    }
}
