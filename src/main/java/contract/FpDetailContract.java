/*
 * The presenter submits a source and account pair, and the view receives an FpDetail or a failure
 * with an int code and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.FpDetail;

public interface FpDetailContract {

    interface View2 extends MvpView {

        void showFpDetail(FpDetail detail);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void submitFpQuery(String source, String account);
    }
}
