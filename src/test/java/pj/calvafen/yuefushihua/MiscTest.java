/*
 * Drives the app under Robolectric through push messages, push alias registration and its retry,
 * connectivity changes, a finished download notification, a share to Weibo, and QR scans from two
 * screens. Each test gets a fresh AppHost in setUp and closes it in tearDown. Tests advance the
 * app with host.step, host.runUntil or the main looper's clock. They read results from shadows
 * (notifications, toasts, started activities, popups) and from the requests the host's server
 * recorded. The alias tests steer the alias outcome through a system property that tearDown
 * clears.
 */
package pj.calvafen.yuefushihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.jpush.android.api.JPushInterface;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import pj.calvafen.yuefushihua.ui.activity.LoginActivity;
import pj.calvafen.yuefushihua.ui.activity.MainActivity;
import pj.calvafen.yuefushihua.ui.activity.PromotionDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.ScanActivity;
import pj.calvafen.yuefushihua.utils.DownloadNotification;
import pj.calvafen.yuefushihua.utils.SpUtils;
import stub.server.AppHost;

/** Push, network, file handlers and the scanner, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MiscTest {
    /**
     * System property the alias tests set to "0" or "6003" to choose the alias outcome; tearDown
     * clears it so a value does not carry into the next test.
     */
    private static final String ALIAS_CODE = "jpush.alias.code";
    /**
     * What-code the alias tests look for on MyApplication.messageHandler; a pending message with
     * it shows that another alias attempt is queued.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private AppHost host;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new host per test, so recorded requests and reached screens start empty each time.
        host = new AppHost();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The property is cleared before the host closes, so it is gone even if closing throws.
        System.clearProperty(ALIAS_CODE);
        host.close();
    }

    /**
     * Every notification posted through the shadowed NotificationManager; tests read index 0, so
     * they expect the one they check to be the first posted.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Wraps the payload under the extras key that the message-received delivery carries.
     */
    private Bundle message(String json) {
        Bundle extras = new Bundle();
        extras.putString("cn.jpush.android.MESSAGE", json);
        return extras;
    }

    @Test
    public void pushedMessageAndOpenedNotificationOpenMain() throws Exception {
        // The title and content fields are expected back as the notification's title and text.
        String json = "{\"title\":\"油价调整\",\"content\":\"92号汽油今晚下调0.10元\"}";
        JPushInterface.deliver(app, "cn.jpush.android.intent.MESSAGE_RECEIVED", message(json));
        // One step lets the receiver's posted work run before the notifications are read.
        host.step();
        Notification shown = notifications().get(0);
        assertEquals("油价调整", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("92号汽油今晚下调0.10元", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Firing the content intent must start MainActivity with the raw JSON unchanged under the
        // same key.
        shown.contentIntent.send();
        Activity main = host.runUntil(a -> a instanceof MainActivity, 30000);
        assertEquals(json, main.getIntent().getStringExtra("cn.jpush.android.MESSAGE"));

        Bundle opened = new Bundle();
        opened.putString("cn.jpush.android.EXTRA", "{\"type\":\"1\"}");
        JPushInterface.deliver(app, "cn.jpush.android.intent.NOTIFICATION_OPENED", opened);
        // The a != main condition requires a new MainActivity instance for the opened
        // notification, not the one already started.
        Activity again = host.runUntil(a -> a instanceof MainActivity && a != main, 30000);
        assertEquals("{\"type\":\"1\"}", again.getIntent().getStringExtra("cn.jpush.android.EXTRA"));
    }

    @Test
    public void malformedPushMessageShowsNothingAndOpensNothing() throws Exception {
        // A payload that is not JSON must post no notification and start no screen, so
        // host.current() stays null.
        JPushInterface.deliver(app, "cn.jpush.android.intent.MESSAGE_RECEIVED", message("油价调整"));
        host.step();
        assertTrue(notifications().isEmpty());
        assertNull(host.current());
    }

    @Test
    public void aliasTimeoutIsRetriedAfterAMinuteAndSavedOnSuccess() throws Exception {
        host.signedIn();
        host.launch();
        host.runUntil(a -> a instanceof MainActivity && MyApplication.user != null, 30000);
        // One more step lets the first alias attempt run; with the property unset, nothing is
        // saved and a retry is pending.
        host.step();
        assertEquals("", SpUtils.getString("jpush_alias"));
        assertTrue(MyApplication.messageHandler.hasMessages(MSG_SET_ALIAS));
        // Switched to "0" before the clock moves, so the queued retry succeeds.
        System.setProperty(ALIAS_CODE, "0");
        // 61 seconds is just past the one-minute retry delay; after it the alias holds the
        // signed-in mobile and no further attempt is queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("13800000001", SpUtils.getString("jpush_alias"));
        assertFalse(MyApplication.messageHandler.hasMessages(MSG_SET_ALIAS));
    }

    @Test
    public void aliasRefusedWithAnotherCodeIsDropped() throws Exception {
        // Set before launch so the first attempt already gets this code; after 61 seconds nothing
        // is saved and nothing is queued.
        System.setProperty(ALIAS_CODE, "6003");
        host.signedIn();
        host.launch();
        host.runUntil(a -> a instanceof MainActivity && MyApplication.user != null, 30000);
        host.step();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("", SpUtils.getString("jpush_alias"));
        assertFalse(MyApplication.messageHandler.hasMessages(MSG_SET_ALIAS));
    }

    @Test
    public void connectivityBroadcastsSetTheNetworkFlagBothWays() throws Exception {
        // Marks the first login as done so launch reaches MainActivity.
        SpUtils.putBoolean("IS_FIRST_LOGIN", false);
        host.launch();
        FragmentActivity main = (FragmentActivity) host.runUntil(a -> a instanceof MainActivity, 30000);
        ((RadioButton) main.findViewById(R.id.rb_icon_3)).performClick();
        host.step();
        // "android:switcher:<pager id>:<position>" is FragmentPagerAdapter's tag, so position 2 is
        // the third tab's fragment.
        Fragment promotions = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2");
        XRecyclerView list = promotions.getView().findViewById(R.id.recyclerview);
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network, the connectivity broadcast must clear MyApplication.isBound.
        shadowOf(manager).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.step();
        assertFalse(MyApplication.isBound);
        // Baseline count; the offline refresh and load-more below must add no request, as checked
        // after them.
        int before = host.server.requests().size();
        list.refresh();
        host.step();
        assertEquals("网络连接断开，请检查网络", ShadowToast.getTextOfLatestToast());
        // a load-more fails offline too; the page it asked for is asked for again once online
        swipeUp(list);
        assertEquals("网络连接断开，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(before, host.server.requests().size());

        // A connected Wi-Fi network announced by the Wi-Fi state broadcast rather than
        // CONNECTIVITY_ACTION, so both broadcasts are shown to update the flag.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent("android.net.wifi.STATE_CHANGE"));
        host.step();
        assertTrue(MyApplication.isBound);
        swipeUp(list);
        // Waits up to 10000 for the first new request; it must be the promotion list with pageNum
        // "2", the page the offline load-more had asked for.
        host.runUntil(a -> host.server.requests().size() > before, 10000);
        assertTrue(host.server.requests().get(before).endsWith("getPromotionList.do"));
        assertEquals("2", host.server.sent().get(before).get("pageNum"));
    }

    /** A slow upward drag over the list, released where it stopped, as a person asks for more. */
    private void swipeUp(View list) throws InterruptedException {
        // All events share down time t. The finger drags from y 400 to 100 in 300 ms, then a
        // second move at the same point a second later leaves almost no velocity at release, so
        // the gesture ends where it stopped.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, 10, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_MOVE, 10, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 10, 100, 0));
        // Lets work posted by the gesture, such as a load-more, run.
        host.step();
    }

    @Test
    public void tappedDownloadNotificationOpensTheFileThroughTheDownloadProvider() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "yfjh");
        dir.mkdirs();
        File pdf = new File(dir, "1765950000000_fp.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            // Only the PDF header bytes; the test checks the view intent, not what is shown.
            out.write("%PDF-1.4".getBytes());
        }
        // Without this mapping the shadow MimeTypeMap knows no pdf type and the intent would lack
        // "application/pdf".
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        DownloadNotification notifier = new DownloadNotification(app, "发票下载", pdf.getPath());
        notifier.showNotification();
        // 8 of 8 gives the 100% shown in the notification text.
        notifier.updateProgress(8, 8);
        Notification done = notifications().get(0);
        assertEquals("下载进度:100%", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        done.contentIntent.send();
        // Idling the main looper lets the pending intent's activity start be recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is exposed as a content URI whose authority is the package name, with the
        // external-storage path under "external".
        assertEquals(Uri.parse("content://pj.calvafen.yuefushihua/external/yfjh/1765950000000_fp.pdf"), view.getData());
        assertEquals("application/pdf", view.getType());
        // AppUpdater hands its package name to the update download as the authority of its apk.
        File apk = new File(Environment.getExternalStorageDirectory() + "/AppUpdate", "yfsh.apk");
        // The apk under AppUpdate maps to the "app_update" path with the same package-name
        // authority.
        assertEquals("content://pj.calvafen.yuefushihua/app_update/yfsh.apk",
                FileProvider.getUriForFile(app, app.getPackageName(), apk).toString());
    }

    @Test
    public void sinaShareOfAPromotionComesBackToTheWeiboCallbackScreen() throws Exception {
        Activity detail = host.open(new Intent(app, PromotionDetailActivity.class).putExtra("id", 1));
        detail.findViewById(R.id.tv_share).performClick();
        host.step();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_weibo).performClick();
        host.step();
        // host.reached lists screens in the order they were reached; the last must be
        // WBShareActivity, already finishing, with the detail screen current again.
        Activity callback = host.reached.get(host.reached.size() - 1);
        assertTrue(callback instanceof WBShareActivity);
        assertTrue(callback.isFinishing());
        assertEquals(detail, host.current());
    }

    /** Hands a scanned code to the delegate that the screen gave the camera stand-in. */
    private void scan(Activity screen, String code) throws Exception {
        // The delegate is private to QRCodeView, so reflection is used to call its success
        // callback directly.
        Field delegate = QRCodeView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(screen.findViewById(R.id.zxingView))).onScanQRCodeSuccess(code);
        host.step();
    }

    @Test
    public void homeScanShowsTheScannedCodeAndLoginScanFillsTheRecommenderMobile() throws Exception {
        SpUtils.putBoolean("IS_FIRST_LOGIN", false);
        host.launch();
        Activity main = host.runUntil(a -> a instanceof MainActivity, 30000);
        main.findViewById(R.id.tv_scan).performClick();
        Activity scanner = host.runUntil(a -> a instanceof ScanActivity, 10000);
        // Opening the scanner already leaves the scan-failure toast as the latest, before any code
        // is handed over.
        assertEquals("扫码失败，请重新尝试", ShadowToast.getTextOfLatestToast());
        scan(scanner, "YF20261217");
        // A home scan toasts the code and keeps the scanner open.
        assertEquals("YF20261217", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        scanner.findViewById(R.id.iv_back).performClick();
        host.step();

        Activity login = host.open(new Intent(app, LoginActivity.class));
        login.findViewById(R.id.iv_saoma).performClick();
        // The a != scanner condition requires a new ScanActivity instance, started from the login
        // screen.
        Activity recommend = host.runUntil(a -> a instanceof ScanActivity && a != scanner, 10000);
        scan(recommend, "13800000002");
        // Scanning from the login screen returns to it and puts the scanned value into the
        // recommender mobile field.
        host.runUntil(a -> a == login, 10000);
        assertEquals("13800000002", ((EditText) login.findViewById(R.id.et_empMobile)).getText().toString());
    }
}
