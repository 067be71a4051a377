/*
 * The presenter loads a Dict list by tag and a page of stations from nine arguments. The page
 * number and count are ints, while location and filters are Strings.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilStation;
import java.util.List;

public interface OilStationContract {

    interface View2 extends MvpView {

        void showDictList(List<Dict> list);

        void showStations(OilStation listBean);

        void showError(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadDictList(String tag);

        void loadOilStation(int pageNum, int num, String longitude, String latitude, String userType, String gasName, String gasTypeUuid, String query, String redisKey);
    }
}
