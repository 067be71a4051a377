/*
 * Process-wide singleton that creates models and presenters by reflection and caches them by
 * string key in one shared map. getTypeArgument supplies the class from a generic superclass.
 * getModel and getPresenter create an object on the first request for a key and return the cached
 * object afterwards, and removePresenter deletes an entry by key.
 */
package pj.calvafen.yuefushihua.mvp.frame;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 该对象管理Presenter的生命周期
 */
public class PresenterManager<M extends Model, P extends Presenter> {

  public Context context;

  /**
   * 缓存
   */
  public Map<String, Object> cache;

  private PresenterManager() {
  }

  public static PresenterManager getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private static class SingletonHolder {
    /**
     * The holder class makes INSTANCE initialize lazily and only once, on the first getInstance
     * call.
     */
    private static final PresenterManager INSTANCE = new PresenterManager();
  }

  public Context getContext() {
    return context;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public static Class getTypeArgument(Object object, int argument) {
    // Requires the object's class to extend a parameterized type whose argument is a concrete
    // class; a raw superclass or a type variable makes the cast throw ClassCastException.
    return (Class) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[argument];
  }

  /**
   * 初始化缓存
   */
  private void initCache() {
    if (cache == null) {
      // ConcurrentHashMap rejects null keys, so a null keyId throws NullPointerException.
      cache = new ConcurrentHashMap<>();
    }
  }

  /**
   * 通过key_id得到对应M
   *
   * @param keyId
   * @param clazz
   * @return
   */
  public M getModel(String keyId, Class<M> clazz) {
    initCache();
    if (!cache.containsKey(keyId)) createModel(keyId, clazz);
    // If creation failed, nothing was stored, so get returns null.
    return (M) cache.get(keyId);
  }

  /**
   * 通过key_id得到对应P
   *
   * @param keyId
   * @param clazz
   * @return
   */
  public P getPresenter(String keyId, Class<P> clazz) {
    initCache();
    if (!cache.containsKey(keyId)) createPresenter(keyId, clazz);
    return (P) cache.get(keyId);
  }

  /**
   * 创建对应M
   *
   * @param keyId
   * @param clazz
   */
  public void createModel(String keyId, Class<M> clazz) {
    initCache();
    M m = null;
    if (!cache.containsKey(keyId)) {
      try {
        // Needs an accessible no-argument constructor; a failure is only printed and leaves the
        // cache unchanged.
        m = (M) Class.forName(clazz.getName()).newInstance();
        cache.put(keyId, m);
      } catch (InstantiationException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 创建对应P
   *
   * @param keyId
   * @param clazz
   */
  public void createPresenter(String keyId, Class<P> clazz) {
    initCache();
    P p = null;
    if (!cache.containsKey(keyId)) {
      try {
        p = (P) Class.forName(clazz.getName()).newInstance();
        cache.put(keyId, p);
      } catch (InstantiationException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 移除某个P
   *
   * @param keyId
   */
  public void removePresenter(String keyId) {
    if (cache == null) return;
    // Removes whatever object is under the key, model or presenter, since both share the same map.
    cache.remove(keyId);
  }
}
