/*
 * Runs a three-step coupon transfer for the coupon passed in the intent extra "coupon". Step 1
 * checks the typed mobile and asks the presenter to look it up. showUserList takes the first
 * match, rejects the current user, fills the receiver card and shows step 2. Confirming the step 2
 * dialog sends the coupon's ucid, receiverId and remark to the presenter, and onUserUpdated then
 * shows step 3. The step 3 button posts an EventMessage with code 219 and closes the screen. The
 * step field, receiverId and coupon are the state these callbacks share, and onFailure serves both
 * presenter requests.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import contract.UserListContract;
import base.MvpView;
import event.EventMessage;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.UserList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.UserPresenter3;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.PhoneUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class TransferCouponActivity extends MvpActivity<UserPresenter3> implements UserListContract.View2 {
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_nameAndMobile)
    TextView tvNameAndMobile;
    @BindView(R.id.ll_step_1)
    LinearLayout llStep1;
    @BindView(R.id.ll_step_2)
    LinearLayout llStep2;
    @BindView(R.id.ll_step_3)
    LinearLayout llStep3;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_coupon_charge)
    TextView tvCouponCharge;
    @BindView(R.id.tv_coupon_charge_2)
    TextView tvCouponCharge2;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_coupon_title_2)
    TextView tvCouponTitle2;
    @BindView(R.id.tv_coupon_description)
    TextView tvCouponDescription;
    @BindView(R.id.tv_coupon_description_2)
    TextView tvCouponDescription2;
    @BindView(R.id.tv_coupon_date)
    TextView tvCouponDate;
    @BindView(R.id.tv_coupon_date_2)
    TextView tvCouponDate2;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_dw_2)
    TextView tvDw2;

    /**
     * Receiver id as a string; showUserList sets it and confirmTransfer reads it when the transfer
     * is submitted.
     */
    private String receiverId;
    // Current step of the flow: 1 enter mobile, 2 confirm receiver, 3 done
    private int step = 1;
    /**
     * Read from the intent in initView; it fills both copies of the coupon card and supplies the
     * ucid sent on submit.
     */
    private Coupon.ListBean coupon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_coupon;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();

        coupon = (Coupon.ListBean) getIntent().getSerializableExtra("coupon");
        // Statuses other than "0" and "1" are shown in grey
        if (coupon.getUcstatus().equals("1") || coupon.getUcstatus().equals("0")) {
            // bg_color holds hex digits without a leading '#', so the color string is "#" plus
            // that value, e.g. "ff6600" becomes "#ff6600".
            tvDw.setTextColor(Color.parseColor("#" + coupon.getBg_color()));
            tvDw2.setTextColor(Color.parseColor("#" + coupon.getBg_color()));
            tvCouponCharge.setTextColor(Color.parseColor("#" + coupon.getBg_color()));
            tvCouponCharge2.setTextColor(Color.parseColor("#" + coupon.getBg_color()));
        } else {
            tvDw.setTextColor(Color.parseColor("#" + "aaaaaa"));
            tvDw2.setTextColor(Color.parseColor("#" + "aaaaaa"));
            tvCouponCharge.setTextColor(Color.parseColor("#" + "aaaaaa"));
            tvCouponCharge2.setTextColor(Color.parseColor("#" + "aaaaaa"));
        }
        // The discount string is parsed as a float and rounded to a whole number, e.g. "9.6" shows
        // as 10. An empty or null discount shows as empty text.
        tvCouponCharge.setText("" + ((TextUtils.isEmpty(coupon.getDiscount())) ? "" : Math.round(Float.parseFloat((coupon.getDiscount())))));
        tvCouponCharge2.setText("" + ((TextUtils.isEmpty(coupon.getDiscount())) ? "" : Math.round(Float.parseFloat((coupon.getDiscount())))));
        // The plain views and the _2 views are two copies of the coupon card, and both get the
        // same values.
        tvCouponTitle.setText(coupon.getName());
        tvCouponTitle2.setText(coupon.getName());
        tvCouponDescription.setText(coupon.getDescription());
        tvCouponDescription2.setText(coupon.getDescription());
        // Only the first ten characters of each time string are shown. The date line stays unset
        // unless both ends are present.
        if (!TextUtils.isEmpty(coupon.getActual_start_time()) && !TextUtils.isEmpty(coupon.getActual_end_time())) {
            tvCouponDate.setText("有效期：" + coupon.getActual_start_time().substring(0, 10) + " 至 " + coupon.getActual_end_time().substring(0, 10));
            tvCouponDate2.setText("有效期：" + coupon.getActual_start_time().substring(0, 10) + " 至 " + coupon.getActual_end_time().substring(0, 10));
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_transfer_record, R.id.bt_step_1, R.id.bt_step_2, R.id.bt_step_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // From steps 1 and 3, back closes the screen; from step 2 it only returns to
                // mobile entry. Leaving from step 3 this way posts no event, unlike bt_step_3.
                if (step == 1 || step == 3) {
                    ActivityStack.getInstance().finishTop();
                } else if (step == 2) {
                    llStep2.setVisibility(View.GONE);
                    llStep1.setVisibility(View.VISIBLE);
                    step = 1;
                }
                break;
            case R.id.tv_transfer_record:
                openActivity(TransferCouponRecordActivity.class);
                break;
            case R.id.bt_step_1:
                // The trimmed mobile must be non-empty and pass PhoneUtils.isMobile before a
                // lookup is sent. The step stays 1 until showUserList accepts a result.
                String mobile = etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show(this, "请输入对方手机号", 1000);
                    return;
                }
                if (!PhoneUtils.isMobile(mobile)) {
                    ToastUtils.show(this, "请输入正确的手机号", 1000);
                    return;
                }
                presenter.loadUser(mobile);

                break;
            case R.id.bt_step_2:
                // The trimmed remark is copied into the confirmation view and captured by the
                // confirm listener, so the value at this click is what gets sent.
                String remark = etRemark.getText().toString().trim();
                tvRemark.setText(remark);
                BaseDialog dialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
                TextView titleTv = (TextView) dialog.getView(R.id.tv_title);
                titleTv.setText("确认转赠优惠券？");
                Button qrBt = (Button) dialog.getView(R.id.bt_sure);
                qrBt.setText("确定");
                Button qxBt = (Button) dialog.getView(R.id.bt_cancel);
                qxBt.setText("取消");
                qrBt.setOnClickListener(v -> confirmTransfer(remark, dialog, v));
                qxBt.setOnClickListener(v -> closeDialog(dialog, v));
                dialog.showDialog();
                break;
            case R.id.bt_step_3:
                // Step 3 posts EventMessage code 219 on the default EventBus before finishing.
                EventBus.getDefault().post(new EventMessage<>(219));
                ActivityStack.getInstance().finishTop();
                break;
        }
    }

    /**
     * The dialog closes at once. The loading shown here is cleared by onUserUpdated on success or
     * by onFailure otherwise.
     */
    private void confirmTransfer(String remark, BaseDialog dialog, View v) {
        presenter.submitUser(coupon.getUcid(), receiverId, remark);
        showLoading();
        dialog.dismissDialog();
    }

    /**
     * Cancel only closes the dialog, leaving the screen at step 2 with the receiver still chosen.
     */
    private static void closeDialog(BaseDialog dialog, View v) {
        dialog.dismissDialog();
    }

    @Override
    public void onUserUpdated() {
        dismissLoading();
        llStep2.setVisibility(View.GONE);
        llStep3.setVisibility(View.VISIBLE);
        step = 3;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Shared by loadUser and submitUser failures. It dismisses loading even after a failed
        // lookup, which showed none, and leaves the step unchanged.
        dismissLoading();
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void showUserList(UserList userList) {
        // A null or empty list keeps the screen at step 1 with a toast.
        if (userList.getList() == null || userList.getList().size() == 0) {
            ToastUtils.show(this, "用户不存在，请检查是否填写有误", 1000);
            return;
        }
        // Only the first returned user is used. receiverId is stored before the self-check, and a
        // rejected result still leaves the step at 1.
        UserList.ListBean user = userList.getList().get(0);
        receiverId = user.getId() + "";
        // A coupon cannot be transferred to the current user
        if (MyApplication.userId.equals(receiverId + "")) {
            ToastUtils.show(this, "账号输入错误，请确认对方号码后重新输入", 1000);
            return;
        }
        // One default head drawable covers loading, a null avatar and a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.hesd_default).fallback(R.drawable.hesd_default).error(R.drawable.hesd_default);
        Glide.with(this).load("https://server.example/app/" + user.getAvatar()).apply(options).into(ivAvatar);
        tvName.setText(user.getName());
        // Mask the middle digits of the mobile number
        tvMobile.setText(user.getMobile().substring(0, 3) + "XXXX" + user.getMobile().substring(7, user.getMobile().length()));
        // The combined label reuses the masked text already in tvMobile.
        tvNameAndMobile.setText(user.getName() + "(" + tvMobile.getText().toString() + ")");
        llStep1.setVisibility(View.GONE);
        llStep2.setVisibility(View.VISIBLE);
        step = 2;
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public boolean needsEventBus() {
        // Returns false; this screen posts through EventBus.getDefault(), but handleEvent is
        // empty.
        return false;
    }

    @Override
    public boolean needsButterKnife() {
        // True, since the fields and onViewClicked rely on the @BindView and @OnClick bindings.
        return true;
    }

    @Override
    public MvpView getView() {
        return this;
    }
}
