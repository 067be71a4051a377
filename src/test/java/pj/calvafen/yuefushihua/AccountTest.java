/*
 * Drives the app's account screens end to end under Robolectric against the AppHost server, and
 * reads its JSON state back to check users, SMS codes, coupons, dictionary texts and uploaded
 * files. Each test starts with a new host, no signed-in user and the first-login flag off. Clicks
 * go through tap, which waits out the app's double-tap guard and steps the host so queued work
 * runs. Later results are awaited with host.runUntil, which polls a condition for up to a time
 * limit and returns the activity that met it. Signed-in tests call host.signedIn and
 * MyApplication.restoreUser before any screen opens.
 */
package pj.calvafen.yuefushihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pj.calvafen.yuefushihua.ui.activity.LoginActivity;
import pj.calvafen.yuefushihua.ui.activity.MainActivity;
import pj.calvafen.yuefushihua.ui.activity.NoticeActivity;
import pj.calvafen.yuefushihua.ui.activity.QrCodeActivity;
import pj.calvafen.yuefushihua.ui.activity.RsetPwdActivity;
import pj.calvafen.yuefushihua.ui.activity.SeetingActivity;
import pj.calvafen.yuefushihua.utils.SpUtils;
import stub.server.AppHost;

/** Sign-in, registration, password, profile, settings, member code and daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A new host is made in setUp and closed in tearDown, so server state never carries over
     * between tests.
     */
    private AppHost host;
    /** The app drops a second tap on the same view within 500 ms: taps here wait that long. */
    private final Map<Integer, Long> tapped = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // With no test profile set, a WeChat sign-in tap sends no login request, as the WeChat
        // test checks first.
        UMShareAPI.profileFromTest = null;
        MyApplication.clearUser();
        // This needs SpUtils.init to have run already in the application, since putBoolean throws
        // while its preferences are null.
        SpUtils.putBoolean("IS_FIRST_LOGIN", false);
    }

    @After
    public void tearDown() {
        // Reset here as well, so a profile set in one test cannot reach the next through the
        // static field.
        UMShareAPI.profileFromTest = null;
        host.close();
    }

    /**
     * Waits until 520 ms have passed since the last tap on the same id, asserts the view is shown,
     * clicks it, records the time and steps the host once. For example, a second tap 100 ms after
     * the first sleeps 420 ms first. Different ids never wait for each other.
     */
    private void tap(Activity a, int id) throws InterruptedException {
        Long last = tapped.get(id);
        if (last != null && System.currentTimeMillis() - last < 520) {
            Thread.sleep(520 - (System.currentTimeMillis() - last));
        }
        View view = a.findViewById(id);
        // isShown also checks every ancestor, so a VISIBLE view inside a GONE panel fails here
        // with its resource entry name.
        assertTrue("not shown: " + a.getResources().getResourceEntryName(id), view.isShown());
        view.performClick();
        tapped.put(id, System.currentTimeMillis());
        // Stepping lets work queued by the click run before the caller asserts on toasts or
        // screens.
        host.step();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private String toastAfter(Activity a, String expected) throws InterruptedException {
        // Waits up to 10 s for the expected text. This is for messages that arrive after a server
        // reply, not ones raised during the tap itself.
        host.runUntil(x -> expected.equals(ShadowToast.getTextOfLatestToast()), 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonObject user(String mobile) {
        // Linear search of the server's users by mobile. It returns null when none matches, which
        // the tests use to prove that a refused attempt created no account.
        for (JsonElement e : host.server.state().getAsJsonArray("users")) {
            if (mobile.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The code the stand-in sent last to the mobile (it also printed it). */
    private String smsCode(String mobile) throws InterruptedException {
        // Polls because a code exists only after the app's send-code request has reached the
        // server.
        host.runUntil(x -> lastCode(mobile) != null, 10000);
        return lastCode(mobile);
    }

    private String lastCode(String mobile) {
        JsonArray codes = host.server.state().getAsJsonArray("smsCodes");
        // Walks smsCodes from the end so the newest code for the mobile wins. A missing array
        // starts i at -1, skips the loop and gives null.
        for (int i = codes == null ? -1 : codes.size() - 1; i >= 0; i--) {
            if (mobile.equals(codes.get(i).getAsJsonObject().get("mobile").getAsString())) {
                return codes.get(i).getAsJsonObject().get("code").getAsString();
            }
        }
        return null;
    }

    /** Opens Login as settings' logout does, and answers its permission request. */
    private Activity openLogin() throws InterruptedException {
        Activity login = host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // One step after open lets the screen's start-up work run before the first tap.
        host.step();
        return login;
    }

    private Activity main() throws InterruptedException {
        host.launch();
        // Up to 30 s is allowed to reach MainActivity after launch, three times the other waits.
        return host.runUntil(a -> a instanceof MainActivity, 30000);
    }

    @Test
    public void gatedScreenOpensLoginFirstAndGoesOnAfterPasswordSignIn() throws Exception {
        Activity main = main();
        assertNull(MyApplication.user);
        main.findViewById(R.id.tv_membership_code).performClick();
        Activity login = host.runUntil(a -> a instanceof LoginActivity, 10000);
        tap(login, R.id.bt_login);
        // Checked straight after tap, because these checks toast during the click, unlike the
        // server reply awaited below.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "12345");
        tap(login, R.id.bt_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000001");
        tap(login, R.id.bt_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "000000");
        tap(login, R.id.bt_login);
        toastAfter(login, "密码错误");
        // A refused password must leave no user set.
        assertNull(MyApplication.user);
        type(login, R.id.et_password, "123456");
        tap(login, R.id.bt_login);
        host.runUntil(a -> a instanceof QrCodeActivity, 10000);
        assertTrue(login.isFinishing());
        assertEquals("1001", MyApplication.userId);
        // The token the app keeps must equal the one the server holds for that mobile.
        assertEquals(MyApplication.token, user("13800000001").get("token").getAsString());
    }

    @Test
    public void registrationWithSmsCodeAndTheRecommendCodeFromTheShareText() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share",
                "下载示例加油App，复制口令【YFSH8A13800000001Q2W3E】，新用户注册赢取加油大礼包！"));
        Activity login = openLogin();
        // Login opens with a tip dialog showing, and it is dismissed before the form is used.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.bt_sure).performClick();
        tap(login, R.id.tv_register_login);
        assertEquals("注册", ((TextView) login.findViewById(R.id.bt_login)).getText().toString());
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "abc123");
        type(login, R.id.et_code, "123456");
        tap(login, R.id.bt_login);
        toastAfter(login, "该手机号已注册");
        // Clearing the code sets up the empty-code toast checked further down.
        type(login, R.id.et_code, "");
        tap(login, R.id.iv_saoma);
        Activity scan = host.runUntil(a -> a instanceof pj.calvafen.yuefushihua.ui.activity.ScanActivity, 10000);
        ((pj.calvafen.yuefushihua.ui.activity.ScanActivity) scan).onScanQRCodeSuccess("13800000002");
        // onScanQRCodeSuccess is called directly, without the camera. After one step the scanner
        // must have returned to Login with the scanned text in the employee mobile field.
        host.step();
        assertEquals(login, host.current());
        assertEquals("13800000002", text(login, R.id.et_empMobile));
        type(login, R.id.et_phone, "13900000009");
        tap(login, R.id.bt_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.tv_getCode);
        String code = smsCode("13900000009");
        assertTrue(((TextView) login.findViewById(R.id.tv_getCode)).getText().toString().contains("秒后可重新发送"));
        // Any code different from the real one counts as wrong: 000000 is used, or 111111 when the
        // real code is 000000.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.bt_login);
        toastAfter(login, "验证码错误");
        // The wrong code must not have created the account.
        assertNull(user("13900000009"));
        type(login, R.id.et_code, code);
        tap(login, R.id.bt_login);
        host.runUntil(a -> a instanceof MainActivity, 10000);
        JsonObject created = user("13900000009");
        assertEquals("abc123", created.get("password").getAsString());
        assertEquals("13800000001", created.get("rmobile").getAsString());
        assertEquals("13800000002", created.get("empMobile").getAsString());
        assertEquals(created.get("id").getAsString(), MyApplication.userId);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Passes when there is no clip at all or when the first item's text is null.
        assertNull(clipboard.getPrimaryClip() == null ? null : clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void weChatCancelledLeavesTheScreenUsable_aNewWeChatAccountIsCheckedBySmsCode() throws Exception {
        Activity login = openLogin();
        tap(login, R.id.iv_wx_login);
        assertEquals(login, host.current());
        assertEquals(View.GONE, login.findViewById(R.id.ll_toYz).getVisibility());
        assertFalse(host.server.requests().contains("/app/yfsh/app/user/login.do"));

        UMShareAPI.profileFromTest = Map.of("openid", "wx-open-77");
        tap(login, R.id.iv_wx_login);
        // The panel appears only after the profile has been handled, hence the wait rather than an
        // immediate check.
        host.runUntil(a -> login.findViewById(R.id.ll_toYz).isShown(), 10000);
        type(login, R.id.et_phone_yz, "13800000002");
        tap(login, R.id.bt_sure);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.tv_getCode_yz);
        type(login, R.id.et_code_yz, smsCode("13800000002"));
        tap(login, R.id.bt_sure);
        host.runUntil(a -> a instanceof MainActivity, 10000);
        assertEquals("1002", MyApplication.userId);
        assertEquals("wx-open-77", user("13800000002").get("openId").getAsString());
    }

    @Test
    public void termsAndPrivacyLinksShowTheirDictionaryTexts() throws Exception {
        Activity login = openLogin();
        String[][] links = {{"服务条款", "FWTK"}, {"隐私政策", "YSZC"}};
        int[] ids = {R.id.tv_fwtk, R.id.tv_yszc};
        for (int i = 0; i < ids.length; i++) {
            tap(login, ids[i]);
            Activity notice = host.runUntil(a -> a instanceof NoticeActivity, 10000);
            WebView web = notice.findViewById(R.id.webview);
            // Waits for the data load, since the text comes from the server after the screen
            // opens.
            host.runUntil(a -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 10000);
            assertEquals(links[i][0], ((TextView) notice.findViewById(R.id.tv_bt)).getText().toString());
            String remark = null;
            // If codes repeat, the last match wins. If none matches, remark stays null and
            // contains throws a NullPointerException.
            for (JsonElement d : host.server.state().getAsJsonArray("dicts")) {
                if (links[i][1].equals(d.getAsJsonObject().get("code").getAsString())) {
                    remark = d.getAsJsonObject().get("remark").getAsString();
                }
            }
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(remark));
            notice.findViewById(R.id.iv_back).performClick();
            host.step();
        }
    }

    @Test
    public void resetPasswordSignedOutFromLogin_newPasswordSignsInOldFails() throws Exception {
        Activity login = openLogin();
        tap(login, R.id.tv_forget_pwd);
        Activity reset = host.runUntil(a -> a instanceof RsetPwdActivity, 10000);
        tap(reset, R.id.tv_getCode);
        // This toast comes from the click itself, so no wait is needed.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_mobile, "13800000002");
        tap(reset, R.id.tv_getCode);
        String code = smsCode("13800000002");
        type(reset, R.id.et_code, code);
        type(reset, R.id.et_pwd, "newpass");
        type(reset, R.id.et_pwd_ret, "newpas");
        tap(reset, R.id.bt_sure);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_pwd_ret, "newpass");
        type(reset, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(reset, R.id.bt_sure);
        toastAfter(reset, "验证码错误");
        type(reset, R.id.et_code, code);
        tap(reset, R.id.bt_sure);
        // The reset screen must go back to the very Login instance it was opened from.
        host.runUntil(a -> a == login, 10000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_password, "654321");
        tap(login, R.id.bt_login);
        toastAfter(login, "密码错误");
        type(login, R.id.et_password, "newpass");
        tap(login, R.id.bt_login);
        host.runUntil(a -> a instanceof MainActivity, 10000);
        assertEquals("1002", MyApplication.userId);
    }

    @Test
    public void settings_resetPasswordSignedIn_clearCache_logOutAndSignInAgainLeavesOneMain() throws Exception {
        host.signedIn();
        // Both calls come before main(), so the screens start with the user already set.
        MyApplication.restoreUser();
        Activity main = main();
        ((RadioButton) main.findViewById(R.id.rb_icon_4)).performClick();
        // The step lets the switch to the fourth tab happen before the settings entry is clicked.
        host.step();
        main.findViewById(R.id.tv_set).performClick();
        Activity settings = host.runUntil(a -> a instanceof SeetingActivity, 10000);

        File cached = new File(settings.getCacheDir(), "page.tmp");
        // A 300 KiB file in the cache directory, which clearing must delete once the confirm
        // dialog's button is pressed.
        Files.write(cached.toPath(), new byte[300 * 1024]);
        tap(settings, R.id.tv_cache_clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        assertFalse(cached.exists());

        tap(settings, R.id.tv_password_reset);
        Activity reset = host.runUntil(a -> a instanceof RsetPwdActivity, 10000);
        // Signed in, the mobile field is filled in masked: 13800000001 shows as 138****0001,
        // keeping the first three and last four digits.
        assertEquals("138****0001", ((EditText) reset.findViewById(R.id.et_mobile)).getText().toString());
        tap(reset, R.id.tv_getCode);
        type(reset, R.id.et_code, smsCode("13800000001"));
        type(reset, R.id.et_pwd, "s3cret");
        type(reset, R.id.et_pwd_ret, "s3cret");
        tap(reset, R.id.bt_sure);
        // Success returns to the same settings instance.
        host.runUntil(a -> a == settings, 10000);
        assertEquals("s3cret", user("13800000001").get("password").getAsString());

        tap(settings, R.id.bt_exit);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        Activity login = host.runUntil(a -> a instanceof LoginActivity, 10000);
        assertNull(MyApplication.user);
        // Logout must clear both the user in memory and the saved user.
        assertNull(SpUtils.getUser());
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "123456");
        tap(login, R.id.bt_login);
        toastAfter(login, "密码错误");
        type(login, R.id.et_password, "s3cret");
        tap(login, R.id.bt_login);
        host.runUntil(a -> a instanceof MainActivity && a != main, 10000);
        // Counts every activity the host reached that is a MainActivity and not finishing. The old
        // main from before logout must therefore be finishing.
        long mains = host.reached.stream().filter(a -> a instanceof MainActivity && !a.isFinishing()).count();
        assertEquals(1, mains);
        assertEquals("1001", MyApplication.userId);
    }

    @Test
    public void settingsVersionCheckDownloadsTheOfferedUpdate() throws Exception {
        host.signedIn();
        MyApplication.restoreUser();
        byte[] apk = "PK-update-72".getBytes();
        String url = host.server.saveFile("VIV.apk", apk);
        Activity settings = host.open(new Intent(RuntimeEnvironment.getApplication(), SeetingActivity.class));
        tap(settings, R.id.tv_version_update);
        toastAfter(settings, "当前已是最新版本");
        JsonObject offered = host.server.state().getAsJsonArray("versions").get(0).getAsJsonObject();
        offered.addProperty("version", 72);
        offered.addProperty("versionName", "8.1");
        // Only the part after the last '/' of the saved file's URL is stored as the link.
        offered.addProperty("linkUrl", url.substring(url.lastIndexOf('/') + 1));
        tap(settings, R.id.tv_version_update);
        host.runUntil(a -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000);
        AlertDialog prompt = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File downloaded = new File(android.os.Environment.getExternalStorageDirectory() + "/AppUpdate", "VIV.apk");
        // Complete when the file reaches the saved content's length, 12 bytes here.
        host.runUntil(a -> downloaded.length() == apk.length, 10000);
        assertEquals("PK-update-72", new String(Files.readAllBytes(downloaded.toPath())));
    }

    private static View withText(View root, String text) {
        // Depth-first search for the first TextView, buttons included, whose text equals the
        // string exactly. It returns null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Reads a code drawn black on transparent back with zxing. */
    private static String decode(android.widget.ImageView view) throws Exception {
        // Expects a BitmapDrawable; any other drawable throws ClassCastException.
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // Fully transparent pixels become white and every other pixel black, so the reader
            // sees dark marks on a light ground. For example, 0x00000000 becomes 0xFFFFFFFF and
            // 0x80FF0000 becomes 0xFF000000.
            pixels[i] = pixels[i] >>> 24 == 0 ? 0xFFFFFFFF : 0xFF000000;
        }
        // MultiFormatReader tries each format it knows, so this one helper reads both the Code 128
        // image and the QR image.
        return new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                        bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** The list's row that shows the text. */
    private static View row(android.view.ViewGroup list, String text) {
        // Looks only at direct children, meaning the rows currently laid out. A row scrolled out
        // of a RecyclerView is not found until the list is scrolled.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileEditWithIdPictureUploadShowsSavedValuesOnReopening() throws Exception {
        host.signedIn();
        MyApplication.restoreUser();
        Activity settings = host.open(new Intent(RuntimeEnvironment.getApplication(), SeetingActivity.class));
        tap(settings, R.id.tv_personal_data);
        Activity profile = host.runUntil(a -> a instanceof pj.calvafen.yuefushihua.ui.activity.PersonalDataActivity, 10000);
        assertEquals("张三/男", text(profile, R.id.et_name) + "/" + text(profile, R.id.et_sex));
        tap(profile, R.id.iv_code);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        // The dialog's code image must decode to the signed-in mobile.
        assertEquals("13800000001", decode(codeDialog.findViewById(R.id.iv_code)));
        codeDialog.findViewById(R.id.iv_close).performClick();
        type(profile, R.id.et_name, "老张");
        type(profile, R.id.et_carNo, "浙A12345");
        type(profile, R.id.et_idcard, "330106199001010011");
        type(profile, R.id.et_birthday, "1990-01-01");
        tap(profile, R.id.et_otherCard);
        AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the certificate type list, confirmed with the positive button, must set the
        // field to 护照.
        shadowOf(picker).clickOnItem(1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.step();
        assertEquals("护照", text(profile, R.id.et_otherCard));
        tap(profile, R.id.tv_save);
        assertEquals("其他证件号码不能为空", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.et_otherCardNo, "E12345678");
        tap(profile, R.id.tv_save);
        // The number is checked before the picture, so this toast appears only once a number is
        // typed.
        assertEquals("其他证件图片文件不能为空", ShadowToast.getTextOfLatestToast());

        tap(profile, R.id.iv_image_on);
        // Chooses the album entry in the picture source dialog.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
        File picture = new File(profile.getCacheDir(), "front.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // Writes a 40 x 30 PNG to use as the picked image.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result list under extra_result_media is built by hand and handed to
        // onActivityResult with request code 401.
        Intent picked = new Intent().putExtra("extra_result_media", new java.util.ArrayList<>(java.util.List.of(
                new com.luck.picture.lib.entity.LocalMedia(picture.getPath(), "image/png", 1))));
        ((pj.calvafen.yuefushihua.ui.activity.PersonalDataActivity) profile).onActivityResult(401, Activity.RESULT_OK, picked);
        java.lang.reflect.Field front = profile.getClass().getDeclaredField("imageOnFile");
        front.setAccessible(true);
        // Reads the private imageOnFile field by reflection and waits until it is set before
        // saving, since save refuses while it is missing.
        host.runUntil(a -> { try { return front.get(profile) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } }, 10000);
        tap(profile, R.id.tv_save);
        host.runUntil(a -> a == settings, 10000);
        JsonObject saved = user("13800000001");
        assertEquals("老张", saved.get("name").getAsString());
        assertEquals("护照", saved.get("zjlx").getAsString());
        // The last request sent must carry image1 pointing at a non-empty server file, and that
        // file name must match zjtp1 on the user record.
        Map<String, String> sent = host.server.sent().get(host.server.sent().size() - 1);
        assertTrue(host.server.file(sent.get("image1")).length > 0);
        assertEquals(saved.get("zjtp1").getAsString(), sent.get("image1").substring(sent.get("image1").lastIndexOf('/') + 1));

        tap(settings, R.id.tv_personal_data);
        // A new profile instance must load the saved values, not reuse the edited screen.
        Activity again = host.runUntil(a -> a instanceof pj.calvafen.yuefushihua.ui.activity.PersonalDataActivity && a != profile, 10000);
        assertEquals("老张", text(again, R.id.et_name));
        assertEquals("浙A12345", text(again, R.id.et_carNo));
        assertEquals("E12345678", text(again, R.id.et_otherCardNo));
    }

    @Test
    public void aboutShowsTheServedVersion_noticeAndWebShowNewsAndPages() throws Exception {
        host.signedIn();
        MyApplication.restoreUser();
        Activity settings = host.open(new Intent(RuntimeEnvironment.getApplication(), SeetingActivity.class));
        tap(settings, R.id.tv_aboutme);
        Activity about = host.runUntil(a -> a instanceof pj.calvafen.yuefushihua.ui.activity.AboutMeActivity, 10000);
        // Polls because the version text is set only after the server replies.
        host.runUntil(a -> text(about, R.id.tv_version).equals("版本v8.0"), 10000);

        Activity notice = host.open(new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)
                .putExtra("type", 1).putExtra("id", "1"));
        host.runUntil(a -> text(notice, R.id.tv_title).equals("油价调整通知"), 10000);
        assertEquals("详情", text(notice, R.id.tv_bt));
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data
                .contains("本周五起92号汽油每升下调0.1元"));
        host.open(new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)
                .putExtra("type", 0).putExtra("id", "99"));
        // Waited on through the first notice, which works because the latest toast is tracked
        // app-wide, not per activity.
        toastAfter(notice, "内容不存在");

        String page = host.server.saveFile("help.html", "<p>帮助</p>".getBytes("UTF-8"));
        Activity web = host.open(new Intent(RuntimeEnvironment.getApplication(),
                pj.calvafen.yuefushihua.ui.activity.WebActivity.class).putExtra("webUrl", page).putExtra("webTitle", "帮助"));
        assertEquals("帮助", text(web, R.id.tv_title));
        // The page is loaded by URL, not as inline data.
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void dailySignInAddsJdOnceADay() throws Exception {
        host.signedIn();
        MyApplication.restoreUser();
        Activity main = main();
        main.findViewById(R.id.iv_signUp).performClick();
        Activity sign = host.runUntil(a -> a instanceof pj.calvafen.yuefushihua.ui.activity.SignUpActivity, 10000);
        // Waits for the server's balance before tapping, so the increase below is measured from
        // 120.0.
        host.runUntil(a -> text(sign, R.id.tv_mine_jd).equals("120.0"), 10000);
        assertEquals("今日签到可得1枚金豆", text(sign, R.id.tv_jdyh));
        tap(sign, R.id.bt_signUp);
        host.runUntil(a -> text(sign, R.id.tv_mine_jd).equals("121.0"), 10000);
        assertEquals("恭喜您获取1个金豆!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("已签到", text(sign, R.id.bt_signUp));
        assertEquals(121.0, user("13800000001").get("jd").getAsDouble(), 0.001);
        assertEquals(121.0, MyApplication.user.getJd(), 0.001);

        Activity again = host.open(new Intent(RuntimeEnvironment.getApplication(), pj.calvafen.yuefushihua.ui.activity.SignUpActivity.class));
        host.runUntil(a -> text(again, R.id.bt_signUp).equals("已签到"), 10000);
        // The button must be disabled for clicks, not just relabelled.
        assertFalse(again.findViewById(R.id.bt_signUp).isClickable());
    }
    @Test
    public void memberCodeAsTextCode128AndQr_cardPickerRelabels() throws Exception {
        host.signedIn();
        MyApplication.restoreUser();
        JsonObject me = user("13800000001");
        // Set on the server record before main() so the screen loads 88.5.
        me.addProperty("balance_cy", 88.5);
        Activity main = main();
        main.findViewById(R.id.tv_membership_code).performClick();
        Activity qr = host.runUntil(a -> a instanceof QrCodeActivity, 10000);
        // Any non-breaking spaces U+00A0 in the shown code are removed before comparing.
        host.runUntil(a -> text(qr, R.id.tv_code).replace("\u00A0", "").equals("13800000001"), 10000);
        assertEquals("普通会员", text(qr, R.id.tv_level));
        assertEquals("13800000001", decode(qr.findViewById(R.id.iv_code1)));
        assertEquals("13800000001", decode(qr.findViewById(R.id.iv_code2)));
        // Waits up to 5 s until exactly two getVipCodeById.do requests have been seen.
        host.runUntil(a -> host.server.requests().stream().filter(r -> r.endsWith("getVipCodeById.do")).count() == 2, 5000);

        tap(qr, R.id.tv_card_type);
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // The popup content is measured at 1080 wide and up to 1920 high, then laid out by hand,
        // so its rows have sizes before the click.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        View diesel = withText(content, "柴油卡");
        ((View) diesel.getParent()).performClick();
        // The click lands on the text's parent row. The step lets the label update and the popup
        // close.
        host.step();
        assertEquals("柴油卡（¥88.5）", text(qr, R.id.tv_card_type));
        assertFalse(popup.isShowing());
    }

    @Test
    public void jdBuyACouponOnTheSignInScreen_notEnoughJdRefused() throws Exception {
        host.signedIn();
        MyApplication.restoreUser();
        Activity sign = host.open(new Intent(RuntimeEnvironment.getApplication(), pj.calvafen.yuefushihua.ui.activity.SignUpActivity.class));
        androidx.recyclerview.widget.RecyclerView list = sign.findViewById(R.id.rv_ticket);
        host.runUntil(a -> withText(list, "金豆兑换加油满100减5元") != null && text(sign, R.id.tv_mine_jd).equals("120.0"), 10000);
        // The coupon count is taken before buying, so the assertions hold whatever coupons the
        // server starts with.
        int before = host.server.state().getAsJsonArray("coupons").size();
        row(list, "金豆兑换加油满100减5元").findViewById(R.id.tv_dh).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("兑换优惠券将消耗50金豆,是否确认兑换？", ((TextView) ask.findViewById(R.id.tv_remark)).getText().toString());
        ask.findViewById(R.id.bt_sure).performClick();
        // 120.0 - 50 = 70.0, the balance expected on screen and on the server.
        host.runUntil(a -> text(sign, R.id.tv_mine_jd).equals("70.0"), 10000);
        assertEquals("兑换成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        JsonArray coupons = host.server.state().getAsJsonArray("coupons");
        assertEquals(before + 1, coupons.size());
        JsonObject bought = coupons.get(coupons.size() - 1).getAsJsonObject();
        assertEquals("1001", bought.get("userId").getAsString());
        assertEquals("金豆兑换加油满100减5元", bought.get("name").getAsString());
        assertEquals(70.0, user("13800000001").get("jd").getAsDouble(), 0.001);

        // Scrolling 2000 px brings the later coupon row into the laid-out children that row
        // searches.
        list.scrollBy(0, 2000);
        host.step();
        row(list, "金豆兑换充值满500减20元").findViewById(R.id.tv_dh).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        host.runUntil(a -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "兑换失败") != null, 10000);
        assertEquals("金豆不足", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_remark)).getText().toString());
        // coupons is the same array read earlier, so its unchanged size shows that the refused
        // purchase added nothing.
        assertEquals(before + 1, coupons.size());
    }
}
