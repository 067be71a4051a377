/*
 * Routes four coupon and sign-in requests from CouponSignModel to the view. Each method builds one
 * model request and passes it to subscribeWithCheck with an anonymous ApiCallback, which maps
 * success and failure to view methods. applyCoupon is the only method that reports errors through
 * onCodeMessage; the other three use onFailure. No fields are kept, so the calls do not depend on
 * each other.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.CouponSignContract;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.SignInfo;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.CouponSignModel;

/**
 * 优惠券与签到 Presenter。
 */
public class CouponSignPresenter extends SimplePresenter<CouponSignModel, CouponSignContract.View2>
        implements CouponSignContract.Presenter {

    /**
     * Sends mobile, token and type to the model's sendCode. The String returned goes to
     * showMessage as is. Errors go to onCodeMessage rather than onFailure, so the view must handle
     * both callbacks.
     */
    @Override
    public void applyCoupon(String mobile, String token, String type) {
        subscribeWithCheck(
                model.sendCode(mobile, token, type),
                new ApiCallback<String>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onCodeMessage(errCode, errMsg);
                    }

                    @Override
                    public void onNext(String msg) {
                        getView().showMessage(msg);
                    }
                }
        );
    }

    /**
     * All seven arguments go to getCoupon in the same order, with no checks here. The returned
     * Coupon reaches showCoupon.
     */
    @Override
    public void submitSign(int taskType, int taskIndex, String taskCode, String mobile,
                           String status, String startDate, String endDate) {
        subscribeWithCheck(
                model.getCoupon(taskType, taskIndex, taskCode, mobile, status, startDate, endDate),
                new ApiCallback<Coupon>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(Coupon coupon) {
                        getView().showCoupon(coupon);
                    }
                }
        );
    }

    /**
     * This method and querySignState both yield a SignInfo, but they reach different view methods.
     * This one calls showSignResult.
     */
    @Override
    public void loadSignInfo(String targetId) {
        subscribeWithCheck(
                model.getSignInfo(targetId),
                new ApiCallback<SignInfo>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(SignInfo signInfo) {
                        getView().showSignResult(signInfo);
                    }
                }
        );
    }

    /**
     * Fetches the sign-in status for date through getSignStatus. The result goes to showSignInfo.
     */
    @Override
    public void querySignState(String date) {
        subscribeWithCheck(
                model.getSignStatus(date),
                new ApiCallback<SignInfo>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(SignInfo signInfo) {
                        getView().showSignInfo(signInfo);
                    }
                }
        );
    }
}
