/*
 * Drives a consumption screen with two independent requests. One is a paged, filtered list of
 * consumption details; the other is a summary Consumption for a date type, query type and user.
 * Each method builds its request through the model and hands it, with an anonymous callback, to
 * subscribeWithCheck. The callback routes results to the view returned by getView.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import callback.ApiCallback;
import contract.ConsumptionContract;
import pj.calvafen.yuefushihua.entity.Consumption;
import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.ConsumptionModel;

public class ConsumptionPresenter extends SimplePresenter<ConsumptionModel, ConsumptionContract.View2>
        implements ConsumptionContract.Presenter {
    @Override
    public void loadConsumptionDetails(int dateType, String orderType, String siteName, String userId, int p, int size, String sDate, String eDate) {
        // All eight filter and paging arguments go to getConsumptionList unchanged and in the same
        // order. Nothing is validated here, so p and size must already be values the model
        // accepts.
        subscribeWithCheck(model.getConsumptionList(dateType, orderType, siteName, userId, p, size, sDate, eDate), new ApiCallback<List<ConsumptionDetail>>() {
            @Override
            public void onError(int code, String msg) {
                // List failures go to onLoadFailed, while loadConsumption failures
                // go to showError. This lets the view tell the two requests apart.
                getView().onLoadFailed(code, msg);
            }

            @Override
            public void onNext(List<ConsumptionDetail> consumptionDetails) {
                getView().onDetailsLoaded(consumptionDetails);
            }
        });
    }

    @Override
    public void loadConsumption(String dateType, String queryType, String userId) {
       subscribeWithCheck(model.getConsumption(dateType, queryType, userId), new ApiCallback<Consumption>() {
           @Override
           public void onError(int code, String msg) {
            getView().showError(code,msg);
           }

           @Override
           public void onNext(Consumption consumption) {
            getView().showConsumption(consumption);
           }
       });
    }
}
