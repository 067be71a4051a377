/*
 * Pairs a view that shows a Help page or an error with a presenter that loads pages by index and
 * size.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Help;

public interface HelpContract {

    interface HelpView extends MvpView {

        void showHelpList(Help entity);

        void showError(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void loadHelpPage(int pageIndex, int pageSize);
    }
}
