/*
 * Covers paying an order. The presenter loads a pay card by a user icon string, submits recharges,
 * coupons and pay orders, and queries pay status by card id and number. The view receives a coupon
 * item with an int success value, card info, a PayReturn with a message, and Dict options tagged
 * with an int type. It also has separate pay code and failure callbacks.
 */
package contract;

import java.util.List;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.PayReturn;

public interface PayOrderContract {

    interface View2 extends MvpView {

        void showCouponItem(Coupon.ListBean data, int success);

        void showPayOilCard(OilCardInfo oilCardInfo);

        void showPayReturn(PayReturn payReturn, String message);

        /**
         * Because the int type travels with the list, one callback can carry option lists of
         * different kinds.
         */
        void showPayOptions(int type, List<Dict> options);

        void onPayCode(int code, String message);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadPayOilCard(String userIcon);

        void submitRecharge(String cardNum, String phone, String imgUrl, String name, String amount,
                            String type, int styleId);

        void queryPayStatus(int cardId, String cardNum);

        void submitCoupon(int couponId, String code, String name);

        /**
         * All ten values, amounts included, are strings, so parsing and checking them is left to
         * the implementer.
         */
        void submitPayOrder(String montant, String cardNum, String imgUrl, String phone, String amount,
                            String couponId, String targetCardNum, String name, String contactPhone, String code);
    }
}
