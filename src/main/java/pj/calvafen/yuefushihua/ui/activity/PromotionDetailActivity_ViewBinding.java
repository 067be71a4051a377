/*
 * Connects PromotionDetailActivity to its layout. The constructor looks up the six annotated views
 * by id and assigns them to the activity's fields, and routes clicks on the back, share and bt_cz
 * views to the activity's onViewClicked. unbind undoes both by clearing the fields and listeners,
 * and may run only once per binding.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class PromotionDetailActivity_ViewBinding implements Unbinder {
    private PromotionDetailActivity target;

    /**
     * Clicked views kept so unbind can remove their listeners.
     */
    private View viewIvBack;
    private View viewTvShare;
    private View viewBtCz;

    @UiThread
    public PromotionDetailActivity_ViewBinding(PromotionDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionDetailActivity_ViewBinding(final PromotionDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field when the id is missing from the layout
        // or the view has another type.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_timeName, "field 'tvTimeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // The debouncing listener ignores further clicks until the main thread has finished with
        // the current one, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        viewTvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cz, "method 'onViewClicked'");
        viewBtCz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionDetailActivity target = this.target;
        // A second call throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.tvTitle = null;
        target.tvRule = null;
        target.tvTimer = null;
        target.webView = null;
        target.tvTimeName = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewBtCz.setOnClickListener(null);
        viewBtCz = null;
    }
}
