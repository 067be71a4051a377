/*
 * Declares the order detail contract. The presenter fetches one order by id, acts on it with an
 * int order status, or changes its status with a string tag for a user. The view shows the detail,
 * is told when an action or update finishes, or gets an error code and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.ShopOrderDetail;

public interface ShopOrderContract {

    interface DetailView extends MvpView {

        void showOrderDetail(ShopOrderDetail detail);

        void onOrderActionDone(int requestCode);

        void onOrderUpdated();

        void showError(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void getOrderDetail(String id);

        void handleOrder(String orderId, String userId, int orderStatus);

        void changeOrderStatus(String tag, String userId, String orderId);
    }
}
