/*
 * Shows the plan purchase screen. If the user's limit date is still current, it reveals the member
 * card with avatar, name and expiry; otherwise it shows the plain purchase layout. Plan options
 * come from the presenter through showDicts into a three-column grid. Choosing one, by default or
 * by tapping, sets the price text, the plan label, dictCode and currentPrice, and the ll_kt click
 * passes these on to PayActivity. showPlusInfo fills up to four coupon slots and the
 * maximum-discount line, and an event with code 215 shows a toast and closes the screen.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import contract.PayContract;

import de.hdodenhof.circleimageview.CircleImageView;

import event.EventMessage;

import java.util.List;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.PlusInfo;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.PayPresenter;
import pj.calvafen.yuefushihua.ui.adapter.PlusTypeAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DateUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class Plus2Activity extends MvpActivity<PayPresenter> implements PayContract.PayView {
    @BindView(R.id.tv_fy)
    TextView tvFy;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_hy_type)
    TextView tvHyType;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.rl_plus)
    RelativeLayout rlPlus;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_limit_date)
    TextView tvLimitDate;
    @BindView(R.id.iv_kffw)
    ImageView ivKffw;
    private PlusTypeAdapter dictAdapter;
    @BindView(R.id.tv_charge_1)
    TextView tvCharge1;
    @BindView(R.id.tv_charge_2)
    TextView tvCharge2;
    @BindView(R.id.tv_charge_3)
    TextView tvCharge3;
    @BindView(R.id.tv_charge_4)
    TextView tvCharge4;
    @BindView(R.id.ll_charge1)
    LinearLayout llCharge1;
    @BindView(R.id.ll_charge2)
    LinearLayout llCharge2;
    @BindView(R.id.ll_charge3)
    LinearLayout llCharge3;
    @BindView(R.id.ll_charge4)
    LinearLayout llCharge4;
    @BindView(R.id.tv_charge_label_1)
    TextView tvChargeLabel1;
    @BindView(R.id.tv_charge_label_2)
    TextView tvChargeLabel2;
    @BindView(R.id.tv_charge_label_3)
    TextView tvChargeLabel3;
    @BindView(R.id.tv_charge_label_4)
    TextView tvChargeLabel4;
    @BindView(R.id.tv_max)
    TextView tvMax;

    /**
     * Set once in initView from the limit date. It picks which of a dict's two values is shown and
     * sent on: getValuex when true, getValuey otherwise.
     */
    private boolean plusActive;
    /**
     * Code and price of the selected plan. Both stay null until showDicts gets a non-empty list or
     * the user taps an item, and both are sent as extras on the ll_kt click.
     */
    private String dictCode;
    private String currentPrice;

    @Override
    public void initView() {
        // Tints the status bar and keeps the content clear of it through fitsSystemWindows.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#1e1816")
                .init();

        // Read before the adapter is built; the adapter gets the same limit string.
        String plusLimit = MyApplication.user.getPlusInfo().getPlusLimit();

        // Orientation 1 is RecyclerView.VERTICAL, so items fill rows of three.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        dictAdapter = new PlusTypeAdapter(this, MyApplication.user.getPlusInfo().getPlusLimit());
        recyclerView.setAdapter(dictAdapter);

        // Recomputes for the tapped item the same values that showDicts sets for the first one,
        // reading plusActive at tap time. For example, a dict with code PLUS_QUARTER and valuey 30
        // on an inactive account gives "¥30/季卡" and the label 季卡会员. Any code other than PLUS_YEAR
        // or PLUS_QUARTER falls back to the 月 suffix and 月卡会员. notifyDataSetChanged then redraws
        // every item.
        dictAdapter.setListener(dict -> {
            dictCode = dict.getCode();
            currentPrice = plusActive ? dict.getValuex() : dict.getValuey();
            tvFy.setText("¥" + currentPrice + "/" + (dict.getCode().equals("PLUS_YEAR") ? "年"
                    : (dict.getCode().equals("PLUS_QUARTER") ? "季卡" : "月")));
            tvHyType.setText(dict.getCode().equals("PLUS_YEAR") ? "年卡会员"
                    : (dict.getCode().equals("PLUS_QUARTER") ? "季卡会员" : "月卡会员"));
            dictAdapter.notifyDataSetChanged();
        });

        // Counts as active when a limit date exists and compareDate against today returns anything
        // other than 2. plusActive is set here, before loadDicts, because showDicts reads it to
        // pick the price.
        if (!TextUtils.isEmpty(plusLimit) && DateUtils.compareDate(plusLimit, DateUtils.getToday()) != 2) {
            plusActive = true;
            rlPlus.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.hesd_default);
            Glide.with(this).load("https://app.example/img/" + MyApplication.user.getAvatar()).apply(requestOptions).into(ivAvatar);
            tvName.setText(MyApplication.user.getName());
            // Only the first ten characters of the limit string are shown, so the string must be
            // at least ten characters long or substring throws.
            tvLimitDate.setText("有效期至:" + MyApplication.user.getPlusInfo().getPlusLimit().substring(0, 10));
        } else {
            plusActive = false;
            llNormal.setVisibility(View.VISIBLE);
        }

        // The answers arrive through showDicts and showPlusInfo. dictAdapter must already exist at
        // this point because showDicts hands the list to it.
        presenter.loadDicts("PLUS");
        presenter.loadPlusInfo();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.actitivy_plus2;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    /**
     * These four ids match the listeners set in Plus2Activity_ViewBinding; an id added here also
     * needs a listener there.
     */
    @OnClick({R.id.ll_kt, R.id.tv_xf, R.id.iv_back, R.id.iv_kffw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_kt:
                Intent intent = new Intent(this, PayActivity.class);
                // The price, type 0 and the selected code go along together. If no plan has been
                // chosen yet, the price and code extras are null.
                intent.putExtra("currentFy", currentPrice);
                intent.putExtra("type", 0);
                intent.putExtra("code", dictCode);
                startActivity(intent);
                break;
            case R.id.tv_xf:
                // Swaps the member card for the purchase layout without touching plusActive, so
                // prices still come from getValuex.
                llNormal.setVisibility(View.VISIBLE);
                rlPlus.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.iv_kffw:
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call, so no call permission is involved.
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400-000-0000");
                intent1.setData(data);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected MvpView getView() {
        // The activity itself is the view the presenter reports back to.
        return this;
    }

    @Override
    public void handleEvent(EventMessage message) {
        // 215 is the only code handled here; every other event is ignored.
        if (message.getCode() == 215) {
            ToastUtils.showToast(this, "开通成功", 1000);
            ActivityStack.getInstance().finishTop();
        }
    }

    @Override
    public void onDictSelected(Dict dict) {

    }

    @Override
    public void onPayReturn(PayReturn PayReturn, String from) {

    }

    @Override
    public void showPlusInfo(PlusInfo PlusInfo) {
        String maxDiscount = PlusInfo.getMaxDiscount();
        tvMax.setText("每年可领取最高" + maxDiscount + "元汽油消费抵用券");

        // Coupons arrive as comma-separated entries, each a threshold and an amount joined by '-'.
        // For "100-10,200-25", slot 1 shows 10 labelled 满100可用 and slot 2 shows 25 labelled
        // 满200可用. An entry without '-' is skipped but still uses up its index, so that slot stays
        // hidden. Entries after the fourth are ignored.
        String[] ss = PlusInfo.getCoupons().split(",");
        for (int i = 0; i < ss.length; i++) {
            String[] parts = ss[i].split("-");
            if (parts.length < 2) {
                continue;
            }
            String full = parts[0];
            String discount = parts[1];
            if (i == 0) {
                llCharge1.setVisibility(View.VISIBLE);
                tvCharge1.setText(discount);
                tvChargeLabel1.setText("满" + full + "可用");
            } else if (i == 1) {
                llCharge2.setVisibility(View.VISIBLE);
                tvCharge2.setText(discount);
                tvChargeLabel2.setText("满" + full + "可用");
            } else if (i == 2) {
                llCharge3.setVisibility(View.VISIBLE);
                tvCharge3.setText(discount);
                tvChargeLabel3.setText("满" + full + "可用");
            } else if (i == 3) {
                llCharge4.setVisibility(View.VISIBLE);
                tvCharge4.setText(discount);
                tvChargeLabel4.setText("满" + full + "可用");
            }
        }
    }

    @Override
    public void showDicts(List<Dict> dicts) {
        // A null or empty list leaves the earlier selection and the adapter's items as they were.
        if (dicts == null || dicts.size() == 0) {
            return;
        }

        // The first item becomes the default selection, using the same price and label rules as
        // the item listener.
        dictCode = dicts.get(0).getCode();
        currentPrice = plusActive ? dicts.get(0).getValuex() : dicts.get(0).getValuey();
        tvFy.setText("¥" + currentPrice + "/" + (dicts.get(0).getCode().equals("PLUS_YEAR") ? "年" : (dicts.get(0).getCode().equals("PLUS_QUARTER") ? "季卡" : "月")));
        tvHyType.setText(dicts.get(0).getCode().equals("PLUS_YEAR") ? "年卡会员" : (dicts.get(0).getCode().equals("PLUS_QUARTER") ? "季卡会员" : "月卡会员"));
        dictAdapter.setItems(dicts);

    }

    @Override
    public void onUserLoaded(User user) {

    }

    @Override
    public void onError(int errorCode, String msg) {
        // Errors from either request only show their message; the screen keeps whatever it already
        // displays.
        ToastUtils.showToast(this, msg, 1000);
    }
}
