/*
 * Starts payments through WeChat or Alipay and reports their outcome. getInstance stores the given
 * context as both a Context and an Activity in static fields, which payAlipay and the result
 * handler use, so it must be called before pay. A WeChat payment is sent through the application's
 * WeChat API; an Alipay payment runs on a new thread, and its result returns through a Handler
 * that turns the status into a PayCallbackManager success, cancel or failure notification.
 */
package pj.calvafen.yuefushihua.payutil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import app.constants.SdkCredentials;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.entity.PayReturn;

public class PayHelper {

    private static String TAG = "d";
    private static Activity activity;
    private static Context context;
    public static final int TYPE_WECHAT = 1;//微信支付
    public static final int TYPE_ALIPAY = 2;//支付宝支付
    public static final int TYPE_OTHER = 3;

    static final int SDK_PAY_FLAG = 1001;
    private static PayHelper instance;


    /**
     * The cast throws ClassCastException if the context is not an Activity; each call replaces the
     * static context and activity, even when the instance already exists.
     */
    public static PayHelper getInstance(Context context1) {
        if (instance == null) {
            instance = new PayHelper();
        }
        context = context1;
        activity = (Activity) context1;
        return instance;
    }

    private PayHelper() {

    }

    /**
     * Maps a pay-type code to a display name, for example ALI gives 支付宝; UP and AGG_9 share one
     * name, and null or an unknown code gives an empty string.
     */
    public static String getPayTypeName(String payType) {
        String name = "";
        if ("WX".equals(payType)) {
            name = "微信支付";
        } else if ("YUE".equals(payType)) {
            name = "余额支付";
        } else if ("ALI".equals(payType)) {
            name = "支付宝";
        } else if ("UP".equals(payType) || "AGG_9".equals(payType)) {
            name = "银联支付";
        } else if ("JYJ".equals(payType)) {
            name = "加油金支付";
        }
        return name;
    }

    /**
     * Only TYPE_WECHAT and TYPE_ALIPAY start a payment, and for Alipay only the order string from
     * getAli is used.
     */
    public static void pay(int type, PayReturn payReturn) {
        switch (type) {
            case TYPE_WECHAT:
                // 微信付款
                payWeChat(payReturn);
                break;
            case TYPE_ALIPAY:
                // 支付宝付款
                payAlipay(payReturn.getAli());
                break;
        }

    }

    private static void payAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // The PayTask uses the activity stored by getInstance; the result map goes out in
                // a message tagged SDK_PAY_FLAG so handleMessage can pick it out.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parseResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        PayCallbackManager.getInstance(context).notifySuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 用户取消
                        PayCallbackManager.getInstance(context).notifyCancel();
                    } else {
                        PayCallbackManager.getInstance(context).notifyFail();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 向微信发起支付</br>
     *
     * @param payReturn
     */
    private static void payWeChat(PayReturn payReturn) {
        // All signed fields come from the PayReturn map, packageValue is the fixed Sign=WXPay
        // string, and the request goes through the API object held by MyApplication.
        PayReq req = new PayReq();
        req.appId = SdkCredentials.wechatAppId;
        req.nonceStr = payReturn.getMap().getNoncestr();
        req.packageValue = "Sign=WXPay";
        req.partnerId = payReturn.getMap().getPartnerid();
        req.prepayId = payReturn.getMap().getPrepayid();
        req.timeStamp = payReturn.getMap().getTimestamp();
        req.sign = payReturn.getMap().getPaySign();
      MyApplication.getWxApi().sendReq(req);

    }

    /**
     * 唤起小程序
     *
     * @param path 路径
     */
    private static void launchMiniProgram(String path) {

        String APPId = SdkCredentials.wechatAppId;

        // Unlike payWeChat, this creates a new API object from the stored context and the same app
        // id, then opens the release build of the mini program at the given path.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APPId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = path;

        int type = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;  //正式版，开发版传入 WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST

        req.miniprogramType = type;
        api.sendReq(req);
    }

    /**
     * 唤起小程序
     */
    public static void openMiniProgram(String path) {
        launchMiniProgram(path);
    }


}
