/*
 * Thin wrapper that hands each call straight to the inherited service and returns its Observable
 * unchanged, with no caching, threading or error handling of its own. Three methods take the same
 * four order fields: submitPay goes to getOrderPay, requestPay to plusCharge, and confirmPay to
 * plusChargeNew with an extra orderId.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.PlusInfo;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class AccountModel extends Model {
    public Observable<BaseResponse<Dict>> getDict(String flbm) {
        return service.getDictByCode(flbm);
    }

    /**
     * Takes the same flbm code as getDict but calls getDictsByCode, so the response wraps a list
     * of Dict instead of one.
     */
    public Observable<BaseResponse<List<Dict>>> getDictList(String flbm) {
        return service.getDictsByCode(flbm);
    }

    public Observable<BaseResponse<PayReturn>> submitPay(String fuelTypeId, String oilId, String oilNum, String payType) {
        return service.getOrderPay(fuelTypeId, oilId, oilNum, payType);
    }

    public Observable<BaseResponse<PlusInfo>> getPlusInfo() {
        return service.getPlusInfo();
    }

    public Observable<BaseResponse<User>> getUser(String userId) {
        return service.getUserById(userId);
    }

    public Observable<BaseResponse<PayReturn>> requestPay(String fuelTypeId, String oilId, String oilNum, String payType) {
        return service.plusCharge(fuelTypeId, oilId, oilNum, payType);
    }

    /**
     * Forwards requestPay's four arguments in the same order, with orderId added last.
     */
    public Observable<BaseResponse<PayReturn>> confirmPay(String fuelTypeId, String oilId, String oilNum, String payType, String orderId) {
        return service.plusChargeNew(fuelTypeId, oilId, oilNum, payType, orderId);
    }
}
