/*
 * Connects OilCardActivity's layout to its fields: tabs, a list, text and input fields, and three
 * payment radio buttons. It also registers debounced click listeners on six views. Three of those
 * clickable views are stored in activity fields as well, so each is first found as a plain view
 * and then cast. The other three are referenced only from this object. Every listener calls the
 * activity's one onViewClicked(View), which must branch on the clicked view. unbind releases all
 * eighteen fields and six listeners and may run only once.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pj.calvafen.yuefushihua.R;

public class OilCardActivity_ViewBinding implements Unbinder {
  private OilCardActivity target;

  /**
   * These six fields exist only so unbind can detach the click listeners. For iv_back, bt_cz and
   * iv_saoma they are the only references kept.
   */
  private View viewTvYouhui;

  private View viewTvLpk;

  private View viewTvYouhui1;

  private View viewIvBack;

  private View viewBtCz;

  private View viewIvSaoma;

  @UiThread
  public OilCardActivity_ViewBinding(OilCardActivity target){
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardActivity_ViewBinding(final OilCardActivity target, View source){
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. A missing id, or a view of another
    // class, throws with the field name in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCardYe = Utils.findRequiredViewAsType(source, R.id.tv_card_ye, "field 'tvCardYe'", TextView.class);
    target.tvCradType = Utils.findRequiredViewAsType(source, R.id.tv_crad_type, "field 'tvCradType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.etRecommendPeople = Utils.findRequiredViewAsType(source, R.id.et_recommend_people, "field 'etRecommendPeople'", EditText.class);
    // The description names both the field and the handler because this one view feeds both.
    // castView then gives the same view the field's type without a second lookup.
    view = Utils.findRequiredView(source, R.id.tv_youhui, "field 'tvYouhui' and method 'onViewClicked'");
    target.tvYouhui = Utils.castView(view, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    viewTvYouhui = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lpk, "field 'tvLpk' and method 'onViewClicked'");
    target.tvLpk = Utils.castView(view, R.id.tv_lpk, "field 'tvLpk'", TextView.class);
    viewTvLpk = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onViewClicked(v);
      }
    });
    target.etChargeZdy = Utils.findRequiredViewAsType(source, R.id.et_charge_zdy, "field 'etChargeZdy'", EditText.class);
    target.tvChargeYf = Utils.findRequiredViewAsType(source, R.id.tv_charge_yf, "field 'tvChargeYf'", TextView.class);
    target.tvChargeYh = Utils.findRequiredViewAsType(source, R.id.tv_charge_yh, "field 'tvChargeYh'", TextView.class);
    target.tvChargeLp = Utils.findRequiredViewAsType(source, R.id.tv_charge_lp, "field 'tvChargeLp'", TextView.class);
    target.tvChargeSf = Utils.findRequiredViewAsType(source, R.id.tv_charge_sf, "field 'tvChargeSf'", TextView.class);
    // The three radio-button ids use a cb_pay prefix while their fields use rb. Matching is by id
    // only.
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.cb_pay_wx, "field 'rbWx'", RadioButton.class);
    target.rbZfb = Utils.findRequiredViewAsType(source, R.id.cb_pay_zfb, "field 'rbZfb'", RadioButton.class);
    target.rbNh = Utils.findRequiredViewAsType(source, R.id.cb_pay_nh, "field 'rbNh'", RadioButton.class);
    target.tvChargeFl = Utils.findRequiredViewAsType(source, R.id.tv_charge_fl, "field 'tvChargeFl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_youhui1, "field 'tvYouhui1' and method 'onViewClicked'");
    target.tvYouhui1 = Utils.castView(view, R.id.tv_youhui1, "field 'tvYouhui1'", TextView.class);
    viewTvYouhui1 = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onViewClicked(v);
      }
    });
    // This view has no activity field, so it is found untyped and kept only in viewIvBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cz, "method 'onViewClicked'");
    viewBtCz = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_saoma, "method 'onViewClicked'");
    viewIvSaoma = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind(){
    OilCardActivity target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call stops at the check above instead
    // of nulling fields twice.
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
    target.tvCardYe = null;
    target.tvCradType = null;
    target.tvRemark = null;
    target.etRecommendPeople = null;
    target.tvYouhui = null;
    target.tvLpk = null;
    target.etChargeZdy = null;
    target.tvChargeYf = null;
    target.tvChargeYh = null;
    target.tvChargeLp = null;
    target.tvChargeSf = null;
    target.rbWx = null;
    target.rbZfb = null;
    target.rbNh = null;
    target.tvChargeFl = null;
    target.tvYouhui1 = null;

    // Each listener is detached before its reference is dropped, so the views no longer reach the
    // activity through the anonymous classes.
    viewTvYouhui.setOnClickListener(null);
    viewTvYouhui = null;
    viewTvLpk.setOnClickListener(null);
    viewTvLpk = null;
    viewTvYouhui1.setOnClickListener(null);
    viewTvYouhui1 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtCz.setOnClickListener(null);
    viewBtCz = null;
    viewIvSaoma.setOnClickListener(null);
    viewIvSaoma = null;
  }
}
