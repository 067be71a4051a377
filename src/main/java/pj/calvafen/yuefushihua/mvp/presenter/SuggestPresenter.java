/*
 * Submits feedback through SuggestModel and shows what the server returns. The request runs
 * through subscribeWithCheck, and errors go to onFailure.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.SuggestContract;
import pj.calvafen.yuefushihua.entity.Suggest;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.SuggestModel;

/**
 * 反馈建议 Presenter。
 */
public class SuggestPresenter extends SimplePresenter<SuggestModel, SuggestContract.View2>
        implements SuggestContract.Presenter {

    /**
     * content, userId, token, type and rating go to getSuggestions in this order, with no checks
     * here. The returned Suggest is shown through showSuggest.
     */
    @Override
    public void submitSuggest(String content, String userId, String token, int type, int rating) {
        subscribeWithCheck(
                model.getSuggestions(content, userId, token, type, rating),
                new ApiCallback<Suggest>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(Suggest suggest) {
                        getView().showSuggest(suggest);
                    }
                }
        );
    }
}
