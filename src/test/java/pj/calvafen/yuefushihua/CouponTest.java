/*
 * Drives the app's coupon, gift card, transfer and flash-sale screens under Robolectric, tapping
 * views as a person would and then checking both what the screens show and the JSON state held by
 * the host's server. Each test gets a fresh AppHost with user 1001 signed in, and tearDown closes
 * it and clears the static test hooks. The host opens activities and advances work one step at a
 * time. waitFor, waitToast and until call host.step in a loop until their condition holds, failing
 * after ten seconds with what they saw. View lookups match exact texts in the view tree, and seek
 * scrolls shown RecyclerViews so that rows not yet bound can be reached.
 */
package pj.calvafen.yuefushihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Gift;
import pj.calvafen.yuefushihua.ui.activity.CardChooseActivity;
import pj.calvafen.yuefushihua.ui.activity.CardPackageActivity;
import pj.calvafen.yuefushihua.ui.activity.CouponEwmActivity;
import pj.calvafen.yuefushihua.ui.activity.FlashPayActivity;
import pj.calvafen.yuefushihua.ui.activity.GiftBuyActivity;
import pj.calvafen.yuefushihua.ui.activity.GiftBuyDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.GiftDetailActivity;
import pj.calvafen.yuefushihua.payutil.PayCallbackManager;
import pj.calvafen.yuefushihua.ui.activity.MainActivity;
import pj.calvafen.yuefushihua.ui.activity.OilCardActivity;
import pj.calvafen.yuefushihua.ui.activity.SearchStationForCoupconActivity;
import pj.calvafen.yuefushihua.ui.activity.SeckillActivity;
import pj.calvafen.yuefushihua.ui.activity.SeckillRushActivity;
import pj.calvafen.yuefushihua.ui.activity.ShoppingMallActivity;
import pj.calvafen.yuefushihua.ui.activity.TransferAccountsActivity;
import pj.calvafen.yuefushihua.ui.activity.TransferCouponActivity;
import pj.calvafen.yuefushihua.ui.activity.TransferCouponRecordActivity;
import pj.calvafen.yuefushihua.ui.activity.TransferDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.TransferLpkActivity;
import pj.calvafen.yuefushihua.ui.activity.TransferRecordActivity;
import pj.calvafen.yuefushihua.ui.adapter.TransferRecordAdapter;
import pj.calvafen.yuefushihua.ui.fragment.CouponFragment;
import stub.server.AppHost;

/** Coupons, gift cards, transfers and the flash sale, tapped through against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    /**
     * Built in setUp and closed in tearDown, so each test starts from a new host; tests read and
     * edit its server's state() directly.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Must run after the host exists, since signIn reads the user's token from the server's
        // users array.
        signIn("1001");
        // These are static, so they are reset before every test; with a null share profile the
        // flash-sale test's first pay choice ends before any payment request is sent.
        MyApplication.isBound = true;
        UMShareAPI.profileFromTest = null;
    }

    @After
    public void tearDown() {
        UMShareAPI.profileFromTest = null;
        // System properties last for the whole JVM, so the location set by the card-package test
        // would otherwise reach later tests.
        System.clearProperty("yfsh.location");
        host.close();
    }

    /**
     * user returns null for an id missing from the users array, so the token read fails;
     * couponListRefusedForUnknownUser therefore sets userId directly instead of calling this.
     */
    private void signIn(String id) {
        JsonObject user = user(id);
        MyApplication.userId = id;
        MyApplication.token = user.get("token").getAsString();
    }

    private JsonObject user(String id) {
        return find("users", "id", id);
    }

    /**
     * Linear scan that compares each element's field as a string, so a numeric field matches its
     * text form (an ID of 10101 matches "10101"); it returns the first match or null.
     */
    private JsonObject find(String array, String field, String value) {
        for (JsonElement e : host.server.state().getAsJsonArray(array)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && value.equals(v.getAsString())) {
                // The object returned is the one held in state(), which is why tests can edit a
                // user before an action and read an order after it without looking it up again.
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Waits up to 5000 ms until the host's current activity is an instance of the type and returns
     * it.
     */
    private Activity open(Class<? extends Activity> type) throws InterruptedException {
        host.open(new Intent(RuntimeEnvironment.getApplication(), type));
        return host.runUntil(type::isInstance, 5000);
    }

    /** Lets time pass until the texts under the view hold the text. */
    private void waitFor(View root, String text) throws InterruptedException {
        // Ten-second budget; the failure message lists every text under the root, showing what the
        // screen held instead.
        long end = System.currentTimeMillis() + 10000;
        while (seek(root, text) == null) {
            assertTrue("no \"" + text + "\" in " + texts(root), System.currentTimeMillis() < end);
            // Each step lets the host deliver pending work, such as server answers, before the
            // next search.
            host.step();
        }
    }

    private void waitToast(String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Only the latest toast is compared, so a matching toast that was later replaced by
        // another does not count.
        while (!text.equals(ShadowToast.getTextOfLatestToast())) {
            assertTrue("toast " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            host.step();
        }
    }

    private boolean requested(String endpoint) {
        for (String path : host.server.requests()) {
            // Suffix match on "/" plus the endpoint, so "buyCard.do" matches a path ending in
            // "/buyCard.do" but not one ending in "xbuyCard.do".
            if (path.endsWith("/" + endpoint)) {
                return true;
            }
        }
        return false;
    }

    private void until(Predicate<Void> done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The predicate is tested with null; every lambda passed here ignores its argument and
        // reads views or server state instead.
        while (!done.test(null)) {
            assertTrue("not reached; requests " + host.server.requests(), System.currentTimeMillis() < end);
            host.step();
        }
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given one, returning the first
     * hit in child order; rows that a RecyclerView has not bound are not in the tree, which is
     * what seek works around.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects the text of every TextView under the view, depth-first; used to build failure
     * messages.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void lists(View view, List<RecyclerView> into) {
        // Only shown lists are gathered, so lists on hidden tabs are not scrolled; the walk still
        // descends into a list's children, so nested lists are found too.
        if (view instanceof RecyclerView && view.isShown()) {
            into.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The text under the view, scrolling its lists to it as a person does. */
    private static TextView seek(View root, String text) {
        // Looks first without scrolling; the text must match exactly.
        TextView found = find(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView list : lists) {
            if (found == null) {
                // For each list, if nothing was found yet, it rewinds to the top so rows above the
                // current scroll position are checked as well, then idles the main looper 50 ms so
                // the rows bind.
                list.scrollToPosition(0);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                found = find(root, text);
            }
            // Pages down while the list can still scroll and nothing is found, at most 200 times
            // per list; a match leaves the list scrolled to it, which row relies on when it climbs
            // from the found view.
            for (int i = 0; found == null && list.canScrollVertically(1) && i < 200; i++) {
                // Half the list's height per move, at least 1 px, so a list whose height is 0
                // still advances.
                list.scrollBy(0, Math.max(1, list.getHeight() / 2));
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                found = find(root, text);
            }
        }
        return found;
    }

    /** The list row that shows the text, as a person taps it. */
    private static View row(View root, String text) {
        // Fails with all visible texts when the text cannot be reached even by scrolling.
        View v = seek(root, text);
        assertNotNull(text + " not in " + texts(root), v);
        // Climbs to the direct child of the RecyclerView, the item view that carries the row's
        // click handling; the text must sit inside a list row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * One step after the click runs the work the listener posted; answers from the server often
     * need more, which is why most clicks are followed by a wait.
     */
    private void click(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        host.step();
    }

    /** Taps the button of the latest dialog that shows the text. */
    private void tapDialog(String text) throws InterruptedException {
        // The step before the lookup lets a dialog shown by the previous action appear; if the
        // latest dialog lacks the text, find returns null and the click throws.
        host.step();
        Dialog d = ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), text).performClick();
        host.step();
    }

    /** The activity the app asked to start, taken before the host opens it. */
    private static Intent started() {
        // getNextStartedActivity removes the intent from the queue, so each call consumes one, and
        // a tap that starts nothing gives null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void payChoice(int row) throws InterruptedException {
        // The pay-method chooser is the latest PopupWindow, and row is the id of one option view
        // in it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(row).performClick();
        host.step();
    }

    /** Reads the code an image shows, as a scanner does (its clear parts are white paper). */
    private static String decode(ImageView image) throws Exception {
        // The ImageView must hold a BitmapDrawable.
        android.graphics.Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < px.length; i++) {
            // Pixels with alpha 0 become opaque white; RGBLuminanceSource reads only the RGB bits,
            // so a transparent 0x00000000 would otherwise count as black and hide the code.
            px[i] = (px[i] >>> 24) == 0 ? 0xFFFFFFFF : px[i];
        }
        // MultiFormatReader tries each format it supports, so the same call reads both the barcode
        // and the QR image.
        return new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                        bitmap.getWidth(), bitmap.getHeight(), px)))).getText();
    }

    private CouponFragment tab(Activity a, int index) {
        ((TabLayout) a.findViewById(R.id.TabLayout)).getTabAt(index).select();
        // Idling lets the selected tab's fragment be created and attached before the fragment
        // manager is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<CouponFragment> all = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponFragment) {
                all.add((CouponFragment) f);
            }
        }
        // Assumes the manager lists the CouponFragments in tab order and holds at least index + 1
        // of them; otherwise get throws.
        return all.get(index);
    }

    @Test
    public void cardPackageTabsListCouponsAndEachTypeOpensItsUse() throws Exception {
        Activity pack = open(CardPackageActivity.class);
        View fuel = tab(pack, 0).getView();
        waitFor(fuel, "充值满200减8元");
        assertNotNull(seek(fuel, "闪付满150减5元"));
        assertNull(seek(fuel, "免费洗车券"));

        row(fuel, "充值满200减8元").performClick();
        // The recharge coupon leads to OilCardActivity with the coupon itself passed as
        // choose_coupon.
        Intent charge = started();
        assertEquals(OilCardActivity.class.getName(), charge.getComponent().getClassName());
        assertEquals("UC10001", ((Coupon.ListBean) charge.getSerializableExtra("choose_coupon")).getUcid());
        row(fuel, "闪付满150减5元").performClick();
        assertEquals(FlashPayActivity.class.getName(), started().getComponent().getClassName());

        View other = tab(pack, 1).getView();
        waitFor(other, "免费洗车券");
        // On the second tab the buy button shows and the transfer-record button stays hidden.
        assertTrue(pack.findViewById(R.id.tv_buy).isShown());
        assertFalse(pack.findViewById(R.id.tv_transfer_record).isShown());
        row(other, "商城满100减15").performClick();
        assertEquals(ShoppingMallActivity.class.getName(), started().getComponent().getClassName());
        row(other, "精洗券").performClick();
        // The 精洗券 row starts no activity, so the queue is empty.
        assertNull(started());
        row(other, "便利店商品券").performClick();
        Intent goods = started();
        assertEquals(SearchStationForCoupconActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("UC10004", goods.getStringExtra("couponID"));

        // the coupon's code: a real barcode and QR code of its number
        find(row(other, "免费洗车券"), "券码").performClick();
        // No started() call consumes this intent, so the host opens the code screen.
        Activity ewm = host.runUntil(a -> a instanceof CouponEwmActivity, 5000);
        assertEquals("KQ10003", ((TextView) ewm.findViewById(R.id.tv_cno)).getText().toString());
        assertEquals("KQ10003", decode(ewm.findViewById(R.id.iv_code1)));
        assertEquals("KQ10003", decode(ewm.findViewById(R.id.iv_code2)));
        ewm.findViewById(R.id.iv_back).performClick();
        host.runUntil(a -> a instanceof CardPackageActivity, 5000);

        // a car-wash coupon is used at a station chosen from the list, after a confirmation
        System.setProperty("yfsh.location", "30.2741,120.1551,杭州市,杭州市西湖区");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        row(other, "免费洗车券").performClick();
        Activity stations = host.runUntil(a -> a instanceof SearchStationForCoupconActivity, 5000);
        // Read before the tap so its id can be compared with the one stored on the coupon
        // afterwards.
        JsonObject station = find("stations", "name", "城西加油站");
        waitFor(root(stations), "城西加油站");
        row(root(stations), "城西加油站").performClick();
        host.runUntil(a -> a instanceof CardPackageActivity, 5000);
        // The confirmation appears back on the card package, after the station has been picked.
        tapDialog("确定使用");
        waitFor(other, "已使用");
        JsonObject used = find("coupons", "ucid", "UC10003");
        // The used coupon carries ucstatus -1 and the picked station's id.
        assertEquals("-1", used.get("ucstatus").getAsString());
        assertEquals(station.get("id").getAsString(), used.get("stationId").getAsString());
    }

    @Test
    public void couponListRefusedForUnknownUser() throws Exception {
        MyApplication.userId = "9999";
        open(CardPackageActivity.class);
        waitToast("用户不存在");
    }

    @Test
    public void pickerReturnsChosenCouponOrGiftCardWithItsResultCode() throws Exception {
        // A single coupon for a 300 recharge on the channel_cz channel; the flash-pay coupon is
        // absent from this list.
        Intent coupons = new Intent(RuntimeEnvironment.getApplication(), CardChooseActivity.class);
        coupons.putExtra("card_choose_type", "coupon_card");
        coupons.putExtra("channel", "channel_cz");
        coupons.putExtra("card_input_money", "300");
        coupons.putExtra("card_type", "yklx_qy");
        coupons.putExtra("isMultiple", false);
        coupons.putExtra("transable", 0);
        Activity choose = host.open(coupons);
        waitFor(root(choose), "充值满200减8元");
        assertNull(seek(root(choose), "闪付满150减5元"));
        row(root(choose), "充值满200减8元").performClick();
        assertTrue(choose.isFinishing());
        // The result codes the tests expect: 502 for one coupon, 506 for a multiple choice, 505
        // for a gift card.
        assertEquals(502, shadowOf(choose).getResultCode());
        assertEquals("UC10001", ((Coupon.ListBean) shadowOf(choose).getResultIntent().getSerializableExtra("detail_coupon")).getUcid());

        // an amount under the coupon's threshold lists none
        coupons.putExtra("card_input_money", "100");
        // Two plain steps instead of a wait, since a list that must stay empty gives no text to
        // wait for.
        Activity under = host.open(coupons);
        host.step();
        host.step();
        // 100 is under the 200 threshold of this coupon, so it is not listed.
        assertNull(seek(root(under), "充值满200减8元"));
        under.finish();

        // The same intent reused: flash-pay channel, 500 amount and multiple choice, so picks are
        // returned by tv_complete as a list.
        coupons.putExtra("channel", "channel_sf");
        coupons.putExtra("card_input_money", "500");
        coupons.putExtra("isMultiple", true);
        Activity many = host.open(coupons);
        waitFor(root(many), "闪付满150减5元");
        row(root(many), "闪付满150减5元").performClick();
        click(many, R.id.tv_complete);
        assertEquals(506, shadowOf(many).getResultCode());
        List<?> chosen = (List<?>) shadowOf(many).getResultIntent().getSerializableExtra("choose_coupons");
        assertEquals("UC10002", ((Coupon.ListBean) chosen.get(0)).getUcid());

        // the gift card picker of the oil card recharge: the choice comes back to the recharge screen
        Activity card = open(OilCardActivity.class);
        click(card, R.id.tv_lpk);
        Activity gift = host.runUntil(a -> a instanceof CardChooseActivity, 5000);
        waitFor(root(gift), "生日礼品卡");
        row(root(gift), "春节礼品卡").performClick();
        assertEquals(505, shadowOf(gift).getResultCode());
        // The picker finishes after the choice, making the recharge screen current again.
        host.runUntil(a -> a == card, 5000);
        host.step();
        assertEquals("春节礼品卡", ((TextView) card.findViewById(R.id.tv_lpk)).getText().toString());
        // tv_charge_lp shows the card's value in double form.
        assertEquals("100.0", ((TextView) card.findViewById(R.id.tv_charge_lp)).getText().toString());
    }

    @Test
    public void giftCardBoughtByBalanceOthersStayUnpaid() throws Exception {
        Activity pack = open(CardPackageActivity.class);
        tab(pack, 1);
        click(pack, R.id.tv_buy);
        Activity shop = host.runUntil(a -> a instanceof GiftBuyActivity, 5000);
        waitFor(root(shop), "春节礼品卡");
        row(root(shop), "春节礼品卡").performClick();
        Activity buy = host.runUntil(a -> a instanceof GiftBuyDetailActivity, 5000);
        waitFor(root(buy), "库存：5");
        // the image list comes in its own answer, which may come after the stock
        until(v -> ((RecyclerView) buy.findViewById(R.id.rv_card_image)).getAdapter().getItemCount() > 0);
        assertEquals(2, ((RecyclerView) buy.findViewById(R.id.rv_card_image)).getAdapter().getItemCount());
        // Picking the 柴油卡 kind first, then waiting for the stock view, so the later 汽油卡 pick
        // reloads the stock shown.
        row(root(buy), "柴油卡").performClick();
        until(v -> buy.findViewById(R.id.tv_kc).getVisibility() == View.VISIBLE);
        row(root(buy), "汽油卡").performClick();
        // The stock shown changes from 5 to 1 after the kind switch.
        waitFor(root(buy), "库存：1");
        row(root(buy), "500.0元").performClick();

        // WeChat (the default) is paid outside: the order stays unpaid
        click(buy, R.id.tv_buy);
        tapDialog("立即购买");
        until(v -> requested("buyCard.do"));
        host.step();
        // The order was recorded with STATUS -1 and pay type AGG_9, and the user's yue is still
        // 200.00.
        JsonObject unpaid = find("gifts", "CARD_SNO", "QY500");
        assertEquals("-1", unpaid.get("STATUS").getAsString());
        assertEquals("AGG_9", unpaid.get("PAYTYPE").getAsString());
        assertEquals("200.00", user("1001").get("yue").getAsString());

        // the balance is not enough for 485
        click(buy, R.id.tv_mode_sf);
        // Chooses the balance option in the pay popup; the mode text changes to match.
        payChoice(R.id.ll_yue);
        assertEquals("余额支付", ((TextView) buy.findViewById(R.id.tv_mode_sf)).getText().toString());
        click(buy, R.id.tv_buy);
        tapDialog("立即购买");
        waitFor(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额不足");
        tapDialog("确定");

        // Choosing the 100.0 card instead, which the balance covers.
        row(root(buy), "100.0元").performClick();
        click(buy, R.id.tv_buy);
        tapDialog("立即购买");
        waitToast("购买成功");
        // Worked number: yue goes from 200.00 to 102.00, so 98.00 was charged for the 100.0 card.
        assertEquals("102.00", user("1001").get("yue").getAsString());
        // a balance payment that names no card draws from the first card's base before its rebate part
        assertEquals(82.0, user("1001").get("balance_qy").getAsDouble(), 1e-9);
        JsonObject held = find("gifts", "PAYTYPE", "YUE");
        assertEquals("QY100", held.get("CARD_SNO").getAsString());
        assertEquals("0", held.get("STATUS").getAsString());
        assertEquals("lpk_cj_1.png", held.get("CARD_PIC").getAsString());
        // The QY100 stock drops from 5 to 4.
        assertEquals(4, find("giftStocks", "CARD_SNO", "QY100").get("remain").getAsInt());
    }

    private Activity giftDetail(String id) throws InterruptedException {
        // The extra is the server's current gift record converted by Gson, so the screen sees the
        // record as it stands, including any status change from an earlier step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity.class);
        intent.putExtra("gift_detail", new Gson().fromJson(find("gifts", "ID", id), Gift.ListBean.class));
        return host.open(intent);
    }

    @Test
    public void heldGiftCardGoesToBalanceOrToAnotherUser() throws Exception {
        // Card 10101 is worth 100.0; moving it to the balance brings balance_qy to 280 and sets
        // the card's STATUS to 1.
        Activity detail = giftDetail("10101");
        assertEquals("¥100.0", ((TextView) detail.findViewById(R.id.tv_charge)).getText().toString());
        click(detail, R.id.tv_use);
        tapDialog("确认转存");
        waitToast("转存成功");
        assertEquals(280.0, user("1001").get("balance_qy").getAsDouble(), 1e-9);
        assertEquals("1", find("gifts", "ID", "10101").get("STATUS").getAsString());
        // A new screen built from the updated record tries again and is refused because the card
        // has been used.
        Activity again = giftDetail("10101");
        click(again, R.id.tv_use);
        tapDialog("确认转存");
        waitToast("礼品卡已使用");
        again.finish();

        Activity give = giftDetail("10102");
        // Card 10102 is given away; the phone checks run in order: empty, too short (7 digits),
        // unknown number, the signed-in user's own number, then another user.
        click(give, R.id.tv_zs);
        Activity lpk = host.runUntil(a -> a instanceof TransferLpkActivity, 5000);
        assertEquals("¥50.0", ((TextView) lpk.findViewById(R.id.tv_cardMoney)).getText().toString());
        click(lpk, R.id.bt_step_1);
        assertEquals("请输入对方手机号", ShadowToast.getTextOfLatestToast());
        type(lpk, R.id.et_mobile, "1380000");
        click(lpk, R.id.bt_step_1);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(lpk, R.id.et_mobile, "13800000009");
        click(lpk, R.id.bt_step_1);
        waitToast("用户不存在，请检查是否填写有误");
        type(lpk, R.id.et_mobile, "13800000001");
        click(lpk, R.id.bt_step_1);
        until(v -> lpk.findViewById(R.id.ll_step_2).getVisibility() == View.VISIBLE);
        click(lpk, R.id.bt_step_2);
        waitToast("不能转赠给自己");
        // lpk is still used after iv_back, so back on step 2 returns to step 1 on the same screen.
        click(lpk, R.id.iv_back);
        type(lpk, R.id.et_mobile, "13800000002");
        click(lpk, R.id.bt_step_1);
        until(v -> lpk.findViewById(R.id.ll_step_2).getVisibility() == View.VISIBLE);
        // The receiver's phone is shown with its middle four digits masked as XXXX.
        assertEquals("李四(138XXXX0002)", ((TextView) lpk.findViewById(R.id.tv_jsr)).getText().toString());
        click(lpk, R.id.bt_step_2);
        until(v -> lpk.findViewById(R.id.ll_step_3).getVisibility() == View.VISIBLE);
        // The gift detail screen closes once the card moves, and the card's USER_ID becomes 1002.
        assertTrue(give.isFinishing());
        assertEquals("1002", find("gifts", "ID", "10102").get("USER_ID").getAsString());
    }

    @Test
    public void balanceTransferInThreeStepsThenRecordsAndDetail() throws Exception {
        // The server's user record is edited before the screen opens: 100 base plus 20 in
        // balance_qy_ex gives the 120.0 shown.
        JsonObject me = user("1001");
        me.addProperty("balance_qy", 100.0);
        me.addProperty("balance_qy_ex", 20.0);
        Activity t = open(TransferAccountsActivity.class);
        waitFor(root(t), "汽油卡（¥120.0）");
        click(t, R.id.bt_step_1);
        assertEquals("请输入对方手机号", ShadowToast.getTextOfLatestToast());
        type(t, R.id.et_mobile, "13800000001");
        click(t, R.id.bt_step_1);
        // 13800000001 is refused here; the gift test refuses the same number as the signed-in
        // user's own.
        waitToast("账号输入错误，请确认对方号码后重新输入");
        type(t, R.id.et_mobile, "13800000002");
        click(t, R.id.bt_step_1);
        until(v -> t.findViewById(R.id.ll_step_2).getVisibility() == View.VISIBLE);
        click(t, R.id.bt_step_2);
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        // 500 exceeds the 120 available, so the server refuses after the confirmation.
        type(t, R.id.et_transfer_money, "500");
        click(t, R.id.bt_step_2);
        tapDialog("确定");
        waitToast("余额不足");
        type(t, R.id.et_transfer_money, "110");
        type(t, R.id.et_remark, "加油钱");
        click(t, R.id.bt_step_2);
        tapDialog("确定");
        until(v -> t.findViewById(R.id.ll_step_3).getVisibility() == View.VISIBLE);
        // Worked number: 110 takes all 100 from balance_qy, then 10 from balance_qy_ex, leaving 0
        // and 10.
        assertEquals(0.0, me.get("balance_qy").getAsDouble(), 1e-9);
        assertEquals(10.0, me.get("balance_qy_ex").getAsDouble(), 1e-9);
        // The receiving user's balance_qy ends at 160.
        assertEquals(160.0, user("1002").get("balance_qy").getAsDouble(), 1e-9);

        // The remark typed in step 2 is stored on the transfer record.
        assertEquals("加油钱", find("transfers", "TO_USER_ID", "1002").get("REMARK").getAsString());
    }

    @Test
    public void transferRecordsByMonthThenDetailThenRecordsWithThatUser() throws Exception {
        // Opened from the transfer screen; the record list shows an incoming 20.0 and an outgoing
        // -30.0.
        Activity t = open(TransferAccountsActivity.class);
        click(t, R.id.tv_transfer_record);
        Activity records = host.runUntil(a -> a instanceof TransferRecordActivity, 5000);
        waitFor(root(records), "20.0");
        assertNotNull(seek(root(records), "-30.0"));
        TransferRecordAdapter adapter = (TransferRecordAdapter) ((RecyclerView) records.findViewById(R.id.recyclerview)).getAdapter();
        // The header holder is created and bound at position 1 by hand and its text read directly,
        // rather than searched for in the view tree.
        RecyclerView.ViewHolder header = adapter.onCreateHeaderViewHolder((ViewGroup) records.findViewById(R.id.recyclerview));
        adapter.onBindHeaderViewHolder(header, 1);
        assertEquals("2026-10", ((TextView) header.itemView).getText().toString());
        row(root(records), "20.0").performClick();
        Activity detail = host.runUntil(a -> a instanceof TransferDetailActivity, 5000);
        waitFor(root(detail), "李四(13800000002)");
        assertEquals("付款方", ((TextView) detail.findViewById(R.id.tv_direction)).getText().toString());
        assertEquals("ZZ2026111502", ((TextView) detail.findViewById(R.id.tv_orderNo)).getText().toString());
        // tv_search_record opens a second record list, limited to the counterpart of this detail,
        // so the -30.0 entry is missing from it.
        click(detail, R.id.tv_search_record);
        Activity withLisi = host.runUntil(a -> a instanceof TransferRecordActivity && a != records, 5000);
        waitFor(root(withLisi), "20.0");
        assertNull(seek(root(withLisi), "-30.0"));
    }

    @Test
    public void couponGivenToAnotherUserThenInGiveRecords() throws Exception {
        Activity pack = open(CardPackageActivity.class);
        View fuel = tab(pack, 0).getView();
        waitFor(fuel, "充值满200减8元");
        // The 转赠 text inside the coupon's row starts the give flow.
        find(row(fuel, "充值满200减8元"), "转赠").performClick();
        Activity give = host.runUntil(a -> a instanceof TransferCouponActivity, 5000);
        type(give, R.id.et_mobile, "13800000001");
        click(give, R.id.bt_step_1);
        waitToast("账号输入错误，请确认对方号码后重新输入");
        type(give, R.id.et_mobile, "13800000002");
        click(give, R.id.bt_step_1);
        until(v -> give.findViewById(R.id.ll_step_2).getVisibility() == View.VISIBLE);
        type(give, R.id.et_remark, "送你加油");
        click(give, R.id.bt_step_2);
        tapDialog("确定");
        until(v -> give.findViewById(R.id.ll_step_3).getVisibility() == View.VISIBLE);
        // Giving the coupon moves its userId on the server to 1002.
        assertEquals("1002", find("coupons", "ucid", "UC10001").get("userId").getAsString());
        click(give, R.id.bt_step_3);
        host.runUntil(a -> a instanceof CardPackageActivity, 5000);
        // After bt_step_3 returns to the package, the list reloads without the given coupon; until
        // keeps scrolling it through seek until the text is gone.
        until(v -> seek(fuel, "充值满200减8元") == null);

        click(pack, R.id.tv_transfer_record);
        Activity records = host.runUntil(a -> a instanceof TransferCouponRecordActivity, 5000);
        // The give records list the new gift, its coupon and remark, and also an entry for another
        // coupon.
        waitFor(root(records), "转赠给李四");
        assertNotNull(seek(root(records), "充值满200减8元"));
        assertNotNull(seek(root(records), "送你加油"));
        assertNotNull(seek(root(records), "闪付满50减2元"));
    }

    @Test
    public void flashSaleCountsDownThenReservationGoesToEachPayChoice() throws Exception {
        // The sale shows its end countdown while it is running.
        Activity sale = open(SeckillActivity.class);
        waitFor(root(sale), "9.9");
        assertEquals("结束倒计时", ((TextView) sale.findViewById(R.id.tv_djs)).getText().toString());
        TextView sec = sale.findViewById(R.id.tv_countdown_sec);
        // Waits for the first tick, then idles one second of main-looper time and expects the
        // seconds text to change.
        until(v -> sec.getText().length() > 0);
        String before = sec.getText().toString();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertFalse(before.equals(sec.getText().toString()));
        // The visit is reported to the server after the screen opens.
        until(v -> requested("addVisit.do"));

        click(sale, R.id.tv_rush);
        Activity rush = host.runUntil(a -> a instanceof SeckillRushActivity, 5000);
        waitToast("抢购成功,请尽快支付！");
        until(v -> "9.9元抢30元加油券".equals(((TextView) rush.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("2027-07-07 22:00点前可用", ((TextView) rush.findViewById(R.id.tv_endDate)).getText().toString());
        // Reserving creates an order for user 1001 with status 0.
        JsonObject order = find("seckillOrders", "userId", "1001");
        assertEquals(0, order.get("status").getAsInt());

        // WeChat sign-in cancelled: no order is paid
        click(rush, R.id.tv_rush);
        payChoice(R.id.ll_zfb);
        host.step();
        // With no share profile the choice ends before any payForSeckill.do request is sent.
        assertFalse(requested("payForSeckill.do"));

        // With an openid in the profile each choice reaches the server, which records the chosen
        // pay type on the order even when the payment does not complete.
        UMShareAPI.profileFromTest = Collections.singletonMap("openid", "o-test");
        click(rush, R.id.tv_rush);
        payChoice(R.id.ll_zfb);
        waitToast("支付取消");
        assertEquals("ALI", order.get("payType").getAsString());
        click(rush, R.id.tv_rush);
        payChoice(R.id.ll_abc);
        waitToast("没安装农行掌银，或已安装农行掌银版本不支持");
        assertEquals("ABC", order.get("payType").getAsString());
        click(rush, R.id.tv_rush);
        payChoice(R.id.ll_wx);
        // The WX and UP choices leave the rush screen current, as the identity check below
        // confirms.
        until(v -> "WX".equals(order.get("payType").getAsString()));
        host.step();
        click(rush, R.id.tv_rush);
        payChoice(R.id.ll_yl);
        until(v -> "UP".equals(order.get("payType").getAsString()));
        host.step();
        assertTrue(rush == host.current());

        // the payment app reports the payment done: the screen offers the card package, whose back leads home
        PayCallbackManager.getInstance(rush).notifySuccess();
        tapDialog("确定");
        Activity pack = host.runUntil(a -> a instanceof CardPackageActivity, 5000);
        pack.findViewById(R.id.iv_back).performClick();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // iv_back on the package opened here starts MainActivity, whose intent is taken from the
        // queue before the host opens it.
        assertEquals(0, order.get("status").getAsInt());
        assertFalse(host.server.state().has("ledger") && host.server.state().getAsJsonArray("ledger").size() > 0);
    }

    @Test
    public void flashSaleRefusedToOneWhoHasItBeforeItStartsOrWhenThereIsNone() throws Exception {
        // User 1002 already holds this sale's item, so the rush screen disables its button and
        // shows the one-per-person text.
        signIn("1002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeckillRushActivity.class);
        intent.putExtra("id", 1);
        Activity rush = host.open(intent);
        waitToast("每人限购一张");
        assertFalse(rush.findViewById(R.id.tv_rush).isEnabled());
        assertEquals("限购一张", ((TextView) rush.findViewById(R.id.tv_rush)).getText().toString());
        rush.finish();

        // before the start: the countdown runs to the start and a reservation is refused
        signIn("1001");
        // Moving the sale's start and end far into the future switches the label to the start
        // countdown and makes the reservation refused.
        JsonObject sale = host.server.state().getAsJsonObject("seckill");
        sale.addProperty("startTime", "2099-01-01 10:00:00");
        sale.addProperty("endTime", "2099-01-02 10:00:00");
        Activity early = open(SeckillActivity.class);
        until(v -> "开始倒计时".equals(((TextView) early.findViewById(R.id.tv_djs)).getText().toString()));
        click(early, R.id.tv_rush);
        host.runUntil(a -> a instanceof SeckillRushActivity, 5000);
        waitToast("秒杀尚未开始");
        // Once the seckill object is removed from the state, opening the list screen gives the
        // toast saying there is no sale.
        host.server.state().remove("seckill");
        open(SeckillActivity.class);
        waitToast("暂无秒杀活动");
    }
}
