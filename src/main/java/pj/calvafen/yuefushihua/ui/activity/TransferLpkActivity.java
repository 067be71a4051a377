/*
 * Runs a three-step flow that gives a gift card to another user. In step 1 the user enters a
 * mobile number, which is checked and passed to findUserByMobile. showUserJoin then shows the
 * matched user next to the card and moves to step 2. Step 2 calls transferGiftCard with that
 * user's id and the card's ID, and onJoinSuccess moves to step 3. The step field, the recipient id
 * and the card read from the intent are shared by these callbacks and by the click handler, which
 * also uses step to decide what back does.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import base.MvpView;

import contract.UserJoinContract;

import de.hdodenhof.circleimageview.CircleImageView;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Gift;
import pj.calvafen.yuefushihua.entity.UserList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.UserPresenter4;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.PhoneUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class TransferLpkActivity extends MvpActivity<UserPresenter4> implements UserJoinContract.View2 {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_step_1)
    LinearLayout llStep1;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_step_2)
    LinearLayout llStep2;
    @BindView(R.id.ll_step_3)
    LinearLayout llStep3;
    @BindView(R.id.iv_cardPic)
    ImageView ivCardPic;
    @BindView(R.id.tv_cardName)
    TextView tvCardName;
    @BindView(R.id.tv_cardType)
    TextView tvCardType;
    @BindView(R.id.tv_cardMoney)
    TextView tvCardMoney;
    @BindView(R.id.iv_cardPic2)
    ImageView ivCardPic2;
    @BindView(R.id.tv_cardName2)
    TextView tvCardName2;
    @BindView(R.id.tv_cardType2)
    TextView tvCardType2;
    @BindView(R.id.tv_cardMoney2)
    TextView tvCardMoney2;
    @BindView(R.id.tv_jsr)
    TextView tvJsr;
    /**
     * Current step: 1 is mobile entry, 2 is confirm and 3 is done. It is updated together with the
     * ll_step panel that was last made visible.
     */
    private int step = 1;
    /**
     * Card being transferred, taken from the "giftDetail" extra. initData reads it, so initView
     * must have run first.
     */
    private Gift.ListBean gift;
    /**
     * Id of the user found in step 1. It is null until showUserJoin finds a match.
     */
    private String recipientId;

    @Override
    public void onFailure(int code, String msg) {
        // A failure from either request closes the loading indicator and shows the message without
        // changing step.
        dismissLoading();
        ToastUtils.show(this,msg,1000);
    }

    @Override
    public void onJoinSuccess() {
        dismissLoading();
        llStep2.setVisibility(View.GONE);
        llStep3.setVisibility(View.VISIBLE);
        step = 3;
        // Removes any GiftDetailActivity from the stack, so leaving this screen does not return to
        // that card's detail page.
        ActivityStack.getInstance().finishActivitiesOf(GiftDetailActivity.class);
    }

    @Override
    public void initData() {
        // The card picture is center-cropped first, then given rounded corners with a radius of 10
        // pixels.
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), new RoundedCorners(10));
        Glide.with(this)
                .load("https://media.example/files/" + gift.getCARD_PIC())
                .apply(options)
                .into(ivCardPic);

        // The same picture and text also go to the second set of card views.
        Glide.with(this)
                .load("https://media.example/files/" + gift.getCARD_PIC())
                .apply(options)
                .into(ivCardPic2);

        tvCardName.setText(gift.getCARD_NAME());
        tvCardName2.setText(gift.getCARD_NAME());

        tvCardType.setText(gift.getCARD());
        tvCardType2.setText(gift.getCARD());

        // The amount gets a yuan sign, so MONEY 100 shows as "¥100".
        tvCardMoney.setText("¥" + gift.getMONEY());
        tvCardMoney2.setText("¥" + gift.getMONEY());
    }

    @Override
    public void showUserJoin(UserList userList) {
        // A null or empty result keeps the user on step 1 with a toast saying the user does not
        // exist.
        if (userList.getList() == null || userList.getList().size() == 0) {
            ToastUtils.show(this, "用户不存在，请检查是否填写有误", 1000);
            return;
        }
        // Only the first match is used.
        UserList.ListBean user = (UserList.ListBean) userList.getList().get(0);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.hesd_default)
                .fallback(R.drawable.hesd_default)
                .error(R.drawable.hesd_default);
        Glide.with(this)
                .load("https://media.example/files/" + user.getAvatar())
                .apply(options)
                .into(ivAvatar);
        tvName.setText(user.getName());
        // Mask the middle digits of the mobile number
        tvMobile.setText(user.getMobile().substring(0, 3) + "XXXX" + user.getMobile().substring(7));
        // The name label repeats the masked number after the name. For example, 13812345678
        // becomes 138XXXX5678, keeping the first three characters and everything from index 7 on.
        tvJsr.setText(user.getName() + "(" + user.getMobile().substring(0, 3) + "XXXX" + user.getMobile().substring(7) + ")");
        llStep1.setVisibility(View.GONE);
        llStep2.setVisibility(View.VISIBLE);
        step = 2;
        // Stored as a String; the "" prefix converts whatever type getId returns.
        recipientId = "" + user.getId();
    }

    @Override
    public MvpView getView() {
        return this;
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
    public int getLayoutId() {
        return R.layout.activity_transferlpk;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        gift = (Gift.ListBean) getIntent().getSerializableExtra("giftDetail");
    }


    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    @OnClick({R.id.iv_back, R.id.bt_step_1, R.id.bt_step_2, R.id.bt_step_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back at step 1 or 3 closes the screen. At step 2 it returns to mobile entry and
                // leaves recipientId as it was.
                if (step == 1 || step == 3)
                    ActivityStack.getInstance().finishTop();
                else if (step == 2) {
                    llStep2.setVisibility(View.GONE);
                    llStep1.setVisibility(View.VISIBLE);
                    step = 1;
                }
                break;
            case R.id.bt_step_1:
                // The trimmed number must be non-empty and pass PhoneUtils.isMobileNumber before
                // the lookup is sent. Otherwise a toast explains which check failed.
                String mobile = etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show(this, "请输入对方手机号", 1000);
                    return;
                }
                if (!PhoneUtils.isMobileNumber(mobile)) {
                    ToastUtils.show(this, "请输入正确的手机号", 1000);
                    return;
                }
                presenter.findUserByMobile(mobile);
                break;
            case R.id.bt_step_2:
                // Sends the transfer with the recipient found by showUserJoin and the card's ID.
                // The loading indicator stays until onJoinSuccess or onFailure.
                presenter.transferGiftCard(recipientId, "" + gift.getID());
                showLoading();
                break;
            case R.id.bt_step_3:
                // Step 3's button only closes the screen.
                ActivityStack.getInstance().finishTop();
                break;
        }
    }
}
