/*
 * The presenter loads by user id with an int project type and activity id. The view receives a
 * TransferCoupon or a failure with an int code and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.TransferCoupon;

public interface TransferCouponContract {

    interface View2 extends MvpView {

        void showTransferCoupon(TransferCoupon transferCoupon);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadTransferCoupon(String userId, int projectType, int activityId);
    }
}
