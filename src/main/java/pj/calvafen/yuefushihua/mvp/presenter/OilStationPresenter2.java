/*
 * Supplies a view with dictionary lists and pages of oil stations from OilStationModel2, on a
 * LazyPresenter base. loadDictList fetches Dict entries by tag. loadOilStation fetches one page
 * filtered by location, user type, name, gas type and query. Both go through subscribeWithCheck
 * and share showError for failures.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import callback.ApiCallback;
import contract.OilStationContract;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.OilStationModel2;

public class OilStationPresenter2 extends LazyPresenter<OilStationModel2, OilStationContract.View2>
        implements OilStationContract.Presenter {
    @Override
    public void loadDictList(String tag) {
        subscribeWithCheck(model.getDictList(tag), new ApiCallback<List<Dict>>() {
            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onNext(List<Dict> string) {
                getView().showDictList(string);
            }
        });
    }

    @Override
    public void loadOilStation(int pageNum, int num, String longitude, String latitude, String userType, String gasName, String gasTypeUuid, String query, String redisKey) {
        // The nine arguments reach getOilStation in order. longitude and latitude are strings, so
        // any number formatting is the caller's job. redisKey is passed through without being read
        // here.
        subscribeWithCheck(model.getOilStation(pageNum, num, longitude, latitude, userType, gasName, gasTypeUuid, query, redisKey), new ApiCallback<OilStation>() {
            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onNext(OilStation oilStation) {
                getView().showStations(oilStation);
            }
        });
    }
}
