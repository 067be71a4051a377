/*
 * The presenter submits a suggestion with title, content and mobile strings plus int category and
 * user ids. The view receives a Suggest or a failure.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Suggest;

public interface SuggestContract {

    interface View2 extends MvpView {

        void showSuggest(Suggest suggest);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void submitSuggest(String title, String content, String mobile, int categoryId, int userId);
    }
}
