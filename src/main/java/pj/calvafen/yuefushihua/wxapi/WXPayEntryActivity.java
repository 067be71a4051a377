/*
 * Handles the WeChat payment result. onCreate passes the launching intent to the app-wide WeChat
 * API, which calls back onResp. ERR_OK posts an EventBus message with code 2001, ERR_USER_CANCEL
 * and every other code go to PayCallbackManager, and the screen then finishes without showing
 * anything.
 */
package pj.calvafen.yuefushihua.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.payutil.PayCallbackManager;

/**
 * 微信支付结果：成功发出事件2001，取消或失败交给PayCallbackManager
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent is not a WeChat result, onResp is not called and this screen does not
        // finish itself.
        MyApplication.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventMessage<>(2001));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            PayCallbackManager.getInstance(this).notifyCancel();
        } else {
            PayCallbackManager.getInstance(this).notifyFail();
        }
        finish();
    }
}
