/*
 * Connects the card-binding view to InfoUpdateModel: the one method sends six card, user and
 * vehicle fields to updateInfo, then reports either the error or a bare success to the view.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.BindContract;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.InfoUpdateModel;

public class CardBindPresenter extends SimplePresenter<InfoUpdateModel, BindContract.View2>
        implements BindContract.Presenter{

    @Override
    public void evaluateOrder(String cardNo, String username, String carNo, String mobile, String carType, String cardType) {
        subscribeWithCheck(model.updateInfo(cardNo, username, carNo, mobile, carType, cardType), new ApiCallback(){

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(Object o) {
                getView().onBindSuccess();
            }
        });
    }
}
