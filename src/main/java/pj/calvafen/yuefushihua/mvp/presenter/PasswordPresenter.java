/*
 * Connects a reset password view to OrderModel: sendCode calls the model's deleteItem with id, and
 * changePassword calls submitFeedback with the id and the old and new passwords. Both calls report
 * failures through showError, and each signals success through its own view method.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.RsetPwdContract;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.OrderModel;

public class PasswordPresenter extends SimplePresenter<OrderModel, RsetPwdContract.RsetPwdView>
        implements RsetPwdContract.Presenter {
    @Override
    public void sendCode(String id) {
        subscribeWithCheck(model.deleteItem(id), new ApiCallback() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            // Deletion reply body is ignored; only onSubmitSuccess signals success.
            @Override
            public void onNext(Object o) {
                getView().onSubmitSuccess();
            }
        });
    }

    @Override
    public void changePassword(String id, String oldPsw, String newPsw) {
        // The old and new passwords pass to the model unchanged; nothing here compares them or
        // checks that the new one is non-empty.
        subscribeWithCheck(model.submitFeedback(id, oldPsw, newPsw), new ApiCallback() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(Object o) {
                getView().onPasswordChanged();
            }
        });
    }
}
