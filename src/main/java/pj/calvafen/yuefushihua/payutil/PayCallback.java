package pj.calvafen.yuefushihua.payutil;

/**
 * 支付回调
 */
public interface PayCallback {

    /**
     * 支付成功
     */
    void onSuccess();

    /**
     * 支付取消
     */
    void onCancel2();

    /**
     * 支付失败
     */
    void onFail();

}
