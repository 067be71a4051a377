/*
 * The presenter creates a coupon order from twelve arguments and updates one from four. The view
 * shows a Coupon list, an int state code and errors, and also has hideLoading.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Coupon;

public interface CouponContract2 {

    interface CouponView extends MvpView {

        void showCouponList(Coupon data);

        void onCouponStateChanged(int code);

        void showError(int error, String msg);

        void hideLoading();
    }

    interface Presenter extends MvpPresenter {

        void createCouponOrder(int page, int status, String footName, String keywords, String footPhone, String userId, String time, String id, String number, String price, int type, int payType);

        void updateCouponOrder(String userId, String number, String id, int type);
    }
}
