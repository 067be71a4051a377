/*
 * The presenter fetches by a category string, and the view receives the Dict entries as a List or
 * a failure with an int code and message.
 */
package contract;

import java.util.List;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;

public interface DictPageContract {

    interface View2 extends MvpView {

        void showDictList(List<Dict> dicts);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void fetchList(String dictCategory);
    }
}
