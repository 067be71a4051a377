/*
 * Fetches the invoice title list for a key from InvoiceTitleModel. loadTitleList subscribes the
 * model's request through subscribeWithCheck, forwarding an FpTitleList to onTitleListLoaded or
 * the failure code and message to onError.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.FpTitleContract;
import pj.calvafen.yuefushihua.entity.FpTitleList;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.InvoiceTitleModel;

public class FpTitlePresenter2 extends SimplePresenter<InvoiceTitleModel, FpTitleContract.View2>
        implements FpTitleContract.Presenter {
    @Override
    public void loadTitleList(String key) {
       subscribeWithCheck(model.getFpTitleList(key), new ApiCallback<FpTitleList>() {
           @Override
           public void onError(int code, String msg) {
               getView().onError(code,msg);
           }

           @Override
           public void onNext(FpTitleList fpTitleList) {
               getView().onTitleListLoaded(fpTitleList);
           }
       });
    }
}
