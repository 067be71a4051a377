/*
 * Pairs a view that shows a Dict with a remark, a JyjData balance or a (code, message) error with
 * a presenter that loads a Dict by key and JyjData by type.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.JyjData;

public interface GetJyjContract {

    interface GetJyjView extends MvpView {

        void showRemark(Dict dict, String remark);

        void showBalance(JyjData data);

        void onError(int code, String error);
    }

    interface JyjDataPresenterApi extends MvpPresenter {

        void loadDict(final String key);

        void loadJyjData(String type);
    }
}
