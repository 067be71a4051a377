/*
 * Runs callbacks on the main thread after a delay through one shared Handler; the callback always
 * receives 0.
 */
package pj.calvafen.yuefushihua.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程延时执行，cancel 取消未执行的任务
 */
public class DelayUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface DelayCallback {
        void run(long remainingTime);
    }

    public static void schedule(long delayMillis, final DelayCallback callback) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.run(0);
            }
        }, delayMillis);
    }

    public static void cancel() {
        // Removes every pending task posted through this class, whoever posted it, not only the
        // latest one.
        handler.removeCallbacksAndMessages(null);
    }
}
