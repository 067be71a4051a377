/*
 * Drives a car list screen through CarListModel: loadCarList requests one page by usrKey,
 * pageIndex and pageSize, and deleteCar removes a car by usrKey. Each result comes back through an
 * ApiCallback given to subscribeWithCheck. The presenter keeps no state, and nothing here reloads
 * the list after a deletion.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.CarListContract;
import pj.calvafen.yuefushihua.entity.CarList;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.CarListModel;

public class CarListPresenter extends SimplePresenter<CarListModel, CarListContract.CarListView>
        implements CarListContract.Presenter {
    /**
     * Delete failures go to onDeleteFailed, kept apart from list-load errors in showError.
     * Success is signalled only by onDeleteSuccess.
     */
    @Override
    public void deleteCar(String usrKey) {
        subscribeWithCheck(model.deleteCar(usrKey), new ApiCallback() {
            @Override
            public void onError(int errCode, String msg) {
                getView().onDeleteFailed(errCode, msg);
            }

            @Override
            public void onNext(Object o) {
                getView().onDeleteSuccess();
            }
        });
    }

    @Override
    public void loadCarList(String usrKey, int pageIndex, int pageSize) {
        // The paging values go to the model with no range check, so a zero or negative pageIndex
        // is sent as given, and the CarList reply reaches showCarList unchanged.
        subscribeWithCheck(model.getCarList(usrKey, pageIndex, pageSize), new ApiCallback<CarList>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(CarList carList) {
                getView().showCarList(carList);
            }
        });
    }
}
