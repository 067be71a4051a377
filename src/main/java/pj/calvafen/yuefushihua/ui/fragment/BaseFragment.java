/*
 * Abstract base for the app's fragments that turns Android lifecycle callbacks into subclass
 * hooks. onCreateView inflates getLayoutId(). onViewCreated then caches the host BaseActivity,
 * optionally binds ButterKnife and registers with EventBus, and calls updateUserState before
 * initViews; onDestroyView unregisters again. Visibility changes from setUserVisibleHint, onResume
 * and onPause become onUserVisible/onUserInvisible calls, and lazyLoad first runs once the
 * activity is created and the fragment has first been made visible. Permission results are
 * forwarded to a listener set through setPermissionCallback, and the hidden flag is saved and
 * reapplied across re-creation.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import immersion.ImmersionBarFragment;

import pj.calvafen.yuefushihua.ui.activity.BaseActivity;

public abstract class BaseFragment extends ImmersionBarFragment {
    /**
     * Bundle key under which onSaveInstanceState stores isHidden() and onCreate reads it back
     * after re-creation.
     */
    private final static String KEY_STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * View inflated in onCreateView and kept for subclasses; it stays set after onDestroyView.
     */
    protected View rootView;

    /**
     * 标志：lazyLoadOnce 是否已被调用过一次，第二次调用时才执行懒加载
     */
    private boolean lazyLoaded;

    private boolean isFirstLaunch = true;


    /**
     * 功能：是否是第一次显示
     */
    private boolean isFirstVisible = true;

    /**
     * 功能：是否是第一次隐藏
     */
    private boolean isFirstInvisible = true;
    /**
     * Listener that onRequestPermissionsResult calls before super; while null, results go only to
     * super.
     */
    private BaseActivity.PermissionResultListener permissionCallback;
    /**
     * Host activity, assigned in onViewCreated; showLoadingView and hideLoadingView use it, so
     * they must not run before the view is created.
     */
    private BaseActivity mActivity;

    /**
     * Called from onActivityCreated and from the first setUserVisibleHint(true). The first call
     * only sets the flag, so lazyLoad waits for the second of the two, in either order. Example: a
     * visible hint arrives before the activity exists and sets the flag, then onActivityCreated
     * runs lazyLoad. Any later call runs lazyLoad again. Synchronized so two calls cannot both see
     * the flag unset.
     */
    private synchronized void lazyLoadOnce() {
        if (!lazyLoaded) {
            lazyLoaded = true;
        } else {
            lazyLoad();
        }
    }

    /**
     * 功能：假如没有已经获取的请求权限，就是需要获取的权限
     *
     * @param permissions 请求得到的权限
     * @return 没有获取的权限
     */
    public String[] getDeniedPermissions(String[] permissions) {
        // Collects each permission that is not yet granted, in input order.
        List<String> mPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                mPermissionList.add(permission);
            }
        }
        // An empty result is returned as null, not as an empty array, so callers must null-check.
        // Example: all permissions granted, or an empty input, gives null.
        if (mPermissionList.size() > 0) {
            String[] denies = new String[mPermissionList.size()];
            mPermissionList.toArray(denies);
            return denies;
        } else {
            return null;
        }
    }

    /**
     * 功能:判断是否获取权限
     *
     * @param permissions 权限列表
     * @return 是否获取权限
     */
    public boolean checkPermissions(String[] permissions) {
        // Stops at the first permission not granted; an empty array yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One of the two triggers for lazyLoadOnce; the other is the first visible hint.
        lazyLoadOnce();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on re-creation: commits a hide or show matching the flag saved in
        // onSaveInstanceState, so a fragment that was hidden stays hidden.
        if (null != savedInstanceState) {
            boolean isHidden = savedInstanceState.getBoolean(KEY_STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onDestroyView() {
        // Mirrors the register call in onViewCreated, so isEventBusEnabled must return the same
        // value both times.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fragment's user-visible hint defaults to true, so a fragment whose hint is never set
        // gets onUserInvisible on every pause.
        boolean userVisibleHint = getUserVisibleHint();
        if (userVisibleHint) {
            onUserInvisible();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The listener sees the results before the framework's handling in super.
        if (this.permissionCallback != null) {
            this.permissionCallback.onPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // As in onPause: with the default hint of true, every resume reports onUserVisible.
        boolean userVisibleHint = getUserVisibleHint();
        if (userVisibleHint) {
            onUserVisible();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //保存隐藏状态，重建时在 onCreate 中恢复
        outState.putBoolean(KEY_STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to extend BaseActivity; any other host throws
        // ClassCastException here.
        mActivity = (BaseActivity) getActivity();
        // Binding comes before updateUserState and initViews, so subclasses can use their bound
        // fields in both.
        if (isButterKnifeEnabled()) {
            ButterKnife.bind(this, view);
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        // User state is applied before initViews runs.
        updateUserState();
        initViews();
    }

    /**
     * 功能：打开出现activity
     *
     * @param clz 要打开的activity
     */
    public void openActivity(Class clz) {
        // Plain explicit intent with no extras; the caller's context comes from getContext().
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * 功能：可见性变化时分发懒加载及可见/不可见回调
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible hint starts the lazy load instead of calling onUserVisible; later
        // visible hints call onUserVisible. The first invisible hint goes only to the empty
        // onFirstInvisible, so onUserInvisible is skipped for that one.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                lazyLoadOnce();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    private void onFirstInvisible() {

    }

    /**
     * Single-permission form of checkPermissions, used by getDeniedPermissions.
     */
    public boolean isPermissionGranted(String value) {
        return ContextCompat.checkSelfPermission(getContext(), value) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 功能：关闭进度框
     */
    public void hideLoadingView() {
        mActivity.dismissLoading();
    }

    public abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * 功能：更改用户状态页面
     */
    protected abstract void updateUserState();

    /**
     * ButterKnife注解长启用
     */
    protected abstract boolean isButterKnifeEnabled();

    /**
     * EventBus注解长启用
     */
    protected abstract boolean isEventBusEnabled();

    /**
     * 功能：获得推送事件
     */
    protected abstract void onEventReceived(EventMessage message);

    /**
     * 功能：懒加载
     */
    protected abstract void lazyLoad();

    protected abstract void onUserInvisible();

    /**
     * 功能：用户可见时
     */
    protected abstract void onUserVisible();

    /**
     * Uses the fragment's own requestPermissions, so the results arrive in this fragment's
     * onRequestPermissionsResult and reach permissionCallback.
     */
    public void requestPermission(String[] permissions, int code) {
        //从fragment内部调用权限请求
        requestPermissions(permissions, code);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    public void setPermissionCallback(BaseActivity.PermissionResultListener callback) {
        this.permissionCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    /**
     * EventBus delivers on the main thread, and only while registered, between onViewCreated and
     * onDestroyView; null messages are dropped before onEventReceived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        if (null != message) {
            onEventReceived(message);
        }
    }

    /**
     * 功能：开启转圈页面
     */
    public void showLoadingView() {
        mActivity.showLoading();
    }
}
