/*
 * Requests a count from CountModel for a token and an order type and sends the outcome to
 * CountView. The model's request and an ApiCallback go to the inherited subscribeWithCheck. An
 * error's code and message reach onFailure, and the Integer result reaches showCount.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.CountModel;
import contract.CountContract;

public class CountPresenter extends SimplePresenter<CountModel, CountContract.CountView>
    implements CountContract.CountPresenterApi {
    @Override
    public void getInviteCount(String token, String orderType) {
        subscribeWithCheck(this.model.getCount(token, orderType),
                new ApiCallback<Integer>() {
                    @Override
                    public void onError(int code, String message) {
                        getView().onFailure(code, message);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        getView().showCount(integer);
                    }
                });
    }
}
