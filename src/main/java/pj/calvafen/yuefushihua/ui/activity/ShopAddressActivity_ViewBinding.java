/*
 * Connects ShopAddressActivity's list field and click handlers to the views of a layout: the
 * constructor looks up the list and the two buttons, stores the list in the activity and routes
 * both buttons to onViewClicked, and unbind clears all of them again. The one-argument constructor
 * searches the activity's whole window decor view. unbind may run only once per binding; a second
 * call throws.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class ShopAddressActivity_ViewBinding implements Unbinder {
    private ShopAddressActivity target;

    private View viewIvBack;
    private View viewTvAdd;

    @UiThread
    public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopAddressActivity_ViewBinding(final ShopAddressActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView lookups throw if the id is absent from source, so a layout without
        // these views fails at bind time.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not open the editor twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewTvAdd = view;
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
        ShopAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind reach the exception above.
        this.target = null;

        target.recyclerview = null;

        // Listeners are removed so the views stop calling into the activity after unbinding.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
    }
}
