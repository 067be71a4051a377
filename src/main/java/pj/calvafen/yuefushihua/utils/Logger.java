/*
 * Static logging entry points cover several levels. Each takes a tag and a message, except print,
 * which uses the fixed class tag. Every method first calls isEnabled, which always returns true,
 * and then builds a "tag: message" string in a local StringBuilder.
 */
package pj.calvafen.yuefushihua.utils;

/**
 * Logger utility for application logging
 */
public class Logger {

    private static final String TAG = "RecordEveryThingForLive";

    public static void verbose(String tag, String message) {
        if (isEnabled()) {
            StringBuilder currentTag = new StringBuilder();
            currentTag.append(tag).append(": ").append(message);
        }
    }

    public static void debug(String tag, String message) {
        if (isEnabled()) {
            StringBuilder currentTag = new StringBuilder();
            currentTag.append(tag).append(": ").append(message);
        }
    }

    public static void info(String tag, String message) {
        if (isEnabled()) {
            StringBuilder currentTag = new StringBuilder();
            currentTag.append(tag).append(": ").append(message);
        }
    }

    /**
     * Uses TAG in place of a caller's tag, so the message "start" becomes
     * "RecordEveryThingForLive: start".
     */
    public static void print(String message) {
        if (isEnabled()) {
            StringBuilder currentTag = new StringBuilder();
            currentTag.append(TAG).append(": ").append(message);
        }
    }

    public static void warn(String tag, String message) {
        if (isEnabled()) {
            StringBuilder currentTag = new StringBuilder();
            currentTag.append(tag).append(": ").append(message);
        }
    }

    public static void error(String tag, String message) {
        if (isEnabled()) {
            StringBuilder currentTag = new StringBuilder();
            currentTag.append(tag).append(": ").append(message);
        }
    }

    public static void fatal(String tag, String message) {
        if (isEnabled()) {
            StringBuilder currentTag = new StringBuilder();
            currentTag.append(tag).append(": ").append(message);
        }
    }

    /**
     * One switch shared by every level method, so changing its return value affects all of them at
     * once.
     */
    private static boolean isEnabled() {
        return true;
    }
}
