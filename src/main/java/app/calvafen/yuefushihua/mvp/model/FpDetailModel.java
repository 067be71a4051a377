/*
 * Fetches one FpDetail by forwarding id and userId to getInvoiceRecord on the inherited service
 * field.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.FpDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class FpDetailModel extends Model {
    public Observable<BaseResponse<FpDetail>> getFpDetail(String id, String userId){
        return service.getInvoiceRecord(id, userId);
    }
}
