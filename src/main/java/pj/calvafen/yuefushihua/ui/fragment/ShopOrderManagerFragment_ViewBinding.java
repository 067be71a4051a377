/*
 * Binds ShopOrderManagerFragment's single recyclerview field to the inflated layout and clears it
 * again in unbind. unbind may run only once, because it nulls target and throws when called a
 * second time.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class ShopOrderManagerFragment_ViewBinding implements Unbinder {
    private ShopOrderManagerFragment target;

    @UiThread
    public ShopOrderManagerFragment_ViewBinding(ShopOrderManagerFragment target, View source) {
        this.target = target;

        // Binding fails at once if the layout lacks a required recyclerview of type XRecyclerView.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOrderManagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
