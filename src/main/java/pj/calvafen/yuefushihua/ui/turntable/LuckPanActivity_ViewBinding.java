/*
 * Connects LuckPanActivity's annotated members to its layout. The constructor looks up the wheel
 * view by id and stores it in luckyPanView. It routes clicks on the back and pointer views to
 * onViewClicked, and unbind undoes all of this once.
 */
package pj.calvafen.yuefushihua.ui.turntable;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class LuckPanActivity_ViewBinding implements Unbinder {
    private LuckPanActivity target;

    private View view2;
    private View view3;

    @UiThread
    public LuckPanActivity_ViewBinding(LuckPanActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckPanActivity_ViewBinding(final LuckPanActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the view is absent or of the
        // wrong type.
        target.luckyPanView = Utils.findRequiredViewAsType(source, R.id.luckPanView, "field 'luckyPanView'", LuckyPanView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pointer, "method 'onViewClicked'");
        view3 = view;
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
        LuckPanActivity target = this.target;
        // A second unbind fails here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.luckyPanView = null;

        // Removing the listeners drops their references to the activity.
        view2.setOnClickListener(null);
        view2 = null;

        view3.setOnClickListener(null);
        view3 = null;
    }
}
