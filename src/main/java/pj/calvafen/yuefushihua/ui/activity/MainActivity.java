/*
 * Hosts the main screen: a pager whose page is chosen only through a radio group, plus pop-up
 * dialogs and an update prompt. initView requests the runtime permissions not yet granted and
 * wires the pager to the radio group; onResume then calls the presenter. The callbacks showDict,
 * showVersionList, showActivity and onFailure turn results into dialogs, an update prompt or a
 * toast. Event messages and dialog taps change tabs by checking a radio button, which routes
 * through onCheckedChanged to the pager, so that listener is the single place a page index is
 * chosen.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.NonNull;

import android.Manifest;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import contract.VersionContract;

import base.MvpView;

import java.util.List;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Activity;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.VersionEntity;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.ActivityPresenter;
import pj.calvafen.yuefushihua.ui.adapter.MainTabsAdapter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.ui.view.XViewPager;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.utils.ActivityNavigator;
import pj.calvafen.yuefushihua.utils.AppUpdater;

public class MainActivity extends MvpActivity<ActivityPresenter>
        implements VersionContract.View2,
        RadioGroup.OnCheckedChangeListener,
        BaseActivity.PermissionResultListener {

    @BindView(R.id.viewpager)
    XViewPager viewpager;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Checked on each initView; only the entries not yet granted are requested, and
     * onPermissionsResult checks that same filtered subset again.
     */
    protected String[] requiredPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
    };
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Filled by initView and read again in onPermissionsResult, so the result check covers only
     * what was actually requested.
     */
    private String[] permissionsToRequest;
    private static final int PERMISSION_REQUEST_CODE = 0;

    @Override
    public void initView() {
        setPermissionResultListener(this);
        permissionsToRequest = filterUngrantedPermissions(requiredPermissions);
        // A null or empty array from the filter means every permission is already granted, and the
        // request is skipped.
        if (permissionsToRequest != null && permissionsToRequest.length > 0) {
            requestAppPermissions(permissionsToRequest, PERMISSION_REQUEST_CODE);
        }
        viewpager.setAdapter(new MainTabsAdapter(getSupportFragmentManager()));
        // A limit of 4 keeps up to four pages on each side of the current one alive, so switching
        // among the four radio tabs does not recreate their fragments.
        viewpager.setOffscreenPageLimit(4);
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Only request code 0 is handled; the same toast shows if any permission in
     * permissionsToRequest is still missing, whichever one was refused.
     */
    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (!hasAllPermissions(permissionsToRequest)) {
                    Toast.makeText(MainActivity.this, "您拒绝了定位权限，该功能无法使用！",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    /**
     * Each code selects a tab by checking a radio button, which fires onCheckedChanged: 206 checks
     * rb_icon_1 and moves the pager to index 0, and 220 checks rb_icon_3 and moves it to index 2.
     * Other codes do nothing.
     */
    @Override
    public void handleEvent(EventMessage messageEvent) {
        if (messageEvent.getCode() == 206) {
            radioGroup.check(R.id.rb_icon_1);
        }
        if (messageEvent.getCode() == 220) {
            radioGroup.check(R.id.rb_icon_3);
        }
    }


    @Override
    public void showDict(Dict item) {
        // The pop-up appears only when a user is logged in, firstLogin is "1", item is non-null
        // and its value is "1".
        if (MyApplication.user != null && MyApplication.user.getFirstLogin() != null && MyApplication.user.getFirstLogin().equals("1") && item != null) {
            if (item.getValue().equals("1")){
                // Reuses the pop-up layout that showActivityDialog also uses; here the image is
                // center-cropped, while that method disables animation instead.
                BaseDialog baseDialog = new BaseDialog(MainActivity.this, R.layout.layout_activity_login, true);
                ImageView close = (ImageView) baseDialog.getView(R.id.iv_close);
                ImageView iv = (ImageView) baseDialog.getView(R.id.iv_image);

                RequestOptions requestOptions = new RequestOptions().priority(Priority.HIGH).centerCrop();
                Glide.with(MainActivity.this).load(item.getImg()).apply(requestOptions).into(iv);

                close.setOnClickListener(v -> baseDialog.dismissDialog());

                // Tapping the image closes the dialog first and then routes on valuex: "0" opens
                // CardPackageActivity, "1" OilCardActivity, "2" FlashPayActivity, and "3" selects
                // the third tab through the radio group; any other value only dismisses.
                iv.setOnClickListener(v -> {
                    baseDialog.dismissDialog();
                    if (item.getValuex().equals("0")) {
                        //我的卡券
                        ActivityNavigator.navigate(MainActivity.this, CardPackageActivity.class);
                    } else if (item.getValuex().equals("1")) {
                        ActivityNavigator.navigate(MainActivity.this, OilCardActivity.class);
                    } else if (item.getValuex().equals("2")) {
                        //快速支付
                        openActivity(FlashPayActivity.class);
                    } else if (item.getValuex().equals("3")) {
                        radioGroup.check(R.id.rb_icon_3);
                    } else {
                        baseDialog.dismissDialog();
                    }
                });
                baseDialog.showDialog();
            }
        }
    }


    /**
     * Only the first entry of the list is used, and it is stored in MyApplication.versionEntity
     * whether or not an update is offered. An update is prompted when its version is above 71:
     * version 72 prompts, version 71 does not.
     */
    @Override
    public void showVersionList(List<VersionEntity> lists) {
        if (lists == null || lists.size() == 0) return;
        VersionEntity versionEntity = lists.get(0);
        MyApplication.versionEntity = versionEntity;
        int version = versionEntity.getVersion();
        if (71 < version) {
            MyApplication.versionEntity = versionEntity;
            // In the remark, each backslash followed by n becomes a real line break, and a null or
            // empty remark becomes "". The last argument is true when forceUpdate parses to more
            // than 71; forceUpdate must hold an integer string, or Integer.parseInt throws
            // NumberFormatException.
            AppUpdater.getInstance().promptUpdate(this,
                    version,
                    versionEntity.getVersionName(),
                    "VIV.apk",
                    versionEntity.getLinkUrl(),
                    (versionEntity.getRemark() == null || versionEntity.getRemark().equals("")) ? "" : versionEntity.getRemark().replace("\\n", "\n"),
                    71 < Integer.parseInt(versionEntity.getForceUpdate()));
        }
    }

    /**
     * A null activity, or one with an empty URL, shows nothing; otherwise the dialog loads that
     * URL as its image.
     */
    @Override
    public void showActivity(Activity activity) {
        if (activity != null && !TextUtils.isEmpty(activity.getUrl())) {
            showActivityDialog(activity);
        }
    }

    @Override
    public void onFailure(int resultCode, String msg) {
        ToastUtils.show(this, msg, 1000);
    }


    /**
     * Builds the same pop-up as showDict but routes on getType(), which adds "4" for
     * ShoppingMallActivity; the choice is made only when the image is tapped, after the dialog is
     * dismissed.
     */
    private void showActivityDialog(Activity activity) {
        final BaseDialog baseDialog = new BaseDialog(MainActivity.this, R.layout.layout_activity_login, true);
        ImageView close = (ImageView) baseDialog.getView(R.id.iv_close);
        ImageView iv = (ImageView) baseDialog.getView(R.id.iv_image);

        RequestOptions options = new RequestOptions().priority(Priority.HIGH).dontAnimate();

        Glide.with(this).load(activity.getUrl()).apply(options).into(iv);

        close.setOnClickListener(v -> baseDialog.dismissDialog());

        iv.setOnClickListener(v -> {
            baseDialog.dismissDialog();
            if (activity.getType().equals("0")) {
                //我的卡券
                ActivityNavigator.navigate(MainActivity.this, CardPackageActivity.class);
            } else if (activity.getType().equals("1")) {
                ActivityNavigator.navigate(MainActivity.this, OilCardActivity.class);
            } else if (activity.getType().equals("2")) {
                //快速支付
                openActivity(FlashPayActivity.class);
            } else if (activity.getType().equals("3")) {
                radioGroup.check(R.id.rb_icon_3);
            } else if (activity.getType().equals("4")) {
                //商城
                openActivity(ShoppingMallActivity.class);
            } else {
                baseDialog.dismissDialog();
            }
        });
        baseDialog.showDialog();
        // The flag is written as soon as the dialog is shown, not when it is tapped or closed.
        SpUtils.putBoolean("activity_is_show", true);
    }


    /**
     * Maps the four radio ids to pager indexes 0 to 3 without smooth scrolling; any other id
     * leaves the page unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_icon_1:
                viewpager.setCurrentItem(0, false);
                break;
            case R.id.rb_icon_2:
                viewpager.setCurrentItem(1, false);
                break;
            case R.id.rb_icon_3:
                viewpager.setCurrentItem(2, false);
                break;
            case R.id.rb_icon_4:
                viewpager.setCurrentItem(3, false);
                break;
        }

    }

    /**
     * A first back press, or one more than 2000 ms after the last recorded press, shows the toast
     * and records the time; a press within 2000 ms calls ActivityStack.finishAll(). For example,
     * presses at 10000 and 11500 ms end in finishAll, while presses at 10000 and 12500 ms only
     * show the toast again. The menu key is consumed, and other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                ActivityStack.getInstance().finishAll();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // IS_FIRST_CHECK is read before being cleared below. The home alert and the version check
        // therefore run only on the first resume after the flag is set, while the dict runs on every resume.
        if (SpUtils.getBoolean("IS_FIRST_CHECK") && !TextUtils.isEmpty(MyApplication.userId)) {
            // The version check also needs a non-empty MyApplication.userId; if it is empty on
            // that first resume, the flag is still cleared below, so no version check runs until
            // the flag is set true again.
            presenter.checkVersion(MyApplication.userId);
        }
        if (SpUtils.getBoolean("IS_FIRST_CHECK")) {
            presenter.refresh();
        }
        SpUtils.putBoolean("IS_FIRST_CHECK", false);
        presenter.loadActivity("XKTCWH");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected MvpView getView() {
        return this;
    }
}
