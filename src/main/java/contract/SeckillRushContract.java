/*
 * Declares the two sides of the seckill rush screen. The presenter loads a dictionary remark, the
 * seckill item and its payment details, then places the payment order. The view receives each
 * loaded entity, a PayReturn with a pay type to start paying, or an int error code with a message
 * through onRushFailed or showError.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.Seckill;
import pj.calvafen.yuefushihua.entity.SeckillPay;

public interface SeckillRushContract {

    interface SeckillRushView extends MvpView {

        void showRemark(Dict dict);

        void showSeckillInfo(Seckill seckill);

        void showSeckillPay(SeckillPay seckillPay);

        void onRushFailed(int error, String message);

        /**
         * payType is a String here, while payOrder takes an int, so implementations convert
         * between the two forms.
         */
        void startPay(PayReturn payReturn, String payType);

        void showError(int error, String message);
    }

    interface Presenter extends MvpPresenter {

        void payOrder(int payType, String orderId, String orderTotal, String discount);

        void loadDictEntry(String dictType);

        void loadSeckillPay(int seckillId);

        void loadSeckillItem();
    }
}
