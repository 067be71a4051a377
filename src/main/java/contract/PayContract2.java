/*
 * The presenter submits payments, loads a Dict and a Dict list by tag, loads a shop address list
 * and loads a chosen coupon. The view has one callback for each result and onShowError for (type,
 * message) failures.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.ShopAddressList;
import java.util.List;

public interface PayContract2 {

    interface OrderView extends MvpView {

        void onPaySubmitted(PayReturn data, String tag);

        void onDefaultPsMethod(Dict data);

        void onPsMethodsLoaded(List<Dict> list);

        void onAddressLoaded(ShopAddressList data);

        void onCouponChosen(Coupon.ListBean data);

        void onShowError(int errorType, String error);
    }

    interface Presenter extends MvpPresenter {

        void submitPayment(String payType, String id, String couponId, String amount, String date, String userId, String tel, String fpdh, String xxdh, String sfmdh, String orderNo);

        void loadDict(String tag);

        void loadDictList(String tag);

        void loadShopAddressList(String s);

        /**
         * Takes the same eleven Strings as submitPayment in the same order, with equipmentId added
         * at the end.
         */
        void submitOrderPayment(String payType, String id, String couponId, String amount, String date, String userId, String tel, String fpdh, String xxdh, String sfmdh, String orderNo, String equipmentId);

        /**
         * couponMoney is a String, as are all amounts in this contract.
         */
        void loadCoupon(String couponId, String couponMoney, String userId);
    }
}
