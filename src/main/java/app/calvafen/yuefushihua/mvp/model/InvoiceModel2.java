/*
 * Reads a page of invoice records by forwarding user, type, status and paging arguments to
 * getInvoiceRecordList on the inherited service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.InvoiceList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class InvoiceModel2 extends Model {
    public Observable<BaseResponse<InvoiceList>>
    getInvoices(String userId, String typeId, String status, int pageNum, int pageSize){
        return service.getInvoiceRecordList(userId, typeId, status, pageNum, pageSize);
    }
}
