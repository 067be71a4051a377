/*
 * Pairs a view that shows one ChargeDetail or a (code, message) error with a presenter that loads
 * it by id.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.ChargeDetail;

public interface ChargeDetailContract {

    interface ChargeDetailView extends MvpView {

        void showDetail(ChargeDetail chargeDetail);

        void showError(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void loadChargeDetail(String id);
    }
}
