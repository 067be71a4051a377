/*
 * Loads the lucky wheel for one user from LuckPanModel through subscribeWithCheck. The presenter
 * keeps no fields, and its view type is LuckPanContract.View. Both outcomes go straight to the
 * view.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.LuckPanContract;
import pj.calvafen.yuefushihua.entity.LuckPan;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.LuckPanModel;

/**
 * 幸运转盘 Presenter。
 */
public class LuckPanPresenter extends SimplePresenter<LuckPanModel, LuckPanContract.View>
        implements LuckPanContract.Presenter {

    /**
     * The wheel for userId reaches showLuckPan unchanged, and failures go to showToast with the
     * server's code and message.
     */
    @Override
    public void loadLuckPan(String userId) {
        // userId is passed to fetchLuckPan without any check.
        subscribeWithCheck(
                model.fetchLuckPan(userId),
                new ApiCallback<LuckPan>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().showToast(errCode, errMsg);
                    }

                    @Override
                    public void onNext(LuckPan luckPan) {
                        getView().showLuckPan(luckPan);
                    }
                }
        );
    }
}
