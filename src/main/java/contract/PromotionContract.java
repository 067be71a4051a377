/*
 * Holds two view and presenter pairs: one for a single promotion's detail and a code check, and
 * one for a paged promotion list with per-row actions.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.PromotionDetail;
import pj.calvafen.yuefushihua.entity.PromotionList;

public interface PromotionContract {

    interface PromotionView extends MvpView {

        void showDetail(PromotionDetail promotionDetail);

        void onCheckResult(String point);

        void showError(int errCode, String message);
    }

    interface PromotionPresenterApi extends MvpPresenter {

        void getPromotionDetail(String promotionId);

        void checkPromotion(String promotionId, final String promotionCode);
    }

    /**
     * This pair is independent of PromotionView; the two share only the shape of the error
     * callback.
     */
    interface View2 extends MvpView {

        void showPromotions(PromotionList promotions);

        void onLikeSuccess(int position);

        void onShareSuccess(int position);

        void showError(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadPromotions(int pageNo, int pageSize);

        /**
         * The position is passed with the request, matching the int position on onLikeSuccess and
         * onShareSuccess.
         */
        void togglePromotion(String id, String status, int position);
    }
}
