/*
 * The presenter loads an analysis list by account, period and type, and a line series by account
 * and period. The view has showListError as well as a general onError.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.FuelAnalysisLine;
import pj.calvafen.yuefushihua.entity.FuelAnalysisList;

public interface FuelAnalysisContract {

    interface FuelAnalysisView extends MvpView {

        void showFuelAnalysisList(FuelAnalysisList list);

        void showListError(int code, String error);

        void showLineChart(FuelAnalysisLine line);

        void onError(int code, String error);
    }

    interface FuelAnalysisPresenterApi extends MvpPresenter {

        void loadFuelAnalysisList(String accountId, int period, int type);

        /**
         * Here the period is a String, while loadFuelAnalysisList takes it as an int.
         */
        void loadFuelAnalysisLine(String accountId, String period);
    }
}
