package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import callback.ApiCallback;
import contract.ConsumptionContract;
import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.ConsumptionModel;
import rx.Observable;

public class ConsumptionDetailPresenter extends LazyPresenter<ConsumptionModel, ConsumptionContract.View2>
        implements ConsumptionContract.Presenter {

    @Override
    public void loadConsumptionDetails(int dateType, String orderType, String siteName, String userId, int p, int size, String sDate, String eDate) {
        // If the model returns null, nothing is subscribed. The view then gets neither
        // onDataLoaded nor onFailure, so any loading state must not
        // wait on a callback.
        Observable<BaseResponse<List<ConsumptionDetail>>> detail = model.getConsumptionList(dateType, orderType, siteName, userId, p, size, sDate, eDate);
        if (detail == null) return;
        subscribeWithCheck(detail, new ApiCallback<List<ConsumptionDetail>>() {
            @Override
            public void onError(int code, String msg) {
                // List failures use a dedicated error callback rather than onError.
                getView().onFailure(code, msg);
            }

            @Override
            public void onNext(List<ConsumptionDetail> consumptionDetails) {
                getView().onDataLoaded(consumptionDetails);
            }
        });
    }

    @Override
    public void loadConsumption(String dateType, String queryType, String userId) {

    }
}
