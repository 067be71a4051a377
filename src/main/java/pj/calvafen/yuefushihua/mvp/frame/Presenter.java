/*
 * Links a view to a model and owns the Rx subscriptions. attachView must run first: it stores the
 * view weakly and creates the model through PresenterManager. Requests then go through subscribe
 * or subscribeWithCheck, which run work on the io scheduler and deliver on the main thread;
 * onDestroy and onBackPressed cancel them.
 */
package pj.calvafen.yuefushihua.mvp.frame;

import java.lang.ref.WeakReference;
import java.util.Random;

import callback.ApiCallback;
import network.ResultTransformer;
import base.MvpView;
import pj.calvafen.yuefushihua.DataException;
import pj.calvafen.yuefushihua.MyApplication;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 该Presenter充当交互的枢纽，是View跟Model沟通的桥梁
 */
public class Presenter<M extends Model,V extends MvpView> {
  /**
   * M层Model
   */
  protected M model;
  /**
   * MVP_KEY
   */
  private String  presenterId;
  /**
   * V层view的弱引用
   */
  private WeakReference<V> viewRef;
  /**
   * 被观察者订阅
   */
  protected CompositeSubscription subscriptions;

  public Presenter() {

  }

  /**
   * 取消订阅
   */
  public void unsubscribe(){
    if (subscriptions!=null  && subscriptions.hasSubscriptions()){
      // clear() unsubscribes and drops every held subscription but leaves the composite usable, so
      // later requests can still be added.
      subscriptions.clear();
    }
  }

  /**
   * 先检查网络连接，再订阅
   */
  protected void subscribeWithCheck(Observable observable, ApiCallback callback) {
    // When the flag is false, the callback gets onError synchronously and nothing is subscribed.
    if (!MyApplication.isBound){
      callback.onError(new DataException("网络连接断开，请检查网络"));
    }else{
      if (subscriptions == null) {
        subscriptions = new CompositeSubscription();
      }
      // ResultTransformer is applied before the schedulers, and the subscription is kept so that
      // unsubscribe can cancel it.
      Subscription subscription = observable
              .compose(new ResultTransformer<>())
              .subscribeOn(Schedulers.io())
              .unsubscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(callback);
      subscriptions.add(subscription);
    }
  }

  /**
   * 封装好统一的订阅观察者模式
   * 不做连接检查
   */
  protected void subscribe(Observable observable, Subscriber subscriber) {
    if (subscriptions == null) {
      subscriptions = new CompositeSubscription();
    }
    Subscription subscription = observable
            .compose(new ResultTransformer<>())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
    subscriptions.add(subscription);
  }

  /**
   * 绑定View
   */
  public void attachView(V view) {
    viewRef = new WeakReference<V>(view);
    presenterId= String.valueOf(System.currentTimeMillis() + new Random().nextInt());
    // M is read from this class's first type argument, so a subclass must bind a concrete Model
    // type. A fresh key is made on each call, so the model is normally newly created.
    model = (M) PresenterManager.getInstance().getModel(presenterId, (Class<M>) PresenterManager.getTypeArgument(this,0));
  }

  public void onCreate() {

  }

  public void onDestroy() {
    unsubscribe();
  }

  public void onPause() {

  }

  public void onResume() {

  }

  protected M getModel() {
    return model;
  }

  protected V getView() {
    // Returns null once the view has been garbage-collected, and throws if attachView never ran.
    return viewRef.get();
  }

  public void onBackPressed(){
    unsubscribe();
  }
}
