/*
 * getGift forwards userId, x and pageSize to service.getGiftCardList and always adds 1 as the
 * fourth argument.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Gift;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class GiftModel extends Model {
    public Observable<BaseResponse<Gift>> getGift(String userId, int x, int pageSize) {
        return service.getGiftCardList(userId, x, pageSize, 1);
    }
}
