/*
 * Drives a flash sale payment screen from SeckillPayModel with four independent loads: payOrder
 * submits an order and starts payment, loadDictEntry fetches a remark entry, loadSeckillPay
 * fetches payment details for one seckillId, and loadSeckillItem fetches the current sale item.
 * Each request runs through subscribeWithCheck with its own ApiCallback, and the presenter shares
 * no state between them, so nothing here fixes their order.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.SeckillRushContract;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.Seckill;
import pj.calvafen.yuefushihua.entity.SeckillPay;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.SeckillPayModel;

public class SeckillPayPresenter extends SimplePresenter<SeckillPayModel, SeckillRushContract.SeckillRushView>
        implements SeckillRushContract.Presenter {
    @Override
    public void payOrder(int payType, String orderId, String orderTotal, String discount) {
        // orderTotal and discount travel as strings and are not parsed here, so their number
        // format is left to the model.
        subscribeWithCheck(model.submitSeckillOrder(payType, orderId, orderTotal, discount), new ApiCallback<PayReturn>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(PayReturn payReturn) {
                // orderId is captured from payOrder's parameter and passed to startPay alongside
                // the PayReturn, so the view receives the order id together with the reply.
                getView().startPay(payReturn, orderId);
            }
        });
    }

    @Override
    public void loadDictEntry(String dictType) {
        // dictType selects the dictionary entry, and the Dict reply goes to showRemark unchanged.
        subscribeWithCheck(model.getDict(dictType), new ApiCallback<Dict>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(Dict dict) {
                getView().showRemark(dict);
            }
        });
    }

    /**
     * Only this load reports failures to onRushFailed; the other three share showError.
     */
    @Override
    public void loadSeckillPay(int seckillId) {
        subscribeWithCheck(model.getSeckillPay(seckillId), new ApiCallback<SeckillPay>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().onRushFailed(errCode, msg);
            }

            @Override
            public void onNext(SeckillPay seckillPay) {
                getView().showSeckillPay(seckillPay);
            }
        });
    }

    @Override
    public void loadSeckillItem() {
        subscribeWithCheck(model.getSeckill(), new ApiCallback<Seckill>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(Seckill seckill) {
                getView().showSeckillInfo(seckill);
            }
        });
    }
}
