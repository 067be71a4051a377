/*
 * Turns every request failure into an int code and a message and passes them, in that order, to
 * onError(int, String) and then onFailure(int, String). Both default to no-ops, so a subclass
 * overrides the one it needs, and onCompleted does nothing.
 */
package callback;

import java.io.IOException;

import pj.calvafen.yuefushihua.ApiException;
import pj.calvafen.yuefushihua.DataException;
import rx.Subscriber;

/**
 * Subscriber for requests: turns every failure into (code, message) and hands it to
 * onError(int, String) and onFailure(int, String); override the one you need.
 */
public abstract class ApiCallback<T> extends Subscriber<T> {

    public static final int UNKNOWN_ERROR = -1;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        int code;
        String msg;
        if (e instanceof ApiException) {
            code = ((ApiException) e).getErrorCode();
            msg = ((ApiException) e).getErrorMessage();
        } else if (e instanceof DataException) {
            code = UNKNOWN_ERROR;
            msg = e.getMessage();
        } else if (e instanceof IOException) {
            code = UNKNOWN_ERROR;
            msg = "网络连接失败，请稍后重试";
        } else {
            code = UNKNOWN_ERROR;
            // A null throwable, or one without a message, falls back to a fixed text, so msg is
            // never null in this branch.
            msg = e == null || e.getMessage() == null ? "请求失败" : e.getMessage();
        }
        onError(code, msg);
        onFailure(code, msg);
    }

    public void onError(int code, String msg) {
    }

    public void onFailure(int code, String msg) {
    }
}
