/*
 * Forwards paged detail requests to the inherited service field, adding no checks on page numbers
 * or sizes.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.DzDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class DzDetailModel extends Model {
    public Observable<BaseResponse<DzDetail>> getDzDetail(int pageNum, int pageSize, String couponNo){
        return service.getJdDetailList(pageNum, pageSize, couponNo);
    }
    /**
     * Same result type as getDzDetail, but read from getYdDetailList keyed by id.
     */
    public Observable<BaseResponse<DzDetail>> getDzInfo(int pageNum, int pageSize, String id){
        return service.getYdDetailList(pageNum, pageSize, id);
    }
}
