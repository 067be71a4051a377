/*
 * Presenter for oil cards and their users on OilCardModel2: one call reads the card info for an
 * appId, one reads the user list, and transfer sends a bindOilCard request. All three share the
 * view's onFailure, and each success maps to exactly one view method.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.OilCardUserContract;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.UserList;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.OilCardModel2;

public class OilCardPresenter2 extends SimplePresenter<OilCardModel2, OilCardUserContract.View2> implements OilCardUserContract.Presenter{

    @Override
    public void loadUserInfo(String appId) {
        subscribeWithCheck(model.getOilCard(appId), new ApiCallback<OilCardInfo>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(OilCardInfo oilCardInfo) {
                getView().showOilCard(oilCardInfo);
            }
        });
    }

    @Override
    public void searchUser(String appId) {
        // Requests the user list for appId and shows it. The binding request itself is sent by
        // transfer.
        subscribeWithCheck(model.getUserList(appId), new ApiCallback<UserList>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(UserList useRList) {
                getView().showUserList(useRList);
            }
        });
    }

    @Override
    public void transfer(String appId, String cardNo, String mobile, String cardType, String cardAmount) {
        // Card number, mobile, card type and amount go to bindOilCard by position. The response
        // body is dropped and onOilCardUpdated gets no data, so fresh card info has to come from a
        // later loadUserInfo call.
        subscribeWithCheck(model.bindOilCard(appId, cardNo, mobile, cardType, cardAmount), new ApiCallback() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(Object o) {
                getView().onOilCardUpdated();
            }
        });
    }
}
