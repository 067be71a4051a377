/*
 * Pairs a view that shows a VersionEntity list or a (code, message) error with a presenter that
 * only offers loadVersions.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.VersionEntity;
import java.util.List;

public interface AboutMeContract {

    interface AboutMeView extends MvpView {

        void showVersion(List<VersionEntity> data);

        void showError(int code, String msg);
    }

    interface VersionPresenterApi extends MvpPresenter {

        void loadVersions();
    }
}
