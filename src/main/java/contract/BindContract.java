/*
 * Pairs a view that receives a bind success or a failure with an int code and message with a
 * presenter whose single request takes card, mobile, code, user and remark strings.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;

public interface BindContract {

    interface View2 extends MvpView {

        void onBindSuccess();

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void evaluateOrder(String cardNo, String cardType, String mobile, String code, String userId, String remark);
    }
}
