/*
 * Declares a logout request, and its View2 adds no callbacks beyond those MvpView brings.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;

public interface LogoutContract {

    interface View2 extends MvpView {

    }

    interface Presenter extends MvpPresenter {

        void logout();
    }
}
