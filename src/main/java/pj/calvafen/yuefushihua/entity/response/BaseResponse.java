/*
 * Generic reply envelope of code, msg and a body whose type T is fixed per request. Unlike the
 * entities, every field has a setter, so an envelope can also be built in code.
 */
package pj.calvafen.yuefushihua.entity.response;

import java.io.Serializable;

/**
 * Reply envelope of every request: {"code":0,"msg":"...","body":...}. code 0 is success.
 */
public class BaseResponse<T> implements Serializable {

    /**
     * An unset int code defaults to 0, the success value, so an envelope whose code was never
     * filled looks successful.
     */
    private int code;
    private String msg;
    private T body;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
