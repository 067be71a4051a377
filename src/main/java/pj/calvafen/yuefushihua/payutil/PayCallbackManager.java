/*
 * Holds the payment callbacks and fans each payment outcome out to all of them. The callback list
 * is static and unique by equals, and notifications go in registration order; the stored context
 * comes only from the first getInstance call, and later contexts are ignored.
 */
package pj.calvafen.yuefushihua.payutil;

import android.content.Context;

import java.util.ArrayList;

/**
 * 支付回调保存
 */
public class PayCallbackManager {
    private static PayCallbackManager instance;
    private static final ArrayList<PayCallback> callbacks = new ArrayList<>();
    private Context context;

    private PayCallbackManager(Context context) {
        this.context = context;
    }

    public static synchronized PayCallbackManager getInstance(Context context) {
        if (instance == null) {
            instance = new PayCallbackManager(context);
        }
        return instance;
    }

    /**
     * 通知取消
     */
    public void notifyCancel() {
        for (PayCallback callback : callbacks) {
            callback.onCancel2();
        }
    }

    public void notifyFail() {
        for (PayCallback callback : callbacks) {
            callback.onFail();
        }
    }

    /**
     * The contains check keeps each callback in the list at most once, so one outcome reaches it
     * once.
     */
    public void addCallback(PayCallback callback) {
        if (!callbacks.contains(callback))
            callbacks.add(callback);
    }

    public void notifySuccess() {
        for (PayCallback callback : callbacks) {
            callback.onSuccess();
        }
    }

    public void removeCallback(PayCallback callback) {
        if (callbacks.contains(callback))
            callbacks.remove(callback);
    }

}
