/*
 * Drives a shop order detail view through ShopOrderModel: one method loads an order's detail, and
 * two change an order on the server. The change methods use raw ApiCallbacks whose response Object
 * is ignored. On success the view learns only what it passed in, or nothing, so fresh order data
 * has to come from another getOrderDetail call.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.ShopOrderContract;
import pj.calvafen.yuefushihua.entity.ShopOrderDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.ShopOrderModel;

public class ShopOrderPresenter extends SimplePresenter<ShopOrderModel, ShopOrderContract.DetailView>
        implements ShopOrderContract.Presenter {
    @Override
    public void getOrderDetail(String id) {
        subscribeWithCheck(model.getShopOrderDetail(id), new ApiCallback<ShopOrderDetail>() {
            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onNext(ShopOrderDetail shopOrder) {
                getView().showOrderDetail(shopOrder);
            }
        });
    }

    @Override
    public void handleOrder(String orderId, String userId, int orderStatus) {
        subscribeWithCheck(model.updateShopOrder(orderId, userId, orderStatus), new ApiCallback() {
            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onNext(Object o) {
                // orderStatus is sent to updateShopOrder and also echoed to onOrderActionDone, so
                // the view can tell which status change finished.
                getView().onOrderActionDone(orderStatus);
            }
        });
    }

    @Override
    public void changeOrderStatus(String tag, String userId, String orderId) {
        // tag, userId and orderId go to cancelShopOrder in that order. Unlike handleOrder, success
        // calls onOrderUpdated with no argument.
        subscribeWithCheck(model.cancelShopOrder(tag, userId, orderId), new ApiCallback() {
            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onNext(Object o) {
                getView().onOrderUpdated();
            }
        });
    }
}
