/*
 * Reads a page of evaluations for one station by forwarding pageNum, pageSize and stationId to
 * getPayEvaluationList on the inherited service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.OilStationEval;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class OilStationEvalModel extends Model {
    public Observable<BaseResponse<OilStationEval>> getOilStationEval(int pageNum, int pageSize, int stationId) {
        return service.getPayEvaluationList(pageNum, pageSize, stationId);
    }
}
