/*
 * Wires an InviteFriendsActivity to its layout. The constructor finds the recycler list and the
 * web view and stores them in the activity's fields. It then gives each of five views a debounced
 * click listener that passes the clicked view to the activity's onViewClicked, which tells them
 * apart by id. The five clickable views are kept in fields so that unbind can detach their
 * listeners and drop every reference, and a second unbind throws.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  private View viewIvBack;

  private View viewTvInviteFriends;

  private View viewLlShareEwm;

  private View viewTvToPackage;

  private View viewTvInviteMy;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Uses the window's decor view as the root, so every id below is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "method 'onViewClicked'");
    viewTvInviteFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_ewm, "method 'onViewClicked'");
    viewLlShareEwm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toPackage, "method 'onViewClicked'");
    viewTvToPackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_my, "method 'onViewClicked'");
    viewTvInviteMy = view;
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
    InviteFriendsActivity target = this.target;
    // Clearing target before anything else makes a repeat call fail here instead of touching views
    // whose listeners are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.webView = null;

    // Each anonymous listener holds the activity, so detaching it stops the views from keeping the
    // activity reachable after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvInviteFriends.setOnClickListener(null);
    viewTvInviteFriends = null;
    viewLlShareEwm.setOnClickListener(null);
    viewLlShareEwm = null;
    viewTvToPackage.setOnClickListener(null);
    viewTvToPackage = null;
    viewTvInviteMy.setOnClickListener(null);
    viewTvInviteMy = null;
  }
}
