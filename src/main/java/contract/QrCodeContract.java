/*
 * Pairs a view that shows an OilCardInfo or an error with a presenter that queries it by cardId.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.OilCardInfo;

public interface QrCodeContract {

    interface QrCodeView extends MvpView {

        void showCardInfo(OilCardInfo oilCardInfo);

        void showError(int errCode, String message);
    }

    interface Presenter extends MvpPresenter {

        void queryOilCard(String cardId);
    }
}
