/*
 * getOilStations forwards nine arguments in order to service.getStationList: page, pageSize,
 * userId, cityCode, xcord, ycord, getDays, name and phone.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class OilStationModel extends Model {

    public Observable<BaseResponse<OilStation>> getOilStations(int page, int pageSize, String userId, String cityCode, String xcord, String ycord, String getDays, String name, String phone ) {
        return service.getStationList(page, pageSize, userId, cityCode, xcord, ycord, getDays, name, phone );
    }
}
