/*
 * Runs two model requests for the user-join screen and routes each result to the view. Each
 * request goes through subscribeWithCheck with its own callback, and both send failures to the
 * same view onFailure, so the callback alone does not tell the view which request failed.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.UserJoinContract;
import pj.calvafen.yuefushihua.entity.UserList;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.AccountModel2;

public class UserPresenter4 extends SimplePresenter<AccountModel2, UserJoinContract.View2> implements UserJoinContract.Presenter {

    @Override
    public void transferGiftCard(String agentNo, String userAccount) {
        // The callback is raw, so onNext receives the verifyAccount payload as a plain Object and
        // ignores it; each delivered item triggers onJoinSuccess.
        subscribeWithCheck(model.verifyAccount(agentNo,userAccount), new ApiCallback() {
            @Override
            public void onFailure(int code, String message) {
                getView().onFailure(code,message);
            }

            @Override
            public void onNext(Object o) {
                getView().onJoinSuccess();
            }
        });
    }

    @Override
    public void findUserByMobile(String agentNo) {
        subscribeWithCheck(model.getUserList(agentNo), new ApiCallback<UserList>() {
            @Override
            public void onFailure(int code, String message) {
                getView().onFailure(code,message);
            }

            @Override
            public void onNext(UserList userList) {
                getView().showUserJoin(userList);
            }
        });
    }
}
