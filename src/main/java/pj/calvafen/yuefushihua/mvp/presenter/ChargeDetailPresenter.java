/*
 * Loads one charge record by id. loadChargeDetail passes the model's request for that id to
 * subscribeWithCheck with a callback: a ChargeDetail goes to showDetail, and a failure goes to
 * showError with its code and message unchanged.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.ChargeDetailContract;
import pj.calvafen.yuefushihua.entity.ChargeDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.ChargeDetailModel;

public class ChargeDetailPresenter extends SimplePresenter<ChargeDetailModel, ChargeDetailContract.ChargeDetailView>
        implements ChargeDetailContract.Presenter {
    @Override
    public void loadChargeDetail(String id) {
        subscribeWithCheck(model.getChargeDetail(id), new ApiCallback<ChargeDetail>() {
            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onNext(ChargeDetail chargeDetail) {
                getView().showDetail(chargeDetail);
            }
        });
    }
}
