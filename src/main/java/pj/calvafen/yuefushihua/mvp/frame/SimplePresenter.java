/*
 * Presenter whose overridden hooks only call Presenter's, so onDestroy still cancels every
 * subscription.
 */
package pj.calvafen.yuefushihua.mvp.frame;

import base.MvpView;

public class SimplePresenter<M extends Model,V extends MvpView> extends Presenter<M, V> {

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }
}
