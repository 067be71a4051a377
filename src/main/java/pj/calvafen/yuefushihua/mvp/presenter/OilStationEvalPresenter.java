/*
 * Fetches the evaluation data for a station from OilStationEvalModel and shows it. The request
 * runs through subscribeWithCheck, and errors go to onFailure.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.OilStationEvalContract;
import pj.calvafen.yuefushihua.entity.OilStationEval;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.OilStationEvalModel;

/**
 * 加油站评价 Presenter。
 */
public class OilStationEvalPresenter extends SimplePresenter<OilStationEvalModel, OilStationEvalContract.View2>
        implements OilStationEvalContract.Presenter {

    /**
     * No evaluation text is sent from here. stationId, orgId and pageSize go to getOilStationEval,
     * and the returned OilStationEval goes to showEval.
     */
    @Override
    public void submitEval(int stationId, int orgId, int pageSize) {
        subscribeWithCheck(
                model.getOilStationEval(stationId, orgId, pageSize),
                new ApiCallback<OilStationEval>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(OilStationEval eval) {
                        getView().showEval(eval);
                    }
                }
        );
    }
}
