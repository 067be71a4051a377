/*
 * Searches oil stations through OilStationModel and shows the resulting page on a
 * SearchStationView callback.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.SearchStationView;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.OilStationModel;

public class OilStationPresenter extends SimplePresenter<OilStationModel,
        SearchStationView.SearchStationCallback> implements SearchStationView.Presenter {
    @Override
    public void loadStation(int pageIndex, int pageSize, String usrKey, String orderBy, String orderKey, String oilTypeId, String statiLongi, String statiLati, String keyword) {
        // All nine arguments pass through in order, with coordinates as strings. orderBy comes
        // before orderKey here, the reverse of GoodsListPresenter, so a caller must not swap them.
        // A single OilStation reply goes to showStations.
        subscribeWithCheck(model.getOilStations(pageIndex, pageSize, usrKey, orderBy, orderKey, oilTypeId, statiLongi, statiLati, keyword), new ApiCallback<OilStation>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(OilStation oilStation) {
                getView().showStations(oilStation);
            }
        });
    }
}
