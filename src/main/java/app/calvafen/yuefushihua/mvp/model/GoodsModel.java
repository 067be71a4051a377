/*
 * Forwards dictionary-list, text and product-search requests to the inherited service field
 * without change.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class GoodsModel extends Model {
    public Observable<BaseResponse<List<Dict>>> getDictList(String key){
        return service.getDictsByCode(key);
    }
    /**
     * getText is served by getOnSaleLimitTime and takes no arguments.
     */
    public Observable<BaseResponse<String>> getText(){
        return service.getOnSaleLimitTime();
    }
    public Observable<BaseResponse<GoodsList>> getGoodsList(int pageNum, int pageSize, String brand, String keyword, String cardNo, String startTime, String endTime){
        // All seven filters pass positionally, so their order must match searchProducts.
        return service.searchProducts(pageNum, pageSize, brand, keyword, cardNo, startTime, endTime);
    }
}
