/*
 * Shows the user's member card as text, barcode and QR code, together with the member level and
 * the card balances. initView creates the two code generators and queries the card info now and
 * again after 300 ms. The presenter answers through showCardInfo, which draws the codes and fills
 * the payment popup with four balance entries. Choosing an entry calls onPaymentChosen, which
 * rewrites the card label, and onDestroy removes the popup and cancels the delayed query.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.QrCodeContract;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.PaymentMethod;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.OilCardInfoPresenter;
import pj.calvafen.yuefushihua.ui.view.ShangshabanChangeTextSpaceView;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.BarcodeGenerator;
import pj.calvafen.yuefushihua.utils.DelayUtils;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import pj.calvafen.yuefushihua.utils.MoneyUtils;
import pj.calvafen.yuefushihua.utils.PopupHelper;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class QrCodeActivity extends MvpActivity<OilCardInfoPresenter> implements QrCodeContract.QrCodeView, PopupHelper.PaymentCallback {
    @BindView(R.id.iv_code1)
    ImageView ivCode1;
    @BindView(R.id.iv_code2)
    ImageView ivCode2;
    @BindView(R.id.tv_code)
    ShangshabanChangeTextSpaceView tvCode;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_level)
    TextView tvLevel;

    /**
     * Both are sized in initView: this one at 300 x 70 dp for the barcode, qrCodeCreator at 160 x
     * 160 dp for the QR code.
     */
    private BarcodeGenerator barcodeCreator;
    private BarcodeGenerator qrCodeCreator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initData() {
    }

    @Override
    public void showCardInfo(OilCardInfo oilCardInfo) {
        // Any exception here is printed and reported to the user with a toast. Views set before the
        // failure keep their new values.
        try {
            tvCode.setText(oilCardInfo.getVip_code());
            tvCode.setSpacing(15);
            String code = oilCardInfo.getVip_code();
            // The same vip code is drawn as both codes, so scanning either one yields the number
            // shown in tvCode.
            Bitmap barcodeBitmap = barcodeCreator.createBarcode(code);
            ivCode1.setImageBitmap(barcodeBitmap);
            Bitmap qrchar = qrCodeCreator.createQrCode(code);
            ivCode2.setImageBitmap(qrchar);

            // Each balance is the card's base balance plus its extra balance, summed with
            // MoneyUtils; the label starts on the petrol card total until the user picks another
            // entry.
            tvCardType.setText("汽油卡（¥" + MoneyUtils.add(oilCardInfo.getBalance_qy(), oilCardInfo.getBalance_qy_ex()) + "）");
            PaymentMethod qy = new PaymentMethod("汽油卡", MoneyUtils.add(oilCardInfo.getBalance_qy(), oilCardInfo.getBalance_qy_ex()) + "", "yklx_qy");
            PaymentMethod _958 = new PaymentMethod("958卡", MoneyUtils.add(oilCardInfo.getBalance_958(), oilCardInfo.getBalance_958_ex()) + "", "yklx_958");
            PaymentMethod cy = new PaymentMethod("柴油卡", MoneyUtils.add(oilCardInfo.getBalance_cy(), oilCardInfo.getBalance_cy_ex()) + "", "yklx_cy");
            PaymentMethod sw = new PaymentMethod("商务卡", MoneyUtils.add(oilCardInfo.getBalance_sw(), oilCardInfo.getBalance_sw_ex()) + "", "yklx_sw");

            // 卡信息可能多次返回，避免重复添加
            paymentMethods.clear();
            // List order, not construction order, decides the popup positions: petrol, diesel,
            // 958, then business.
            paymentMethods.add(qy);
            paymentMethods.add(cy);
            paymentMethods.add(_958);
            paymentMethods.add(sw);
            // Uses the key "pop_payment_method", the same key passed to show and remove; the
            // callback is set again on every response.
            paymentPopup.showPaymentMethods(paymentMethods, "pop_payment_method");
            paymentPopup.setPaymentCallback(this);

        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.show(this, "卡信息加载失败", 1000);
        }
    }

    /**
     * Filled only in showCardInfo, in the order the popup lists the cards.
     */
    List<PaymentMethod> paymentMethods = new ArrayList<>();

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.rq_code)
                .init();
        // dip2px converts the dp sizes to pixels for the current screen.
        barcodeCreator = new BarcodeGenerator(DensityUtils.dip2px(this, 300), DensityUtils.dip2px(this, 70));
        qrCodeCreator = new BarcodeGenerator(DensityUtils.dip2px(this, 160), DensityUtils.dip2px(this, 160));

        // Queried twice, now and again through DelayUtils after 300 ms; the second answer
        // overwrites everything the first one set.
        presenter.queryOilCard(MyApplication.userId);
        paymentPopup = PopupHelper.create(this, tvCardType, "pop_payment_method");
        // Level "1" shows the ordinary member text and any other value shows the PLUS text;
        // MyApplication.user must be set before this screen opens.
        tvLevel.setText(MyApplication.user.getLevel().equals("1") ? "普通会员" : "PLUS会员");
        DelayUtils.schedule(300L, new DelayUtils.DelayCallback() {
            @Override
            public void run(long remainingTime) {
                presenter.queryOilCard(MyApplication.userId);
            }
        });
    }

    /**
     * Created in initView with tvCardType as its anchor view.
     */
    private PopupHelper paymentPopup;
    @OnClick({R.id.iv_back, R.id.tv_card_type, R.id.tv_hym, R.id.tv_scan, R.id.tv_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishCurrentActivity();
                break;
            // Opens the balance list under the card label.
            case R.id.tv_card_type:
                paymentPopup.show("pop_payment_method");
                break;
            case R.id.tv_hym:
                break;
            case R.id.tv_scan:
               openActivity(ScanActivity.class);
                break;
            case R.id.tv_wallet:
                openActivity(WalletActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        paymentPopup.remove("pop_payment_method");
        // Cancels the pending delayed query so it doesn't reach the presenter after the screen is
        // closed.
        DelayUtils.cancel();
    }

    @Override
    public void onPaymentChosen(String prefix, int index, PaymentMethod method) {
        // Shows the chosen card's name and the balance string stored in the PaymentMethod, in the
        // same format as the first label.
        tvCardType.setText(method.getName() + "（¥" + method.getBalance() + "）");
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void showError(int errCode, String message) {
        // No loading indicator is shown on this screen, so errors only toast the message.
        ToastUtils.show(this, message, 1000);
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public MvpView getView() {
        return this;
    }
}
