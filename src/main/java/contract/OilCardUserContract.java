/*
 * Covers oil card users. The presenter loads user info by id, searches users by an image id, and
 * transfers using string fields that include an image URL. The view receives a UserList, an
 * OilCardInfo, an update callback, or a failure with an int code and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.UserList;

public interface OilCardUserContract {

    interface View2 extends MvpView {

        void showUserList(UserList userList);

        void showOilCard(OilCardInfo oilCardInfo);

        void onOilCardUpdated();

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadUserInfo(String userId);

        void transfer(String importantCode, String age, String importWay, String isRemnant, String imgUrl);

        void searchUser(String imageId);
    }
}
