/*
 * Serves an invoice screen from InvoiceModel: loadTitleList fetches the saved invoice titles for
 * usrKey, and applyInvoice submits a request with a title number, title name, tax number, user
 * type and phone. Both calls report failures through onRequestError, so the view cannot tell from
 * that callback which call failed.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.FpTitleContract;
import contract.InvoiceContract;
import pj.calvafen.yuefushihua.entity.FpTitleList;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.InvoiceModel;

public class FpTitlePresenter extends SimplePresenter<InvoiceModel, InvoiceContract.View>
        implements FpTitleContract.ApplyPresenter {
    @Override
    public void loadTitleList(String usrKey) {
        subscribeWithCheck(model.getFpTitles(usrKey), new ApiCallback<FpTitleList>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().onRequestError(errCode, msg);
            }

            @Override
            public void onNext(FpTitleList fpTitleList) {
                getView().onTitleListLoaded(fpTitleList);
            }
        });
    }

    @Override
    public void applyInvoice(String usrKey, String titleNo, String fpTitleName, String fpTaxNo, String usrType, String fpTel) {
        // All six strings go to submitInvoice unchecked, and the untyped callback drops the reply
        // body, so success is signalled only through onSubmitSuccess.
        subscribeWithCheck(model.submitInvoice(usrKey, titleNo, fpTitleName, fpTaxNo, usrType, fpTel), new ApiCallback() {
            @Override
            public void onError(int errCode, String msg) {
                getView().onRequestError(errCode, msg);
            }

            @Override
            public void onNext(Object o) {
                getView().onSubmitSuccess();
            }
        });
    }
}
