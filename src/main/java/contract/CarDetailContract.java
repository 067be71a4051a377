/*
 * Pairs a car-detail view with a presenter that loads a CarDetailInfo by usrKey and uploads four
 * image files with four strings. Upload success carries no data, and the view has a single
 * showError.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.CarDetailInfo;
import java.io.File;

public interface CarDetailContract {

    interface CarDetailView extends MvpView {

        void showCarDetail(CarDetailInfo carDetailInfo);

        void showError(int code, String msg);

        void onUploadSuccess();
    }

    interface Presenter extends MvpPresenter {

        void loadCarDetail(String usrKey);

        void uploadCarFiles(String usrKey, String cardType, File idCardFront, File idCardBack, String usrAddr, String carNo, File carFront, File carBack);
    }
}
