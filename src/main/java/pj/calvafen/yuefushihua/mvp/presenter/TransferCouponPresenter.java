/*
 * Fetches one TransferCoupon for an appId, page size and transferId through TransferCouponModel
 * and shows it on the view, or passes the error code and message to onFailure.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.TransferCouponContract;
import pj.calvafen.yuefushihua.entity.TransferCoupon;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.TransferCouponModel;

public class TransferCouponPresenter extends SimplePresenter<TransferCouponModel, TransferCouponContract.View2>
        implements TransferCouponContract.Presenter {

    @Override
    public void loadTransferCoupon(String appId, int pageSize, int transferId) {
        // appId, pageSize and transferId go to getTransferCoupon in that order; nothing is
        // captured for the callback.
        subscribeWithCheck(model.getTransferCoupon(appId, pageSize, transferId), new ApiCallback<TransferCoupon>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(TransferCoupon coupon) {
                getView().showTransferCoupon(coupon);
            }
        });
    }
}
