/*
 * Loads a page of a user's saved shop addresses. loadShopAddresses passes userId, p and size to
 * AddressListModel and, through subscribeWithCheck, shows the ShopAddressList with showAddressList
 * or reports the failure code and message to onError. p and size are not checked, so paging bounds
 * rest with the caller.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.ShopAddressListContract;
import pj.calvafen.yuefushihua.entity.ShopAddressList;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.AddressListModel;

public class ShopAddressListPresenter extends SimplePresenter<AddressListModel, ShopAddressListContract.View>
        implements ShopAddressListContract.Presenter {

    @Override
    public void loadShopAddresses(String userId, int p, int size) {
        subscribeWithCheck(model.getShopAddressList(userId,p,size), new ApiCallback<ShopAddressList>() {
            @Override
            public void onError(int code, String msg) {
                getView().onError(code, msg);
            }

            @Override
            public void onNext(ShopAddressList shopAddressList) {
                getView().showAddressList(shopAddressList);
            }
        });
    }
}
