/*
 * Product screen data: detail by id and userId, a dictionary list, and two calls whose names
 * differ from the service methods behind them.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.ProductDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class ProductModel extends Model {
    /**
     * updateProduct sends its six arguments to service.addToCart in the same order.
     */
    public Observable<BaseResponse> updateProduct(String userId, int id, String name, String price, String stock, String photo) {
        return service.addToCart(userId, id, name, price, stock, photo);
    }

    /**
     * getProductStock calls service.collectProduct with id before userId and expects an Integer in
     * the response.
     */
    public Observable<BaseResponse<Integer>> getProductStock(int id, String userId) {
        return service.collectProduct(id, userId);
    }

    public Observable<BaseResponse<List<Dict>>> getDictList(String flbm) {
        return service.getDictsByCode(flbm);
    }

    public Observable<BaseResponse<ProductDetail>> getProductDetail(int id, String userId) {
        return service.getProductById(id, userId);
    }
}
