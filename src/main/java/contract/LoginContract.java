/*
 * Collects the account requests behind one presenter: registration, user update, login, code
 * sending and profile editing. The view learns of a User or an error, and also has hideLoading.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.User;

public interface LoginContract {

    interface View2 extends MvpView {

        void onLoginSuccess(User user);

        void showError(int code, String msg);

        void hideLoading();
    }

    interface Presenter extends MvpPresenter {

        void registerUser(String openId, String deviceId, String deviceName, String os, String lat, String lng, String address);

        void updateUserInfo(String openId, String mobile, String code, String deviceId, String deviceName, String os, String lat, String lng, String address);

        /**
         * All seven arguments are Strings, so callers must pass them in the declared order; no
         * type check catches a swap.
         */
        void login(String userId, String token, String pwd, String userInfo, String deviceId, String os, String appId);

        void sendCode(String mobile);

        void editProfile(String userId, String userName, String token, String appId, String deviceId, String pushToken, String os, String version, String extra, String address, String pwd);
    }
}
