/*
 * Saves and reads invoice titles through the inherited service field, forwarding arguments
 * unchanged.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.FPTitleDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class InvoiceTitleModel2 extends Model {
    public Observable<BaseResponse>
    submitInvoice(String id, String user_id, String invoice_type, String header, String duty_paragraph, String bank, String bank_account, String address, String phone, String email, String collect_address, String collect_name){
        // Twelve String fields go positionally to addInvoiceTitle, so swapping two of them would
        // still compile.
        return service.addInvoiceTitle(id, user_id, invoice_type, header, duty_paragraph, bank, bank_account, address, phone, email, collect_address, collect_name);
    }
    public Observable<BaseResponse<FPTitleDetail>> getInvoiceTitle(String id){
        // Reads one title by id.
        return service.getInvoiceTitle(id);
    }
}
