/*
 * Binds ShopAddressManagerActivity's view fields and its three click targets to a layout, and
 * reverses this in unbind. The constructor fills the title, four text inputs, the default checkbox
 * and the delete label into the activity's fields. It wires the delete, back and save views to the
 * same onViewClicked method, which tells them apart by view id. The binding is meant for the UI
 * thread and may be unbound at most once.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class ShopAddressManagerActivity_ViewBinding implements Unbinder {
    private ShopAddressManagerActivity target;

    private View viewTvDelete;
    private View viewIvBack;
    private View viewTvSave;

    @UiThread
    public ShopAddressManagerActivity_ViewBinding(ShopAddressManagerActivity target) {
        // Uses the window decor view as the search root, so any view in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopAddressManagerActivity_ViewBinding(final ShopAddressManagerActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.etZip = Utils.findRequiredViewAsType(source, R.id.et_zip, "field 'etZip'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.cbNormal = Utils.findRequiredViewAsType(source, R.id.cb_normal, "field 'cbNormal'", CheckBox.class);
        // Found as a plain View and then cast, because the same object is both stored in tvDelete
        // and given the click listener below.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        // Each listener forwards to onViewClicked; the debouncing drops a second click in quick
        // succession, which keeps a double tap on save or delete from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewTvSave = view;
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
        ShopAddressManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing anything means a repeated unbind throws instead of
        // clearing views twice.
        this.target = null;

        // Fields are cleared so the activity no longer holds its views after unbinding.
        target.tvTitle = null;
        target.etName = null;
        target.etMobile = null;
        target.etZip = null;
        target.etAddress = null;
        target.cbNormal = null;
        target.tvDelete = null;

        // Removing the listeners stops late clicks from reaching the activity once it is unbound.
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
