/*
 * Covers paying at an oil gun. The presenter loads gun status by station number, an order by order
 * number and guns by user id, and selects with two int flags. It also submits a refund or a
 * payment, and each of those two submissions ends with a token string. The view receives card
 * info, Dict and OilGun lists, a coupon item, a double balance and a PayReturn with a message, and
 * has separate error callbacks for payments and general failures.
 */
package contract;

import java.util.List;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.OilGun;
import pj.calvafen.yuefushihua.entity.PayReturn;

public interface OilGunPayContract {

    interface View2 extends MvpView {

        void showOilCardInfo(OilCardInfo oilCardInfo);

        void showDictList(List<Dict> dictList);

        void showOilGuns(List<OilGun> oilGuns);

        /**
         * Takes the nested Coupon.ListBean type rather than Coupon itself.
         */
        void showCouponDetail(Coupon.ListBean listBean);

        void showBalance(double balance);

        void showPayResult(PayReturn payReturn, String message);

        /**
         * Has the same int code and message shape as onFailure, under a separate name for payment
         * errors.
         */
        void onPayError(int code, String message);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadOilGunStatus(String stationNo);

        void loadOilGunOrder(String orderNo);

        void loadOilGun(String userId);

        void selectOilGun(int whetherDirect, int isConsider);

        void submitOilGunRefund(String remainId, String systemUniqueCode, String fuelingMode, String fuelingMoneyLevel,
                                String pumpWriteCardInterval, String token);

        void submitOilGunPay(String oilId, String phone, String userId, String link, String payType,
                             String bankLink, String authCode, String cardNo, String type, String remark, String token);
    }
}
