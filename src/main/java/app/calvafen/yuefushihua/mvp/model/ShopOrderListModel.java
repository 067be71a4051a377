/*
 * Loads a page of a user's shop orders filtered by time range and status, and changes one order
 * through two different service calls.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.ShopOrderList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class ShopOrderListModel extends Model {

    /**
     * Forwards to service.cancelOrder, passing an int status.
     */
    public Observable<BaseResponse> updateOrderStatus(String id,String userId, int status) {
        return service.cancelOrder(id,userId, status);
    }

    /**
     * Forwards to service.editOrderStatus, passing a text reason.
     */
    public Observable<BaseResponse> cancelOrder(String id,String userId,String reason) {
        return service.editOrderStatus(id,userId,reason);
    }

    public Observable<BaseResponse<ShopOrderList>> getShopOrderList(String userId, String startTime, String endTime, int pageNumber, int pageSize,String orderStatus) {
        // The trailing "0" is fixed and is never taken from the caller.
        return service.getOrderList(userId, startTime, endTime, pageNumber, pageSize,orderStatus,"0");
    }

}
