package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.ShopCar;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

/**
 * Reads one page of a user's cart and edits single entries by id, either deleting them or setting
 * their count, each through one service call.
 */
public class ShopCarModel extends Model {

    public Observable<BaseResponse> deleteShopCar(String id) {
        return service.deleteCartById(id);
    }


    public Observable<BaseResponse> updateShopCar(String id,int number) {
        // number is sent as the new count for the entry with that id.
        return service.editCartCount(id,number);
    }

    public Observable<BaseResponse<ShopCar>> getShopCar(String userId, int pageNumber, int pageSize) {
        return service.getCartList(userId, pageNumber, pageSize);
    }

}
