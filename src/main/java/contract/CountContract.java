/*
 * Pairs a view that shows an Integer count or a failure with a presenter that requests it by token
 * and orderType.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;

public interface CountContract {

    interface CountView extends MvpView {

        void showCount(Integer count);

        void onFailure(int type, String msg);
    }

    interface CountPresenterApi extends MvpPresenter {

        void getInviteCount(String token, String orderType);
    }
}
