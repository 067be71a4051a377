/*
 * Base activity that builds its presenter from its own first generic argument, attaches the view,
 * and then forwards back, pause, resume and destroy events to it.
 */
package pj.calvafen.yuefushihua.mvp.frame;

import android.os.Bundle;

import java.util.Random;

import base.MvpView;
import pj.calvafen.yuefushihua.ui.activity.BaseActivity;

/**
 * 该模板用于创建一个MvpActivity
 */
public abstract class MvpActivity<P extends SimplePresenter> extends BaseActivity {

  /**
   * p的类
   */
  protected P presenter;
  /**
   * 本次创建的标记
   */
  private String presenterId;

  @Override
  public void onBackPressed() {
    // Base handling runs first, then the presenter cancels its subscriptions.
    super.onBackPressed();
    if (null != presenter) {
      presenter.onBackPressed();
    }
  }

  /**
   * 返回当前view
   *
   * @return View
   */
  protected abstract MvpView getView();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Key is the current millis plus a random int that may be negative, e.g. 1000 + (-5) gives
    // "995"; a fresh key makes PresenterManager create a new presenter.
    presenterId = String.valueOf(System.currentTimeMillis() + new Random().nextInt());
    // P comes from the direct superclass's type argument, so subclasses must extend
    // MvpActivity<ConcretePresenter>. The presenter already exists before super.onCreate runs.
    presenter = (P) PresenterManager.getInstance().getPresenter(presenterId, PresenterManager.getTypeArgument(this, 0));
    presenter.attachView(getView());
    presenter.onCreate();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (null != presenter) {
      presenter.onDestroy();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (null != presenter) {
      presenter.onPause();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (null != presenter) {
      presenter.onResume();
    }
  }
}
