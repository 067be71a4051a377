/*
 * Connects a car detail screen to CarModel: loadCarDetail fetches one user's car record, and
 * uploadCarFiles sends four image files with card type, address and plate number. Each method
 * hands the model's request to subscribeWithCheck along with an anonymous ApiCallback, whose
 * onError forwards the code and message to the view and whose onNext reports the result. Both
 * methods report failures through showError, so the view cannot tell from that callback alone
 * which call failed.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.io.File;

import callback.ApiCallback;
import contract.CarDetailContract;
import pj.calvafen.yuefushihua.entity.CarDetailInfo;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.CarModel;

public class CarDetailPresenter extends SimplePresenter<CarModel, CarDetailContract.CarDetailView>
        implements CarDetailContract.Presenter {
    @Override
    public void loadCarDetail(String usrKey) {
        // The request is keyed only by usrKey, and the typed callback receives a CarDetailInfo,
        // which goes to showCarDetail unchanged.
        subscribeWithCheck(model.getCarDetail(usrKey), new ApiCallback<CarDetailInfo>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(CarDetailInfo carDetailInfo) {
                getView().showCarDetail(carDetailInfo);
            }
        });
    }

    /**
     * The four Files pass to addCar unchecked; nothing here tests that they exist or are non-null.
     * The view gets only onUploadSuccess or showError, and the reply body is ignored.
     */
    @Override
    public void uploadCarFiles(String usrKey, String cardType, File idCardFront, File idCardBack, String usrAddr, String carNo, File carFront, File carBack) {
        subscribeWithCheck(model.addCar(usrKey, cardType, idCardFront, idCardBack, usrAddr, carNo, carFront, carBack), new ApiCallback() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(Object o) {
                getView().onUploadSuccess();
            }
        });
    }
}
