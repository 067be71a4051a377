package contract;

import mvp.MvpPresenter;
import mvp.MvpView;
import pj.calvafen.yuefushihua.entity.InvoiceList;

public interface InvoiceContract {

    interface View2 extends MvpView {

        void showInvoices(InvoiceList invoices);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        /**
         * Three adjacent Strings, then page and pageSize as ints; same-typed swaps still compile.
         */
        void loadInvoices(String deviceNo, String ascd, String marked, int page, int pageSize);
    }
}
