/*
 * The view shows one Help.ListBean, though the presenter's request, loadHelpList, takes an
 * hpTypeId. Errors come as (code, message).
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Help;

public interface HelpDetailContract {

    interface HelpDetailView extends MvpView {

        void showDetail(Help.ListBean entity);

        void showError(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void loadHelpList(String hpTypeId);
    }
}
