/*
 * Connects ShopCarFragment's annotated fields and click handler to its inflated layout, and undoes
 * that in unbind. The constructor looks up four views by id, each one required, and routes clicks
 * on tv_js and iv_back to onViewClicked through debouncing listeners. unbind clears the fields and
 * listeners and may run only once per binding.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class ShopCarFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ShopCarFragment target;

    private View viewIvBack;
    private View viewTvJs;

    @UiThread
    public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
        this.target = target;

        View view;
        target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", XRecyclerView.class);
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        target.tvTotalCharge = Utils.findRequiredViewAsType(source, R.id.tv_total_charge, "field 'tvTotalCharge'", TextView.class);
        // tv_js is both a field and a click source, so it is fetched once, cast for the field and
        // kept in viewTvJs so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.tv_js, "field 'tvJs' and method 'onViewClicked'");
        target.tvJs = Utils.castView(view, R.id.tv_js, "field 'tvJs'", TextView.class);
        viewTvJs = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // can't open checkout twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back has no field; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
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
        ShopCarFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShop = null;
        target.cbAll = null;
        target.tvTotalCharge = null;
        target.tvJs = null;

        viewTvJs.setOnClickListener(null);
        viewTvJs = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
