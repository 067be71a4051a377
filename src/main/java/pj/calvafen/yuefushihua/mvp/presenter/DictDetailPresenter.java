/*
 * Loads one Dict by id from DictModel and shows it. loadDetail hands the request to
 * subscribeWithCheck; a success goes to showDetail, and a failure goes to onFailure with the code
 * and message unchanged.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.DictDetailContract;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.DictModel;

/**
 * 字典详情 Presenter。
 */
public class DictDetailPresenter extends SimplePresenter<DictModel, DictDetailContract.View2>
        implements DictDetailContract.Presenter {

    /**
     * The id is passed to getDict without any check, so an empty or null id is handled only by the
     * model.
     */
    @Override
    public void loadDetail(String id) {
        subscribeWithCheck(
                model.getDict(id),
                new ApiCallback<Dict>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(Dict dict) {
                        getView().showDetail(dict);
                    }
                }
        );
    }
}
