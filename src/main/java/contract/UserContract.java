/*
 * Declares the user profile contract. The presenter loads a dictionary list by type and submits
 * the user's details together with image files. The view receives the dictionary list, the updated
 * User, or a failure code with a message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.User;
import java.io.File;
import java.util.List;

public interface UserContract {

    interface UserView extends MvpView {

        void onDictListLoaded(List<Dict> list);

        void onUserUpdated(User data);

        void onFailure(int execType, String respMsg);
    }

    interface UserPresenterApi extends MvpPresenter {

        void loadDictList(String type);

        /**
         * Takes thirteen arguments in a fixed order: plain text, two image files and two tokens.
         * Many adjacent arguments share the String type, so a swapped pair still compiles.
         */
        void register(String token, String accountId, String phone, String realName, String email, String idNo, String address, String job, String companyName, String companyAddress, File headFile, File idFrontFile, String appToken);
    }
}
