/*
 * The presenter submits an evaluation as three ints for score, reason and category id. The view
 * receives an OilStationEval or a failure with code and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.OilStationEval;

public interface OilStationEvalContract {

    interface View2 extends MvpView {

        void showEval(OilStationEval eval);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void submitEval(int score, int reason, int categoryId);
    }
}
