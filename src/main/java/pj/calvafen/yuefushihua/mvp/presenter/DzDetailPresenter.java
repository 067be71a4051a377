/*
 * Issues two DzDetail requests against DzDetailModel and shows either result through the same view
 * method, showDzDetail, while failures go to onFailure. Both methods take the same orderId, areaId
 * and userId and the presenter keeps no state. As a result, the view cannot tell from the callback
 * which request answered.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.DzDetailContract;
import pj.calvafen.yuefushihua.entity.DzDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.DzDetailModel;

/**
 * DzDetail 详情 Presenter。
 */
public class DzDetailPresenter extends SimplePresenter<DzDetailModel, DzDetailContract.View2>
        implements DzDetailContract.Presenter {

    /**
     * Calls getDzDetail with the three arguments in the order given. The result goes to
     * showDzDetail.
     */
    @Override
    public void submitDz(int orderId, int areaId, String userId) {
        subscribeWithCheck(
                model.getDzDetail(orderId, areaId, userId),
                new ApiCallback<DzDetail>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(DzDetail dzDetail) {
                        getView().showDzDetail(dzDetail);
                    }
                }
        );
    }

    /**
     * Has the same shape as submitDz but calls getDzInfo instead. Its success lands in the same
     * showDzDetail callback.
     */
    @Override
    public void queryDz(int orderId, int areaId, String userId) {
        subscribeWithCheck(
                model.getDzInfo(orderId, areaId, userId),
                new ApiCallback<DzDetail>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(DzDetail dzDetail) {
                        getView().showDzDetail(dzDetail);
                    }
                }
        );
    }
}
