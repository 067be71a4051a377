/*
 * Fetches a TransferDetail by forwarding the userId argument to getTransferRecordDetail on the
 * inherited service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.TransferDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class TransferDetailModel extends Model {
    public Observable<BaseResponse<TransferDetail>> getTransferDetail(String userId){
        return service.getTransferRecordDetail(userId);
    }
}
