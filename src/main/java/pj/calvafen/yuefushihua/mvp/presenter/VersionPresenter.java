/*
 * Fetches the list of available versions from VersionModel and passes it to AboutMeView. The
 * request takes no arguments and goes through the inherited subscribeWithCheck. Errors reach
 * showError, and the list of VersionEntity reaches showVersion as received.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import pj.calvafen.yuefushihua.entity.VersionEntity;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.VersionModel;
import contract.AboutMeContract;

public class VersionPresenter extends SimplePresenter<VersionModel, AboutMeContract.AboutMeView> implements AboutMeContract.VersionPresenterApi {
    @Override
    public void loadVersions() {
        subscribeWithCheck(model.getVersions(), new ApiCallback<List<VersionEntity>>() {
            @Override
            public void onError(int code, String message) {
                getView().showError(code, message);
            }

            @Override
            public void onNext(List<VersionEntity> versionEntities) {
                getView().showVersion(versionEntities);
            }
        });
    }
}
