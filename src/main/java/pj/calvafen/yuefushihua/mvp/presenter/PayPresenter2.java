/*
 * Runs the requests behind a payment screen against OrderPayModel: two payment submissions, two
 * dictionary lookups, a shop address list and a single coupon lookup. Each method builds one model
 * request and passes it, with an anonymous ApiCallback, to subscribeWithCheck. Nothing is stored
 * in the presenter between calls. Any link between requests, such as the couponId a later payment
 * names, is kept by the view.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import callback.ApiCallback;
import contract.PayContract2;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.ShopAddressList;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.OrderPayModel;

/**
 * Presenter for the payment screen. Every request reports failures through the view's onShowError,
 * passing the server code and message unchanged.
 */
public class PayPresenter2 extends SimplePresenter<OrderPayModel, PayContract2.OrderView> implements PayContract2.Presenter {
    @Override
    public void submitPayment(String payType, String id, String couponId, String amount, String date, String userId, String tel, String fpdh, String xxdh, String sfmdh, String orderNo) {
        // All eleven arguments go to payByBalance in order, and fpdh, xxdh and sfmdh are passed
        // through untouched.
        subscribeWithCheck(model.payByBalance(payType, id, couponId, amount, date, userId, tel, fpdh, xxdh, sfmdh, orderNo), new ApiCallback<PayReturn>() {
            @Override
            public void onError(int code, String msg) {
                getView().onShowError(code, msg);
            }

            @Override
            public void onNext(PayReturn payReturn) {
                // payType is the argument captured from submitPayment, not a value read from
                // payReturn, so the view gets back exactly what it sent.
                getView().onPaySubmitted(payReturn, payType);
            }
        });
    }

    @Override
    public void loadDict(String tag) {
        subscribeWithCheck(model.getDict(tag), new ApiCallback<Dict>() {
            @Override
            public void onError(int code, String msg) {
                getView().onShowError(code, msg);
            }

            @Override
            public void onNext(Dict dict) {
                // onDefaultPsMethod gets the single Dict for the tag, whereas loadDictList sends a
                // whole list to onPsMethodsLoaded. The view decides how the two combine.
                getView().onDefaultPsMethod(dict);
            }
        });

    }


    @Override
    public void loadDictList(String tag) {
        subscribeWithCheck(model.getDictList(tag), new ApiCallback<List<Dict>>() {
            @Override
            public void onError(int code, String msg) {
                getView().onShowError(code, msg);
            }

            @Override
            public void onNext(List<Dict> dicts) {
                getView().onPsMethodsLoaded(dicts);
            }
        });
    }

    @Override
    public void loadShopAddressList(String s) {
        // The lone string s is handed to getShopAddress unchanged. The result is the same
        // ShopAddressList type that ShopAddressListPresenter loads, but it arrives through
        // onAddressLoaded.
        subscribeWithCheck(model.getShopAddress(s), new ApiCallback<ShopAddressList>() {
            @Override
            public void onError(int code, String msg) {
                getView().onShowError(code, msg);
            }

            @Override
            public void onNext(ShopAddressList detail) {
                getView().onAddressLoaded(detail);
            }
        });
    }

    /**
     * Same flow as submitPayment, but it goes through payOrder and adds equipmentId. Both requests
     * end in the same onPaySubmitted callback, so the view can only tell them apart by payType.
     */
    @Override
    public void submitOrderPayment(String payType, String id, String couponId, String amount, String date, String userId, String tel, String fpdh, String xxdh, String sfmdh, String orderNo, String equipmentId) {
        // equipmentId is the only argument submitPayment lacks, and the other eleven keep the same
        // order as in payByBalance.
        subscribeWithCheck(model.payOrder(payType, id, couponId, amount, date, userId, tel, fpdh, xxdh, sfmdh, orderNo, equipmentId), new ApiCallback<PayReturn>() {
            @Override
            public void onError(int code, String msg) {
                getView().onShowError(code, msg);
            }

            @Override
            public void onNext(PayReturn payReturn) {
                getView().onPaySubmitted(payReturn, payType);
            }
        });
    }

    /**
     * Looks up a single coupon entry for couponId, couponMoney and userId. The Coupon.ListBean
     * goes to onCouponChosen.
     */
    @Override
    public void loadCoupon(String couponId, String couponMoney, String userId) {
        // couponMoney stays a String and is not parsed here, so its format is whatever the model
        // accepts.
        subscribeWithCheck(model.getCouponInfo(couponId,couponMoney,userId), new ApiCallback<Coupon.ListBean>() {
            @Override
            public void onError(int code, String msg) {
                getView().onShowError(code,msg);
            }

            @Override
            public void onNext(Coupon.ListBean listBean) {
                getView().onCouponChosen(listBean);
            }
        });
    }
}
