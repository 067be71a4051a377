/*
 * Requests a page of charge records filtered by type, keyword, status, order and name. All seven
 * arguments reach service.getChargeRecordList in the order received.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.ChargeRecord;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class ChargeRecordModel extends Model {

    public Observable<BaseResponse<ChargeRecord>> getChargeRecord(String type,String keyword,String status, int pageNum, int pageRow, String order, String name) {
        return service.getChargeRecordList(type,keyword,status,pageNum,pageRow,order,name);
    }
}
