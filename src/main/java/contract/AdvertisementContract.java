/*
 * One view serves two requests: loading an advertisement Dict by code, and a token login from
 * seven strings that yields a User. Each request has its own failure callback.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.User;

public interface AdvertisementContract {

    interface View extends MvpView {

        void showAdvertisement(Dict image);

        void onLoadFailed(int code, String errorMsg);

        void onLoginSuccess(User user);

        void onRequestError(int code, String errorMsg);
    }

    interface Presenter extends MvpPresenter {

        void loadAdvertisement(String code);

        void tokenLogin(String openId, String unionId, String nickName, String avatar, String tel, String accountType, String loginIp);
    }
}
