package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class FormModel2 extends Model {
    /**
     * Adds an invoice title. All eleven arguments go to service in the order received.
     */
    public Observable<BaseResponse> submitForm(String userId, String type, String name, String no, String isDefault, String address, String phone, String bank, String bankAccount, String mobile, String postEmail) {
        return service.addInvoiceTitleSimple(userId, type, name, no, isDefault, address, phone, bank, bankAccount, mobile, postEmail);
    }
}
