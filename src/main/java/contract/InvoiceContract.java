/*
 * Holds two view interfaces and one presenter. View receives an FpTitleList, a submit success or a
 * request error. View2 receives an InvoiceList or a failure. The Presenter loads invoices by
 * device number and other strings plus page and page size, and no type links it to either view.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.FpTitleList;
import pj.calvafen.yuefushihua.entity.InvoiceList;

public interface InvoiceContract {

    interface View extends MvpView {

        void onTitleListLoaded(FpTitleList ttList);

        void onSubmitSuccess();

        void onRequestError(int code, String errorMsg);
    }

    interface View2 extends MvpView {

        void showInvoices(InvoiceList invoices);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadInvoices(String deviceNo, String ascd, String marked, int page, int pageSize);
    }
}
