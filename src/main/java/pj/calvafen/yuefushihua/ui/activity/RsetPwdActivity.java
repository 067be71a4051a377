/*
 * Resets the login password with an SMS code. initData fills in the mobile field, tv_getCode asks
 * the presenter to send a code and locks the button for 60 seconds, and bt_sure checks the inputs
 * and submits the number, code and new password. The presenter reports back through
 * onPasswordChanged, which closes the screen, or through showError; both dismiss the loading
 * indicator shown on submit.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.RsetPwdContract;
import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.PasswordPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class RsetPwdActivity extends MvpActivity<PasswordPresenter> implements RsetPwdContract.RsetPwdView{

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_ret)
    EditText etPwdRet;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rsetpwd;
    }

    @Override
    public void initData() {
        String mobile = "";
        if (MyApplication.user != null) {
           // Masks the stored number by keeping the first three characters and those at index 7 to
           // 10, so it expects at least 11 characters: "12345678901" becomes "123****8901". The
           // field stays empty when no user is logged in.
           mobile= MyApplication.user.getMobile().substring(0, 3) + "****" + MyApplication.user.getMobile().substring(7, 11);
        }

        // Logged in, this field only displays the masked number and submit/send-code read the
        // full number from MyApplication.user; logged out (from login), the typed number is used.
        etMobile.setText(mobile);
    }


    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // One timer for the life of the screen, 60 s in total with a tick each second; tv_getCode
        // uses it, so initView must run before a code can be requested.
        smsTimer = new SmsCountDownTimer(60 * 1000, 1000);
    }

    @OnClick({R.id.iv_back, R.id.bt_sure, R.id.tv_getCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishCurrentActivity();
                break;
            case R.id.bt_sure:
                // Same source rule as tv_getCode: the logged-in user's full number, otherwise the
                // trimmed text typed into the field.
                String mobile = MyApplication.user != null ? MyApplication.user.getMobile() : etMobile.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                String r_pwd = etPwdRet.getText().toString().trim();
                // All four values are trimmed first, so input of only spaces counts as empty and
                // is rejected before the passwords are compared.
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(r_pwd)) {
                    ToastUtils.show(RsetPwdActivity.this, "请将资料填写完整", 1000);
                    return;
                }

                // Compared after trimming, so passwords that differ only in leading or trailing
                // spaces count as equal.
                if (!pwd.equals(r_pwd)) {
                    ToastUtils.show(RsetPwdActivity.this, "两次密码输入不一致", 1000);
                    return;
                }
                presenter.changePassword(mobile, code, pwd);
                // The indicator stays up until onPasswordChanged or showError dismisses it.
                showLoading();
                break;
            case R.id.tv_getCode:
                String mobile1 = MyApplication.user != null ? MyApplication.user.getMobile() : etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile1)) {
                    ToastUtils.show(RsetPwdActivity.this, "请填写手机号", 1000);
                    return;
                }
                // The code is requested and the lockout started in the same click, without waiting
                // for the presenter's reply.
                presenter.sendCode(mobile1);
                // 开始倒计时
                smsTimer.start();
                break;
        }
    }

    /**
     * Turns tvGetCode into a countdown label: it is not clickable while the timer ticks, and when
     * the time runs out it becomes clickable again and shows the re-send text.
     */
    class SmsCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("重新获取验证码");
            tvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabled from the first tick on, so tapping again during the countdown cannot send
            // another code.
            tvGetCode.setClickable(false);
            // Whole seconds, truncated: with 45300 ms left the label shows "(45)".
            String v = "(" + millisUntilFinished / 1000 + ") 秒后可重新发送";
            tvGetCode.setText(v);
        }
    }

    private SmsCountDownTimer smsTimer;

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void showError(int errCode, String message) {
        dismissLoading();
        ToastUtils.show(this, message, 1000);
    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onPasswordChanged() {
        // On success the indicator is dismissed, a success toast is shown and the screen is closed
        // through ActivityStack.
        dismissLoading();
        ToastUtils.show(this, "修改成功", 1000);
        ActivityStack.getInstance().finishCurrentActivity();

    }


}
