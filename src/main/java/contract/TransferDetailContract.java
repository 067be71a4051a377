/*
 * The presenter loads by order number, and the view receives a TransferDetail or a failure with an
 * int code and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.TransferDetail;

public interface TransferDetailContract {

    interface View2 extends MvpView {

        void showTransferDetail(TransferDetail detail);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadTransferDetail(String orderNo);
    }
}
