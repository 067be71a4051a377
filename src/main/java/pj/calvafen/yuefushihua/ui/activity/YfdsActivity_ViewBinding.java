/*
 * Connects a YfdsActivity to its layout by looking up the tv_count TextView into the activity's
 * tvCount field and wiring the iv_back, tv_wx_share, tv_code_share and tv_link_share views to the
 * activity's single onViewClicked handler, which receives the clicked view to tell them apart. The
 * binding keeps its own references to those four views so that unbind can detach their listeners
 * and clear tvCount, and unbind may run only once per binding.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class YfdsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private YfdsActivity target;

    /**
     * Kept only so unbind can remove the click listener installed on this view.
     */
    private View viewBack;
    private View viewWxShare;
    private View viewCodeShare;
    private View viewLinkShare;

    @UiThread
    public YfdsActivity_ViewBinding(YfdsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YfdsActivity_ViewBinding(final YfdsActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw an exception naming the field or method when the id is
        // missing from source, instead of leaving a null behind.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick; each of
        // the four views forwards the clicked View so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx_share, "method 'onViewClicked'");
        viewWxShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code_share, "method 'onViewClicked'");
        viewCodeShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_link_share, "method 'onViewClicked'");
        viewLinkShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YfdsActivity target = this.target;
        // A second unbind call throws here instead of acting on fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;

        // Listeners are removed before the references are dropped so the views stop holding
        // callbacks into the released activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewWxShare.setOnClickListener(null);
        viewWxShare = null;
        viewCodeShare.setOnClickListener(null);
        viewCodeShare = null;
        viewLinkShare.setOnClickListener(null);
        viewLinkShare = null;
    }
}
