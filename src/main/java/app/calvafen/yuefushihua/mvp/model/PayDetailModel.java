package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.PayDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class PayDetailModel extends Model {
    /**
     * Reads from getPayRecordDetail, not getPayRecordByOrder, keyed by the given id.
     */
    public Observable<BaseResponse<PayDetail>> getPayDetail(String id){
        return service.getPayRecordDetail(id);
    }
}
