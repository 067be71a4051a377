/*
 * Runs a phone-and-password screen that switches between login and registration, sends SMS codes,
 * offers WeChat sign-in and a second verification panel, and passes each request to the presenter
 * with device details and the last known location. On start it requests location and storage
 * permissions, then starts location updates whose callback fills the latitude, longitude and
 * address fields that every request reads. A referral code can be taken from clipboard text and is
 * sent only when registering. Presenter callbacks finish the flow: showError either reveals the
 * verification panel or shows a toast, and onLoginSuccess stores the user and picks the next
 * screen.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.map.geolocation.TencentLocation;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import base.MvpView;
import contract.LoginContract;
import event.EventMessage;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.BaseEntity;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.UserAccountPresenter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DeviceUtils;
import pj.calvafen.yuefushihua.utils.LocationHelper;
import pj.calvafen.yuefushihua.utils.Logger;
import pj.calvafen.yuefushihua.utils.MethodFlagCache;
import pj.calvafen.yuefushihua.utils.PhoneUtils;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * Presenter results arrive through LoginContract.View2, and permission results arrive through the
 * listener registered in initView.
 */
public class LoginActivity extends MvpActivity<UserAccountPresenter> implements LoginContract.View2, BaseActivity.PermissionResultListener {
    private static final int REQUEST_LOCATION_PERMISSION = 0;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_register_login)
    TextView tvRegisterLogin;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_empMobile)
    EditText etEmpMobile;
    @BindView(R.id.ll_empMobile)
    LinearLayout llEmpMobile;
    @BindView(R.id.et_phone_yz)
    EditText etPhoneYz;
    @BindView(R.id.et_code_yz)
    EditText etCodeYz;
    @BindView(R.id.tv_getCode_yz)
    TextView tvGetCodeYz;
    @BindView(R.id.ll_toYz)
    LinearLayout llToYz;

    /**
     * A single timer instance serves both "get code" labels; its callbacks pick the label to
     * update by checking the verification panel's visibility.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * Taken from the launching intent and passed on unchanged to objective_class after login.
     */
    private BaseEntity baseEntity;
    /**
     * Filled from the clipboard in initView and sent only by the registration branch of bt_login.
     */
    private String recommendCode;
    /**
     * Set by the WeChat auth callback and reused by the bt_sure second verification request.
     */
    private String openId;
    /**
     * Kept so onPermissionsResult checks again against exactly the set that was requested.
     */
    private String[] deniedPermissions;
    private LocationHelper locationHelper;

    /**
     * These stay null until the first location callback, so a request sent earlier carries nulls;
     * a failed fix changes nothing.
     */
    private String latitude;
    private String longitude;
    private String address;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)
                .init();
        setPermissionResultListener(this);
        // requiredPermissions is a field initializer, so it is already set when initView runs.
        deniedPermissions = filterUngrantedPermissions(requiredPermissions);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            //请求地址权限
            requestAppPermissions(deniedPermissions, REQUEST_LOCATION_PERMISSION);
        } else {
            //获取地址
            requestLocation();
        }

        // Sixty seconds in one-second ticks; onTick divides by 1000, so 42500 ms left displays as
        // 42.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1 * 1000);
        llEmpMobile.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
        btLogin.setText("登录");
        tvRegisterLogin.setText("新用户注册");
        // 1 is login mode and 0 is register mode; the bt_login and tv_register_login cases branch
        // on this value.
        loginMode = 1;
        // These extras decide where onLoginSuccess goes: objective_class is checked first, then
        // to_login_back (where -1 means absent).
        objectiveClass = (Class) getIntent().getSerializableExtra("objective_class");
        toLoginBackCode = getIntent().getIntExtra("to_login_back", -1);
        baseEntity = (BaseEntity) getIntent().getSerializableExtra("base_entity");

        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = manager.getPrimaryClip();
        // Each missing step (no clip, no first item, empty text) ends initView early. No referral
        // code is set in that case.
        if (clipData == null) {
            return;
        }
        ClipData.Item item = clipData.getItemAt(0);
        if (item == null){
            return;
        }
        if (TextUtils.isEmpty(item.getText())) {
            return;
        }
        //复制内容
        String code = item.getText().toString();
        Logger.debug("Tag", "code: " + code);
        if (!TextUtils.isEmpty(code)) {
            // The lookarounds keep only the text between the two fixed phrases. An empty result
            // stops the referral handling here.
            code = PhoneUtils.findFirstMatch("(?<=下载示例加油App，复制口令【).*?(?=】，新用户注册赢取加油大礼包！)", code);
            if (!TextUtils.isEmpty(code) && code.length() >= 11) {
                // Drops the first 6 and last 5 characters of the match. A length of 11 gives
                // substring(6, 6), which is empty, so no dialog appears; a length of 15 keeps the
                // 4 characters at indices 6 to 9.
                recommendCode = code.substring(6, code.length() - 5);
                if (!TextUtils.isEmpty(recommendCode)) {
                    // The dialog only informs the user; its button just dismisses it.
                    BaseDialog actionSheet = new BaseDialog(this, R.layout.layout_yfds_tip, true);
                    ((Button) actionSheet.getView(R.id.bt_sure)).setOnClickListener(v -> {
                        actionSheet.dismissDialog();
                    });
                    actionSheet.showDialog();
                }
            }
        }
    }

    /**
     * Static and based on the application context, so it needs no activity state. It writes the
     * current clip back, then sets null text; any exception is printed and ignored.
     */
    public static void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData clipData = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(clipData);

                // 清空剪贴板内容
                clipboard.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //请求位置
    private void requestLocation() {
        // The listener is attached inside initLocationHelper before updates start, so every result
        // reaches the fields below.
        initLocationHelper();
        locationHelper.startLocationUpdates(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止定位，释放本页面
        if (locationHelper != null) {
            // This null check covers the case where permissions were refused and no helper was
            // ever created.
            locationHelper.stopLocationUpdates();
        }
    }

    private void initLocationHelper() {
        locationHelper = new LocationHelper();
        locationHelper.setListener(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(String address, double longitude, double latitude, TencentLocation tencentLocation) {
                // The values are stored as strings through concatenation, so a latitude of 31.5
                // becomes "31.5".
                LoginActivity.this.latitude = "" + latitude;
                LoginActivity.this.longitude = "" + longitude;
                LoginActivity.this.address = address;
            }

            @Override
            public void onLocationFailed() {

            }
        });
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // This reads the current grant state of the saved list rather than grantResults. If
            // any permission is still missing, a toast appears and no location is requested.
            if (!hasAllPermissions(deniedPermissions)) {
                Toast.makeText(this, "您拒绝了定位权限，该功能无法使用！", Toast.LENGTH_SHORT).show();
            } else {
                requestLocation();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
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
    public void showError(int code, String msg) {
        // Code -1000 reveals the second verification panel (phone and code) instead of a toast.
        // Any other code shows the server message for 1000 ms.
        dismissLoading();
        if (code == -1000) {
            llToYz.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.show(this, msg, 1000);
        }
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Five permissions are listed; those not yet granted are requested together under
     * REQUEST_LOCATION_PERMISSION.
     */
    protected String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    private int loginMode = 1;
    private Class<?> objectiveClass = null;
    private int toLoginBackCode = -1;

    @Override
    public void onLoginSuccess(User user) {
        dismissLoading();
        // The user is saved first and then reloaded into the application, so the screens opened
        // below see the logged-in state.
        SpUtils.saveUser(user);
        MyApplication.restoreUser();
        // After a registration the form goes back to the login layout, the same change the
        // tv_register_login toggle makes.
        if (loginMode == 0) {
            ToastUtils.show(this, "注册成功", 1000);
            llEmpMobile.setVisibility(View.GONE);
            tvRegisterLogin.setText("新用户注册");
            llCode.setVisibility(View.GONE);
            tvForgetPwd.setVisibility(View.VISIBLE);
            btLogin.setText("登录");
            loginMode = 1;
        } else {
            ToastUtils.show(this, "登录成功", 1000);
        }

        SpUtils.putValue("firstLogin", user.getFirstLogin());
        // The clipboard is cleared only when a referral code was taken from it in initView.
        if (!TextUtils.isEmpty(recommendCode)){
            clearClipboard();
        }
        // There are three exits. If objective_class is set, it opens with base_entity, posts event
        // 201 and closes the top activity. If to_login_back is set, it returns result 101, posts
        // 201 and finishes. Otherwise it opens MainActivity.
        if (objectiveClass != null) {
            Intent intent = new Intent(this, objectiveClass);
            if (baseEntity != null) {
                intent.putExtra("base_entity", baseEntity);
            }
            startActivity(intent);
            EventBus.getDefault().post(new EventMessage<>(201));
            ActivityStack.getInstance().finishTop();
        } else {
            if (toLoginBackCode != -1) {
                setResult(101, new Intent());
                EventBus.getDefault().post(new EventMessage<>(201));
                finish();
            } else {
                if (MyApplication.isSyncing) {
                    MyApplication.acquireFlag(false, true);
                }
                // A MainActivity left below (a logout from settings) closes: one stays.
                ActivityStack.getInstance().finishActivitiesOf(MainActivity.class);
                openActivity(MainActivity.class);
                ActivityStack.getInstance().finishTop();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 208 carries a "code" extra that goes into the employee mobile field. Every other
        // result goes to UMShareAPI so the WeChat authorization can complete.
        if (resultCode == 208){
            String result = data.getStringExtra("code");
            etEmpMobile.setText(result);
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // This returns the same 101 result as the to_login_back login path, so a caller gets 101
        // whether the user logs in or backs out.
        setResult(101, new Intent());
        finish();
    }

    @OnClick({R.id.tv_fwtk, R.id.tv_forget_pwd, R.id.bt_login, R.id.tv_getCode,
            R.id.tv_register_login, R.id.iv_wx_login, R.id.tv_yszc, R.id.bt_sure,
            R.id.iv_del, R.id.tv_getCode_yz, R.id.iv_saoma, R.id.tv_fwtk_yz, R.id.tv_yszc_yz})
    public void onViewClicked(View view) {
        //快速点击检查
        if (MethodFlagCache.checkAndRecord(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_saoma:
                Intent intent = new Intent(this, ScanActivity.class);
                intent.putExtra("isGetRecommendCode", true);
                // Request code 207 with a flag asking for a recommend code; the returned value is
                // read in onActivityResult.
                startActivityForResult(intent, 207);
                break;
            case R.id.iv_del:
                llToYz.setVisibility(View.GONE);
                break;
            case R.id.tv_yszc:
            case R.id.tv_yszc_yz:
                Intent intent3 = new Intent(this, NoticeActivity.class);
                intent3.putExtra("type", 3);
                startActivity(intent3);
                break;
            // This panel is shown by showError(-1000). It sends its own phone and code together
            // with the openId from the WeChat callback.
            case R.id.bt_sure: // 二次验证
                String phone = etPhoneYz.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(this, "请输入手机号", 1000);
                    return;
                }
                if (!PhoneUtils.isMobile(phone)) {
                    ToastUtils.show(this, "请输入正确的手机号", 1000);
                    return;
                }
                String code = etCodeYz.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(this, "请输入验证码", 1000);
                    return;
                }
                presenter.updateUserInfo(openId, phone, code, DeviceUtils.getDeviceId(this), DeviceUtils.getDeviceName(this), "Android", latitude, longitude, address);
                showLoading();
                break;
            case R.id.tv_fwtk:
            case R.id.tv_fwtk_yz:
                Intent intent2 = new Intent(this, NoticeActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            case R.id.tv_forget_pwd:
                openActivity(RsetPwdActivity.class);
                break;
            case R.id.bt_login:
                String phone1 = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtils.show(this, "请输入手机号", 1000);
                    return;
                }
                if (!PhoneUtils.isMobile(phone1)) {
                    ToastUtils.show(this, "请输入正确的手机号", 1000);
                    return;
                }
                String password = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show(this, "请输入密码", 1000);
                    return;
                }
                // Loading is shown before the registration code check, so that branch must dismiss
                // it when the code is missing.
                showLoading();
                // Registration sends the SMS code, referral code and employee mobile. Login sends
                // empty strings for those three.
                if (loginMode == 0) {
                    String empMobile = etEmpMobile.getText().toString().trim();
                    String yzm = etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(yzm)) {
                        dismissLoading();
                        ToastUtils.show(this, "请输入验证码", 1000);
                        return;
                    }
                    presenter.editProfile(phone1, password, yzm, recommendCode, empMobile, DeviceUtils.getDeviceId(this), DeviceUtils.getDeviceName(this), "Android", latitude, longitude, address);
                } else {
                    presenter.editProfile(phone1, password, "", "", "", DeviceUtils.getDeviceId(this), DeviceUtils.getDeviceName(this), "Android", latitude, longitude, address);
                }
                break;
            case R.id.tv_getCode:
            case R.id.tv_getCode_yz:
                String phone2 = etPhone.getText().toString().trim();
                String phone3 = etPhoneYz.getText().toString().trim();
                // The panel's visibility picks the phone field: hidden uses the main phone,
                // visible uses the verification phone. The same test repeats for the format check
                // and the send.
                if (llToYz.getVisibility() == View.GONE ? TextUtils.isEmpty(phone2) : TextUtils.isEmpty(phone3)) {
                    ToastUtils.show(this, "请输入手机号", 1000);
                    return;
                }
                if (llToYz.getVisibility() == View.GONE ? !PhoneUtils.isMobile(phone2) : !PhoneUtils.isMobile(phone3)) {
                    ToastUtils.show(this, "请输入正确的手机号", 1000);
                    return;
                }
                presenter.sendCode(llToYz.getVisibility() == View.GONE ? phone2 : phone3);
                // The countdown starts as soon as the send is requested, without waiting for the
                // presenter's result.
                countDownTimer.start();
                break;
            case R.id.tv_register_login:
                // This toggles loginMode and four views together, so the button text, code row,
                // employee mobile row and forgot-password link always match the mode.
                if (loginMode == 0) {//等于0是注册模式
                    llEmpMobile.setVisibility(View.GONE);
                    tvRegisterLogin.setText("新用户注册");
                    llCode.setVisibility(View.GONE);
                    tvForgetPwd.setVisibility(View.VISIBLE);
                    btLogin.setText("登录");
                    loginMode = 1;
                } else {
                    llEmpMobile.setVisibility(View.VISIBLE);
                    tvRegisterLogin.setText("已有账号？立即登录");
                    llCode.setVisibility(View.VISIBLE);
                    tvForgetPwd.setVisibility(View.GONE);
                    btLogin.setText("注册");
                    loginMode = 0;
                }
                break;
            case R.id.iv_wx_login:
                loginWithPlatform(SHARE_MEDIA.WEIXIN);
                break;
            default:
                break;
        }
    }

    private void loginWithPlatform(SHARE_MEDIA platform) {
        UMShareAPI mShareAPI = UMShareAPI.get(this);
        mShareAPI.getPlatformInfo(LoginActivity.this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                // 授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                // The openid is kept for a later bt_sure request and is sent now with the device
                // and location fields.
                openId = map.get("openid");
                presenter.registerUser(openId,
                        DeviceUtils.getDeviceId(LoginActivity.this),
                        DeviceUtils.getDeviceName(LoginActivity.this),
                        "Android", latitude, longitude, address);
            }

            // Errors and cancellation are ignored, so the user gets no message for them.
            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
            }
        });
    }

    // 为了实现重复获取验证码功能，自定义countdown类。

    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Visibility is checked when the countdown finishes, so the label re-enabled is the
            // one that matches the panel at that moment.
            if (llToYz.getVisibility() == View.GONE) {
                tvGetCode.setText("重新获取验证码");
                tvGetCode.setClickable(true);
            } else {
                tvGetCodeYz.setText("重新获取验证码");
                tvGetCodeYz.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the label unclickable and shows whole seconds left; for example,
            // 42500 ms shows "(42)".
            if (llToYz.getVisibility() == View.GONE) {
                tvGetCode.setClickable(false);
                tvGetCode.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
            } else {
                tvGetCodeYz.setClickable(false);
                tvGetCodeYz.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
            }
        }
    }
}
