/*
 * Two fuel-analysis reads through the inherited service: a FuelAnalysisLine query keyed by userId
 * and currentDate, and a paged FuelAnalysisList query.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.FuelAnalysisLine;
import pj.calvafen.yuefushihua.entity.FuelAnalysisList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class FuelAnalysisModel extends Model {
    public Observable<BaseResponse<FuelAnalysisLine>> getFuelAnalysisLine(String userId, String currentDate) {
        return service.getFuelAnalysis(userId, currentDate);
    }

    /**
     * pageSize is passed before pageNumber to getFuelInfoList, matching the parameter order here.
     */
    public Observable<BaseResponse<FuelAnalysisList>> getFuelAnalysisList(String userId, int pageSize, int pageNumber) {
        return service.getFuelInfoList(userId, pageSize, pageNumber);
    }

}
