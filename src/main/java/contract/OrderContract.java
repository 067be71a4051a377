/*
 * The presenter loads shop orders by page and reviews or cancels one order. Review and cancel take
 * a list position, and showOrderResult and onReceiveSuccess each take a position too.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.ShopOrderList;

public interface OrderContract {

    interface ShopOrderView extends MvpView {

        void showOrderList(ShopOrderList data);

        void showOrderResult(int position, int type);

        void onReceiveSuccess(int position);

        void showError(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void submitOrderReview(int position, String userId, String orderId, int score);

        void loadShopOrders(String appId, String deviceId, String id, int pageNo, int pageSize, String version);

        void cancelShopOrder(String orderId, String carrierId, String orgId, int position);
    }
}
