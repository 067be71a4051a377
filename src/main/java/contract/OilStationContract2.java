/*
 * The presenter loads a station by device number and station detail by oil id, and submits an
 * order with int num and type plus string fields. The view receives an OilStation, a single Dict,
 * a Dict list, or a failure with code and message.
 */
package contract;

import java.util.List;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilStation;

public interface OilStationContract2 {

    interface View2 extends MvpView {

        void showOilStation(OilStation oilStation);

        void showOilDict(Dict dict);

        void showOilDictList(List<Dict> dictList);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadOilStation(String deviceNo);

        void loadOilStationDetail(String oilId);

        void submitOilStationOrder(int num, int type, String importantCode, String age, String importWay, String paymentType, String isRemnant, String remark, String tag);
    }
}
