/*
 * Shows a membership screen that switches between a non-member layout and a member layout with
 * avatar, name, expiry text and a progress bar over the membership period. initView asks the
 * presenter for the "PLUS" dict, and onDictLoaded stores its value as the fee and shows it as a
 * yearly price. onResume chooses the layout from the level of MyApplication.user each time the
 * screen returns to the front. handleEvent switches to the member layout on event code 215 without
 * waiting for a resume. The tv_kt and tv_xf clicks both open PayActivity with the loaded fee.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import base.MvpView;
import contract.PayContract;
import event.EventMessage;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.PlusInfo;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.PayPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DateUtils3;

public class PlusActivity extends MvpActivity<PayPresenter> implements PayContract.PayView {

    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    @BindView(R.id.ll_normal_user1)
    LinearLayout llNormalUser1;
    @BindView(R.id.iv_vipMark)
    ImageView ivVipMark;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vipEndDate)
    TextView tvVipEndDate;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ll_plus_user1)
    RelativeLayout llPlusUser1;
    @BindView(R.id.ll_normal_user2)
    LinearLayout llNormalUser2;
    @BindView(R.id.ll_plus_user2)
    LinearLayout llPlusUser2;
    @BindView(R.id.tv_fy)
    TextView tvFy;
    /**
     * Fee text taken from the dict's valuex; it stays null until onDictLoaded runs and is sent
     * unchanged as the "currentFy" extra.
     */
    private String fee;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plus;
    }

    @Override
    public void initData() {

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
    public void initView() {
        // Sets up the immersive status bar, using the layout's R.id.view as the status bar
        // placeholder.
        ImmersionBar.with(this).statusBarView(R.id.view).init();
        // The reply arrives in onDictLoaded, which fills fee and tvFy.
        presenter.loadDict("PLUS");
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Event code 215 forces the member layout and refreshes its fields at once, the same as
        // the non-"1" branch of onResume.
        if (event.getCode() == 215) {
            llNormalUser1.setVisibility(View.GONE);
            llNormalUser2.setVisibility(View.GONE);
            llPlusUser1.setVisibility(View.VISIBLE);
            llPlusUser2.setVisibility(View.VISIBLE);

            refreshUserInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Level "1" shows the non-member rows, and any other level shows the member rows and
        // reloads their data. Running on every resume picks up changes made to MyApplication.user
        // while another screen was in front.
        if (MyApplication.user.getLevel().equals("1")) {
            llNormalUser1.setVisibility(View.VISIBLE);
            llNormalUser2.setVisibility(View.VISIBLE);
            llPlusUser1.setVisibility(View.GONE);
            llPlusUser2.setVisibility(View.GONE);

        } else {
            llNormalUser1.setVisibility(View.GONE);
            llNormalUser2.setVisibility(View.GONE);
            llPlusUser1.setVisibility(View.VISIBLE);
            llPlusUser2.setVisibility(View.VISIBLE);

            refreshUserInfo();
        }
    }

    /**
     * Fills the member rows from MyApplication.user and is only called when the member layout is
     * being shown, since it reads the plus start and limit dates.
     */
    private void refreshUserInfo() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.hesd_default);
        // The placeholder is shown while Glide loads the avatar path appended to the static base
        // address.
        Glide.with(this).load("https://app.example/static/" + MyApplication.user.getAvatar()).apply(options).into(ivAvatar);

        tvName.setText(MyApplication.user.getName());
        // substring(0, 10) keeps the yyyy-MM-dd part of a yyyy-MM-dd HH:mm:ss limit, so the label
        // reads that day followed by "到期".
        tvVipEndDate.setText(MyApplication.user.getPlus_limit().substring(0, 10) + "到期");

        Date now = new Date(System.currentTimeMillis());
        Date end = DateUtils3.parseDate(MyApplication.user.getPlus_limit(), "yyyy-MM-dd HH:mm:ss");
        Date start = DateUtils3.parseDate(MyApplication.user.getPlus_start(), "yyyy-MM-dd HH:mm:ss");

        // Max is the whole membership span and progress is the elapsed part, both measured by
        // DateUtils3.diffBetween. For example, a span of 365 with 100 elapsed fills about 27
        // percent of the bar.
        progressBar.setMax(DateUtils3.diffBetween(start, end));
        progressBar.setProgress(DateUtils3.diffBetween(start, now));
    }


    @OnClick({R.id.iv_back, R.id.tv_kt, R.id.tv_xf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the top activity through ActivityStack rather than calling finish
                // directly.
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_kt:
            // Both buttons share one path: PayActivity gets the fee as "currentFy" and type 0.
            case R.id.tv_xf:
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("currentFy", fee);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected MvpView getView() {
        return this;
    }

    @Override
    public void onDictList(List<Dict> dict) {

    }

    @Override
    public void onDictLoaded(Dict dict) {
        // For example, a valuex of "99" shows "¥99/年".
        fee = dict.getValuex();
        tvFy.setText("\u00a5" + fee + "/年");
    }

    @Override
    public void onUserInfoLoaded(User user) {

    }

    @Override
    public void onPlusInfo(PlusInfo info) {

    }

    @Override
    public void onShowError(int type, String msg) {

    }

    @Override
    public void startPay(PayReturn info, String tradeCode) {

    }
}
