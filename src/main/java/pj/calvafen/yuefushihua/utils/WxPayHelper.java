/*
 * Starts a WeChat payment from the order fields in a PayReturn and maps payment-type codes to
 * display names.
 */
package pj.calvafen.yuefushihua.utils;

import com.tencent.mm.opensdk.modelpay.PayReq;

import app.constants.SdkCredentials;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.entity.PayReturn;

public class WxPayHelper {
    public static void sendWeChatPay(PayReturn payInfo) {
        PayReq request = new PayReq();
        request.appId = SdkCredentials.wechatAppId;
        request.nonceStr = payInfo.getMap().getNoncestr();
        // Fixed package value that WeChat expects for app payments; the other fields come from the
        // PayReturn map.
        request.packageValue = "Sign=WXPay";
        request.partnerId = payInfo.getMap().getPartnerid();
        request.prepayId = payInfo.getMap().getPrepayid();
        request.timeStamp = payInfo.getMap().getTimestamp();
        request.sign = payInfo.getMap().getPaySign();
        MyApplication.getWxApi().sendReq(request);
    }

    public static String getPayTypeName(String payType) {
        Logger.debug("Tag", "payType: " + payType);
        // Comparing with the literal first makes a null payType fall through to the empty string,
        // as any unknown code does.
        if ("WX".equals(payType)) {
            return "微信支付";
        } else if ("YUE".equals(payType)) {
            return "余额支付";
        } else if ("ALI".equals(payType)) {
            return "支付宝";
        } else if ("UP".equals(payType)) {
            return "银联支付";
        } else {
            return "";
        }
    }
}
