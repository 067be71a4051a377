/*
 * Groups the service calls used around an order: two order submissions that return PayReturn, the
 * first address of a user, dictionary lookups, and the best coupon for an order. Each method only
 * forwards its arguments, so nothing is kept between calls.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.ShopAddressList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class OrderPayModel extends Model {

    public Observable<BaseResponse<PayReturn>> payOrder(String userId, String orderId, String orderType, String payType, String outTradeNo, String totalAmount, String subject, String time, String body, String sign, String signType, String prodList) {
        return service.addOrder(userId, orderId, orderType, payType, outTradeNo, totalAmount,subject,time,body,sign,signType,prodList);
    }

    /**
     * Sends the same fields as payOrder except prodList, and goes to addOrderFromCart instead of
     * addOrder.
     */
    public Observable<BaseResponse<PayReturn>> payByBalance(String userId, String orderId, String orderType, String payType, String outTradeNo, String totalAmount, String subject, String time, String body, String sign, String signType) {
        return service.addOrderFromCart(userId, orderId, orderType, payType, outTradeNo, totalAmount,subject,time,body,sign,signType);
    }

    public Observable<BaseResponse<ShopAddressList>> getShopAddress(String userId) {
        // Asks for page 1 with a page size of 1, so at most one address comes back. userId fills
        // the slot that AddressListModel uses for its keyword.
        return service.getAddressList(userId, 1, 1, 0);
    }

    public Observable<BaseResponse<Dict>> getDict(String dictType) {
        // getDict yields a single Dict, while getDictList below yields a List of Dict for the same
        // kind of type code.
        return service.getDictByCode(dictType);
    }
    public Observable<BaseResponse<List<Dict>>> getDictList(String dictType) {
        return service.getDictsByCode(dictType);
    }

    public Observable<BaseResponse<Coupon.ListBean>> getCouponInfo(String userId, String orderId,String orderType) {
        // The last two arguments are fixed as null and an empty string, so only user, order and
        // order type vary.
        return service.getMaxCouponByPay(userId,orderId,orderType,null,"");
    }
}
