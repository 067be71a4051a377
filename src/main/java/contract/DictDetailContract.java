/*
 * The presenter loads by a dict code string, and the view receives one Dict or a failure with an
 * int code and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;

public interface DictDetailContract {

    interface View2 extends MvpView {

        void showDetail(Dict dict);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadDetail(String dictCode);
    }
}
