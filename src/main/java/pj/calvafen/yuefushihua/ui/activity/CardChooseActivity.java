/*
 * Hosts either a gift-card list or a coupon list, chosen by the card_choose_type extra, and hands
 * the user's pick back to the launching screen through setResult. initView reads the intent
 * extras, builds the matching fragment and puts it into fragment_container, and the fragment then
 * calls back through the two listener interfaces this class implements. A single gift or coupon
 * pick returns at once with result code 505 or 502. In multiple mode the list from
 * onCouponsFetched is kept and returned with code 506 only when the complete button is tapped.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Gift;
import pj.calvafen.yuefushihua.ui.fragment.CouponFragment;
import pj.calvafen.yuefushihua.ui.fragment.GiftCardFragment;
import pj.calvafen.yuefushihua.utils.ActivityStack;

public class CardChooseActivity extends BaseActivity implements CouponFragment.CouponListener, GiftCardFragment.OnGiftSelectedListener {
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    //记录选择完成的优惠券
    private List<Coupon.ListBean> coupons=new ArrayList<>();
    String cardType;
    /**
     * Read from the "transable" extra, -1 when the extra is absent, and passed unchanged to
     * CouponFragment.
     */
    int transferable;
    //判断选择的是优惠券还是卡的标志
    String cardChooseType="";
    //红包类型
    String couponType="";
    //油站号
    String stationId="";
    //当前支持的通道
    String channel="";
    String cardInputMoney="";
    //抵用券选择数量控制
    boolean isMultiple;
    //已选择的优惠券
    String couponId1,couponId2;
    String payType;


    /**
     * Returns the chosen gift under "detail_gift" with result code 505 and closes, so the caller
     * tells a gift apart from a coupon by the code.
     */
    @Override
    public void onGiftSelected(Gift.ListBean gift) {
        Intent intent =new Intent();
        intent.putExtra("detail_gift",gift);
        setResult(505,intent);
        finish();
    }

    @Override
    public void onCouponsFetched(List<Coupon.ListBean> coupons) {
        // Empties the previous list's contents, then keeps a reference to the list the fragment
        // passed in, so coupons is that same object and the complete button returns it as it
        // stands at tap time.
        this.coupons.clear();
        this.coupons = coupons;
    }

    /**
     * Single-pick path: returns one coupon under "detail_coupon" with code 502 and closes without
     * waiting for the complete button.
     */
    @Override
    public void onCouponSelected(Coupon.ListBean b) {
        Intent intent =new Intent();
        intent.putExtra("detail_coupon",b);
        setResult(502,intent);
        finish();
    }

    @Override
    public void initView() {
        cardChooseType=getIntent().getStringExtra("card_choose_type");
        cardInputMoney = getIntent().getStringExtra("card_input_money");
        channel = getIntent().getStringExtra("channel");
        stationId = getIntent().getStringExtra("stationId");
        couponId1 = getIntent().getStringExtra("couponID1");
        couponId2 = getIntent().getStringExtra("couponID2");
        payType = getIntent().getStringExtra("payType");
        // isMultiple defaults to false, which keeps the complete button hidden and leaves
        // onCouponSelected as the way a coupon gets back to the caller.
        isMultiple = getIntent().getBooleanExtra("isMultiple",false);
        cardType = getIntent().getStringExtra("card_type");
        transferable = getIntent().getIntExtra("transable",-1);
        Fragment fragment=null;
        // Only the two values below build a fragment; the replace transaction after the switch
        // commits whatever was built.
        switch (cardChooseType){
            case "gift_card":
                couponType="lpk";
                fragment = new GiftCardFragment(couponType);
                tvCardName.setText("选择礼品卡");
                break;
            case "coupon_card":
                // When channel matches none of the three values, couponType keeps its initial
                // value and the fragment is built with it.
                if (channel.equals("channel_cz")) {
                    couponType = "kqlx_czyhq";
                } else if (channel.equals("channel_sf")) {
                    couponType = "kqlx_sfyhq";
                } else if (channel.equals("channel_sc")) {
                    couponType = "kqlx_scyhq";
                }
                fragment = new CouponFragment(couponType,cardInputMoney,stationId,isMultiple,couponId1,couponId2,payType,cardType,transferable);
                Bundle bundle = new Bundle();
                bundle.putInt("fyType",1);
                fragment.setArguments(bundle);
                tvCardName.setText("选择优惠券");

                // The complete button appears only in multiple mode, because the single-pick path
                // finishes by itself in onCouponSelected.
                if (isMultiple){
                    tvComplete.setVisibility(View.VISIBLE);
                }
                break;
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_choose;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back leaves through ActivityStack without calling setResult, so the caller
                // receives no data extras.
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_complete:
                Intent intent=new Intent();
                // The cast holds for the initial ArrayList; a list of another type passed to
                // onCouponsFetched must also be Serializable, or this line throws
                // ClassCastException.
                intent.putExtra("choose_coupons",(Serializable) coupons);
                setResult(506,intent);
                finish();
                break;
        }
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
    public void handleEvent(EventMessage message) {

    }
}
