/*
 * Robolectric tests drive the home, promotions and mine tabs and the screens they open, against an
 * in-process server whose JSON state the tests seed and edit. Each test builds a fresh AppHost in
 * setUp and closes it in tearDown. Tests reach a screen either through tab(), which signs in,
 * launches and switches tabs, or through host.open with an explicit Intent. They then assert on
 * view texts, visibility, toasts, the queue of started intents and the server's state. Time only
 * advances through host.step, so asynchronous results are awaited with waitFor or steps rather
 * than read right after a click.
 */
package pj.calvafen.yuefushihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pj.calvafen.yuefushihua.ui.activity.*;
import q.rorbin.badgeview.Badge;
import stub.server.AppHost;

/** Home, promotions, mine, messages, help, suggestions and invitations, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Replaced per test and, in the location test, mid-test; tearDown closes whichever instance is
     * current.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Share assertions read ShareAction.last, so clearing it keeps a share from an earlier
        // test from passing a later check.
        ShareAction.last = null;
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Main with the seed user signed in, on the given tab (0..3); returns the tab's fragment. */
    private Fragment tab(int index) throws Exception {
        host.signedIn();
        host.launch();
        FragmentActivity main = (FragmentActivity) host.runUntil(a -> a instanceof MainActivity, 30000);
        // The signed-in user is loaded asynchronously after MainActivity appears; tests read user
        // fields, so they wait for it. The predicate ignores the activity it is given.
        host.runUntil(a -> MyApplication.user != null, 10000);
        int[] buttons = {R.id.rb_icon_1, R.id.rb_icon_2, R.id.rb_icon_3, R.id.rb_icon_4};
        ((RadioButton) main.findViewById(buttons[index])).performClick();
        steps(10);
        // FragmentPagerAdapter tags its pages "android:switcher:<pagerId>:<position>", so this
        // lookup only finds a page the pager has already created, which is why steps(10) runs
        // first.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
    }

    private void steps(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            // Each step lets the host advance the app once; a fixed count is used where there is
            // no single condition to wait on.
            host.step();
        }
    }

    /** Taps the view and lets the app run until an activity of that type is on top. */
    private Activity tap(View view, Class<? extends Activity> opens) throws InterruptedException {
        view.performClick();
        // Fails after 10000 without an activity of that type on top; the returned activity is the
        // one later assertions read views from.
        return host.runUntil(opens::isInstance, 10000);
    }

    /** The screen the app asked to open (taken, not opened). */
    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call consumes one. Tests
        // clear the queue before tapping so they don't read an intent left over from startup.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** The screen the app asked to open is of that type and opens (then it is closed again). */
    private Activity opens(Class<?> screen) throws InterruptedException {
        Intent next = started();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The intent is opened by the host instead of the shadow queue, so the target's own
        // onCreate runs. Finishing it afterwards puts MainActivity back on top for the next tap in
        // a loop.
        Activity opened = host.open(next);
        assertTrue(screen.isInstance(opened));
        host.step();
        opened.finish();
        host.step();
        return opened;
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Gives up after 200 steps; the assertion after the loop turns a condition that never
        // became true into a failure instead of a hang.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            host.step();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the live object from the server state, not a copy, so addProperty on the result
     * changes what the server serves next. Returns null when no row matches.
     */
    private JsonObject find(String array, String field, String value) {
        for (JsonElement e : host.server.state().getAsJsonArray(array)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Only rows currently attached to the RecyclerView are visited, so off-screen items are
     * missing. Texts come in depth-first order within each row.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A TextView is collected and not descended into; only ViewGroups are walked further.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> out = new ArrayList<>();
            collect(list.getChildAt(i), out);
            if (out.contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every visible row's texts, so a missing or renamed label shows
        // what the list held.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** A small PNG on the phone's storage, as a person picks it. */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 blank bitmap written as PNG gives a non-empty file the upload and
            // compression paths can read; the quality argument has no effect on PNG output.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The picker hands the chosen file back to the screen that opened it. */
    private static Intent picked(File file) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(new LocalMedia(file.getPath(), "image/png", 1));
        // Packs the single picked file into the result Intent shape the app's picker handling
        // reads in onActivityResult.
        return PictureSelector.putIntentResult(media);
    }

    @Test
    public void mainShowsItsTabsAndNameInChinese() throws Exception {
        Fragment home = tab(0);
        // Collects texts from the whole activity, so the tab labels are found even though they sit
        // outside the home fragment.
        List<String> texts = AppHost.texts(home.getActivity());
        assertTrue(texts.containsAll(List.of("首页", "导航", "优惠", "我的")));
        assertEquals("示例油站", home.getActivity().getApplicationInfo().loadLabel(home.getActivity().getPackageManager()));
    }

    @Test
    public void homeShowsBannersNewsEnterprisesBadgeBalanceAndDictionaryEntries() throws Exception {
        Fragment home = tab(0);
        View v = home.getView();
        // The banner's first child is cast to a ViewPager below; a layout change that puts
        // something else first breaks these casts.
        ViewGroup notices = (ViewGroup) ((ViewGroup) v.findViewById(R.id.notice_banner)).getChildAt(0);
        List<String> noticeTexts = new ArrayList<>();
        collect(notices, noticeTexts);
        assertTrue(noticeTexts.toString(), noticeTexts.contains("元旦加油优惠活动开始啦"));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) notices).getAdapter().getCount());
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) ((ViewGroup) v.findViewById(R.id.promotion_banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(List.of("油价调整通知", "本周五起执行"), texts(v.findViewById(R.id.rv_recommend)));
        assertEquals(List.of("企业车队加油"), texts(v.findViewById(R.id.recyclerview)));
        // msgBadge is private to the home fragment and read by reflection; renaming it fails this
        // test with NoSuchFieldException.
        java.lang.reflect.Field badge = home.getClass().getDeclaredField("msgBadge");
        badge.setAccessible(true);
        assertEquals(2, ((Badge) badge.get(home)).getBadgeNumber());
        assertEquals("余额: 200.00", ((TextView) v.findViewById(R.id.tv_yue)).getText().toString());
        assertEquals("金豆: 120.0", ((TextView) v.findViewById(R.id.tv_jd)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_seckill).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_ydjf).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_klk).getVisibility());
        v.findViewById(R.id.iv_ydjf).performClick();
        // The Robolectric device has no such app installed, so tapping iv_ydjf only shows the
        // install prompt toast.
        assertEquals("请安装支付宝应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeShowsTheCityOfTheDevicesPositionAndNothingWithoutAFix() throws Exception {
        // The permission grant and the yfsh.location property together give the app a position and
        // a city to show.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("yfsh.location", "30.2741,120.1551,杭州市,杭州市西湖区");
        try {
            assertEquals("杭州市", ((TextView) tab(0).getView().findViewById(R.id.tv_address)).getText().toString());
        } finally {
            // Cleared in finally so a failed assertion doesn't leak the position into the second
            // half or into other tests.
            System.clearProperty("yfsh.location");
        }
        host.close();
        // A new host and a new launch without the property give no position, so the address text
        // stays empty.
        host = new AppHost();
        assertEquals("", ((TextView) tab(0).getView().findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void dictionaryEntriesSwitchedOffAreHiddenAndAMissingOneIsReported() throws Exception {
        // Setting an entry's value to "0" switches off its home block. Removing KLKS100 from the
        // array makes the lookup fail with the not-found toast, while iv_klk stays visible.
        find("dicts", "code", "99QG200").addProperty("value", "0");
        find("dicts", "code", "ZHHDJFDH").addProperty("value", "0");
        host.server.state().getAsJsonArray("dicts").remove(find("dicts", "code", "KLKS100"));
        View v = tab(0).getView();
        assertEquals(View.GONE, v.findViewById(R.id.ll_seckill).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.iv_ydjf).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_klk).getVisibility());
        assertEquals("字典项不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeBannersNewsAndShortcutsOpenTheirScreens() throws Exception {
        View v = tab(0).getView();
        // Lets banners and news bind before the queue is cleared, so startup intents are discarded
        // and each started() reads the intent of the tap just made.
        steps(2);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((ViewGroup) ((ViewGroup) v.findViewById(R.id.notice_banner)).getChildAt(0)).getChildAt(0).performClick();
        Intent notice = started();
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("3", notice.getStringExtra("id"));
        assertEquals(0, notice.getIntExtra("type", -1));
        ((ViewGroup) ((ViewGroup) v.findViewById(R.id.promotion_banner)).getChildAt(0)).getChildAt(0).performClick();
        Intent promotion = started();
        assertEquals(PromotionDetailActivity.class.getName(), promotion.getComponent().getClassName());
        assertEquals(1, promotion.getIntExtra("id", -1));
        ((RecyclerView) v.findViewById(R.id.rv_recommend)).getChildAt(0).performClick();
        Intent news = started();
        assertEquals(NoticeActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(1, news.getIntExtra("type", -1));
        assertEquals("1", news.getStringExtra("id"));
        // ids and screens are parallel arrays of 20 entries, matched by index. For example,
        // ids[10] tv_plus_member pairs with screens[10] Plus2Activity. Adding a shortcut means
        // adding to both at the same index.
        int[] ids = {R.id.iv_msg, R.id.ll_jd, R.id.iv_signUp, R.id.tv_wallet, R.id.tv_card_bag, R.id.tv_membership_code,
                R.id.tv_fuel_consumption_analysis, R.id.tv_refueling_flash_payment, R.id.tv_mine_yd, R.id.tv_oil_card_recharge,
                R.id.tv_plus_member, R.id.tv_records_of_consumption, R.id.tv_enterprise_certification,
                R.id.tv_yuefu_ambassador, R.id.tv_xingfujj, R.id.iv_seckill_1, R.id.iv_seckill_2, R.id.iv_yysm, R.id.tv_scan, R.id.iv_klk};
        Class<?>[] screens = {MessageListActivity.class, SignUpActivity.class, SignUpActivity.class, WalletActivity.class,
                CardPackageActivity.class, QrCodeActivity.class, FuelAnalysisActivity.class, FlashPayActivity.class,
                MyYdActivity.class, OilCardActivity.class, Plus2Activity.class, ConsumptionRecordActivity.class,
                EnterpriseCertificationActivity.class, GetJyjActivity.class, ShoppingMallActivity.class, SeckillActivity.class,
                InviteFriendsActivity.class, NoticeActivity.class, ScanActivity.class, GetJyjActivity.class};
        for (int i = 0; i < ids.length; i++) {
            v.findViewById(ids[i]).performClick();
            if (screens[i] == Plus2Activity.class) {
                // PLUS needs the user's PLUS info to open: here only that it is asked for.
                assertEquals(Plus2Activity.class.getName(), started().getComponent().getClassName());
                // The Plus2 intent was already consumed by started(), so only one step is run
                // before the next tap.
                host.step();
            } else {
                opens(screens[i]);
            }
        }
    }

    @Test
    public void signedOutShortcutsAskForLoginFirst() throws Exception {
        // Runs instead of tab(): clears the stored user, id and token so MainActivity opens signed
        // out.
        SpUtils_clear();
        host.launch();
        FragmentActivity main = (FragmentActivity) host.runUntil(a -> a instanceof MainActivity, 30000);
        steps(5);
        View v = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0").getView();
        assertEquals("余额: 0", ((TextView) v.findViewById(R.id.tv_yue)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        v.findViewById(R.id.iv_msg).performClick();
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries the screen the user was heading to under objective_class.
        assertEquals(MessageListActivity.class, login.getSerializableExtra("objective_class"));
        host.step();
        View mine = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":3").getView();
        // The mine page already exists here without being selected, since the pager has created
        // its pages by now; signed out, it shows the un-login block.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_un_login).getVisibility());
        mine.findViewById(R.id.iv_login).performClick();
        // A login started from the mine page's avatar carries to_login_back set to 1.
        assertEquals(1, opens(LoginActivity.class).getIntent().getIntExtra("to_login_back", 0));
    }

    @Test
    public void promotionsTabListsLikesAndSharesAndRefusesAGoneOne() throws Exception {
        RecyclerView list = tab(2).getView().findViewById(R.id.recyclerview);
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("元旦加油送金豆", "会员日立减")));
        row(list, "元旦加油送金豆").findViewById(R.id.ll_dianzan).performClick();
        // The like is sent to the server asynchronously; waiting for the success toast comes
        // before reading the server's like_count of 4.
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, find("promotions", "id", "1").get("like_count").getAsInt());
        steps(5);
        // After a few steps the row rebinds and shows the server's new count as text.
        assertEquals("4", ((TextView) row(list, "元旦加油送金豆").findViewById(R.id.tv_dianzan_count)).getText().toString());
        row(list, "会员日立减").findViewById(R.id.ll_share).performClick();
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, find("promotions", "id", "2").get("share_count").getAsInt());
        steps(5);
        // The row stays on screen after its promotion is removed from the server, so a like on it
        // reaches the server and is refused with the not-found toast.
        host.server.state().getAsJsonArray("promotions").remove(find("promotions", "id", "2"));
        row(list, "会员日立减").findViewById(R.id.ll_dianzan).performClick();
        waitFor(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void promotionDetailCountsDownChecksThePointAndShares() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Start is now plus 2 days (2 times 86400000 ms) and end now plus 9 days. By render time a
        // few milliseconds have passed, so about 1 day 23 hours remain, which the "1天…小时…分钟…秒"
        // pattern checks.
        find("promotions", "id", "1").addProperty("start_time", day.format(new Date(System.currentTimeMillis() + 2 * 86400000L)));
        find("promotions", "id", "1").addProperty("end_time", day.format(new Date(System.currentTimeMillis() + 9 * 86400000L)));
        RecyclerView list = tab(2).getView().findViewById(R.id.recyclerview);
        Activity detail = tap(row(list, "元旦加油送金豆"), PromotionDetailActivity.class);
        steps(5);
        assertEquals("元旦加油送金豆", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("每人每天一次", ((TextView) detail.findViewById(R.id.tv_rule)).getText().toString());
        assertEquals("活动开始倒计时", ((TextView) detail.findViewById(R.id.tv_timeName)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_timer)).getText().toString().matches("1天\\d+小时\\d+分钟\\d+秒"));
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("加油即送金豆"));
        detail.findViewById(R.id.tv_share).performClick();
        // The share button opens a PopupWindow; Robolectric's application shadow gives the latest
        // one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.ll_weixin).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        assertEquals("http://share.app.example:8080/share/?id=1", ShareAction.last.getWeb().toUrl());
        // Choosing a platform both records the share with the promotion's id in its URL and closes
        // the popup.
        assertFalse(popup.isShowing());
        host.step();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.bt_cz).performClick();
        assertEquals(OilCardActivity.class.getName(), started().getComponent().getClassName());
        // Tapping bt_cz opens the oil card screen and also counts a click on the server, which
        // reaches 11 asynchronously.
        waitFor(() -> find("promotions", "id", "1").get("click_count").getAsInt() == 11);
        host.server.state().getAsJsonArray("promotions").remove(find("promotions", "id", "1"));
        // Reopening the detail for a removed promotion is answered with the not-found toast rather
        // than a detail page.
        host.open(new Intent(detail, PromotionDetailActivity.class).putExtra("id", 1));
        waitFor(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mineShowsTheUserCardAndEachEntryOpensItsScreen() throws Exception {
        Fragment mine = tab(3);
        View v = mine.getView();
        List<String> texts = AppHost.texts(mine.getActivity());
        for (int id : new int[] {R.id.tv_name, R.id.tv_phone, R.id.tv_ye, R.id.tv_jd, R.id.tv_yd, R.id.tv_per, R.id.tv_level}) {
            // The card's fields are read straight from their views and appended to the page texts
            // before one containsAll check.
            texts.add(((TextView) v.findViewById(id)).getText().toString());
        }
        assertTrue(texts.toString(), texts.containsAll(List.of("张三", "13800000001", "200.00", "120.0", "35.0", "95%", "普通会员")));
        assertEquals(View.GONE, v.findViewById(R.id.ll_un_login).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        int[] ids = {R.id.tv_per_more, R.id.tv_wallet, R.id.tv_bill, R.id.tv_help, R.id.tv_vehicle, R.id.tv_problem,
                R.id.tv_set, R.id.tv_cooperation};
        Class<?>[] screens = {PersonalDataActivity.class, WalletActivity.class, MyBillActivity.class, HelpActivity.class,
                CarListActivity.class, AddSuggestActivity.class, SeetingActivity.class, AddSuggestActivity.class};
        for (int i = 0; i < ids.length; i++) {
            v.findViewById(ids[i]).performClick();
            // Both tv_problem and tv_cooperation open AddSuggestActivity. They differ only in the
            // type extra, "0" and "1"; the other entries carry no type.
            assertEquals(ids[i] == R.id.tv_problem ? "0" : ids[i] == R.id.tv_cooperation ? "1" : null,
                    opens(screens[i]).getIntent().getStringExtra("type"));
        }
    }

    @Test
    public void avatarPickedIsCompressedUploadedAndShownAndARefusedUploadIsReported() throws Exception {
        Fragment mine = tab(3);
        FragmentActivity main = mine.getActivity();
        mine.getView().findViewById(R.id.iv_avatar).performClick();
        // Tapping the avatar shows a dialog sheet; the gallery entry is found by its label with
        // the View-based row helper.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        View gallery = row(sheet.getWindow().getDecorView(), "相册");
        gallery.performClick();
        host.step();
        // The picked file comes back through main's onActivityResult with request code 401, as the
        // fragment's picker would deliver it.
        shadowOf(main).callOnActivityResult(401, Activity.RESULT_OK, picked(picture("me.png")));
        // The avatar becomes a server path beginning "files/" only after upload, so this waits for
        // that rather than a fixed step count.
        waitFor(() -> MyApplication.user.getAvatar() != null && MyApplication.user.getAvatar().startsWith("files/"));
        Object uploaded = host.server.sent().stream().filter(p -> "ft_avatar".equals(p.get("type"))).findFirst().get();
        // The first upload tagged ft_avatar carries the seed user's id 1001.
        assertEquals("1001", ((java.util.Map<?, ?>) uploaded).get("userId"));
        byte[] bytes = host.server.file(MyApplication.user.getAvatar());
        assertTrue(bytes != null && bytes.length > 0);
        waitFor(() -> MyApplication.user.getAvatar().equals(find("users", "id", "1001").get("avatar").getAsString()));
        // Switching to an id the server doesn't know makes the second upload fail with the
        // user-not-found toast.
        MyApplication.userId = "9999";
        shadowOf(main).callOnActivityResult(402, Activity.RESULT_OK, picked(picture("me2.png")));
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first view under root whose text is the given one. */
    private static View row(View root, String text) {
        // Searches depth-first and returns the first TextView whose whole text equals the
        // argument.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // A RecyclerView is a ViewGroup, so its children were already searched. This branch only
        // runs when nothing matched, and then the RecyclerView overload throws an AssertionError
        // listing the rows instead of returning null.
        return root instanceof RecyclerView ? row((RecyclerView) root, text) : null;
    }

    @Test
    public void messagesShowReadStateOpenTheirTypesScreenAndAllAreMarkedRead() throws Exception {
        // Seeds ten unread messages for user 1001, types 1 to 10 with ids 101 to 110. The time
        // string uses (type-1)/5 for the day digit and type%10 for the hour digit. Type 7, for
        // example, gives day digit 1 and hour 17, so types 6 to 10 sort after types 1 to 5.
        for (int type = 1; type <= 10; type++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", String.valueOf(100 + type));
            m.addProperty("userId", "1001");
            m.addProperty("msgType", type);
            m.addProperty("msgContent", "消息" + type);
            m.addProperty("msgCreateTime", "2026-12-1" + (type - 1) / 5 + " 1" + type % 10 + ":00:00");
            m.addProperty("status", 0);
            host.server.state().getAsJsonArray("messages").add(m);
        }
        Activity main = tab(0).getActivity();
        Activity messages = tap(main.findViewById(R.id.iv_msg), MessageListActivity.class);
        steps(5);
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        // An unread message shows a dot as the content's left compound drawable; child 1 is the
        // first message after the header.
        assertNotNull(((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getCompoundDrawables()[0]);
        // Indexed by type-1. Type 6 opens MainActivity and also switches its pager to item 2,
        // checked below.
        Class<?>[] screens = {OilCardActivity.class, FlashPayActivity.class, CardPackageActivity.class, WalletActivity.class,
                ShoppingMallActivity.class, MainActivity.class, Plus2Activity.class, YfdsActivity.class,
                ConsumptionRecordActivity.class, MyYdActivity.class};
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int type = 1; type <= 10; type++) {
            int position = -1;
            List<?> items = ((pj.calvafen.yuefushihua.ui.adapter.MessageAdapter) list.getAdapter()).getItems();
            // Looks the message up in the adapter's own items by type and content, because the
            // list order depends on the times and not on the insertion order.
            for (int i = 0; i < items.size(); i++) {
                if (((pj.calvafen.yuefushihua.entity.MessageList.ListBean) items.get(i)).getMsgType() == type
                        && ((pj.calvafen.yuefushihua.entity.MessageList.ListBean) items.get(i)).getMsgContent().equals("消息" + type)) {
                    position = i;
                }
            }
            // the list's row 0 is the refresh header: the messages follow it
            list.scrollToPosition(position + 1);
            // Idling the main looper lays out the scrolled-to row so
            // findViewHolderForAdapterPosition returns a holder.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(position + 1).itemView.performClick();
            assertEquals(screens[type - 1].getName(), started().getComponent().getClassName());
            if (type == 6) {
                assertEquals(2, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
            }
            String id = String.valueOf(100 + type);
            // Opening a message also marks it read on the server, asynchronously.
            waitFor(() -> find("messages", "id", id).get("status").getAsInt() == 1);
        }
        for (int type = 1; type <= 10; type++) {
            if (type != 3) {
                // Keeps only message 103 of the seeded ones and sets it back to unread, so the
                // clean-all step has an unread message to mark.
                host.server.state().getAsJsonArray("messages").remove(find("messages", "id", String.valueOf(100 + type)));
            }
        }
        find("messages", "id", "103").addProperty("status", 0);
        steps(5);
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) list).refresh();
        // The refresh reloads from the server; the count is awaited because the load is
        // asynchronous.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        steps(2);
        messages.findViewById(R.id.tv_clean).performClick();
        android.app.Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("您将要把未读消息设为已读，是否继续？", ((TextView) sure.findViewById(R.id.tv_title)).getText().toString());
        sure.findViewById(R.id.bt_sure).performClick();
        // Confirming marks the unread messages 1, 3 and 103 read, while message 4 keeps status 0.
        waitFor(() -> find("messages", "id", "1").get("status").getAsInt() == 1 && find("messages", "id", "3").get("status").getAsInt() == 1
                && find("messages", "id", "103").get("status").getAsInt() == 1);
        assertFalse(sure.isShowing());
        assertEquals(0, find("messages", "id", "4").get("status").getAsInt());
        // the list is loaded again and its first message shows no unread dot
        waitFor(() -> {
            list.scrollToPosition(1);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(1);
            return first != null && ((TextView) first.itemView.findViewById(R.id.tv_content)).getCompoundDrawables()[0] == null;
        });
        // The message is removed only on the server. The tap still opens its type's screen, and
        // marking it read is refused with the not-found toast.
        host.server.state().getAsJsonArray("messages").remove(find("messages", "id", "103"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(CardPackageActivity.class.getName(), started().getComponent().getClassName());
        waitFor(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void helpListOpensItsEntryAndAnUnknownEntryIsRefused() throws Exception {
        Activity help = tap(tab(3).getView().findViewById(R.id.tv_help), HelpActivity.class);
        steps(5);
        RecyclerView list = help.findViewById(R.id.recyclerView);
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("如何充值油卡", "如何使用加油闪付")));
        Activity detail = tap(row(list, "如何使用加油闪付"), HelpDetailActivity.class);
        steps(5);
        assertEquals("如何使用加油闪付", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("选择油枪"));
        // An id the server doesn't have produces the help-not-found toast instead of a detail
        // page.
        host.open(new Intent(detail, HelpDetailActivity.class).putExtra("id", "99"));
        waitFor(() -> "帮助不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void suggestionWithPhotoIsSentAndListedInTheRecords() throws Exception {
        Fragment mine = tab(3);
        Activity add = tap(mine.getView().findViewById(R.id.tv_problem), AddSuggestActivity.class);
        steps(3);
        assertEquals("问题反馈", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        // A picked photo is delivered with request code 188, after which the photo list has two
        // items.
        shadowOf(add).callOnActivityResult(188, Activity.RESULT_OK, picked(picture("toilet.png")));
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
        type(add, R.id.et_suggest, "洗手间需要改进");
        type(add, R.id.et_phone, "13800000001");
        add.findViewById(R.id.bt_subimit).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        // Reads entry 0, relying on each test's fresh host starting with no suggestions; the
        // stored columns are upper-case.
        JsonObject sent = host.server.state().getAsJsonArray("suggests").get(0).getAsJsonObject();
        assertEquals("洗手间需要改进", sent.get("REMARK").getAsString());
        assertEquals("13800000001", sent.get("PHONE").getAsString());
        assertEquals("0", sent.get("TYPE").getAsString());
        // The sent PIC value is a server file path, and that file must hold bytes.
        assertTrue(host.server.file(sent.get("PIC").getAsString()).length > 0);
        steps(2);
        Activity again = tap(mine.getView().findViewById(R.id.tv_problem), AddSuggestActivity.class);
        // Opens a second form through the mine page, because the first one finished after
        // submitting.
        Activity records = tap(again.findViewById(R.id.tv_record), SuggestRecordActivity.class);
        steps(5);
        assertEquals("反馈记录", ((TextView) records.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(texts(records.findViewById(R.id.recyclerView)).containsAll(List.of("洗手间需要改进", "问题建议")));
    }

    @Test
    public void suggestionFormRefusesMissingOrWrongFieldsAndSendsACooperation() throws Exception {
        tab(3);
        Activity add = host.open(new Intent(RuntimeEnvironment.getApplication(), AddSuggestActivity.class).putExtra("type", "1"));
        assertEquals("我要合作", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        // An empty submit is refused before any field check.
        add.findViewById(R.id.bt_subimit).performClick();
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        host.step();
        type(add, R.id.et_suggest, "车队加油合作");
        type(add, R.id.et_phone, "13800000001");
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_email, "wangwu");
        // With every field filled, the email format is checked first: "wangwu" fails while the
        // phone is still valid.
        add.findViewById(R.id.bt_subimit).performClick();
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        host.step();
        type(add, R.id.et_email, "wangwu@example.com");
        // With a valid email, a 7-digit phone is refused with the phone-format toast.
        type(add, R.id.et_phone, "1380000");
        add.findViewById(R.id.bt_subimit).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // A step between submits keeps each toast check on the toast of the submit just made.
        host.step();
        type(add, R.id.et_phone, "13800000001");
        add.findViewById(R.id.bt_subimit).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = host.server.state().getAsJsonArray("suggests").get(0).getAsJsonObject();
        assertEquals("1", sent.get("TYPE").getAsString());
        assertEquals("王五", sent.get("NAME").getAsString());
        assertEquals("wangwu@example.com", sent.get("EMAIL").getAsString());
    }

    @Test
    public void inviteFriendsListsCouponsAndInvitedPeople() throws Exception {
        Activity invite = tap(tab(0).getView().findViewById(R.id.iv_seckill_2), InviteFriendsActivity.class);
        steps(5);
        RecyclerView coupons = invite.findViewById(R.id.recyclerview);
        assertEquals(2, coupons.getAdapter().getItemCount());
        assertTrue(texts(coupons).containsAll(List.of("新客充值券", "示例充值全店通用")));
        assertTrue(shadowOf((android.webkit.WebView) invite.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("加油满100减5"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The coupon's use button leads to the oil card screen.
        row(invite.findViewById(R.id.recyclerview), "新客充值券").findViewById(R.id.tv_use).performClick();
        assertEquals(OilCardActivity.class.getName(), started().getComponent().getClassName());
        host.step();
        invite.findViewById(R.id.ll_share_ewm).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The QR share dialog is found by its caption text.
        assertNotNull(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "扫码下载示例油站App，新用户注册赢取加油大礼包！"));
        ShadowDialog.getLatestDialog().dismiss();
        host.step();
        Activity history = tap(invite.findViewById(R.id.tv_invite_my), InviteHistoryActivity.class);
        steps(5);
        // Invitees and their times are listed with the most recent first.
        assertEquals(List.of("13900000012", "2026-12-03 09:10:00", "13900000011", "2026-11-28 15:20:00"),
                texts(history.findViewById(R.id.recyclerView)));
    }

    @Test
    public void ambassadorShowsInviteCountCodeAndShares() throws Exception {
        tab(0);
        JsonObject registered = new JsonObject();
        registered.addProperty("id", "1003");
        registered.addProperty("mobile", "13900000013");
        // A new user whose rmobile is the seed user's mobile raises the invite count shown to 3.
        registered.addProperty("rmobile", "13800000001");
        registered.addProperty("createTime", "2026-12-15 10:00:00");
        host.server.state().getAsJsonArray("users").add(registered);
        Activity yfds = host.open(new Intent(RuntimeEnvironment.getApplication(), YfdsActivity.class));
        steps(5);
        assertEquals("3", ((TextView) yfds.findViewById(R.id.tv_count)).getText().toString());
        yfds.findViewById(R.id.tv_link_share).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        String link = ((ClipboardManager) yfds.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must contain 1001 between 6 and 5 word characters inside 【】, so the
        // invite code embeds the user id.
        assertTrue(link, link.matches("http://invite.example:8081/share\\?code=.*【\\w{6}1001\\w{5}】.*"));
        host.step();
        yfds.findViewById(R.id.tv_wx_share).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        assertTrue(ShareAction.last.getWeb().toUrl().contains("1001"));
        host.step();
        yfds.findViewById(R.id.tv_code_share).performClick();
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.iv_code_share);
        // The code-share dialog has to draw an actual bitmap, not an empty ImageView.
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
    }

    @Test
    public void fuelMoneyPagesShowQrCodeBalanceAndRulesAndAnUnknownUserIsRefused() throws Exception {
        Activity getJyj = tap(tab(0).getView().findViewById(R.id.tv_yuefu_ambassador), GetJyjActivity.class);
        steps(5);
        // The two amounts on GetJyjActivity are shown with two decimals and a 元 suffix.
        assertEquals("30.00元", ((TextView) getJyj.findViewById(R.id.tv_yue)).getText().toString());
        assertEquals("10.00元", ((TextView) getJyj.findViewById(R.id.tv_unyue)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) getJyj.findViewById(R.id.iv_ewm)).getDrawable()).getBitmap());
        assertTrue(shadowOf((android.webkit.WebView) getJyj.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("加油金10元"));
        Activity jyj = host.open(new Intent(getJyj, JyjActivity.class));
        steps(5);
        assertEquals("加油金使用规则", ((TextView) jyj.findViewById(R.id.tv_title)).getText().toString());
        // JyjActivity shows the same two amounts in a different format, with a ¥ prefix and a
        // label.
        assertEquals("¥30.00", ((TextView) jyj.findViewById(R.id.tv_yue)).getText().toString());
        assertEquals("未到账金额：¥10.00元", ((TextView) jyj.findViewById(R.id.tv_unyue)).getText().toString());
        // Opening JyjActivity with an id the server doesn't know is refused with the
        // user-not-found toast.
        MyApplication.userId = "9999";
        host.open(new Intent(getJyj, JyjActivity.class));
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void SpUtils_clear() {
        // Sets IS_FIRST_LOGIN to false and clears the static user, id and token, so a launch runs
        // with no signed-in user.
        pj.calvafen.yuefushihua.utils.SpUtils.putBoolean("IS_FIRST_LOGIN", false);
        MyApplication.user = null;
        MyApplication.userId = null;
        MyApplication.token = null;
    }
}
