package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.LoginContract;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.UserModel2;

/**
 * 用户账户 Presenter。
 */
public class UserAccountPresenter extends SimplePresenter<UserModel2, LoginContract.View2>
        implements LoginContract.Presenter {

    /**
     * Every request here goes through subscribeWithCheck. Errors reach the view's showError with
     * the server's code and message unchanged, and a returned User goes to onLoginSuccess as is. All
     * seven fields are Strings passed in order with no checks here, so swapping two still compiles.
     */
    @Override
    public void registerUser(String userId, String userInfo, String token, String appId,
                             String deviceId, String pushToken, String os) {
        // Empty or null fields are forwarded as given; rejecting them is left to the model or
        // server.
        subscribeWithCheck(
                model.resetPassword(userId, userInfo, token, appId,
                        deviceId, pushToken, os),
                new ApiCallback<User>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().showError(errCode, errMsg);
                    }

                    @Override
                    public void onNext(User user) {
                        getView().onLoginSuccess(user);
                    }
                }
        );
    }

    /**
     * This method, registerUser, login and editProfile all end in onLoginSuccess, so the view cannot
     * tell from the callback which request produced the User.
     */
    @Override
    public void updateUserInfo(String account, String type, String mobile,
                               String password, String repassword,
                               String code, String userName, String referenceName,
                               String referenceMobile) {
        subscribeWithCheck(
                model.bindAccount(account, type, mobile, password,
                        repassword, code, userName, referenceName, referenceMobile),
                new ApiCallback<User>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().showError(errCode, errMsg);
                    }

                    @Override
                    public void onNext(User user) {
                        getView().onLoginSuccess(user);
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
                        getView().showError(errCode, errMsg);
                    }

                    @Override
                    public void onNext(User user) {
                        getView().onLoginSuccess(user);
                    }
                }
        );
    }

    /**
     * The response body is ignored and success has no view callback: the screen starts its
     * countdown when the request is issued.
     */
    @Override
    public void sendCode(String mobile) {
        subscribeWithCheck(
                model.verifyAccount(mobile),
                new ApiCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().showError(errCode, errMsg);
                    }

                    @Override
                    public void onNext(Object o) {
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
                        getView().showError(errCode, errMsg);
                    }

                    @Override
                    public void onNext(User user) {
                        getView().onLoginSuccess(user);
                    }
                }
        );
    }
}
