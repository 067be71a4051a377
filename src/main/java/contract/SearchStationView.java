/*
 * Pairs a view that shows an OilStation page or an error with a presenter that searches by page,
 * usrKey, ordering, oil type, coordinates and keyword, with coordinates passed as Strings.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.OilStation;

public interface SearchStationView {

    interface SearchStationCallback extends MvpView {

        void showStations(OilStation station);

        void showError(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadStation(int pageIndex, int pageSize, String usrKey, String orderBy, String orderKey, String oilTypeId, String statiLongi, String statiLati, String keyword);
    }
}
