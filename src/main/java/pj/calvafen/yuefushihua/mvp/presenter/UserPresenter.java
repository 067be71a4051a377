/*
 * Loads dictionary lists and submits profile edits through UserModel, reporting the results to
 * UserView. Each method hands its model request to the inherited subscribeWithCheck. The
 * dictionary list goes to onDictListLoaded, and the User returned after an edit goes to
 * onUserUpdated.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.io.File;
import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.User;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.UserModel;
import contract.UserContract;

/**
 * Presenter for user data. Dictionary and profile requests both report failures through onFailure.
 */
public class UserPresenter extends SimplePresenter<UserModel, UserContract.UserView> implements UserContract.UserPresenterApi {
    @Override
    public void loadDictList(String type) {
        subscribeWithCheck(this.model.getDictList(type), new ApiCallback<List<Dict>>() {
            @Override
            public void onError(int code, String message) {
                getView().onFailure(code, message);
            }

            @Override
            public void onNext(List<Dict> dicts) {
                getView().onDictListLoaded(dicts);
            }
        });
    }

    @Override
    public void register(String token, String accountId, String phone, String realName, String email, String idNo, String address, String job, String companyName, String companyAddress, File headFile, File idFrontFile, String appToken) {
        // register sends its request through the model's editUser, forwarding thirteen values in
        // received order, including the head and ID-front image files. The view receives the User
        // that comes back in the response.
        subscribeWithCheck(this.model.editUser(token, accountId, phone, realName, email, idNo, address, job, companyName, companyAddress, headFile, idFrontFile, appToken), new ApiCallback<User>() {
            @Override
            public void onError(int code, String message) {
                getView().onFailure(code, message);
            }

            @Override
            public void onNext(User user) {
                getView().onUserUpdated(user);
            }
        });
    }
}
