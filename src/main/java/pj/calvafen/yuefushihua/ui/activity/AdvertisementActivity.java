/*
 * Splash screen that shows an advert page, refreshes the saved login and then moves on to
 * MainActivity. initView asks for any missing location, storage and phone permissions, or starts
 * location at once. It also asks the presenter for the advert and sets both the countdown's end
 * and a tap on it to open MainActivity. A location result, or a failed fix, calls reportLocation.
 * That sends a token login with device data and coordinates, or clears the saved user when there
 * is no token. Presenter callbacks show the advert and start the countdown, save the user on
 * login, clear it on request errors and skip to MainActivity if loading fails. onDestroy stops
 * location updates.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.NonNull;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.map.geolocation.TencentLocation;

import base.MvpView;
import contract.AdvertisementContract;
import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.UserPresenter2;
import pj.calvafen.yuefushihua.ui.view.CountdownView;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DeviceUtils;
import pj.calvafen.yuefushihua.utils.LocationHelper;
import pj.calvafen.yuefushihua.utils.SpUtils;

public class AdvertisementActivity extends MvpActivity<UserPresenter2> implements AdvertisementContract.View, BaseActivity.PermissionResultListener {

    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Filled in initView with the permissions not yet granted; onPermissionsResult checks only
     * these.
     */
    private String[] deniedPermissions;
    private final static int PERMISSION_REQUEST_CODE = 0;
    /**
     * The three location fields stay null until a fix arrives, and reportLocation sends whatever
     * they hold.
     */
    private String longitude;
    private String latitude;
    private String address;
    private LocationHelper locationHelper;
    protected String[] requiredPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};



    @Override
    public int getLayoutId() {
        return R.layout.activity_advertisement;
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

    @Override
    public void initData() {

    }
    /**
     * A new helper is built on every call, and its listener is set before updates start so no
     * result is missed.
     */
    private void startLocating() {
        initLocationHelper();
        locationHelper.startLocationUpdates(this);
    }

    /**
     * 初始化定位辅助类
     */
    private void initLocationHelper() {
        locationHelper = new LocationHelper();
        locationHelper.setListener(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(String address, double lat, double lng, TencentLocation location) {
                //定位获取到地点后
                AdvertisementActivity.this.longitude = ""+lng;
                AdvertisementActivity.this.latitude = ""+lat;
                AdvertisementActivity.this.address = address;
                reportLocation();
            }

            @Override
            public void onLocationFailed() {
                // A failed fix still reports, so the token login runs without coordinates.
                reportLocation();
            }
        });
    }

    private void reportLocation(){
        User user = SpUtils.getUser();
        // A missing saved user counts as an empty token and takes the else branch.
        String token = (user == null) ? "" : user.getToken();
        if (!TextUtils.isEmpty(token)) {
            presenter.tokenLogin(token, DeviceUtils.getDeviceId(this),
                    DeviceUtils.getDeviceModel(this), "Android",longitude,latitude,address);
        }
        else {
            // Without a token the stored user is cleared and MyApplication.restoreUser is called,
            // the same pair of steps onRequestError uses.
            SpUtils.saveUser(null);
            MyApplication.restoreUser();
        }
    }
    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the request made from initView, code 0, is handled here.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // If every requested permission is granted, location starts; otherwise only a toast is
            // shown, and the advert flow goes on anyway.
            if (hasAllPermissions(deniedPermissions)) {
                startLocating();
            } else {
                Toast.makeText(this, "您拒绝了定位权限，该功能无法使用！", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onRequestError(int code, String errorMsg) {
        // Any failed request wipes the saved user, the same as having no token.
        SpUtils.saveUser(null);
        MyApplication.restoreUser();
    }

    @Override
    public void showAdvertisement(Dict image) {
        // LOAD_NO_CACHE makes each visit fetch the page from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl("http://app.example:8080/splash/");
        // Returning true after loading the URL in the same view keeps followed links inside this
        // WebView.
        webView.setWebViewClient(new WebViewClient() {
            //设置WebView加载网页,覆盖WebViewClient中的shouldOverrideUrlLoading()方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;//消费点击链接事件;
            }
        });
        // The countdown starts only once an advert is shown; if loading fails, onLoadFailed moves
        // on instead.
        countdownView.start();
    }

    @Override
    public void onLoginSuccess(User user) {
        // 登录成功后保存用户信息
        SpUtils.saveUser(user);
        MyApplication.restoreUser();
        // Saves the user's firstLogin flag under "firstLogin" in shared storage.
        SpUtils.putValue("firstLogin", user.getFirstLogin());
    }

    @Override
    public void onLoadFailed(int code, String errorMsg) {
        // Without an advert there is no countdown, so the app goes straight to MainActivity and
        // pops the top of ActivityStack.
        openActivity(MainActivity.class);
        ActivityStack.getInstance().finishTop();
    }

    /**
     * 1.将状态栏改为透明色
     * 2.判断是否已授予相关权限，未授予则申请[ACCESS_COARSE_LOCATION、ACCESS_FINE_LOCATION、WRITE_EXTERNAL_STORAGE、READ_EXTERNAL_STORAGE、READ_PHONE_STATE]，已授予则开始定位
     * 3.请求广告接口
     * 4.将返回的广告展示出来
     * {@link AdvertisementActivity#showAdvertisement(Dict)}
     */
    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        setPermissionResultListener(this);//设置权限请求结果监听器
        deniedPermissions = filterUngrantedPermissions(requiredPermissions);//选出被拒绝的权限
        // The permission request and the advert load below both run; the advert request does not
        // wait for the permission answer.
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            requestAppPermissions(deniedPermissions, PERMISSION_REQUEST_CODE);//申请未授予的权限
        } else {
            startLocating();
        }
        presenter.loadAdvertisement("GGY");
        countdownView.setOnFinishAction(new CountdownView.Action() {
            @Override
            public void onAction() {
                openActivity(MainActivity.class);
                ActivityStack.getInstance().finishTop();
            }
        });
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown is ended first because its finish action also opens MainActivity.
                countdownView.end();
                openActivity(MainActivity.class);
                ActivityStack.getInstance().finishTop();
            }
        });
    }

    @Override
    protected MvpView getView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止定位，释放本页面
        if (locationHelper != null) {
            // The helper exists only if startLocating ran; it does not if permissions were
            // refused.
            locationHelper.stopLocationUpdates();
        }
    }
}
