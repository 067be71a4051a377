package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.HelpListContract;
import pj.calvafen.yuefushihua.entity.Help;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.HelpModel;

/**
 * Pages through help entries. Each page arrives as one Help object and goes to showHelp unchanged.
 */
public class HelpPresenter extends SimplePresenter<HelpModel, HelpListContract.HelpView>
        implements HelpListContract.Presenter {
    @Override
    public void loadHelpPage(int pageIndex, int pageSize) {
        subscribeWithCheck(model.getHelp(pageIndex, pageSize), new ApiCallback<Help>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(Help help) {
                getView().showHelp(help);
            }
        });
    }
}
