/*
 * Offers single and list dictionary lookups plus a filtered, paged station query, each forwarded
 * unchanged to the inherited service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class OilStationModel3 extends Model {
    public Observable<BaseResponse<Dict>> getDict(String id){
        return service.getDictByCode(id);
    }
    /**
     * Takes the same code argument as getDict, but yields a List result from getDictsByCode.
     */
    public Observable<BaseResponse<List<Dict>>> getDictList(String id){
        return service.getDictsByCode(id);
    }
    public Observable<BaseResponse<OilStation>> getOilStations(int pageNum, int pageSize, String typeId, String isPrice, String provinceCityArea, String orgId, String userId, String scene, String oilNo){
        // Nine arguments pass positionally to getStationList; the int paging values come first,
        // then seven String filters.
        return service.getStationList(pageNum, pageSize, typeId, isPrice, provinceCityArea, orgId, userId, scene, oilNo);
    }
}
