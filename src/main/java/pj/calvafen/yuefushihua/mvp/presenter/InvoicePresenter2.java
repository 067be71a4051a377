/*
 * Requests invoice details for an order number and customer from the model and hands the outcome
 * to the view. A delivered FpDetail goes to showFpDetail, and a failure's code and message are
 * passed unchanged to the view's onFailure, so the view decides how errors are shown.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.FpDetailContract;
import pj.calvafen.yuefushihua.entity.FpDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.FpDetailModel;

/**
 * 发票查询Presenter实现
 */
public class InvoicePresenter2 extends SimplePresenter<FpDetailModel, FpDetailContract.View2> implements FpDetailContract.Presenter {

    @Override
    public void submitFpQuery(String orderNo, String customer) {
        subscribeWithCheck(model.getFpDetail(orderNo,customer), new ApiCallback<FpDetail>() {
            @Override
            public void onFailure(int code, String message) {
                getView().onFailure(code,message);
            }

            @Override
            public void onNext(FpDetail fpDetail) {
                getView().showFpDetail(fpDetail);
            }
        });
    }
}
