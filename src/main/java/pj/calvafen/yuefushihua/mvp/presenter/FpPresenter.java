/*
 * Presenter for invoice titles: loadFpTitle reads the stored title for an appId through
 * getInvoiceTitle, and submitFp writes one back through submitInvoice. Both requests report
 * failures to the same showError method, so the callback alone does not tell the view whether a
 * load or a save failed.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.FpContract;
import pj.calvafen.yuefushihua.entity.FPTitleDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.InvoiceTitleModel2;

public class FpPresenter extends SimplePresenter<InvoiceTitleModel2, FpContract.FpView> implements FpContract.Presenter{
    @Override
    public void loadFpTitle(String appId) {
        subscribeWithCheck(model.getInvoiceTitle(appId), new ApiCallback<FPTitleDetail>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showError(errCode, errMsg);
            }

            @Override
            public void onNext(FPTitleDetail detail) {
                // The FPTitleDetail goes to showDetail unchanged; no field is checked or filled in
                // here.
                getView().showDetail(detail);
            }
        });
    }

    @Override
    public void submitFp(String appId, String invoiceType, String titleType, String invoiceTitle, String sellerTaxNo, String comAddress, String tel, String bankName, String account, String buyerName, String buyerPhone, String addInfo) {
        // All twelve Strings pass positionally to submitInvoice, so a swapped order still
        // compiles; keep both signatures aligned. The response body is dropped, and success only
        // calls onEditSuccess.
        subscribeWithCheck(model.submitInvoice(appId, invoiceType, titleType, invoiceTitle, sellerTaxNo, comAddress, tel, bankName, account, buyerName, buyerPhone, addInfo), new ApiCallback() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showError(errCode, errMsg);
            }

            @Override
            public void onNext(Object o) {
                getView().onEditSuccess();
            }
        });
    }
}
