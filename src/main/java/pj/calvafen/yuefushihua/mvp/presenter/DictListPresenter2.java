package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import callback.ApiCallback;
import contract.DictListContract;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.DictQueryModel;

/**
 * Fetches the dictionary entries of one type. The list reaches onDictsLoaded exactly as the model
 * returns it, with no filtering here.
 */
public class DictListPresenter2 extends SimplePresenter<DictQueryModel, DictListContract.DictView>
        implements DictListContract.Presenter {
    @Override
    public void getDictList(String dictType) {
        subscribeWithCheck(model.getDictList(dictType), new ApiCallback<List<Dict>>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().onError(errCode, msg);
            }

            @Override
            public void onNext(List<Dict> list) {
                getView().onDictsLoaded(list);
            }
        });
    }
}
