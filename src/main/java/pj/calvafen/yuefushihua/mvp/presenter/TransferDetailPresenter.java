/*
 * Loads the TransferDetail for an appId through TransferDetailModel and hands it to
 * showTransferDetail; on failure the error code and message go to onFailure instead. The presenter
 * holds no state, so each call just hands a new request to subscribeWithCheck.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.TransferDetailContract;
import pj.calvafen.yuefushihua.entity.TransferDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.TransferDetailModel;

public class TransferDetailPresenter extends SimplePresenter<TransferDetailModel, TransferDetailContract.View2>
        implements TransferDetailContract.Presenter{
    @Override
    public void loadTransferDetail(String appId) {
        subscribeWithCheck(model.getTransferDetail(appId), new ApiCallback<TransferDetail>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(TransferDetail detail) {
                getView().showTransferDetail(detail);
            }
        });
    }
}
