/*
 * The presenter loads an FPTitleDetail by appId and submits one from twelve strings. The view
 * shows the detail, reports a successful edit without data, or shows a (code, message) error.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.FPTitleDetail;

public interface FpContract {

    interface FpView extends MvpView {

        void showDetail(FPTitleDetail detail);

        void showError(int errorCode, String msg);

        void onEditSuccess();
    }

    interface Presenter extends MvpPresenter {

        void loadFpTitle(String appId);

        void submitFp(String appId, String invoiceType, String titleType, String invoiceTitle, String sellerTaxNo, String comAddress, String tel, String bankName, String account, String buyerName, String buyerPhone, String addInfo);
    }
}
