/*
 * Sends an eleven-field form through FormModel2 and reports the outcome to AddInvoiceRiseView. The
 * inherited subscribeWithCheck runs the model request. Failures reach showError, and any
 * successful emission triggers onSubmitSuccess.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.FormModel2;
import contract.AddInvoiceRiseContract;

public class FormPresenter extends SimplePresenter<FormModel2, AddInvoiceRiseContract.AddInvoiceRiseView>
        implements AddInvoiceRiseContract.FormPresenterApi{
    @Override
    public void submitForm(String accountId, String email, String name, String taxNo, String tel, String address, String bank, String bankNo, String comFlag, String tasteFlag, String nickname) {
        // The eleven values go to the model in the order they are received, and all are strings.
        // Any two swapped arguments would still compile, so the model's parameter order must match
        // this signature.
        this.subscribeWithCheck(this.model.submitForm(accountId,email,name,taxNo,tel,address,bank,bankNo,comFlag,tasteFlag,nickname),new ApiCallback<Object>() {
            @Override
            public void onError(int code, String message) {
                getView().showError(code, message);
            }

            @Override
            public void onNext(Object o) {
                getView().onSubmitSuccess();
            }
        });
    }

}
