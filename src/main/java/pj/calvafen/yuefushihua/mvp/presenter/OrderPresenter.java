/*
 * Submits a fuel-record order through FormModel's submitForm and reports the outcome to
 * AddFuelRecordView. Failures go to showError. Any successful emission calls onSubmitSuccess, and
 * the response itself is not used.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import app.calvafen.yuefushihua.mvp.model.FormModel;
import contract.AddFuelRecordContract;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import callback.ApiCallback;

public class OrderPresenter extends SimplePresenter<FormModel, AddFuelRecordContract.AddFuelRecordView> implements  AddFuelRecordContract.OrderPresenterApi{
    @Override
    public void submitOrder(String orderType, String order, String content, String topUp, String accountId) {
        // The five strings go to the model in received order; any two swapped arguments would
        // still compile.
        this.subscribeWithCheck(this.model.submitForm(orderType,order,content,topUp,accountId),new ApiCallback<Object>() {
            @Override
            public void onError(int code, String message) {
                getView().showError(code, message);
            }

            @Override
            public void onNext(Object o) {
                getView().onSubmitSuccess();
            }
        });
    }
}
