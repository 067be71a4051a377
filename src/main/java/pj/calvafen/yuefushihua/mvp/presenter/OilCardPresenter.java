/*
 * Routes four independent requests on CouponModel to OilCardView: binding an oil card, looking up
 * card info, listing coupons and fetching a YdDetail. Each one hands its model request and an
 * ApiCallback to the inherited subscribeWithCheck and forwards the single result to a matching
 * view method. No state is kept between calls.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.YdDetail;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.CouponModel;
import contract.OilCardContract;

/**
 * Oil card presenter over CouponModel. All failures go to onFailure.
 */
public class OilCardPresenter extends SimplePresenter<CouponModel, OilCardContract.OilCardView> implements OilCardContract.OilCardPresenterApi {

    @Override
    public void useCoupon(String phone, String accPwd,String phoneVerifyCode, final int id) {
        // The request sent is bindOilCard with the phone, password and verification code. id is
        // not part of that request; only the success callback uses it.
        subscribeWithCheck(this.model.bindOilCard(phone, accPwd,phoneVerifyCode),
                new ApiCallback<Object>() {
                    @Override
                    public void onError(int code, String message) {
                        getView().onFailure(code, message);
                    }

                    @Override
                    public void onNext(Object o) {
                        // On success, the id given to useCoupon is passed to onRetry. It is final
                        // so the anonymous callback can read it.
                        getView().onRetry(id);
                    }
                });
    }

    @Override
    public void getOilCardInfo(String oilCard) {
        subscribeWithCheck(model.getOilCardInfo(oilCard), new ApiCallback<OilCardInfo>() {
            @Override
            public void onError(int code, String message) {
                getView().onFailure(code, message);
            }

            @Override
            public void onNext(OilCardInfo oilCardInfo) {
                getView().showOilCardInfo(oilCardInfo);
            }
        });
    }

    @Override
    public void getCouponList(int id, int typeId, String time, String levelId, String len, String timesId, String status) {
        // The seven filters are forwarded unchanged, with id and typeId as ints and the rest, such
        // as len and status, as strings. The whole result arrives as one Coupon for showCoupons.
        subscribeWithCheck(model.getCoupons(id,typeId,time,levelId,len,timesId,status),
                new ApiCallback<Coupon>() {
                    @Override
                    public void onError(int code, String message) {
                        getView().onFailure(code, message);
                    }

                    @Override
                    public void onNext(Coupon coupon) {
                        getView().showCoupons(coupon);
                    }
                });
    }

    @Override
    public void getYdDetail(String arg) {
        subscribeWithCheck(model.getYdDetail(arg), new ApiCallback<YdDetail>() {
            @Override
            public void onError(int code, String message) {
                getView().onFailure(code, message);
            }

            @Override
            public void onNext(YdDetail ydDetail) {
                getView().showYdDetail(ydDetail);
            }
        });
    }
}
