/*
 * The presenter loads by ydId, submits with int card id and type plus strings, and applies with
 * coupon, user and activity numbers. The view receives a YdDetail, a Coupon or a message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.YdDetail;

public interface YdDetailContract {

    interface View2 extends MvpView {

        void showYdDetail(YdDetail ydDetail);

        void showCoupon(Coupon coupon);

        void showYdMessage(String message);

        /**
         * Shares the int code and message shape of onFailure but reports codes through its own
         * name.
         */
        void onYdCode(int code, String message);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadYd(String ydId);

        void submitYd(int cardId, int type, String cardNo, String content, String reason, String deadline, String tag);

        void applyYd(String couponNo, String userId, String activityNo);
    }
}
