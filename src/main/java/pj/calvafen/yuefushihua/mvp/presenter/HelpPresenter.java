/*
 * Requests one page of help content from HelpModel by pageIndex and pageSize through
 * subscribeWithCheck, and keeps no state between pages.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.HelpContract;
import pj.calvafen.yuefushihua.entity.Help;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.HelpModel;

/**
 * Pages through help entries. Each page arrives as one Help object and goes to showHelpList unchanged.
 */
public class HelpPresenter extends SimplePresenter<HelpModel, HelpContract.HelpView>
        implements HelpContract.Presenter {
    @Override
    public void loadHelpPage(int pageIndex, int pageSize) {
        subscribeWithCheck(model.getHelp(pageIndex, pageSize), new ApiCallback<Help>() {
            @Override
            public void onError(int errCode, String msg) {
                // Failures pass errCode and msg to showError, and nothing here retries the request
                // or changes the page index.
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(Help help) {
                getView().showHelpList(help);
            }
        });
    }
}
