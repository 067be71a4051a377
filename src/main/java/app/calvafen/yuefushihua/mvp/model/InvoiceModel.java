/*
 * Invoice requests: submitInvoice hands six fields to service.applyInvoice, and getFpTitles loads
 * an FpTitleList for a user from service.getInvoiceTitleList.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.FpTitleList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class InvoiceModel extends Model {
    /**
     * All six fields go through in the order given, userId first and caseAddress last.
     */
    public Observable<BaseResponse> submitInvoice(String userId, String code, String content, String unitAddress, String unitTel, String caseAddress) {
        return service.applyInvoice(userId, code, content, unitAddress, unitTel, caseAddress);
    }

    public Observable<BaseResponse<FpTitleList>> getFpTitles(String userId) {
        return service.getInvoiceTitleList(userId);
    }
}
