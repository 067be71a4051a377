/*
 * First screen at launch. It waits until at least two seconds have passed since initView, then
 * opens the guide on the first launch or the advertisement screen otherwise, and finishes itself.
 * The first-launch flag in SpUtils is cleared before the guide opens, so the guide appears only
 * once. The pending timer is kept in a field so onDestroy can cancel it.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import event.EventMessage;

import java.util.concurrent.TimeUnit;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.SpUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 应用程序启动的第一个页面
 */
public class SplashActivity extends BaseActivity {
    private long startTime2;

    private Subscription timerSubscription;


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    public void initView() {


        ImmersionBar.with(this).transparentStatusBar().init();
        // Start of the two-second minimum, measured from view setup rather than from process
        // start.
        startTime2 = System.currentTimeMillis();
        SpUtils.putBoolean("IS_FIRST_CHECK", true);

        navigateNext();
    }


    /**
     * 判断是否是第一次登录，之后的操作是怎样的
     */
    private void navigateNext() {
        boolean firstLogin = SpUtils.getBoolean("IS_FIRST_LOGIN", true);
        if (firstLogin) {
            // Cleared before navigating, so the next launch goes to the advertisement screen even
            // if the guide is left early.
            SpUtils.putBoolean("IS_FIRST_LOGIN", false);
            startNextActivity(GuideActivity.class);
        } else {
            startNextActivity(AdvertisementActivity.class);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * 延迟跳转到指定页面
     */
    public void startNextActivity(final Class targetClass) {
        long duration = System.currentTimeMillis() - startTime2;
        // Remaining wait, never negative: 300 ms elapsed gives 1700 ms, and 2500 ms elapsed gives
        // 0.
        long delay = 2000 - duration <= 0 ? 0 : 2000 - duration;
        // After the delay, the target is opened on the main thread and this activity is removed
        // from the app's stack; map is used only for that side effect.
        timerSubscription = Observable.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).map(aLong -> {
            openActivity(targetClass);
            ActivityStack.getInstance().finishActivity(SplashActivity.this);
            return null;
        }).subscribe();

    }

    @Override
    protected void onDestroy() {
        // Cancels a pending jump, so a splash destroyed early does not open the next screen
        // afterwards.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean needsButterKnife() {
        return false;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage event) {

    }


    private class UserAgreementSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(SplashActivity.this, NoticeActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.theme_color));
        }
    }

    private class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(SplashActivity.this, NoticeActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.theme_color));
        }
    }
}
