/*
 * Shows a gift card's name and number, drawing the number as both a Code 128 barcode and a QR
 * code. initView reads the "name" and "cno" extras, builds two generators whose sizes are
 * converted from dp to pixels, then fills the text and image views. The page takes no part in the
 * event bus, and initData and handleEvent have empty bodies.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.BarcodeGenerator;
import pj.calvafen.yuefushihua.utils.DensityUtils;

/**
 * 展示礼品卡卡号条码与二维码
 * 传入参数：name//卡名、cno//卡号
 */

public class CouponEwmActivity extends BaseActivity
{

    @BindView(R.id.iv_code1)
    ImageView ivCode1;
    @BindView(R.id.iv_code2)
    ImageView ivCode2;

    @BindView(R.id.tv_name)
    TextView tvName;//卡名
    private String name;
    @BindView(R.id.tv_cno)
    TextView tvCno;//卡号
    private String cardNo;
    private BarcodeGenerator barcodeGenerator;//条形码生成器
    private BarcodeGenerator qrCodeGenerator;//二维码生成器

    @Override
    public void initView()
    {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#00c7b0")
                .init();
        // A missing extra gives null, which setText shows as empty text.
        name = getIntent().getStringExtra("name");
        cardNo = getIntent().getStringExtra("cno");
        // Sizes are given in dp so the codes keep their physical size across screen densities: 300
        // by 70 for the barcode and a 160 square for the QR code.
        barcodeGenerator = new BarcodeGenerator(DensityUtils.dp2px(this, 300f),
                DensityUtils.dp2px(this, 70f));
        qrCodeGenerator = new BarcodeGenerator(DensityUtils.dp2px(this, 160f),
                DensityUtils.dp2px(this, 160f));

        tvName.setText(name);
        tvCno.setText(cardNo);
        // Both images are created in one try block, so an exception from the barcode also skips
        // the QR code. Any exception is only printed, and the image views keep whatever they
        // showed before.
        try
        {
            ivCode1.setImageBitmap(barcodeGenerator.createCode128Bitmap(cardNo));//生成条形码
            ivCode2.setImageBitmap(qrCodeGenerator.createQrBitmap(cardNo));//生成二维码
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void initData()
    {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view)
    {
        // The switch has only the back case, matching the single id in @OnClick.
        switch (view.getId())
        {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_coupon_ewm;
    }

    @Override
    public boolean needsButterKnife()
    {
        return true;
    }


    @Override
    public boolean needsEventBus()
    {
        // No event bus registration, so handleEvent is never expected to do anything.
        return false;
    }

    @Override
    public void handleEvent(EventMessage event)
    {

    }
}
