/*
 * Connects three AppInfoModel requests to the view. Each public method hands one model request to
 * subscribeWithCheck, together with an anonymous ApiCallback that forwards a success to its own
 * view method. Every failure goes to onFailure with the code and message as received. The
 * presenter keeps no fields, so the three calls are independent and may be made in any order.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import callback.ApiCallback;
import contract.VersionContract;
import pj.calvafen.yuefushihua.entity.Activity;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.VersionEntity;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.AppInfoModel;

/**
 * 应用版本/活动 Presenter。
 */
public class ActivityPresenter extends SimplePresenter<AppInfoModel, VersionContract.View2>
        implements VersionContract.Presenter {

    /**
     * Asks the model's getActivity for an Activity for appId, not for a version. The callback
     * passes that Activity to showActivity unchanged.
     */
    @Override
    public void checkVersion(String appId) {
        subscribeWithCheck(
                model.getActivity(appId),
                new ApiCallback<Activity>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(Activity activity) {
                        getView().showActivity(activity);
                    }
                }
        );
    }

    /**
     * Requests the Dict for appId through getDict. The result reaches the view through showDict.
     */
    @Override
    public void loadActivity(String appId) {
        subscribeWithCheck(
                model.getDict(appId),
                new ApiCallback<Dict>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(Dict dict) {
                        getView().showDict(dict);
                    }
                }
        );
    }

    /**
     * Takes no argument. The whole List from getVersions reaches showVersionList in one call, with
     * no filtering or empty check here.
     */
    @Override
    public void refresh() {
        subscribeWithCheck(
                model.getVersions(),
                new ApiCallback<List<VersionEntity>>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(List<VersionEntity> versionList) {
                        getView().showVersionList(versionList);
                    }
                }
        );
    }
}
