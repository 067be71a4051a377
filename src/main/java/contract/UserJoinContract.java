/*
 * The presenter looks up users with one string and transfers a gift card with content and amount
 * strings. The view receives a UserList, a join success, or a failure with code and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.UserList;

public interface UserJoinContract {

    interface View2 extends MvpView {

        void onFailure(int code, String message);

        void showUserJoin(UserList userList);

        void onJoinSuccess();
    }

    interface Presenter extends MvpPresenter {

        void findUserByMobile(String userId);

        void transferGiftCard(String content, String amount);
    }
}
