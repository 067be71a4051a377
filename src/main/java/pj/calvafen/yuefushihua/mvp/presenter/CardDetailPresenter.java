/*
 * Fetches one card's detail by cardId from CardDetailModel through subscribeWithCheck and routes
 * the outcome to the view.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.CardDetailContract;
import pj.calvafen.yuefushihua.entity.CardDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.CardDetailModel;

public class CardDetailPresenter extends SimplePresenter<CardDetailModel, CardDetailContract.CardDetailView>
        implements CardDetailContract.Presenter {

    @Override
    public void loadCardDetail(String cardId) {
        // The typed ApiCallback receives a CardDetail in onNext and hands it to showDetail
        // unchanged, while failures pass errCode and msg to showError.
        subscribeWithCheck(model.getCardDetail(cardId), new ApiCallback<CardDetail>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(CardDetail cardDetail) {
                getView().showDetail(cardDetail);
            }
        });
    }
}
