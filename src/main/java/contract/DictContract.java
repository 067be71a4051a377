/*
 * Pairs a view for a Dict or JyjData result with a presenter that loads a Dict by key and JyjData
 * by type. Errors arrive as (code, message).
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.JyjData;

public interface DictContract {

    interface View2 extends MvpView {

        void onDictLoaded(Dict dict);

        void showJyjData(JyjData data);

        void onError(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void loadDict(String key);

        void loadJyjData(String type);
    }
}
