/*
 * The presenter loads a user by id and submits content, reason and remark strings. The view
 * receives a UserList, an update callback, or a failure with code and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.UserList;

public interface UserListContract {

    interface View2 extends MvpView {

        void showUserList(UserList userList);

        void onUserUpdated();

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadUser(String id);

        void submitUser(String content, String reason, String remark);
    }
}
