/*
 * Loads one page of a user's invite history. loadInviteHistory passes userId, page and pageSize to
 * InviteModel unchanged and, through subscribeWithCheck, delivers the InviteHistory to
 * onHistoryLoaded or the failure to onError. Paging bounds are left to the caller.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.InviteHistoryContract;
import pj.calvafen.yuefushihua.entity.InviteHistory;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.InviteModel;

public class InviteHistoryPresenter extends SimplePresenter<InviteModel, InviteHistoryContract.View2>
        implements InviteHistoryContract.Presenter {
    @Override
    public void loadInviteHistory(String userId, int page, int pageSize) {
        subscribeWithCheck(model.getInviteHistory(userId, page, pageSize), new ApiCallback<InviteHistory>() {
            @Override
            public void onError(int code, String msg) {
                getView().onError(code, msg);
            }

            @Override
            public void onNext(InviteHistory inviteHistory) {
                getView().onHistoryLoaded(inviteHistory);
            }
        });
    }
}
