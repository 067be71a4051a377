/*
 * Binds MallForTypeActivity's tab layout and pager, and routes taps on iv_back through a
 * debouncing listener to the activity's no-argument onViewClicked(). The back view is kept only so
 * unbind() can remove its listener; unbind() clears everything once and throws
 * IllegalStateException on a second call.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pj.calvafen.yuefushihua.R;

public class MallForTypeActivity_ViewBinding implements Unbinder {
    private MallForTypeActivity target;

    private View viewIvBack;

    @UiThread
    public MallForTypeActivity_ViewBinding(MallForTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The listener uses the final constructor parameter, so it keeps reaching the activity until
     * unbind() removes it. The back icon gets no activity field because only a method is bound to
     * it.
     */
    @UiThread
    public MallForTypeActivity_ViewBinding(final MallForTypeActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields, so any later call finds null and throws.
        MallForTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
