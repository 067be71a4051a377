/*
 * Loads a page of invoices by passing appId, the startTime to endTime range, pageSize and type
 * straight to InvoiceModel2, then delivers the InvoiceList or the error to the view. Unlike the
 * other presenters here it extends LazyPresenter rather than SimplePresenter.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.InvoiceContract;
import pj.calvafen.yuefushihua.entity.InvoiceList;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.InvoiceModel2;

public class InvoicePresenter extends LazyPresenter<InvoiceModel2, InvoiceContract.View2>
        implements InvoiceContract.Presenter {

    @Override
    public void loadInvoices(String appId, String startTime, String endTime, int pageSize, int type) {
        subscribeWithCheck(model.getInvoices(appId, startTime, endTime, pageSize, type), new ApiCallback<InvoiceList>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(InvoiceList invoiceList) {
                getView().showInvoices(invoiceList);
            }
        });
    }
}
