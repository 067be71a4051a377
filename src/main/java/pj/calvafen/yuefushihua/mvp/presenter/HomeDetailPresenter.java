package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.HomeContract;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.HomeDetail;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.HomeDictModel;

/**
 * Home presenter on LazyPresenter. It loads a count, the home details and a dictionary through one
 * model.
 */
public class HomeDetailPresenter extends LazyPresenter<HomeDictModel, HomeContract.View2>
        implements HomeContract.Presenter {
    /**
     * The count arrives as a boxed Integer and goes to showMsgBadge as is.
     */
    @Override
    public void bindAlias(String usrType) {
        subscribeWithCheck(model.getCount(usrType), new ApiCallback<Integer>() {
            // All three loads share showToast, so the view cannot tell from the callback alone
            // which load failed.
            @Override
            public void onError(int errCode, String msg) {
                getView().showToast(errCode, msg);
            }

            @Override
            public void onNext(Integer integer) {
                getView().showMsgBadge(integer);
            }
        });
    }

    @Override
    public void initData() {
        subscribeWithCheck(model.getHomeDetail(), new ApiCallback<HomeDetail>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showToast(errCode, msg);
            }

            @Override
            public void onNext(HomeDetail homeDetail) {
                getView().showHomeData(homeDetail);
            }
        });
    }

    @Override
    public void track(String dict) {
        subscribeWithCheck(model.getDict(dict), new ApiCallback<Dict>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showToast(errCode, msg);
            }

            // Here dict is the Dict result; it shadows track's String parameter of the same
            // name.
            @Override
            public void onNext(Dict dict) {
                getView().applyDictConfig(dict);
            }
        });
    }
}
