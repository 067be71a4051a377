/*
 * One switch handles the settings screen's clicks, and the presenter reports version results
 * through the AboutMeView callbacks. Cache clearing and logout both use a confirm dialog built
 * from layout_base_dialog. Its sure button does the work and dismisses, and cancel only dismisses.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import base.MvpView;
import contract.AboutMeContract;
import event.EventMessage;
import java.util.List;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.VersionEntity;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.VersionPresenter;
import pj.calvafen.yuefushihua.utils.AppUpdater;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.CacheUtil;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * Settings screen. It shows and clears the cache, opens the profile, password and about pages, and
 * logs out. The version row asks for the versions and offers a newer one through AppUpdater.
 */
public class SeetingActivity extends MvpActivity<VersionPresenter> implements AboutMeContract.AboutMeView {

    @BindView(R.id.tv_cache_clear)
    TextView tvCacheClear;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seeting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // The label shows the cache size from CacheUtil.getTotalCacheSize. It is read here and read
        // again after each clear.
        tvCacheClear.setText("清除缓存（"+CacheUtil.getTotalCacheSize(this)+"）");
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
    public void handleEvent(EventMessage eventMessage) {

    }

    @OnClick({R.id.iv_back, R.id.tv_cache_clear, R.id.tv_personal_data, R.id.tv_password_reset, R.id.tv_version_update, R.id.bt_exit, R.id.tv_aboutme})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_cache_clear:
                // The title and button labels are set for each use, because the logout confirm
                // below reuses the same layout.
                BaseDialog baseDialog=new BaseDialog(this, R.layout.layout_base_dialog,true);
                ((TextView)baseDialog.getView(R.id.tv_title)).setText("清除缓存会导致下载的内容删除，是否确定？");
                Button bt_sure=(Button)baseDialog.getView(R.id.bt_sure);
                bt_sure.setText("确定");
                Button bt_cancel=(Button)baseDialog.getView(R.id.bt_cancel);
                bt_cancel.setText("取消");
                bt_sure.setOnClickListener(v -> {
                    CacheUtil.clearAllCache(SeetingActivity.this);
                    tvCacheClear.setText("清除缓存（"+CacheUtil.getTotalCacheSize(SeetingActivity.this)+"）");
                    baseDialog.dismissDialog();
                });
                bt_cancel.setOnClickListener(v -> baseDialog.dismissDialog());
                baseDialog.showDialog();
                break;
            case R.id.tv_personal_data:
                openActivity(PersonalDataActivity.class);
                break;
            case R.id.tv_password_reset:
                openActivity(RsetPwdActivity.class);
                break;
            case R.id.tv_version_update:
                // Only requests the versions. The reply arrives in showVersion, or in showError on
                // failure.
                presenter.loadVersions();
                break;
            case R.id.tv_aboutme:
                openActivity(AboutMeActivity.class);
                break;
            case R.id.bt_exit:
                BaseDialog baseD=new BaseDialog(this, R.layout.layout_base_dialog,true);
                ((TextView)baseD.getView(R.id.tv_title)).setText("确认退出？");
                 Button btSure=(Button)baseD.getView(R.id.bt_sure);
                 btSure.setText("确定");
                 Button btCancel=(Button)baseD.getView(R.id.bt_cancel);
                 btCancel.setText("取消");
                 btSure.setOnClickListener(v -> {
                     // The user is cleared before the login screen starts. CLEAR_TOP closes any
                     // activities above an existing LoginActivity in the task, and finish closes
                     // this screen.
                     MyApplication.clearUser();
                     baseD.dismissDialog();
                     Intent intent = new Intent(this, LoginActivity.class);
                     intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                     startActivity(intent);
                     finish();
                 });
                 btCancel.setOnClickListener(v -> baseD.dismissDialog());
                baseD.showDialog();
                break;
        }
    }

    @Override
    public void showVersion(List<VersionEntity> data) {
        // As MainActivity's check: only the first entry, offered when above the installed 71.
        if (data != null && data.size() != 0 && 71 < data.get(0).getVersion()) {
            VersionEntity versionEntity = data.get(0);
            // Passes the version code and name, the file name "VIV.apk", the link, and the remark
            // with literal "\n" pairs turned into line breaks (a null remark becomes empty). The
            // update is forced when forceUpdate parses above 71, and a non-numeric forceUpdate
            // throws NumberFormatException.
            AppUpdater.getInstance().promptUpdate(this, versionEntity.getVersion(), versionEntity.getVersionName(),
                    "VIV.apk", versionEntity.getLinkUrl(),
                    versionEntity.getRemark() == null ? "" : versionEntity.getRemark().replace("\\n", "\n"),
                    71 < Integer.parseInt(versionEntity.getForceUpdate()));
        } else {
            // Also reached for a null or empty list, so an empty reply still reports the app as up
            // to date.
            ToastUtils.show(this, "当前已是最新版本", 1000);
        }
    }

    @Override
    public void showError(int code, String msg) {
        // Only shows a toast, since this screen shows no loading to dismiss.
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public MvpView getView() {
        return this;
    }
}
