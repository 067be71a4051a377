/*
 * Connects a StationEvallActivity to the views of its layout and later releases them. The
 * constructor looks up each id under a root view, stores the typed view in the matching activity
 * field, and puts a debounced click handler on the back button that passes the clicked view to
 * onViewClicked. unbind reverses this: it drops the activity reference, nulls the fields and
 * detaches the listener, and it may be called only once per binding.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.view.StarBar;

public class StationEvallActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here marks the binding as already
   * released.
   */
  private StationEvallActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button.
   */
  private View ivBackView;

  @UiThread
  public StationEvallActivity_ViewBinding(StationEvallActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationEvallActivity_ViewBinding(final StationEvallActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvEvalTotal = Utils.findRequiredViewAsType(source, R.id.tv_eval_total, "field 'tvEvalTotal'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    target.tvTy = Utils.findRequiredViewAsType(source, R.id.tv_ty, "field 'tvTy'", TextView.class);
    target.tvFw = Utils.findRequiredViewAsType(source, R.id.tv_fw, "field 'tvFw'", TextView.class);
    target.tvMyd = Utils.findRequiredViewAsType(source, R.id.tv_myd, "field 'tvMyd'", TextView.class);
    target.tvTotalEval = Utils.findRequiredViewAsType(source, R.id.tv_total_eval, "field 'tvTotalEval'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    StationEvallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvEvalTotal = null;
    target.starBar = null;
    target.tvTy = null;
    target.tvFw = null;
    target.tvMyd = null;
    target.tvTotalEval = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
