/*
 * Binds the fourteen view fields of AddInvoiceRiseActivity from a root view and sends clicks on
 * the back and save views to onViewClicked, which switches on the clicked id. Only those two views
 * get click listeners here, so the radio group's listener set in initView is separate and is not
 * removed by unbind. unbind nulls every field and detaches both click listeners. A second call
 * throws because the stored activity is already gone.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class AddInvoiceRiseActivity_ViewBinding implements Unbinder {
  private AddInvoiceRiseActivity activity;

  private View backView;

  private View saveView;

  @UiThread
  public AddInvoiceRiseActivity_ViewBinding(AddInvoiceRiseActivity activity) {
    // Without an explicit root, the lookups search the window's decor view, so the activity's
    // layout must already be in place.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceRiseActivity_ViewBinding(final AddInvoiceRiseActivity activity, View source) {
    this.activity = activity;

    // Each required lookup throws when the id is absent or the view has another type, so a layout
    // that lacks any of these ids cannot be bound.
    activity.cbType1 = Utils.findRequiredViewAsType(source, R.id.cb_type1, "field 'cbType1'", RadioButton.class);
    activity.cbType2 = Utils.findRequiredViewAsType(source, R.id.cb_type2, "field 'cbType2'", RadioButton.class);
    activity.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    activity.etMc = Utils.findRequiredViewAsType(source, R.id.et_mc, "field 'etMc'", EditText.class);
    activity.etSh = Utils.findRequiredViewAsType(source, R.id.et_sh, "field 'etSh'", EditText.class);
    activity.cbRise = Utils.findRequiredViewAsType(source, R.id.cb_rise, "field 'cbRise'", CheckBox.class);
    activity.etGsdz = Utils.findRequiredViewAsType(source, R.id.et_gsdz, "field 'etGsdz'", EditText.class);
    activity.etDhhm = Utils.findRequiredViewAsType(source, R.id.et_dhhm, "field 'etDhhm'", EditText.class);
    activity.etKhyh = Utils.findRequiredViewAsType(source, R.id.et_khyh, "field 'etKhyh'", EditText.class);
    activity.etYhzh = Utils.findRequiredViewAsType(source, R.id.et_yhzh, "field 'etYhzh'", EditText.class);
    activity.etSjh = Utils.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
    activity.etYx = Utils.findRequiredViewAsType(source, R.id.et_yx, "field 'etYx'", EditText.class);
    activity.llGrUnShow1 = Utils.findRequiredViewAsType(source, R.id.ll_grUnShow1, "field 'llGrUnShow1'", LinearLayout.class);
    activity.llGrUnShow2 = Utils.findRequiredViewAsType(source, R.id.ll_grUnShow2, "field 'llGrUnShow2'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Keeping the view in saveView lets unbind later detach the same listener.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceRiseActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference before clearing the fields is what makes the guard above reject a
    // repeated unbind.
    this.activity = null;

    activity.cbType1 = null;
    activity.cbType2 = null;
    activity.rgType = null;
    activity.etMc = null;
    activity.etSh = null;
    activity.cbRise = null;
    activity.etGsdz = null;
    activity.etDhhm = null;
    activity.etKhyh = null;
    activity.etYhzh = null;
    activity.etSjh = null;
    activity.etYx = null;
    activity.llGrUnShow1 = null;
    activity.llGrUnShow2 = null;

    // The listeners are removed before the views are dropped, so the views no longer call into the
    // activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
