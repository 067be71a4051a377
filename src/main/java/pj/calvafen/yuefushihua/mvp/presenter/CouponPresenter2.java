/*
 * Presenter for YdDetailContract that drives three independent requests on YdDetailModel:
 * submitting a code, fetching a filtered coupon list and fetching one detail record. Each callback
 * forwards the model's result to one view method. Only applyYd sends its errors to onYdCode; the
 * other two share onFailure.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.YdDetailContract;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.YdDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.YdDetailModel;

public class CouponPresenter2 extends SimplePresenter<YdDetailModel, YdDetailContract.View2> implements YdDetailContract.Presenter{
    @Override
    public void applyYd(String id, String mobile, String phone) {
        // The String returned by submitCode reaches showYdMessage unchanged, so the view decides
        // how to present the server's text.
        subscribeWithCheck(model.submitCode(id, mobile, phone), new ApiCallback<String>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onYdCode(errCode, errMsg);
            }

            @Override
            public void onNext(String input) {
                getView().showYdMessage(input);
            }
        });
    }

    @Override
    public void submitYd(int pageSize, int type, String city, String searchContent, String searchSort, String ydType, String appId) {
        // All seven filter and paging arguments go to getCouponList in the same order, and the
        // whole Coupon result reaches showCoupon.
        subscribeWithCheck(model.getCouponList(pageSize, type, city, searchContent, searchSort, ydType, appId), new ApiCallback<Coupon>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(Coupon coupon) {
                getView().showCoupon(coupon);
            }
        });
    }

    @Override
    public void loadYd(String id) {
        subscribeWithCheck(model.getYdDetail(id), new ApiCallback<YdDetail>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(YdDetail ydDetail) {
                getView().showYdDetail(ydDetail);
            }
        });
    }
}
