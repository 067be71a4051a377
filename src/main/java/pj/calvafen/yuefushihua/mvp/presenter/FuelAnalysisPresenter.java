/*
 * Fetches two kinds of fuel analysis data for an account from FuelAnalysisModel: a list for a
 * period and type, and line-chart data for a period. Each method hands the model request to the
 * inherited subscribeWithCheck with its own callback. The two calls are independent and share only
 * the model and view from the base class.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import pj.calvafen.yuefushihua.entity.FuelAnalysisLine;
import pj.calvafen.yuefushihua.entity.FuelAnalysisList;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.FuelAnalysisModel;
import contract.FuelAnalysisContract;

public class FuelAnalysisPresenter extends SimplePresenter<FuelAnalysisModel, FuelAnalysisContract.FuelAnalysisView>
        implements FuelAnalysisContract.FuelAnalysisPresenterApi {
    @Override
    public void loadFuelAnalysisList(String accountId, int period, int type) {
        // Here period and type are ints, while the line request below takes period as a String.
        // The same period value cannot be passed to both requests without converting it.
        this.subscribeWithCheck(this.model.getFuelAnalysisList(accountId, period, type), new ApiCallback<FuelAnalysisList>() {
            @Override
            public void onError(int code, String message) {
                // List failures go to showListError, while the line-chart request reports through
                // onError, so the view receives the two failures on separate paths.
                getView().showListError(code, message);
            }

            @Override
            public void onNext(FuelAnalysisList fuelAnalysisList) {
                getView().showFuelAnalysisList(fuelAnalysisList);
            }
        });
    }

    @Override
    public void loadFuelAnalysisLine(String accountId, String period) {
        this.subscribeWithCheck(this.model.getFuelAnalysisLine(accountId, period), new ApiCallback<FuelAnalysisLine>() {
            @Override
            public void onError(int code, String message) {
                getView().onError(code, message);
            }

            @Override
            public void onNext(FuelAnalysisLine fuelAnalysisLine) {
                getView().showLineChart(fuelAnalysisLine);
            }
        });
    }
}
