package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.UserAccountContract;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.UserModel2;

/**
 * 用户账户 Presenter。
 */
public class UserAccountPresenter extends SimplePresenter<UserModel2, UserAccountContract.View2>
        implements UserAccountContract.Presenter {

    /**
     * Every request here goes through subscribeWithCheck. Errors reach the view's onFailure with
     * the server's code and message unchanged, and a returned User goes to showUser as is. All
     * nine fields are Strings passed in order with no checks here, so swapping two still compiles.
     */
    @Override
    public void registerUser(String account, String type, String mobile,
                             String password, String repassword,
                             String code, String userName, String referenceName,
                             String referenceMobile) {
        // Empty or null fields are forwarded as given; rejecting them is left to the model or
        // server.
        subscribeWithCheck(
                model.resetPassword(account, type, mobile, password,
                        repassword, code, userName, referenceName, referenceMobile),
                new ApiCallback<User>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(User user) {
                        getView().showUser(user);
                    }
                }
        );
    }

    /**
     * This method, registerUser, login and editProfile all end in showUser, so the view cannot
     * tell from the callback which request produced the User.
     */
    @Override
    public void updateUserInfo(String userId, String userInfo, String token, String appId,
                               String deviceId, String pushToken, String os) {
        subscribeWithCheck(
                model.bindAccount(userId, userInfo, token, appId,
                        deviceId, pushToken, os),
                new ApiCallback<User>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(User user) {
                        getView().showUser(user);
                    }
                }
        );
    }

    @Override
    public void login(String userId, String token, String pwd,
                      String userInfo, String deviceId, String os, String appId) {
        subscribeWithCheck(
                model.login(userId, token, pwd, userInfo, deviceId, os, appId),
                new ApiCallback<User>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(User user) {
                        getView().showUser(user);
                    }
                }
        );
    }

    /**
     * The response body is ignored; onCodeSent carries no data and only signals that the request
     * succeeded.
     */
    @Override
    public void sendCode(String mobile) {
        subscribeWithCheck(
                model.verifyAccount(mobile),
                new ApiCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(Object o) {
                        getView().onCodeSent();
                    }
                }
        );
    }

    /**
     * These eleven Strings go to the model in this order, so a reordered argument compiles but
     * sends the wrong field.
     */
    @Override
    public void editProfile(String userId, String userName, String token,
                            String appId, String deviceId, String pushToken,
                            String os, String version, String extra, String address, String pwd) {
        subscribeWithCheck(
                model.register(userId, userName, token, appId, deviceId, pushToken, os, version, extra, address, pwd),
                new ApiCallback<User>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(User user) {
                        getView().showUser(user);
                    }
                }
        );
    }
}
