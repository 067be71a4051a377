/*
 * Sends the feedback text and chargeNo to ProfileModel.updateUserInfo through subscribeWithCheck,
 * then reports the outcome to a GiftDetailContract view.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.GiftDetailContract;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.ProfileModel;

public class FeedbackPresenter extends SimplePresenter<ProfileModel, GiftDetailContract.GiftDetailView>
        implements GiftDetailContract.Presenter {
    @Override
    public void submitFeedback(String feedback, String chargeNo) {
        // The untyped callback ignores the reply body: success calls onTransferSuccess, and
        // failure passes errCode and msg to onRequestFailed.
        subscribeWithCheck(model.updateUserInfo(feedback, chargeNo), new ApiCallback() {
            @Override
            public void onError(int errCode, String msg) {
                getView().onRequestFailed(errCode, msg);
            }

            @Override
            public void onNext(Object o) {
                getView().onTransferSuccess();
            }
        });
    }
}
