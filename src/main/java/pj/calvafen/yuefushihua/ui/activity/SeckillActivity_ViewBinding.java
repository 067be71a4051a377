/*
 * Binds a SeckillActivity to its layout. The constructor looks up eight required views by id and
 * stores them in the activity's fields. It also sends clicks on the back icon and the rush button
 * to the activity's onViewClicked. unbind undoes both steps and may run only once.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import pj.calvafen.yuefushihua.R;

public class SeckillActivity_ViewBinding implements Unbinder {
    private SeckillActivity target;

    private View viewBack;
    private View viewRush;

    @UiThread
    public SeckillActivity_ViewBinding(SeckillActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeckillActivity_ViewBinding(final SeckillActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the given class.
        // The quoted text names the field in that error.
        target.tvCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'tvCountdownDay'", TextView.class);
        target.tvCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'tvCountdownHour'", TextView.class);
        target.tvCountdownmin = Utils.findRequiredViewAsType(source, R.id.tv_countdown_min, "field 'tvCountdownmin'", TextView.class);
        target.tvCountdownSec = Utils.findRequiredViewAsType(source, R.id.tv_countdown_sec, "field 'tvCountdownSec'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_seckill_user, "field 'banner'", ConvenientBanner.class);
        target.tvDjs = Utils.findRequiredViewAsType(source, R.id.tv_djs, "field 'tvDjs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        // DebouncingOnClickListener ignores repeat clicks until its posted reset runs, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rush, "method 'onViewClicked'");
        viewRush = view;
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
        SeckillActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCountdownDay = null;
        target.tvCountdownHour = null;
        target.tvCountdownmin = null;
        target.tvCountdownSec = null;
        target.tvContent = null;
        target.tvPrice = null;
        target.banner = null;
        target.tvDjs = null;

        // Each anonymous listener holds the final target, so detaching them stops the views from
        // referencing the activity after unbind.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRush.setOnClickListener(null);
        viewRush = null;
    }
}
