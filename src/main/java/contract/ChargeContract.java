/*
 * Declares the view callbacks and presenter requests for a charge screen. The presenter loads Lpq,
 * dict and charge detail data by code strings and submits charges and payments as strings. The
 * view receives each entity through its own show method, plus success, code and result callbacks.
 * The types fix no call order.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.ChargeDetail;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.Lpq;
import pj.calvafen.yuefushihua.entity.PayDetail;

public interface ChargeContract {

    interface View2 extends MvpView {

        void showChargeDict(Dict dict);

        void showChargeDetail(ChargeDetail detail);

        void showPayDetail(PayDetail detail);

        void onChargeSuccess();

        void showLpq(Lpq lpq);

        void onChargeCode(int code, String message);

        /**
         * Unlike onChargeCode, this callback carries a separate int status alongside the code and
         * message.
         */
        void onChargeResult(int code, String message, int status);
    }

    interface Presenter extends MvpPresenter {

        void loadLpq(String code);

        void submitCharge(String totalNum, String importantCode, String isRemnant, String importWay, String phone);

        void loadDict(String importantCode);

        void submitPay(String importantCode, String phone, String age);

        void loadChargeDetail(String code);
    }
}
