/*
 * Pages through stations filtered by type, coordinates, state, tag, name and fuel type, and loads
 * dictionary lists by type code. Both methods return the service Observable unchanged.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class OilStationModel2 extends Model {

    public Observable<BaseResponse<OilStation>> getOilStation(int stationPage, int stationRow,String stationType,String stationLng, String stationLat, String stationState, String stationTag, String stationName,String fuelType) {
        // The coordinates are passed as strings and forwarded in the same order as the other
        // filters.
        return service.getStationList(stationPage, stationRow,stationType,stationLng,stationLat,stationState, stationTag,stationName, fuelType);
    }

    /**
     * The body here is a List of Dict from getDictsByCode, not the single Dict that getDictByCode
     * returns.
     */
    public Observable<BaseResponse<List<Dict>>> getDictList(String dictType) {
        return service.getDictsByCode(dictType);
    }
}
