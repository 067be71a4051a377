/*
 * Declares two views and two presenters of the same shape: a Dict list callback with an error
 * callback, and a load by one string. Because they are separate types, none can stand in for
 * another.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import java.util.List;

public interface DictListContract {

    interface DictListView extends MvpView {

        void showGiftList(List<Dict> data_dict);

        void onError(int code, String error);
    }

    interface DictView extends MvpView {

        void onDictsLoaded(List<Dict> dicts);

        void onError(int errorCode, String errorMessage);
    }

    interface DictListPresenterApi extends MvpPresenter {

        void loadDictList(String key);
    }

    interface Presenter extends MvpPresenter {

        void getDictList(String dictType);
    }
}
