/*
 * Presenter for paying an order through PayModel: it submits the payment, loads oil card info and
 * a coupon entry, and fetches two kinds of dictionary lists. Only submitPayOrder sends errors to
 * onPayCode; the rest use onFailure. Where the view needs a request argument back, such as appId
 * or pageSize, the method marks that argument final so the anonymous callback can pass it along
 * with the result.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import callback.ApiCallback;
import contract.PayOrderContract;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.PayModel;

public class PayPresenter3 extends SimplePresenter<PayModel, PayOrderContract.View2> implements PayOrderContract.Presenter {

       @Override
    public void submitPayOrder(final String appId, final String accountVolume, String cardNo, String cardPassword,
                               String couponCode, String couponId, String couponType, String name, String mobile,
                               String userAddress) {
        // The ten arguments go in order to getPayReturn; on success the PayReturn and the captured
        // appId both reach showPayReturn.
        subscribeWithCheck(model.getPayReturn(appId, accountVolume, cardNo, cardPassword, couponCode, couponId, couponType,
                name, mobile, userAddress), new ApiCallback<PayReturn>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onPayCode(errCode, errMsg);
            }

            @Override
            public void onNext(PayReturn input) {
                getView().showPayReturn(input, appId);
            }
        });
    }

    @Override
    public void loadPayOilCard(String appId) {
        subscribeWithCheck(model.getOilCard(appId), new ApiCallback<OilCardInfo>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(OilCardInfo oilCardInfo) {
                getView().showPayOilCard(oilCardInfo);
            }
        });
    }

    @Override
    public void submitRecharge(String uid, String sessionId, String cardNo, String cardPassword, String couponCode, String couponType, final int pageSize) {
        // pageSize is final so the callback can return it with the coupon entry, and the view
        // receives showCouponItem(listBean, pageSize).
        subscribeWithCheck(model.getCouponList(uid, sessionId, cardNo, cardPassword, couponCode, couponType, pageSize), new ApiCallback<Coupon.ListBean>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(Coupon.ListBean listBean) {
                getView().showCouponItem(listBean, pageSize);
            }
        });
    }

    /**
     * submitCoupon and queryPayStatus both end in showPayOptions with the caller's pageSize and
     * differ only in the request: getDictPair(status, type) here and getDictList(type) in
     * queryPayStatus. From the callback alone the view cannot tell which method produced the list;
     * pageSize is the only value echoed back.
     */
    @Override
    public void submitCoupon(final int pageSize, String status, String type) {
        subscribeWithCheck(model.getDictPair(status, type), new ApiCallback<List<Dict>>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(List<Dict> list) {
                getView().showPayOptions(pageSize, list);
            }
        });
    }

    @Override
    public void queryPayStatus(final int pageSize, String type) {
        subscribeWithCheck(model.getDictList(type), new ApiCallback<List<Dict>>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(List<Dict> list) {
                getView().showPayOptions(pageSize, list);
            }
        });
    }
}
