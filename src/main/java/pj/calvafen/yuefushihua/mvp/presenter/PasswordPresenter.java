package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.PasswordContract;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.OrderModel;

/**
 * Handles item deletion and password change through OrderModel. Each has its own success callback
 * on the view.
 */
public class PasswordPresenter extends SimplePresenter<OrderModel, PasswordContract.PasswordView>
        implements PasswordContract.Presenter {
    @Override
    public void removeItem(String id) {
        subscribeWithCheck(model.deleteItem(id), new ApiCallback() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            // Deletion reply body is ignored; only showDeleted signals success.
            @Override
            public void onNext(Object o) {
                getView().showDeleted();
            }
        });
    }

    /**
     * Old and new password go to model.submitFeedback in that order. Both are Strings, so swapping
     * them would compile unnoticed.
     */
    @Override
    public void updatePassword(String id, String oldPsw, String newPsw) {
        subscribeWithCheck(model.submitFeedback(id, oldPsw, newPsw), new ApiCallback() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(Object o) {
                getView().showUpdated();
            }
        });
    }
}
