/*
 * Covers coupons and signing. The presenter applies a coupon and loads, queries or submits sign
 * data for a user id. The view receives a Coupon, SignInfo, plain messages and two
 * code-plus-message callbacks.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.SignInfo;

public interface CouponSignContract {

    interface View2 extends MvpView {

        void showCoupon(Coupon coupon);

        void showSignInfo(SignInfo info);

        /**
         * Takes the same SignInfo type as showSignInfo, so the two callbacks differ only in name.
         */
        void showSignResult(SignInfo info);

        void showMessage(String message);

        void onFailure(int code, String message);

        void onCodeMessage(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void applyCoupon(String couponId, String userId, String scene);

        void loadSignInfo(String userId);

        void querySignState(String userId);

        void submitSign(int signId, int score, String userId, String name, String phone, String content, String tag);
    }
}
