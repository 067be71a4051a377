/*
 * Loads reference data from JyjModel: a single Dict by key, and a JyjData block by type. Each
 * request is subscribed separately through subscribeWithCheck. Both report failures through the
 * same view onError, with the code and message unchanged.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.DictContract;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.JyjData;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.JyjModel;

public class DictPresenter extends SimplePresenter<JyjModel, DictContract.View2> implements DictContract.Presenter {
    @Override
    public void loadDict(String key) {
        // key goes straight to getDict, and the Dict from onNext is passed to onDictLoaded without
        // any check.
        subscribeWithCheck(model.getDict(key), new ApiCallback<Dict>() {
            @Override
            public void onError(int code, String msg) {
                getView().onError(code, msg);
            }

            @Override
            public void onNext(Dict dict) {
                getView().onDictLoaded(dict);
            }
        });
    }

    @Override
    public void loadJyjData(String type) {
        subscribeWithCheck(model.getJyjData(type), new ApiCallback<JyjData>() {
            @Override
            public void onError(int code, String msg) {
                getView().onError(code, msg);
            }

            @Override
            public void onNext(JyjData jyjData) {
                getView().showJyjData(jyjData);
            }
        });
    }
}
