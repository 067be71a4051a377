/*
 * Presenter started by visibility: MvpFragment calls onVisible on lazy load and on each re-show,
 * and onInvisible when hidden. The loaded flag is only stored and returned here.
 */
package pj.calvafen.yuefushihua.mvp.frame;

import base.MvpView;

/**
 * 该Presenter以onVisible()方式加载
 */
public class LazyPresenter<M extends Model, V extends MvpView>extends Presenter<M, V>{

  private boolean loaded;

  public boolean isLoaded() {
    return loaded;
  }

  public void setLoaded(boolean loaded) {
    this.loaded = loaded;
  }

  /**
   * presenter入口
   */
  public void onVisible(){
  }

  public void onInvisible(){
  }

  public void onViewDestroyed() {

  }
}
