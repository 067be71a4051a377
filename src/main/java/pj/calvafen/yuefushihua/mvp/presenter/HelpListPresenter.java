package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.HelpDetailContract;
import pj.calvafen.yuefushihua.entity.Help;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.HelpListModel;

/**
 * Loads the help entries of one type. The result is a Help.ListBean rather than a whole Help page,
 * and it goes to showDetail.
 */
public class HelpListPresenter extends SimplePresenter<HelpListModel, HelpDetailContract.HelpDetailView>
        implements HelpDetailContract.Presenter {
    @Override
    public void loadHelpList(String hpTypeId) {
        subscribeWithCheck(model.getHelpList(hpTypeId), new ApiCallback<Help.ListBean>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(Help.ListBean helpList) {
                getView().showDetail(helpList);
            }
        });
    }
}
