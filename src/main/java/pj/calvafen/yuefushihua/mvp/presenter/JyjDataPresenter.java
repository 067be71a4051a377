/*
 * Fetches a single Dict by key and a JyjData record by type from JyjDataModel and passes each to
 * GetJyjView. Both requests go through the inherited subscribeWithCheck and share onError for
 * failures.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.JyjData;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.JyjDataModel;
import contract.GetJyjContract;

public class JyjDataPresenter extends SimplePresenter<JyjDataModel, GetJyjContract.GetJyjView> implements GetJyjContract.JyjDataPresenterApi {
    @Override
    public void loadDict(final String key) {
        this.subscribeWithCheck(this.model.getDict(key), new ApiCallback<Dict>() {
    @Override
    public void onError(int code, String message) {
        getView().onError(code, message);
    }

    @Override
    public void onNext(Dict dict) {
        // The key that was requested is passed along with the Dict. key is declared final because
        // the anonymous callback reads it.
        getView().showRemark(dict, key);
    }
});
    }

    @Override
    public void loadJyjData(String type) {
        subscribeWithCheck(model.getJyjData(type), new ApiCallback<JyjData>() {
            @Override
            public void onError(int code, String message) {
                getView().onError(code, message);
            }

            @Override
            public void onNext(JyjData jyjData) {
                getView().showBalance(jyjData);
            }
        });
    }
}
