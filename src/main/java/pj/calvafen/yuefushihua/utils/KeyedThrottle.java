/*
 * Click throttle for one instance, labelled with a key. isRapidRepeat rejects calls within 500 ms
 * of the last accepted call. Only accepted calls move lastTime, so clicks every 400 ms alternate:
 * accepted, rejected, then accepted at 800 ms.
 */
package pj.calvafen.yuefushihua.utils;

import java.util.Calendar;

public class KeyedThrottle {
    private String key;
    private long lastTime = 0;
    private static final int INTERVAL_MS = 500;

    public KeyedThrottle(String key) {
        this.key = key;
    }

    /**
     * 代表两次点击时间不超过500毫秒
     * @return 两次点击时间不超过500毫秒返回true
     */
    public boolean isRapidRepeat() {
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        if ((currentTimeMillis - lastTime) > INTERVAL_MS) {
            lastTime = currentTimeMillis;
            return false;
        } else {
            return true;
        }
    }

    public String getKey() {
        return key;
    }
}
