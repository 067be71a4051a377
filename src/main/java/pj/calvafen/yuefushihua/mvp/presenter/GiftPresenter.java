/*
 * Loads one page of gift data for an account through GiftModel and reports it to GiftView. It is
 * the only presenter here built on LazyPresenter, yet it still routes its request through the
 * inherited subscribeWithCheck.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import pj.calvafen.yuefushihua.entity.Gift;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.GiftModel;
import contract.GiftContract;

public class GiftPresenter extends LazyPresenter<GiftModel, GiftContract.GiftView> implements GiftContract.GiftPresenterApi {
    @Override
    public void loadGift(String accountId, int pageIndex, int len) {
        // pageIndex and len are forwarded unchanged. The whole page arrives as a single Gift
        // passed to onGiftLoaded, and failures go to onFailure.
        subscribeWithCheck(this.model.getGift(accountId,pageIndex,len),
                new ApiCallback<Gift>() {
                    @Override
                    public void onError(int code, String message) {
                        getView().onFailure(code, message);
                    }

                    @Override
                    public void onNext(Gift gift) {
                        getView().onGiftLoaded(gift);
                    }
                });
    }
}
