/*
 * Loads the dictionary entries stored under a key through DictListModel and hands them to
 * DictListView. The model request and a callback go to the inherited subscribeWithCheck. Errors
 * reach onError with their code and message, and the list of Dict reaches showGiftList as
 * received.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.DictListModel;
import contract.DictListContract;

public class DictListPresenter extends SimplePresenter<DictListModel, DictListContract.DictListView> implements DictListContract.DictListPresenterApi {
    @Override
    public void loadDictList(String key) {
        subscribeWithCheck(this.model.getDictList(key), new ApiCallback<List<Dict>>() {
            @Override
            public void onError(int code, String message) {
                getView().onError(code, message);
            }

            @Override
            public void onNext(List<Dict> dicts) {
                getView().showGiftList(dicts);
            }
        });
    }
}
