/*
 * The presenter loads coupons by type and status and a Dict by tag. The view has one callback for
 * each result and a shared error callback.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;

public interface CouponContract {

    interface InviteFriendsView extends MvpView {

        void showCoupons(Coupon val);

        void showDict(Dict val);

        void showError(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void loadCouponById(int type, int status);

        void loadDict(String tag);
    }
}
