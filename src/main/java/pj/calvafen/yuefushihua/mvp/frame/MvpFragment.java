/*
 * Base fragment that builds a LazyPresenter from its first generic argument in onCreate and drives
 * it by visibility. It calls onVisible on lazy load and on each re-show and onInvisible when
 * hidden, and it forwards pause, resume and destroy.
 */
package pj.calvafen.yuefushihua.mvp.frame;

import android.os.Bundle;

import java.util.Random;

import base.MvpView;
import pj.calvafen.yuefushihua.ui.fragment.BaseFragment;

/**
 * 该模板用于创建一个MvpFragment
 */
public abstract class MvpFragment<P extends LazyPresenter> extends BaseFragment {

  /**
   * p的类
   */
  protected P presenter;
  /**
   * 本次创建的标记
   */
  private String presenterId;

  /**
   * 返回当前view
   */
  protected abstract MvpView getMvpView();

  @Override
  protected void lazyLoad() {
    // The null check skips visibility callbacks that arrive before onCreate has assigned the
    // presenter.
    if (null!=presenter)presenter.onVisible();
  }

  @Override
  protected void onUserInvisible() {
    if (null!=presenter)presenter.onInvisible();
  }

  @Override
  protected void onUserVisible() {
    if (null!=presenter)presenter.onVisible();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenterId = String.valueOf(System.currentTimeMillis() + new Random().nextInt());
    // Uses the same key scheme as MvpActivity; the fragment class must directly extend
    // MvpFragment<ConcretePresenter>, or the type lookup throws.
    presenter = (P) PresenterManager.getInstance().getPresenter(presenterId, PresenterManager.getTypeArgument(this, 0));
    presenter.attachView(getMvpView());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != presenter) {
      presenter.onDestroy();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (null != presenter) {
      presenter.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (null != presenter) {
      presenter.onResume();
    }
  }

}
