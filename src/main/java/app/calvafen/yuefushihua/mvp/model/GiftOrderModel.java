/*
 * Gift-card ordering: createGiftOrder passes its eight fields unchanged and in order to
 * service.buyCard, and getGiftStocks asks service.getCardRemainInfo for the GiftStock list of a
 * storeArea.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.GiftStock;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class GiftOrderModel extends Model {
    public Observable<BaseResponse<PayReturn>> createGiftOrder(String userId, String prizeId, String oilNum, String cardId, String name, String mobile, String address, String remark) {
        return service.buyCard(userId, prizeId, oilNum, cardId, name, mobile, address, remark);
    }

    public Observable<BaseResponse<List<GiftStock>>> getGiftStocks(String storeArea) {
        return service.getCardRemainInfo(storeArea);
    }

    /**
     * Although the parameter is called storeArea, it is used as the code for
     * service.getDictsByCode.
     */
    public Observable<BaseResponse<List<Dict>>> getDictList(String storeArea) {
        return service.getDictsByCode(storeArea);
    }
}
