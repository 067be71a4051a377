/*
 * Binds a SeckillRushActivity to its layout. Six required views go into the activity's fields, and
 * clicks on the rush button and the back icon go to onViewClicked. unbind clears the fields and
 * detaches both listeners.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class SeckillRushActivity_ViewBinding implements Unbinder {
    private SeckillRushActivity target;

    private View viewRush;
    private View viewBack;

    @UiThread
    public SeckillRushActivity_ViewBinding(SeckillRushActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeckillRushActivity_ViewBinding(final SeckillRushActivity target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
        target.etRush = Utils.findRequiredViewAsType(source, R.id.et_rush, "field 'etRush'", EditText.class);
        // One lookup serves both the tvRush field and the listener. castView checks that the view
        // is a TextView and throws with the quoted description if it is not.
        view = Utils.findRequiredView(source, R.id.tv_rush, "field 'tvRush' and method 'onViewClicked'");
        target.tvRush = Utils.castView(view, R.id.tv_rush, "field 'tvRush'", TextView.class);
        viewRush = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        SeckillRushActivity target = this.target;
        // The first call nulls target, so calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvPrice = null;
        target.tvName = null;
        target.tvEndDate = null;
        target.etRush = null;
        target.tvRush = null;

        // Each listener captures the activity, so detaching them ends that reference from the
        // views.
        viewRush.setOnClickListener(null);
        viewRush = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
