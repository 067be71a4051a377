/*
 * Binds the ZXingView into ScanActivity.zxingView and routes back-icon clicks to the activity's
 * no-argument onViewClicked(). unbind() clears both bindings and throws if it is called a second
 * time.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import pj.calvafen.yuefushihua.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View viewBack;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // The decor view is the lookup root for the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.zxingView = Utils.findRequiredViewAsType(source, R.id.zxingView, "field 'zxingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the parameterless overload, because ScanActivity's handler takes no View.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind() fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingView = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
