/*
 * Decides when a fragment applies its status bar style. Four lifecycle hooks funnel into
 * setImmersionBar, which calls initImmersionBar only while immersionBarEnabled returns true. The
 * other three hooks also wait until the isActivityCreated flag is set, so styling never runs
 * before the activity exists. After that, styling is reapplied on each show, visibility hint or
 * configuration change.
 */
package immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 沉浸式状态栏 Fragment：Fragment 对用户可见时（创建完成、可见提示、显示）调用 initImmersionBar，
 * 子类在 initImmersionBar 中用 ImmersionBar.with(this) 设置状态栏
 */
public class ImmersionBarFragment extends Fragment {
    /**
     * Becomes true in onActivityCreated and is never cleared. Until then, visibility hints, show
     * events and configuration changes are ignored.
     */
    private boolean isActivityCreated;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        // Applies the style at once if the fragment is already marked visible at creation, because
        // a setUserVisibleHint call made earlier was skipped by the flag check.
        if (getUserVisibleHint()) {
            setImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isActivityCreated) {
            setImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers fragments shown through hide/show transactions, where the visibility hint does
        // not change.
        if (!hidden && isActivityCreated) {
            setImmersionBar();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the style after a configuration change, but only for a visible fragment.
        if (getUserVisibleHint() && isActivityCreated) {
            setImmersionBar();
        }
    }

    private void setImmersionBar() {
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    /**
     * 是否启用沉浸式
     */
    public boolean immersionBarEnabled() {
        // Subclasses return false here to skip initImmersionBar on every hook.
        return true;
    }

    /**
     * 初始化沉浸式状态栏
     */
    public void initImmersionBar() {
    }

    /**
     * 是否支持侧滑返回
     */
    public boolean isSwipeBackEnabled() {
        return false;
    }
}
