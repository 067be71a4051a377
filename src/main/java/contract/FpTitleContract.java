/*
 * Loads an FpTitleList by key and reports either it or an error to View2.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.FpTitleList;

public interface FpTitleContract {

    interface View2 extends MvpView {

        void onTitleListLoaded(FpTitleList titleList);

        void onError(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void loadTitleList(String key);
    }

    /**
     * Extends Presenter, so an implementation must provide loadTitleList as well as applyInvoice.
     */
    interface ApplyPresenter extends Presenter {

        void applyInvoice(String usrKey, String titleNo, String fpTitleName, String fpTaxNo, String usrType, String fpTel);
    }
}
