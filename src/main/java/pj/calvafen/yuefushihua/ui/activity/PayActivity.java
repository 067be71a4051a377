/*
 * Shows a payment screen for an amount passed in the intent and lets the user choose one of three
 * payment radio buttons. On submit it asks the presenter to create the payment, and startPay then
 * opens it for the returned channel through PayHelper or a mini program. The intent's integer type
 * selects the flow in three places that must agree: the title in initView, the presenter call in
 * onViewClicked and the follow-up in jumpAfterPay. The platform openid is fetched asynchronously
 * at start and is sent with the submission and the mini program data. Success arrives through
 * onSuccess or through event 2001, and both lead to jumpAfterPay.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import contract.PayContract;

import event.EventMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.PlusInfo;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.PayPresenter;
import pj.calvafen.yuefushihua.payutil.PayCallback;
import pj.calvafen.yuefushihua.payutil.PayCallbackManager;
import pj.calvafen.yuefushihua.payutil.PayHelper;
import pj.calvafen.yuefushihua.ui.view.XRadioGroup;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DeviceUtils;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class PayActivity  extends MvpActivity<PayPresenter> implements PayContract.PayView,PayCallback {
    @BindView(R.id.cb_pay_wx)
    RadioButton cbPayWx;
    @BindView(R.id.cb_pay_yl)
    RadioButton cbPayYl;
    @BindView(R.id.cb_pay_zfb)
    RadioButton cbPayZfb;
    @BindView(R.id.rg_type)
    XRadioGroup rgType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Four of these strings come from intent extras in initView; openId is filled only by the
     * platform login listener. Each stays null until it is set.
     */
    private String price,orderId,orderStatus,openId,code;
    /**
     * Read from the "type" extra, with -1 when the extra is absent. Types 1 and 2 share a title
     * and the transfer call but differ after payment; type 0 takes the submitPayment path and the
     * user update.
     */
    private int payType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plus_pay;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Registers this activity as a PayCallback; the matching removal is in onDestroy, so the
        // two calls must stay paired.
        PayCallbackManager.getInstance(this).addCallback(this);

        // openId is still null on a new activity, so this requests WEIXIN platform info, and the
        // listener sets openId later. A tap on submit before that completes sends whatever openId
        // holds at that moment, null included.
        if (TextUtils.isEmpty(openId)) {
            loginWithPlatform(SHARE_MEDIA.WEIXIN);
        }

        price = getIntent().getStringExtra("currentFy");
        payType=getIntent().getIntExtra("type",-1);
        orderId=getIntent().getStringExtra("orderID");
        orderStatus=getIntent().getStringExtra("status");
        code=getIntent().getStringExtra("code");

        // Types 1 and 2 share the same title. For -1 or any other value, the title from the layout
        // stays unchanged.
        switch (payType){
            case 0:
                tvTitle.setText("开通PLUS会员，尽享更多优惠");
                break;
            case 2:
            case 1:
                tvTitle.setText("示例商城");
                break;
        }

        // The price string is shown as given, with no formatting. A missing extra appears as the
        // text null after the currency sign.
        tvPrice.setText("¥"+price);
        tvSubmit.setText("微信付款¥"+price);
        // The submit label starts with the first method's text and is rewritten on each check
        // change. This keeps it in step with the radio button that decides the channel code in
        // onViewClicked.
        rgType.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cb_pay_wx:
                        tvSubmit.setText("微信付款¥"+price);
                        break;
                    case R.id.cb_pay_zfb:
                        tvSubmit.setText("支付宝付款¥"+price);
                        break;
                    case R.id.cb_pay_yl:
                        tvSubmit.setText("银联付款¥"+price);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_submit:
                // This local payType holds the channel code and shadows the int field, which is
                // why the switch below reads this.payType.
                String payType;
                // The buttons are checked in this order. When neither of the first two is checked,
                // the third code is sent, even if no button is checked at all.
                if (cbPayWx.isChecked()) {
                    payType = "AGG_9";
                } else if (cbPayZfb.isChecked()) {
                    payType = "ALI";
                } else {
                    payType = "UP";
                }
                // For a type other than 0, 1 or 2, nothing is submitted. The IP address is read at
                // click time for each submission.
                switch (this.payType){
                    case 0:
                        presenter.submitPayment(payType, MyApplication.userId, DeviceUtils.getIpAddress(),openId,code);
                        break;
                    case 1:
                    case 2:
                        presenter.submitTransfer(payType,orderId,DeviceUtils.getIpAddress(),openId);
                        break;
                }

                break;
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        switch (event.getCode()){
            // Event 2001 leads to the same jumpAfterPay as onSuccess, so a payment confirmed over
            // the event bus is handled the same way.
            case 2001:
                jumpAfterPay();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayCallbackManager.getInstance(this).removeCallback(this);
    }

    @Override
    public void onSuccess() {
        jumpAfterPay();
    }

    @Override
    public void onCodeMessage(int code, String msg) {
        // The code argument is not used; only the message is shown.
        ToastUtils.show(this,msg,1000);
    }

    @Override
    public void onUserInfoLoaded(User user) {
        // The order is: save the loaded user, refresh MyApplication's copy, post event 215, then
        // finish the top activity. The event is therefore posted while this screen is still on the
        // stack.
        SpUtils.saveUser(user);
        MyApplication.restoreUser();
        EventBus.getDefault().post(new EventMessage<>(215));
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void onDictLoaded(Dict d) {

    }

    @Override
    public void onDictList(List<Dict> d) {

    }

    @Override
    public void onPlusInfo(PlusInfo pi) {

    }

    @Override
    public void startPay(PayReturn payReturn, String channelInfoId) {
        // A String switch throws NullPointerException on a null channelInfoId, and any value other
        // than these three starts nothing. WX and ALI call PayHelper with modes 1 and 2.
        switch (channelInfoId){
            case "WX":
                PayHelper.getInstance(this).pay(1,payReturn);
                break;
            case "ALI":
                PayHelper.getInstance(this).pay(2,payReturn);
                break;
            case "AGG_9":
                // The map goes into the path as raw Gson JSON after orderInfo=. orderType is 3 for
                // type 0 and 2 otherwise; for example, type 1 gives orderType 2.
                Map map = new HashMap();
                map.put("openId", openId);
                map.put("orderId", payReturn.getOrderId());
                map.put("aggregate", payReturn.getAggregate());
                map.put("orderType",payType==0?3:2);
                String s = new Gson().toJson(map);
                String path = "pages/wechartpay/wechartpay?orderInfo="+new Gson().toJson(map);
                PayHelper.getInstance(this).openMiniProgram(path);
                break;
        }
    }

    @Override
    protected MvpView getView() {
        return this;
    }

    @Override
    public void onCancel2() {
        ToastUtils.show(this,"支付取消",1000);

    }

    @Override
    public void onFail() {
        ToastUtils.show(this,"支付失败",1000);
    }

    public void jumpAfterPay(){
        switch (payType){
            case 0:
                // Sets the cached user's limit to one year from now. Calendar.add keeps the month,
                // day and time and clamps a day that doesn't exist in the next year, so a February
                // 29 start gives February 28. The screen is not finished here; finishing is left
                // to onUserInfoLoaded.
                User user = MyApplication.user;
                Date date = new Date(System.currentTimeMillis());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.YEAR, 1);
                Date y = calendar.getTime();
                user.setPlus_limit(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(y));
                user.setLevel("2");
                SpUtils.saveUser(user);
                MyApplication.restoreUser();
                presenter.loadUser(MyApplication.userId);
                break;
            case 1:
                // Types 1 and 2 both post 216 before finishing; type 2 also posts 217 after it.
                EventBus.getDefault().post(new EventMessage<>(216));
                ActivityStack.getInstance().finishTop();
                break;
            case 2:
                EventBus.getDefault().post(new EventMessage<>(216));
                EventBus.getDefault().post(new EventMessage<>(217));
                ActivityStack.getInstance().finishTop();
                break;
        }
    }

    /**
     * Only completion is handled, by storing the map's openid entry. Errors, cancellation and
     * start are ignored, so openId stays null if the login never completes.
     */
    private void loginWithPlatform(SHARE_MEDIA share_media) {
        UMShareAPI.get(this).getPlatformInfo(this, share_media,
                new UMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        openId=map.get("openid");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }
                });
    }
}
