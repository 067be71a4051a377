/*
 * Presenter for the oil-station search on OilStationModel3. Two loads fetch dictionary data for an
 * appId, one as a single Dict and one as a list, and submitOilStationOrder runs the paged,
 * filtered station query. Each result goes to its own view method, and all errors go to onFailure.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import callback.ApiCallback;
import contract.OilStationContract2;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.OilStationModel3;

public class OilStationPresenter3 extends SimplePresenter<OilStationModel3, OilStationContract2.View2> implements OilStationContract2.Presenter{
    @Override
    public void loadOilStation(String appId) {
        subscribeWithCheck(model.getDict(appId), new ApiCallback<Dict>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(Dict input) {
                getView().showOilDict(input);
            }
        });
    }

    @Override
    public void loadOilStationDetail(String appId) {
        // getDictList returns a List<Dict>, shown by showOilDictList, while the single Dict from
        // loadOilStation goes to showOilDict.
        subscribeWithCheck(model.getDictList(appId), new ApiCallback<List<Dict>>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(List<Dict> dict) {
                getView().showOilDictList(dict);
            }
        });
    }

    @Override
    public void submitOilStationOrder(int pageSize, int optional, String mobile, String carNo, String carType, String oilType, String name, String oilReductionType, String appId) {
        // pageSize and optional are ints and the other seven filters are Strings, all passed in
        // order to getOilStations; the single OilStation result is shown by showOilStation.
        subscribeWithCheck(model.getOilStations(pageSize, optional, mobile, carNo, carType, oilType, name, oilReductionType, appId), new ApiCallback<OilStation>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(OilStation oilStation) {
                getView().showOilStation(oilStation);
            }
        });
    }
}
