/*
 * Pairs an advertisement view with AuthModel: loadAdvertisement fetches a Dict entry by code and
 * shows it as an advertisement, and tokenLogin sends openId, unionId, profile fields, account type
 * and login IP to get a User.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.AdvertisementContract;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.AuthModel;

public class UserPresenter2 extends SimplePresenter<AuthModel, AdvertisementContract.View>
        implements AdvertisementContract.Presenter {
    @Override
    public void loadAdvertisement(String code) {
        subscribeWithCheck(model.getDict(code), new ApiCallback<Dict>() {
            // Dict failures go to onLoadFailed, not onRequestError, so they stay apart from login
            // errors.
            @Override
            public void onError(int errCode, String msg) {
                getView().onLoadFailed(errCode, msg);
            }

            @Override
            public void onNext(Dict dict) {
                getView().showAdvertisement(dict);
            }
        });
    }

    @Override
    public void tokenLogin(String openId, String unionId, String nickName, String avatar, String tel, String accountType, String loginIp) {
        // All seven strings pass to getUser in order and unchecked, so a null openId or loginIp
        // reaches the model as given. The returned User goes to onLoginSuccess, and failures go to
        // onRequestError.
        subscribeWithCheck(model.getUser(openId, unionId, nickName, avatar, tel, accountType, loginIp), new ApiCallback<User>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().onRequestError(errCode, msg);
            }

            @Override
            public void onNext(User user) {
                getView().onLoginSuccess(user);
            }
        });
    }
}
