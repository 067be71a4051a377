/*
 * The presenter uses a coupon, queries an oil card, lists coupons and fetches a YdDetail. The view
 * has a callback for each result, a failure with a type, and onRetry, which also carries a type.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.YdDetail;

public interface OilCardContract {

    interface OilCardView extends MvpView {

        void onRetry(int type);

        void showCoupons(Coupon coupon);

        void showOilCardInfo(OilCardInfo oilCardInfo);

        void showYdDetail(YdDetail yddetail);

        void onFailure(int type, String msg);
    }

    interface OilCardPresenterApi extends MvpPresenter {

        void useCoupon(String phone, String accPwd, String phoneVerifyCode, final int id);

        void getOilCardInfo(String oilCard);

        /**
         * len is a String here, while id and typeId are ints.
         */
        void getCouponList(int id, int typeId, String time, String levelId, String len, String timesId, String status);

        void getYdDetail(String arg);
    }
}
