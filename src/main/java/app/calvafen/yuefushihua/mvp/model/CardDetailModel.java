/*
 * Fetches the detail of one card by its number through service.getCardRecord and returns that
 * Observable unchanged.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.CardDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class CardDetailModel extends Model {

    public Observable<BaseResponse<CardDetail>> getCardDetail(String cardNo) {
        return service.getCardRecord(cardNo);
    }
}
