/*
 * Keeps up to 20 KeyedThrottle entries keyed by a string and answers, through the matching entry's
 * isRapidRepeat, whether a call counts as a rapid repeat.
 */
package pj.calvafen.yuefushihua.utils;

/**
 * 按方法名（或传入的key）判断某些方法是否过于频繁执行
 */
public class MethodFlagCache {
    private static BoundedQueue<KeyedThrottle> cache = new BoundedQueue<>(20);

    public static boolean checkAndRecord(Object key) {
        String methodName;
        if (key == null) {
            // 未传key时使用调用者的方法名
            methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else {
            methodName = key.toString();
        }
        for (KeyedThrottle td : cache.toList()) {
            if (td.getKey().equals(methodName)) {
                return td.isRapidRepeat();
            }
        }
        KeyedThrottle td = new KeyedThrottle(methodName);
        cache.add(td);
        return td.isRapidRepeat();
    }
}
