/*
 * Pairs a view told only of success or of a (code, message) error with a presenter that submits an
 * order from five strings.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;

public interface AddFuelRecordContract {

    interface AddFuelRecordView extends MvpView {

        void showError(int code, String msg);

        void onSubmitSuccess();
    }

    interface OrderPresenterApi extends MvpPresenter {

        void submitOrder(String orderType, String order, String content, String topUp, String accountId);
    }
}
