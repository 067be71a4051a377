/*
 * A car list view with paged loading and deletion by usrKey. Deletion has its own success and
 * failure callbacks, apart from the general showError.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.CarList;

public interface CarListContract {

    interface CarListView extends MvpView {

        void showCarList(CarList carList);

        void showError(int code, String msg);

        void onDeleteSuccess();

        void onDeleteFailed(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void deleteCar(String usrKey);

        void loadCarList(String usrKey, int pageIndex, int pageSize);
    }
}
