/*
 * The presenter loads a pay record by id, and the view receives a PayDetail or a failure with code
 * and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.PayDetail;

public interface PayRecordContract {

    interface View2 extends MvpView {

        void showPayRecord(PayDetail detail);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadPayRecord(String id);
    }
}
