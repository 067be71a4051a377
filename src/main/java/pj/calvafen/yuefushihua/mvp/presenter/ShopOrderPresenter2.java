/*
 * Drives a shop order list through ShopOrderListModel: it loads pages, submits a scored review and
 * cancels an order. Each method passes one model request to subscribeWithCheck, and every failure
 * goes to showError. Reviews and cancellations carry the row's position through their callbacks,
 * so the view learns which row to update without reading the response body.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.OrderContract;
import pj.calvafen.yuefushihua.entity.ShopOrderList;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.ShopOrderListModel;

/**
 * 商家订单列表 Presenter。
 */
public class ShopOrderPresenter2 extends LazyPresenter<ShopOrderListModel, OrderContract.ShopOrderView>
        implements OrderContract.Presenter {

    /**
     * position is not sent to the model; only userId, orderId and score go through
     * updateOrderStatus. On success, position and score are both handed back to showOrderResult.
     */
    @Override
    public void submitOrderReview(int position, String userId, String orderId, int score) {
        subscribeWithCheck(
                model.updateOrderStatus(userId, orderId, score),
                new ApiCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().showError(errCode, errMsg);
                    }

                    @Override
                    public void onNext(Object o) {
                        getView().showOrderResult(position, score);
                    }
                }
        );
    }

    /**
     * pageNo and pageSize go to the model unchanged. Each page reaches showOrderList as returned,
     * so appending or replacing rows is up to the view.
     */
    @Override
    public void loadShopOrders(String appId, String deviceId, String id,
                               int pageNo, int pageSize, String version) {
        subscribeWithCheck(
                model.getShopOrderList(appId, deviceId, id, pageNo, pageSize, version),
                new ApiCallback<ShopOrderList>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().showError(errCode, errMsg);
                    }

                    @Override
                    public void onNext(ShopOrderList shopOrderList) {
                        getView().showOrderList(shopOrderList);
                    }
                }
        );
    }

    /**
     * orderId, carrierId and orgId go to cancelOrder. The response is ignored, and on success the
     * view gets only position, through onReceiveSuccess.
     */
    @Override
    public void cancelShopOrder(String orderId, String carrierId, String orgId, int position) {
        subscribeWithCheck(
                model.cancelOrder(orderId, carrierId, orgId),
                new ApiCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().showError(errCode, errMsg);
                    }

                    @Override
                    public void onNext(Object o) {
                        getView().onReceiveSuccess(position);
                    }
                }
        );
    }
}
