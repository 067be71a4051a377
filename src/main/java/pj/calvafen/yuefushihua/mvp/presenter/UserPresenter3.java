/*
 * Presenter for the user list on UserListModel: submitUser saves the username and password for an
 * appId, and loadUser fetches the UserList for an appId. Both report errors through onFailure.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.UserListContract;
import pj.calvafen.yuefushihua.entity.UserList;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.UserListModel;

public class UserPresenter3 extends SimplePresenter<UserListModel, UserListContract.View2> implements UserListContract.Presenter{
    @Override
    public void submitUser(String appId, String username, String password) {
        subscribeWithCheck(model.saveUser(appId, username, password), new ApiCallback<Object>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(Object o) {
                getView().onUserUpdated();
            }
        });
    }

    @Override
    public void loadUser(String appId) {
        subscribeWithCheck(model.getUserList(appId), new ApiCallback<UserList>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(UserList userList) {
                getView().showUserList(userList);
            }
        });
    }
}
