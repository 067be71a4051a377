/*
 * Fetches the Dict entries of one type from DictListModel2 and shows them as a list. The request
 * goes through subscribeWithCheck; results go to showDictList and errors to onFailure.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import callback.ApiCallback;
import contract.DictPageContract;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.DictListModel2;

/**
 * 字典列表 Presenter。
 */
public class DictListPresenter3 extends SimplePresenter<DictListModel2, DictPageContract.View2>
        implements DictPageContract.Presenter {

    /**
     * The whole List returned for type reaches the view in a single call. No filtering, sorting or
     * empty-list check happens here.
     */
    @Override
    public void fetchList(String type) {
        subscribeWithCheck(
                model.fetchDicts(type),
                new ApiCallback<List<Dict>>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(List<Dict> dicts) {
                        getView().showDictList(dicts);
                    }
                }
        );
    }
}
