/*
 * Wraps one service call that fetches a page of shop addresses matching a keyword, handing back
 * the Observable for the caller to subscribe to.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.ShopAddressList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class AddressListModel extends Model {
    public Observable<BaseResponse<ShopAddressList>> getShopAddressList(String keyword,int pageNumber,int pageSize) {
        // The trailing 0 is a fixed value and is never taken from the caller.
        return service.getAddressList(keyword,pageNumber,pageSize,0);
    }
}
