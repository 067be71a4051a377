/*
 * Binds five views of the sign-in screen by id and routes clicks on four of them to its
 * onViewClicked. Each clickable view is kept in a field so unbind can remove its listener. unbind
 * also nulls the activity's view fields and the target, and throws if called twice. The
 * one-argument constructor searches the window's decor view.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View btSignUpView;

  private View ivBackView;

  private View tvJdmxView;

  private View tvHdgzView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.tvMineJd = Utils.findRequiredViewAsType(source, R.id.tv_mine_jd, "field 'tvMineJd'", TextView.class);
    target.rvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rvSign'", RecyclerView.class);
    // The sign button is both a field and a click source. It is looked up once as a plain View and
    // then cast, and the description names both uses for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_signUp, "field 'btSignUp' and method 'onViewClicked'");
    target.btSignUp = Utils.castView(view, R.id.bt_signUp, "field 'btSignUp'", TextView.class);
    btSignUpView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTicket = Utils.findRequiredViewAsType(source, R.id.rv_ticket, "field 'rvTicket'", XRecyclerView.class);
    target.tvJdYh = Utils.findRequiredViewAsType(source, R.id.tv_jdyh, "field 'tvJdYh'", TextView.class);
    // Back, detail and rules are only click sources, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jdmx, "method 'onViewClicked'");
    tvJdmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdgz, "method 'onViewClicked'");
    tvHdgzView = view;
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
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMineJd = null;
    target.rvSign = null;
    target.btSignUp = null;
    target.rvTicket = null;
    target.tvJdYh = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners that capture it.
    btSignUpView.setOnClickListener(null);
    btSignUpView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvJdmxView.setOnClickListener(null);
    tvJdmxView = null;
    tvHdgzView.setOnClickListener(null);
    tvHdgzView = null;
  }
}
