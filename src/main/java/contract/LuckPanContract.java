/*
 * Pairs a view that shows a LuckPan, or a toast with a code, with a presenter that loads it by
 * userId.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.LuckPan;

public interface LuckPanContract {

    interface View extends MvpView {

        void showLuckPan(LuckPan luckPan);

        void showToast(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void loadLuckPan(String userId);
    }
}
