/*
 * getTransferRecords passes userId, page, pageSize and type to service.getTransferRecordList,
 * filling the other four arguments with empty strings.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.TransferRecordList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class TransferRecordModel extends Model {
    public Observable<BaseResponse<TransferRecordList>> getTransferRecords(String userId, int page, int pageSize, String type) {
        return service.getTransferRecordList(userId, page, pageSize, "", "", "", type, "");
    }
}
