/*
 * Feeds a coupon view from CouponModel2 with two separate requests: a coupon page filtered by type
 * and status, and a dictionary entry looked up by tag. Both send failures to showError, so the
 * view cannot tell from that callback alone which request failed.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.CouponContract;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.CouponModel2;

public class CouponPresenter extends SimplePresenter<CouponModel2, CouponContract.InviteFriendsView>
        implements CouponContract.Presenter {
    @Override
    public void loadCouponById(int type, int status) {
        subscribeWithCheck(model.getCouponPage(type, status), new ApiCallback<Coupon>() {
            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onNext(Coupon coupon) {
                getView().showCoupons(coupon);
            }
        });
    }

    @Override
    public void loadDict(String tag) {
        // The presenter keeps no state, so this request has no link to loadCouponById. Its Dict
        // result arrives through showDict.
        subscribeWithCheck(model.getDict(tag), new ApiCallback<Dict>() {
            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onNext(Dict dict) {
                getView().showDict(dict);
            }
        });
    }
}
