/*
 * Pairs a view for an InviteHistory result or an error with a presenter that loads it by user,
 * page and page size.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.InviteHistory;

public interface InviteHistoryContract {

    interface View2 extends MvpView {

        void onHistoryLoaded(InviteHistory histories);

        void onError(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void loadInviteHistory(String userId, int page, int pageSize);
    }
}
