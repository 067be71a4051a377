/*
 * Declares the transfer record contract. The presenter loads one page of an account's records
 * filtered by a type string. The view receives the TransferRecordList, or a failure code with its
 * message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.TransferRecordList;

public interface TransferRecordContract {

    interface View2 extends MvpView {

        void showRecordList(TransferRecordList transferRecordList);

        void onFailure(int code, String msg);
    }

    interface TransferRecordPresenterApi extends MvpPresenter {

        void loadTransferRecords(String accountId, int page, int size, String type);
    }
}
