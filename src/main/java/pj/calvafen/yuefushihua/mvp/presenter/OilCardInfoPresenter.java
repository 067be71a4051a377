/*
 * Looks up one oil card by cardId through OilCardModel and passes the OilCardInfo reply to the
 * showCardInfo method of a QR code view.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.QrCodeContract;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.OilCardModel;

public class OilCardInfoPresenter extends SimplePresenter<OilCardModel, QrCodeContract.QrCodeView>
        implements QrCodeContract.Presenter {
    @Override
    public void queryOilCard(String cardId) {
        // cardId is forwarded unchecked, so a null or empty id reaches the model as given, and any
        // failure goes to showError with its code and message.
        subscribeWithCheck(model.getOilCardInfo(cardId), new ApiCallback<OilCardInfo>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(OilCardInfo oilCardInfo) {
                getView().showCardInfo(oilCardInfo);
            }
        });
    }
}
