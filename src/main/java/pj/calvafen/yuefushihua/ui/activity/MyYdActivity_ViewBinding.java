/*
 * Connects MyYdActivity's layout to the activity. The constructor looks up two views by id and
 * stores them in the activity's fields. It also attaches debounced click listeners to three more
 * views, all of which call the activity's single onViewClicked(View), so that handler must tell
 * them apart by the view it receives. Those three views are kept in private fields only so unbind
 * can later detach their listeners. Binding needs the activity's content view to be set already,
 * and unbind may run only once.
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

public class MyYdActivity_ViewBinding implements Unbinder {
  private MyYdActivity target;

  private View viewIvBack;

  private View viewTvYdmx;

  private View viewTvRule;

  @UiThread
  public MyYdActivity_ViewBinding(MyYdActivity target){
    // The window's decor view is the search root, so every id below is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYdActivity_ViewBinding(final MyYdActivity target, View source){
    this.target = target;

    View view;
    target.tvYdCount = Utils.findRequiredViewAsType(source, R.id.tv_ydCount, "field 'tvYdCount'", TextView.class);
    target.rvTicket = Utils.findRequiredViewAsType(source, R.id.rv_ticket, "field 'rvTicket'", XRecyclerView.class);
    // findRequiredView throws rather than returning null when the id is absent, and the
    // description text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ydmx, "method 'onViewClicked'");
    viewTvYdmx = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    viewTvRule = view;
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
    MyYdActivity target = this.target;
    // A second call finds the target already null and fails here instead of touching cleared
    // fields.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYdCount = null;
    target.rvTicket = null;

    // Clearing the listeners drops the anonymous classes' references to the activity, which the
    // views would otherwise keep holding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvYdmx.setOnClickListener(null);
    viewTvYdmx = null;
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
  }
}
