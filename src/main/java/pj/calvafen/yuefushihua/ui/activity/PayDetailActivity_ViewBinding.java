/*
 * Connects PayDetailActivity to its layout. The constructor looks up twelve required TextViews in
 * a source view and stores them in the activity's fields. It sends clicks on the back button and
 * on the evaluate entry to onViewClicked. unbind undoes all of this exactly once: it clears the
 * fields and removes both click listeners.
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

public class PayDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null value also marks the bindings as already cleared.
     */
    private PayDetailActivity target;

    /**
     * These two keep the clickable views so unbind can remove their listeners after the target's
     * fields are gone.
     */
    private View toEvaluateView;
    private View backView;

    @UiThread
    public PayDetailActivity_ViewBinding(PayDetailActivity target) {
        // Without a source view, the activity's window decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
        // Each lookup fails with an exception if the id is missing or has the wrong type; the
        // quoted text names the member in that error.
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
        target.tvYqh = Utils.findRequiredViewAsType(source, R.id.tv_yqh, "field 'tvYqh'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tvCreateDate'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
        target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
        target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
        target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
        target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
        target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
        target.tvOrderCharge = Utils.findRequiredViewAsType(source, R.id.tv_order_charge, "field 'tvOrderCharge'", TextView.class);
        target.tvRealYue = Utils.findRequiredViewAsType(source, R.id.tv_real_yue, "field 'tvRealYue'", TextView.class);
        // The back view is not kept as a field on the activity, only here for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // A debouncing listener ignores a click that comes right after another, so a double tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_toEvaluate, "method 'onViewClicked'");
        toEvaluateView = view;
        // Uses the same handler as the back button; onViewClicked tells them apart by view id.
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
        PayDetailActivity target = this.target;
        // A second unbind call fails here instead of clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first so the check above rejects any later call.
        this.target = null;

        target.tvName = null;
        target.tvYh = null;
        target.tvYqh = null;
        target.tvCreateDate = null;
        target.tvOrderNo = null;
        target.tvYf = null;
        target.tvYouhui = null;
        target.tvRealPay = null;
        target.tvPayMethod = null;
        target.tvStationName = null;
        target.tvOrderCharge = null;
        target.tvRealYue = null;

        // Clearing the listeners stops the anonymous listeners from holding the activity after
        // unbinding.
        backView.setOnClickListener(null);
        backView = null;
        toEvaluateView.setOnClickListener(null);
        toEvaluateView = null;
    }
}
