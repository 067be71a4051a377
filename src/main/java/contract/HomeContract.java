/*
 * The presenter binds an alias by usrType, initialises data with no arguments and tracks a dict
 * string. The view shows an unread badge count, home data, a Dict config, or a toast with a code.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.HomeDetail;

public interface HomeContract {

    interface View2 extends MvpView {

        void showMsgBadge(Integer unReadCount);

        void showHomeData(HomeDetail homeDetail);

        void applyDictConfig(Dict dict);

        void showToast(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void bindAlias(String usrType);

        void initData();

        void track(String dict);
    }
}
