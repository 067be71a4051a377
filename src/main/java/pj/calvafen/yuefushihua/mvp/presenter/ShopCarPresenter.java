/*
 * Manages a shopping cart view through ShopCarModel on a LazyPresenter base. One method loads a
 * page of the cart, and two change single items. The item methods take a list position that is
 * never sent to the model. The callback holds that position and hands it back on success, so the
 * view can update that row. On failure only showError is called.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.ShopCarContract;
import pj.calvafen.yuefushihua.entity.ShopCar;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.ShopCarModel;

public class ShopCarPresenter extends LazyPresenter<ShopCarModel, ShopCarContract.View2>
        implements ShopCarContract.Presenter {

    @Override
    public void loadShopCar(String userId, int p, int size) {
        subscribeWithCheck(model.getShopCar(userId, p, size), new ApiCallback<ShopCar>() {
            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onNext(ShopCar shopCar) {
                getView().showCartData(shopCar);
            }
        });
    }

    @Override
    public void deleteCarItem(int position, String id) {
        subscribeWithCheck(model.deleteShopCar(id), new ApiCallback() {
            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onNext(Object o) {
                getView().removeItem(position);
            }
        });
    }

    @Override
    public void updateCarItem(int position, String cartId, int status, int qun) {
        // Only cartId and status are sent. qun is not part of the request and reaches the view
        // only through changeCount after success, so the caller must supply the count it wants
        // shown.
        subscribeWithCheck(model.updateShopCar(cartId, status), new ApiCallback() {
            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onNext(Object o) {
                getView().changeCount(position, qun);
            }
        });
    }
}
