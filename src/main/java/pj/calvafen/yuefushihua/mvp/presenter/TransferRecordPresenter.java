/*
 * Loads one page of transfer records for an account through TransferRecordModel and passes it to
 * the View2 view. page, size and type are forwarded unchanged to getTransferRecords through the
 * inherited subscribeWithCheck. Errors go to onFailure, and the TransferRecordList goes to
 * showRecordList.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import pj.calvafen.yuefushihua.entity.TransferRecordList;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.TransferRecordModel;
import contract.TransferRecordContract;

public class TransferRecordPresenter extends SimplePresenter<TransferRecordModel, TransferRecordContract.View2>
    implements TransferRecordContract.TransferRecordPresenterApi {
    @Override
    public void loadTransferRecords(String accountId, int page, int size, String type) {
        subscribeWithCheck(this.model.getTransferRecords(accountId, page, size, type), new ApiCallback<TransferRecordList>() {
            @Override
            public void onError(int code, String message) {
                getView().onFailure(code, message);
            }

            @Override
            public void onNext(TransferRecordList transferRecordList) {
                getView().showRecordList(transferRecordList);
            }
        });
    }
}
