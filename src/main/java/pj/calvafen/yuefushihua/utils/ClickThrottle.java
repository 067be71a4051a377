/*
 * Rejects a click that comes within 500 ms of the previous one, using one timestamp shared by all
 * callers; after resetLastClick the next click passes.
 */
package pj.calvafen.yuefushihua.utils;

/**
 * 按钮点击间隔，两次点击的时间间隔在500毫秒(500ms)内不响应
 */
public class ClickThrottle {

    private static final int MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = (currentTime - lastClickTime) <= MIN_CLICK_INTERVAL;

        // Every call moves the timestamp, so steady clicks 400 ms apart are all rejected after the
        // first.
        lastClickTime = currentTime;
        return isFastClick;
    }

    public static void resetLastClick() {
        lastClickTime = 0;
    }

}
