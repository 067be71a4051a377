package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.UserContract;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.AuthModel;

/**
 * Presenter for dictionary lookups and login, both served by AuthModel.
 */
public class UserPresenter2 extends SimplePresenter<AuthModel, UserContract.UserView>
        implements UserContract.Presenter {
    @Override
    public void loadDict(String code) {
        subscribeWithCheck(model.getDict(code), new ApiCallback<Dict>() {
            // Dict failures go to showDictError, not showError, so they stay apart from login
            // errors.
            @Override
            public void onError(int errCode, String msg) {
                getView().showDictError(errCode, msg);
            }

            @Override
            public void onNext(Dict dict) {
                getView().showDict(dict);
            }
        });
    }

    /**
     * All seven login fields go to getUser in this order. They are all Strings, so a swap still
     * compiles; keep the order matched to the model.
     */
    @Override
    public void login(String openId, String unionId, String nickName, String avatar, String tel, String accountType, String loginIp) {
        subscribeWithCheck(model.getUser(openId, unionId, nickName, avatar, tel, accountType, loginIp), new ApiCallback<User>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(User user) {
                getView().showUser(user);
            }
        });
    }
}
