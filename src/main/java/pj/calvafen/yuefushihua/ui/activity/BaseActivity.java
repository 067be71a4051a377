/*
 * Base for the app's activities. It runs a one-time setup on the first onResume after onCreate: an
 * optional ButterKnife bind, optional EventBus registration, then initView and initData.
 * Subclasses choose these through abstract flags and supply the layout id. Each instance is pushed
 * onto ActivityStack in onCreate and removed in onDestroy. Network availability is written into
 * MyApplication.isBound on every resume and on each NetworkChangeEvent. The class also forwards
 * activity results down the fragment tree, passes permission results to an optional listener, and
 * manages a single loading dialog.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.mingle.widget.ShapeLoadingDialog;

import event.EventMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import network.NetworkChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.Logger;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    private PermissionResultListener permissionResultListener;
    /**
     * Launch timestamp in milliseconds; 0 means nothing is left to report, so the launch time is
     * logged only once per onCreate.
     */
    private long startTime;
    /**
     * True until onResume has run the setup steps; onCreate sets it again so each new instance
     * does its own setup.
     */
    boolean needsInit;
    /**
     * At most one dialog is shown at a time; showLoading replaces this reference only when no
     * dialog is showing.
     */
    private ShapeLoadingDialog loadingDialog;
    View contentView;
    WindowManager windowManager;
    WindowManager.LayoutParams windowParams;
    /**
     * Read and written only through isEnabled and setEnabled in this class.
     */
    protected boolean enabled;

    public BaseActivity() {
        super();
        startTime = 0;
        needsInit = true;
        enabled = true;
    }

    /**
     * 解决输入法内存泄露事件
     */
    public static void fixInputMethodLeak(Context ctx) {
        // Reads three private InputMethodManager fields by reflection and sets each to null when
        // it holds a view whose context is ctx, so the manager no longer references this
        // activity's views.
        if (ctx == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String[] fields = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field fieldFrom;
        Object srcFieldValue;
        for (String field : fields) {
            try {
                fieldFrom = imm.getClass().getDeclaredField(field);
                if (!fieldFrom.isAccessible()) {
                    fieldFrom.setAccessible(true);
                }
                srcFieldValue = fieldFrom.get(imm);
                if (srcFieldValue == null || !(srcFieldValue instanceof View)) {
                    continue;
                }

                // A view from another context ends the whole loop with break, so any fields after
                // it are left unchecked.
                if (((View) srcFieldValue).getContext() != ctx) {
                    break;
                }
                fieldFrom.set(imm, null);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Delivers the result to the fragment first and then depth-first to every non-null child, so
     * nested fragments also receive results that reach the activity.
     */
    private void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> subFragments = fragment.getChildFragmentManager().getFragments();
        if (subFragments == null) return;
        for (Fragment child : subFragments) {
            if (child != null) {
                dispatchActivityResult(child, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Returns only the permissions not yet granted, or null rather than an empty array when
     * nothing is missing. For example, {CAMERA, LOCATION} with CAMERA granted gives {LOCATION},
     * and with both granted gives null, so callers must check for null.
     */
    public String[] filterUngrantedPermissions(String[] permissions) {
        List<String> requestPermissions = new ArrayList<String>();
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                requestPermissions.add(permission);
            }
        }

        String[] result = null;
        if (requestPermissions.size() > 0) {
            result = new String[requestPermissions.size()];
            requestPermissions.toArray(result);
        }

        return result;
    }

    /**
     * 是否拥有所有权限
     */
    public boolean hasAllPermissions(String[] permissions) {
        // An empty array returns true because the loop finds nothing to reject.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 关闭加载框
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only top-level fragments of the support manager are walked here; dispatchActivityResult
        // reaches their children.
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            Fragment fragment = fragmentManager.getFragments().get(i);
            if (fragment != null) {
                dispatchActivityResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Activity life callback
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The timestamp is taken before super.onCreate and layout inflation, so the logged launch
        // time includes both.
        startTime = System.currentTimeMillis();
        ActivityStack.getInstance().push(this);
        super.onCreate(savedInstanceState);
        context = this;
        // A layout id of 0 or less skips setContentView, leaving the subclass to set its own
        // content.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // This call goes to the empty override below, so it has no effect.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        needsInit = true;

    }

    /**
     * 忽略方向设置
     */
    @Override
    public void setRequestedOrientation(int orientation) {
    }

    public void startActivity(Class activity, Bundle extras) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so its window does not outlive
        // the activity.
        dismissLoading();
        super.onDestroy();
        fixInputMethodLeak(this);

        ActivityStack.getInstance().finishActivity(this);

        // Unregisters only when needsEventBus is true, which matches the registration done in
        // onResume.
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 是否需要绑定ButterKnife
     */
    public abstract boolean needsButterKnife();

    /**
     * 是否需要初始化eventbus
     */
    public abstract boolean needsEventBus();

    /**
     * 初始化 View
     */
    public abstract void initView();

    /**
     * 初始化 Data
     */
    public abstract void initData();

    /**
     * return activity layout id
     */
    public abstract int getLayoutId();

    /**
     * eventbus
     *
     * @param event 事件
     */
    public abstract void handleEvent(EventMessage event);

    /**
     * 打开新activity
     *
     * @param targetActivity 目标activity
     */
    public void openActivity(Class targetActivity) {
        Intent intent = new Intent(this, targetActivity);
        startActivity(intent);
    }

    /**
     * 显示loading
     */
    public void showLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        // A new dialog is built on each call while none is showing; the earlier instance is no
        // longer referenced.
        loadingDialog = new ShapeLoadingDialog.Builder(BaseActivity.this).loadText("正在加载").build();
        loadingDialog.show();
    }

    /**
     * 是否存在网络连接
     */
    private void setNetworkConnected(boolean connected) {
        MyApplication.isBound = connected;
    }

    /**
     * event bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        Logger.debug("NetWork", "event.isConnected: " + event.isConnected);
        setNetworkConnected(event.isConnected);
    }

    /**
     * checkPermission
     */
    public boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * event bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        if (event == null)
            return;
        handleEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 申请动态权限
     */
    public void requestAppPermissions(String[] permission, int requestCode) {
        ActivityCompat.requestPermissions(this, permission, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The listener is called before super, so it sees the results before any fragment handling
        // in the superclass.
        if (permissionResultListener != null) {
            permissionResultListener.onPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPermissionResultListener(PermissionResultListener permissionResultListener) {
        this.permissionResultListener = permissionResultListener;
    }

    /**
     * 动态权限接口回调
     */
    public interface PermissionResultListener {
        void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }

    /**
     * 界面可见并初始化相关数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A null active network counts as disconnected; the flag is refreshed on every resume, not
        // only on the first.
        setNetworkConnected(((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).
                getActiveNetworkInfo() != null);
        // The value is nonzero only on the first resume after onCreate. For example, onCreate at
        // 1000 ms and onResume at 1350 ms logs 350 ms, and the value is then reset to 0.
        if (startTime != 0) {
            Logger.warn(this.getClass().getSimpleName(), "界面启动耗时：" + (System.currentTimeMillis() - startTime) + "毫秒");
            startTime = 0;
        }
        //执行初始化
        if (needsInit) {
            // Binding happens here rather than in onCreate, after the layout was set, and runs
            // only once per instance. This also keeps EventBus from getting a second registration
            // of the same subscriber on later resumes.
            if (needsButterKnife()) {
                ButterKnife.bind(this);
            }
            if (needsEventBus()) {
                EventBus.getDefault().register(this);
            }
            initView();
            initData();
            needsInit = false;
        }
    }
}
