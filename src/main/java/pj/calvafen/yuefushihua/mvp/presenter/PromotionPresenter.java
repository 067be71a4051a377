/*
 * Loads a promotion's detail and checks a promotion code through PromotionModel, reporting to
 * PromotionView. Both requests go through the inherited subscribeWithCheck, and both send failures
 * to showError.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import pj.calvafen.yuefushihua.entity.PromotionDetail;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.PromotionModel;
import contract.PromotionContract;

public class PromotionPresenter extends SimplePresenter<PromotionModel, PromotionContract.PromotionView> implements PromotionContract.PromotionPresenterApi {
    @Override
    public void getPromotionDetail(String promotionId) {
        subscribeWithCheck(this.model.getPromotionDetail(promotionId), new ApiCallback<PromotionDetail>() {
            @Override
            public void onError(int code, String message) {
                getView().showError(code, message);
            }

            @Override
            public void onNext(PromotionDetail promotionDetail) {
                getView().showDetail(promotionDetail);
            }
        });
    }

    @Override
    public void checkPromotion(String promotionId, final String promotionCode) {
        subscribeWithCheck(this.model.submitPromotion(promotionId, promotionCode), new ApiCallback<Object>() {
    @Override
    public void onError(int code, String message) {
        getView().showError(code, message);
    }

    @Override
    public void onNext(Object o) {
        // The response body is ignored, and the code the caller submitted is echoed to
        // onCheckResult. That is why promotionCode is final: the anonymous callback reads it.
        getView().onCheckResult(promotionCode);
    }
});
    }
}
