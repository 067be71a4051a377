/*
 * Lists promotions page by page and submits a per-item status change, both through PromotionModel2
 * and subscribeWithCheck. Errors from either path go to showError. togglePromotion carries the
 * list position through its callback, so on success the view learns which row the change applies
 * to.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.PromotionContract;
import pj.calvafen.yuefushihua.entity.PromotionList;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.PromotionModel2;

/**
 * 促销列表 Presenter。
 */
public class PromotionPresenter2 extends LazyPresenter<PromotionModel2, PromotionContract.View2>
        implements PromotionContract.Presenter {

    /**
     * pageNo and pageSize pass to getPromotionList unchanged. Each PromotionList reaches
     * showPromotions as returned.
     */
    @Override
    public void loadPromotions(int pageNo, int pageSize) {
        subscribeWithCheck(
                model.getPromotionList(pageNo, pageSize),
                new ApiCallback<PromotionList>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().showError(errCode, errMsg);
                    }

                    @Override
                    public void onNext(PromotionList promotionList) {
                        getView().showPromotions(promotionList);
                    }
                }
        );
    }

    /**
     * status is read again when the response arrives. "1" reports onLikeSuccess, "2" reports
     * onShareSuccess, and any other value gets no success callback at all.
     */
    @Override
    public void togglePromotion(String id, String status, int position) {
        subscribeWithCheck(
                model.submitPromotion(id, status),
                new ApiCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().showError(errCode, errMsg);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (status.equals("1")) {
                            getView().onLikeSuccess(position);
                        } else if (status.equals("2")) {
                            getView().onShareSuccess(position);
                        }
                    }
                }
        );
    }
}
