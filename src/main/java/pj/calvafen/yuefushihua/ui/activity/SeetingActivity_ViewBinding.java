/*
 * Binds a SeetingActivity to its layout. The cache row is stored in tvCacheClear. Seven views get
 * listeners that forward to onViewClicked: the cache row, back icon, personal data, password
 * reset, version update, exit button and about row. Each clickable view is kept in its own field
 * so unbind can detach exactly those listeners after clearing the one bound field.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class SeetingActivity_ViewBinding implements Unbinder {
    private SeetingActivity target;

    /**
     * One field per clickable view, each set in the constructor and nulled by unbind.
     */
    private View viewCacheClear;
    private View viewBack;
    private View viewPersonalData;
    private View viewPasswordReset;
    private View viewVersionUpdate;
    private View viewExit;
    private View viewAboutMe;

    @UiThread
    public SeetingActivity_ViewBinding(SeetingActivity target) {
        // Searches from the decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeetingActivity_ViewBinding(final SeetingActivity target, View source) {
        this.target = target;

        View view;
        // The cache row is both a bound field and a click source, so it is looked up once and then
        // cast. The other six views are only click sources.
        view = Utils.findRequiredView(source, R.id.tv_cache_clear, "field 'tvCacheClear' and method 'onViewClicked'");
        target.tvCacheClear = Utils.castView(view, R.id.tv_cache_clear, "field 'tvCacheClear'", TextView.class);
        viewCacheClear = view;
        // Every listener calls the same onViewClicked, which switches on the view id. A new row
        // needs both a lookup here and a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personal_data, "method 'onViewClicked'");
        viewPersonalData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_password_reset, "method 'onViewClicked'");
        viewPasswordReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_version_update, "method 'onViewClicked'");
        viewVersionUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_exit, "method 'onViewClicked'");
        viewExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aboutme, "method 'onViewClicked'");
        viewAboutMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SeetingActivity target = this.target;
        // The null check makes a second unbind throw rather than dereference the already nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCacheClear = null;

        // Each listener holds the final target, so detaching them stops the views from referencing
        // the activity after unbind.
        viewCacheClear.setOnClickListener(null);
        viewCacheClear = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPersonalData.setOnClickListener(null);
        viewPersonalData = null;
        viewPasswordReset.setOnClickListener(null);
        viewPasswordReset = null;
        viewVersionUpdate.setOnClickListener(null);
        viewVersionUpdate = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewAboutMe.setOnClickListener(null);
        viewAboutMe = null;
    }
}
