/*
 * Shows one seckill item and runs its purchase and payment. initView builds the pay popup and
 * registers for pay results. It then asks the presenter for a dict remark, the item and the pay
 * record for the intent's "id", which come back through showRemark, showSeckillInfo and
 * showSeckillPay. Tapping rush opens the popup, and choosing a method sets payType and fetches
 * WeChat platform info, whose callback calls payOrder. The presenter's startPay then hands the
 * order to the ABC, WeChat or Alipay path, results arrive in onSuccess, onCancel2 and onFail, and
 * onDestroy unregisters.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import abcpay.AbcPayHelper;
import base.MvpView;
import contract.SeckillRushContract;
import event.EventMessage;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.Seckill;
import pj.calvafen.yuefushihua.entity.SeckillPay;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.SeckillPayPresenter;
import pj.calvafen.yuefushihua.payutil.PayCallback;
import pj.calvafen.yuefushihua.payutil.PayCallbackManager;
import pj.calvafen.yuefushihua.payutil.PayHelper;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ConfirmDialog;
import pj.calvafen.yuefushihua.utils.DeviceUtils;
import pj.calvafen.yuefushihua.utils.PopupHelper;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class SeckillRushActivity extends MvpActivity<SeckillPayPresenter> implements SeckillRushContract.SeckillRushView, PopupHelper.PayCallback ,PayCallback{

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_endDate)
    public TextView tvEndDate;
    @BindView(R.id.et_rush)
    public EditText etRush;
    @BindView(R.id.tv_rush)
    public TextView tvRush;
    private PopupHelper payPopup;
    /**
     * Read from the intent's "id" extra in initView, or -1 when the extra is absent.
     */
    private int seckillId;
    /**
     * Set by showSeckillPay. While it is null, the auth callbacks place no order, so a method
     * picked before it arrives starts nothing.
     */
    private SeckillPay seckillPay;
    /**
     * The "openid" from the WeChat platform info. Only onComplete passes it to payOrder.
     */
    private String openId;
    /**
     * Order id from the last startPay. On the ABC path it is also saved to SpUtils under
     * "order_id_abc".
     */
    private String orderId;
    /**
     * Pay code sent with payOrder and updated in onPaySelected. A tag with no case keeps the
     * previous value, starting from "WX".
     */
    private String payType = "WX";

    @Override
    public int getLayoutId() {
        return R.layout.activity_seckill_rush;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showSeckillPay(SeckillPay seckillPay) {
        // Keeping the record is what later lets payOrder run. Nothing is charged here.
        this.seckillPay = seckillPay;
        ToastUtils.show(this, "抢购成功,请尽快支付！", 1000);
    }

    @Override
    public void startPay(PayReturn payReturn, String payType) {
        // Called after payOrder with the code the presenter passes back. A code with no case below
        // only dismisses the loading.
        dismissLoading();
        orderId = payReturn.getOrderId();
        switch (payType) {
            case "ABC":
                // The order id and type are stored before the bank app starts. The call passes
                // this app's package, the OrderDetailForSuccessActivity class name and the ABC
                // token from the pay return.
                if (AbcPayHelper.isAppInstalled(this)) {
                    SpUtils.putString("order_id_abc", orderId);
                    SpUtils.putInt("order_type", 1);
                    AbcPayHelper.startPay(this, "pj.calvafen.yuefushihua", "pj.calvafen.yuefushihua.ui.activity.OrderDetailForSuccessActivity", "pay", payReturn.getAbc().getAbcToken());
                } else {
                    ToastUtils.show(this, "没安装农行掌银，或已安装农行掌银版本不支持", 1000);
                }
                break;
            case "WX":
                // getInstance is called with this activity before each static pay call. The WX
                // case passes 1 and the ALI case passes 2.
                PayHelper.getInstance(this);
                PayHelper.pay(1, payReturn);
                break;

            case "ALI":
                PayHelper.getInstance(this);
                PayHelper.pay(2, payReturn);
                break;
        }
    }

    @Override
    public void onRushFailed(int error, String message) {
        dismissLoading();
        ToastUtils.show(this, message, 1000);
        // Besides the message, the rush button is greyed, relabelled and disabled, so this screen
        // cannot start another purchase.
        tvRush.setBackgroundResource(R.drawable.shape_seckill_qg_un);
        tvRush.setText("限购一张");
        tvRush.setEnabled(false);
    }

    @Override
    public void showError(int error, String message) {
        dismissLoading();
        ToastUtils.show(this, message, 1000);
    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        // The popup is anchored on etRush under the tag "pop_pay". show, hideIfShowing and remove
        // all use that same tag.
        payPopup = PopupHelper.obtain(this, etRush, "pop_pay");
        payPopup.setPayCallback(this);
        payPopup.showPayPopup("选择支付方式", "pop_pay", -1);
        // Paired with removeCallback in onDestroy.
        PayCallbackManager.getInstance(this).addCallback(this);
        presenter.loadDictEntry("99QG200");
        presenter.loadSeckillItem();
        // loadSeckillPay needs the id from the intent, so it is read just before that call.
        seckillId = getIntent().getIntExtra("id", -1);
        presenter.loadSeckillPay(seckillId);
    }

    @Override
    public void showSeckillInfo(Seckill seckill) {
        tvPrice.setText(seckill.getPrice());
        tvName.setText(seckill.getTitle());
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = sdf.parse(seckill.getEndTime());

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Shows the end time plus seven days. For example, day 25 of a 30-day month becomes
            // day 32, which the lenient Calendar rolls to day 2 of the next month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 7);
            Date endTimes = calendar.getTime();

            tvEndDate.setText(sdf.format(endTimes) + "点前可用");
        } catch (ParseException e) {
            // A parse failure only prints the trace, and the end-date label keeps its previous
            // text.
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payPopup.remove("pop_pay");
        PayCallbackManager.getInstance(this).removeCallback(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the pay popup if it is open, otherwise it finishes the top activity. Back
        // returns true; every other key reaches the default handling.
        if (event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            if (!payPopup.hideIfShowing("pop_pay")){
                ActivityStack.getInstance().finishTop();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    @OnClick({R.id.iv_back, R.id.tv_rush})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_rush:
                // The rush button only opens the pay popup. Ordering starts once a method is
                // picked in onPaySelected.
                payPopup.show("pop_pay");
                break;
        }
    }

    @Override
    public void onPaySelected(String clsName, String tag) {
        // Maps popup tags to pay codes: "pay_wx" and "AGG_9" to WX, "pay_zfb" to ALI, "yl" to UP
        // and "pay_abc" to ABC. WeChat platform info is fetched after every choice, because
        // payOrder is sent from its callback.
        switch (tag) {
            case "pay_wx":
            case "AGG_9":
                payType = "WX";
                break;
            case "pay_zfb":
                payType = "ALI";
                break;
            case "yl":
                payType = "UP";
                break;
            case "pay_abc":
                payType = "ABC";
                break;
        }
        fetchPlatformInfo(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void onSuccess() {
        // Confirming opens CardPackageActivity with SOURCE set to SECKILL, and this screen stays
        // beneath it.
        new ConfirmDialog(this, "抢购成功", "恭喜您，抢购成功！可在“卡包-优惠券”中查看。", "确定", "", true)
                .setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent=new Intent(SeckillRushActivity.this,CardPackageActivity.class);
                        intent.putExtra("SOURCE","SECKILL");
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onCancel2() {
        ToastUtils.show(this, "支付取消", 1000);
    }

    @Override
    public void onFail() {
        ToastUtils.show(this, "支付失败", 1000);
    }

    @Override
    public void onPayTypeChanged(String clsName, int resId, String tag) {

    }

    private void fetchPlatformInfo(final SHARE_MEDIA platform) {
        // onComplete and onError both place the order, onError with an empty openid. onStart and
        // onCancel do nothing, so a cancelled authorisation places no order and shows no loading.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                openId = data.get("openid");
                if (seckillPay != null) {
                    presenter.payOrder(seckillPay.getId(), payType, DeviceUtils.getIpAddress(), openId);
                    showLoading();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (seckillPay != null) {
                    presenter.payOrder(seckillPay.getId(), payType, DeviceUtils.getIpAddress(), "");
                    showLoading();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    @Override
    public void showRemark(Dict dict) {
        // The remark is rendered as HTML with no image getter or tag handler.
        tvContent.setText(Html.fromHtml(dict.getRemark(), null, null));
    }
}
