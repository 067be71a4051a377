/*
 * Sends a code and changes a password by id. The view has two data-less success callbacks and one
 * error callback.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;

public interface RsetPwdContract {

    interface RsetPwdView extends MvpView {

        void onSubmitSuccess();

        void onPasswordChanged();

        void showError(int errCode, String message);
    }

    interface Presenter extends MvpPresenter {

        void sendCode(String id);

        void changePassword(String id, String oldPsw, String newPsw);
    }
}
