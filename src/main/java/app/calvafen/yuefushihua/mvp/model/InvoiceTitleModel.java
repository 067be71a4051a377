/*
 * Fetches the invoice title list for one user id through service.getInvoiceTitleList and returns
 * that Observable directly.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.FpTitleList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class InvoiceTitleModel extends Model {

    public Observable<BaseResponse<FpTitleList>> getFpTitleList(String userId) {
        return service.getInvoiceTitleList(userId);
    }

}
