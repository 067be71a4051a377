/*
 * Wires CardChooseActivity's views for ButterKnife: it looks up the title and complete views,
 * routes taps on complete and back to onViewClicked, and undoes all of it in unbind.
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

public class CardChooseActivity_ViewBinding implements Unbinder {
  private CardChooseActivity target;

  private View viewComplete;

  private View viewBack;

  /**
   * Binds against the activity's decor view, so the layout must already be set when this runs.
   */
  @UiThread
  public CardChooseActivity_ViewBinding(CardChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardChooseActivity_ViewBinding(final CardChooseActivity target, View source) {
    this.target = target;

    View view;
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    // tv_complete is both a field and a click target, so it is found once as a plain View, cast
    // for the field and kept in viewComplete for unbind.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    viewComplete = view;
    // The debouncing listener lets a quick double tap reach onViewClicked once.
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
    CardChooseActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.tvComplete = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
