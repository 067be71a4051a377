/*
 * The presenter loads an activity by key, checks versions by key, and refreshes with no arguments.
 * The view receives a VersionEntity list, an Activity, a Dict, or a failure with code and message.
 * The types do not say which request feeds which callback.
 */
package contract;

import java.util.List;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Activity;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.VersionEntity;

public interface VersionContract {

    interface View2 extends MvpView {

        void showVersionList(List<VersionEntity> versions);

        void showActivity(Activity activity);

        void showDict(Dict dict);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadActivity(String key);

        void refresh();

        void checkVersion(String key);
    }
}
