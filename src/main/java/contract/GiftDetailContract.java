/*
 * The presenter submits feedback with a chargeNo. The view gets a data-less success or a (code,
 * message) failure.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;

public interface GiftDetailContract {

    interface GiftDetailView extends MvpView {

        void onTransferSuccess();

        void onRequestFailed(int errorCode, String errorMsg);
    }

    interface Presenter extends MvpPresenter {

        void submitFeedback(String feedback, String chargeNo);
    }
}
