/*
 * Issues coupon order requests through a CouponSearchModel on a LazyPresenter base.
 * createCouponOrder sends its twelve arguments to getCouponSearch and shows the returned Coupon
 * through showCouponList. updateCouponOrder submits a coupon change and on success reports back
 * only the type it was given.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.CouponContract2;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.CouponSearchModel;

public class CouponOrderPresenter extends LazyPresenter<CouponSearchModel, CouponContract2.CouponView>
        implements CouponContract2.Presenter {
    @Override
    public void createCouponOrder(int page, int status, String footName, String keywords, String footPhone, String userId, String time, String id, String number, String price, int type, int payType) {
       subscribeWithCheck(model.getCouponSearch(page, status, footName, keywords, footPhone, userId, time, id, number, price, type, payType), new ApiCallback<Coupon>() {
           @Override
           public void onError(int code, String msg) {
               getView().showError(code,msg);
           }

           @Override
           public void onNext(Coupon coupon) {
               getView().showCouponList(coupon);
           }
       });
    }

    @Override
    public void updateCouponOrder(String userId, String number, String id, int type) {
        // type is not part of the request, since submitCoupon receives only userId, number and id.
        // type is captured so the success callback can hand it to onCouponStateChanged, while the
        // untyped response Object is ignored.
        subscribeWithCheck(model.submitCoupon(userId, number, id), new ApiCallback() {
            @Override
            public void onError(int code, String msg) {
             getView().showError(code,msg);
            }

            @Override
            public void onNext(Object o) {
             getView().onCouponStateChanged(type);
            }
        });
    }
}
