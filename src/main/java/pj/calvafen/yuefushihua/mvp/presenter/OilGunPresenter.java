/*
 * Presenter for paying at an oil gun, built on OilGunModel. It loads the balance, card info, the
 * gun list, dictionary options and a coupon entry, and it submits the payment. Every load reports
 * errors through onFailure, while only submitOilGunPay uses onPayError, which lets the view handle
 * payment failures apart from load failures. No state is kept between calls; the only request
 * value carried into a callback is appId, which is captured for showPayResult.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import callback.ApiCallback;
import contract.OilGunPayContract;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.OilGun;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.OilGunModel;

public class OilGunPresenter extends SimplePresenter<OilGunModel, OilGunPayContract.View2>
        implements OilGunPayContract.Presenter {
    @Override
    public void loadOilGun(String appId) {
        // Fetches the balance for appId as a boxed Double through getOilBalance and passes it to
        // showBalance unchanged.
        subscribeWithCheck(model.getOilBalance(appId), new ApiCallback<Double>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(Double balance) {
                getView().showBalance(balance);
            }
        });
    }

    /**
     * appId is final so the anonymous callback can read it and pass it to showPayResult together
     * with the PayReturn. The other ten fields go to payOrder by position, so their order must
     * match that method's parameters.
     */
    @Override
    public void submitOilGunPay(final String appId, String uid, String workNo, String gunNo, String amount, String payMethod,
                                String oilcardNo, String sessionId, String couponCode, String couponId, String couponType) {
        subscribeWithCheck(model.payOrder(appId, uid, workNo, gunNo, amount, payMethod, oilcardNo, sessionId, couponCode,
                couponId, couponType), new ApiCallback<PayReturn>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onPayError(errCode, errMsg);
            }

            @Override
            public void onNext(PayReturn input) {
                getView().showPayResult(input, appId);
            }
        });
    }

    @Override
    public void loadOilGunOrder(String option) {
        // Passes option to getDictList and shows the returned list of Dict entries through
        // showDictList.
        subscribeWithCheck(model.getDictList(option), new ApiCallback<List<Dict>>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(List<Dict> dict) {
                getView().showDictList(dict);
            }
        });
    }

    @Override
    public void loadOilGunStatus(String appId) {
        subscribeWithCheck(model.getOilCard(appId), new ApiCallback<OilCardInfo>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(OilCardInfo oilCardInfo) {
                getView().showOilCardInfo(oilCardInfo);
            }
        });
    }

    @Override
    public void selectOilGun(int type, int userId) {
        // Requests the guns for a type and userId; the List<OilGun> is shown exactly as received,
        // with no sorting or filtering here.
        subscribeWithCheck(model.getOilGuns(type, userId), new ApiCallback<List<OilGun>>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(List<OilGun> oilGuns) {
                getView().showOilGuns(oilGuns);
            }
        });
    }

    @Override
    public void submitOilGunRefund(String start, String end, String type, String searchSort, String appId, String uid) {
        // The six arguments go to getCouponList in order, and the result is a single
        // Coupon.ListBean, shown through showCouponDetail.
        subscribeWithCheck(model.getCouponList(start, end, type, searchSort, appId, uid), new ApiCallback<Coupon.ListBean>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(Coupon.ListBean listBean) {
                getView().showCouponDetail(listBean);
            }
        });
    }
}
