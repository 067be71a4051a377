/*
 * Pairs a view told only of success or of a (code, message) error with a presenter that submits
 * eleven strings. The view receives no result data.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;

public interface AddInvoiceRiseContract {

    interface AddInvoiceRiseView extends MvpView {

        void showError(int code, String msg);

        void onSubmitSuccess();
    }

    interface FormPresenterApi extends MvpPresenter {

        void submitForm(String accountId, String email, String name, String taxNo, String tel, String address, String bank, String bankNo, String comFlag, String tasteFlag, String nickname);
    }
}
