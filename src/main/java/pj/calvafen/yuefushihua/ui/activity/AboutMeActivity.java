/*
 * Shows an about screen whose version label starts as a fixed placeholder and is later replaced by
 * the first entry the VersionPresenter returns. The base MvpActivity drives the calls: initView
 * styles the status bar and sets the placeholder, initData calls presenter.loadVersions, and the
 * presenter answers through showVersion or showError. The back arrow closes the top activity on
 * the shared ActivityStack.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.AboutMeContract;

import event.EventMessage;

import base.MvpView;

import java.util.List;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.VersionEntity;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.VersionPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class AboutMeActivity extends MvpActivity<VersionPresenter> implements AboutMeContract.AboutMeView {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void showVersion(List<VersionEntity> data) {
        // A null or empty list leaves the current text alone, so the placeholder from initView
        // stays. Only element 0 is used: a first entry whose versionName is "2.1" produces
        // "版本v2.1".
        if (data != null&&data.size()!=0){
            tvVersion.setText("版本v"+data.get(0).getVersionName());
        }

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.title_gary)
                .statusBarDarkFont(true)
                .init();
        tvVersion.setText("8.0");
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtils.show(this, msg, 1000);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutme;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void initData() {
        presenter.loadVersions();
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public MvpView getView() {
        return this;
    }
}
