/*
 * Loads the detail of one shop order by id and changes that order. updateShopOrder goes to
 * service.cancelOrder with an int status, and cancelShopOrder goes to service.editOrderStatus with
 * a reason.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.ShopOrderDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class ShopOrderModel extends Model {

    public Observable<BaseResponse> updateShopOrder(String orderId, String userId, int status) {
        return service.cancelOrder(orderId, userId,status);
    }

    public Observable<BaseResponse> cancelShopOrder(String orderId, String userId,String reason) {
        return service.editOrderStatus(orderId, userId,reason);
    }

    public Observable<BaseResponse<ShopOrderDetail>> getShopOrderDetail(String orderId) {
        return service.getOrderDetail(orderId);
    }

}
