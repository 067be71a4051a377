/*
 * Pairs one view with a presenter for a consumption summary and a paged, date-ranged list of
 * ConsumptionDetail items. Every View2 callback is a default no-op, so an implementer overrides
 * only the names it uses, and a call to any other name does nothing.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Consumption;
import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import java.util.List;

public interface ConsumptionContract {

    /**
     * ConsumptionRecordActivity (ConsumptionPresenter) and ChargeRecordFragment (ConsumptionDetailPresenter)
     * name these callbacks differently; each overrides its own and the others stay no-ops.
     */
    interface View2 extends MvpView {

        default void showConsumption(Consumption consumption) {
        }

        default void onDetailsLoaded(List<ConsumptionDetail> lists) {
        }

        default void onLoadFailed(int flag, String msg) {
        }

        default void showError(int errorType, String message) {
        }

        default void onConsumptionLoaded(Consumption consumption) {
        }

        default void onError(int code, String error) {
        }

        default void onDataLoaded(List<ConsumptionDetail> consumptionDetails) {
        }

        default void onFailure(int code, String error) {
        }

        default void onFinish() {
        }
    }

    interface Presenter extends MvpPresenter {

        /**
         * Takes the date type as an int, unlike loadConsumption, which takes it as a String.
         */
        void loadConsumptionDetails(int dateType, String orderType, String siteName, String userId, int p, int size, String sDate, String eDate);

        void loadConsumption(String dateType, String queryType, String userId);
    }
}
