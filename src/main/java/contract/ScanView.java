/*
 * Pairs an empty view interface with a presenter that needs only init().
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;

public interface ScanView {

    interface ScanCallback extends MvpView {
    }

    interface Presenter extends MvpPresenter {

        void init();
    }
}
