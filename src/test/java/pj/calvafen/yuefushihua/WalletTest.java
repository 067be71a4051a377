/*
 * Drives the oil-card recharge, PLUS membership, wallet, bill, points and payment-result screens
 * under Robolectric while an AppHost serves their backend calls. That server keeps its data as one
 * JSON state object, which the tests seed, read and assert on; it also logs request paths and sent
 * forms. Most tests follow one path: open a screen, wait until it has loaded, enter an amount or
 * pick a coupon or gift card, pay, then check the stored order. Paid flows also post the payment
 * notice and follow the result screen. The static PayTask.resultStatus fakes Alipay's answer and
 * is shared by all tests, so tearDown puts it back.
 */
package pj.calvafen.yuefushihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.github.mikephil.charting.charts.PieChart;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Predicate;

import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Gift;
import pj.calvafen.yuefushihua.ui.activity.CardDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.ChargeDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.ConsumptionRecordActivity;
import pj.calvafen.yuefushihua.ui.activity.DouziRuleActivity;
import pj.calvafen.yuefushihua.ui.activity.DzDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.MyBillActivity;
import pj.calvafen.yuefushihua.ui.activity.MyYdActivity;
import pj.calvafen.yuefushihua.ui.activity.OilCardActivity;
import pj.calvafen.yuefushihua.ui.activity.OrderDetailForSuccessActivity;
import pj.calvafen.yuefushihua.ui.activity.PayActivity;
import pj.calvafen.yuefushihua.ui.activity.Plus2Activity;
import pj.calvafen.yuefushihua.ui.activity.WalletActivity;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.wxapi.WXPayEntryActivity;
import stub.server.AppHost;

/** Oil-card recharge, PLUS, wallet, bills, points and payment results, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Created anew for each test, so server state, requests and the open activities never carry
     * over between tests.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Copies the state's plusInfo into the first user before signing in; deepCopy keeps later
        // edits to the user from changing the state's own plusInfo object.
        user().add("plusInfo", host.server.state().getAsJsonObject("plusInfo").deepCopy());
        host.signedIn();
        MyApplication.restoreUser();
        MyApplication.isBound = true;
    }

    @After
    public void tearDown() {
        // PayTask.resultStatus is static and outlives the test, so a test that sets "9000" or
        // "4000" would change Alipay's answer in later tests; "6001" is the value the
        // cancelled-payment checks rely on.
        PayTask.resultStatus = "6001";
        host.close();
    }

    /**
     * Tests treat this first user as the signed-in person; its balance fields are the ones the
     * wallet and card screens show.
     */
    private JsonObject user() {
        return host.server.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** The element of the stand-in's array seeded for these tests. */
    private JsonObject seeded(String array, String field, String value) {
        // Linear scan that returns the first element whose field, read as a string, equals value.
        for (com.google.gson.JsonElement e : host.server.state().getAsJsonArray(array)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // No match fails the test with the value sought, so a changed seed shows up at once.
        throw new AssertionError(value);
    }

    /** The list's first record row (the list may show a header row before it). */
    private static android.view.View firstRow(RecyclerView list) {
        // Only attached children are scanned, so this returns null until the adapter has bound a
        // row; a header row has no tv_title or no click listener and is passed over.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_title) != null && list.getChildAt(i).hasOnClickListeners()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The newest order is the last one appended; the lookup throws if no recharge exists yet.
     */
    private JsonObject lastRecharge() {
        com.google.gson.JsonArray all = host.server.state().getAsJsonArray("recharges");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    private int recharges() {
        // The recharges array may be absent until the first order, so a missing key counts as
        // zero.
        return host.server.state().has("recharges") ? host.server.state().getAsJsonArray("recharges").size() : 0;
    }

    /**
     * Opens the screen through the host rather than startActivity, so it becomes the host's
     * current activity.
     */
    private Activity open(Class<? extends Activity> type) {
        return host.open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Waits up to 10000 for the condition; most callers ignore the activity they are passed and
     * check captured screens or server state instead.
     */
    private void until(Predicate<Activity> holds) throws InterruptedException {
        host.runUntil(holds, 10000);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** What Alipay's or WeChat's server tells the backend once the order is paid (test only). */
    private void notifyPaid(String orderId) throws Exception {
        // The server's base URL comes from the yfsh.server system property; the order id goes in
        // the query string of a POST with no body.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("yfsh.server") + "yfsh/app/payNotify.do?orderId=" + orderId).openConnection();
        c.setRequestMethod("POST");
        // The notice must be accepted, which the server signals with "code":0 in the reply.
        assertTrue(new String(c.getInputStream().readAllBytes()).contains("\"code\":0"));
    }

    /** Picks a day of the calendar's month in the date picker dialog and confirms. */
    private static void pick(java.util.Calendar month, int dayOfMonth) {
        // The date dialog must already be showing; its DatePicker is found by a breadth-first walk
        // of the window's view tree.
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        // The loop stops once the DatePicker reaches the head of the queue, so the dialog must
        // contain one.
        while (!(views.peek() instanceof android.widget.DatePicker)) {
            android.view.View v = views.poll();
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        ((android.widget.DatePicker) views.peek()).updateDate(month.get(java.util.Calendar.YEAR), month.get(java.util.Calendar.MONTH), dayOfMonth);
        // Calendar.MONTH is zero-based, as DatePicker.updateDate expects, so the month is passed
        // through unchanged.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the dialog's date callback before the test reads the date
        // field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Only the named coupons stay usable (other areas seed coupons for the same user). */
    private void onlyUsable(String... ucids) {
        // Every coupon not named gets ucstatus "-1"; the named ones keep the status they were
        // seeded with.
        for (com.google.gson.JsonElement c : host.server.state().getAsJsonArray("coupons")) {
            if (!java.util.Arrays.asList(ucids).contains(c.getAsJsonObject().get("ucid").getAsString())) {
                c.getAsJsonObject().addProperty("ucstatus", "-1");
            }
        }
    }

    /**
     * Opens the recharge screen and returns only once its balance, its three recharge tiers and
     * four getChargeCardInfo replies have arrived.
     */
    private Activity oilCard() throws InterruptedException {
        Activity card = open(OilCardActivity.class);
        until(a -> !text(card, R.id.tv_card_ye).isEmpty()
                && ((RecyclerView) card.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3
                && host.server.requests().stream().filter(r -> r.endsWith("getChargeCardInfo.do")).count() == 4);
        // One more host step lets the screen handle the last reply before the caller changes the
        // amount or the tab.
        host.step();
        return card;
    }

    private void pay(Activity card, String amount, int radio) throws InterruptedException {
        // Counting getMaxCoupon requests before typing lets the wait below detect the new lookup
        // that the changed amount sets off.
        long asked = host.server.requests().stream().filter(r -> r.endsWith("getMaxCoupon.do")).count();
        ((EditText) card.findViewById(R.id.et_charge_zdy)).setText(amount);
        // the best coupon for the new amount is back before the person taps pay
        until(a -> host.server.requests().stream().filter(r -> r.endsWith("getMaxCoupon.do")).count() > asked);
        host.step();
        host.step();
        ((RadioButton) card.findViewById(radio)).setChecked(true);
        // An order is stored before the payment SDK answers, so a larger recharges count shows
        // that the pay tap reached the backend.
        int before = recharges();
        card.findViewById(R.id.bt_cz).performClick();
        until(a -> recharges() > before);
        host.step();
    }

    /**
     * The tabs run from 3 down to 0, so the last order is for 汽油卡 at 1000 and tab 0 stays selected
     * for the rebate checks after the loop.
     */
    @Test
    public void eachCardTypeIsRechargedAndOutsidePaymentsStayUnpaid() throws Exception {
        Activity card = oilCard();
        assertEquals("200.0", text(card, R.id.tv_card_ye));
        TabLayout tabs = card.findViewById(R.id.tabLayout);
        String[] names = {"汽油卡", "958卡", "柴油卡", "商务卡"};
        String[] types = {"yklx_qy", "yklx_958", "yklx_cy", "yklx_sw"};
        for (int i = 3; i >= 0; i--) {
            tabs.getTabAt(i).select();
            host.step();
            assertEquals(names[i], text(card, R.id.tv_crad_type));
            pay(card, "1000", R.id.cb_pay_zfb);
            // No Alipay status is set here, so "6001" applies and each order ends with the 支付取消
            // toast while staying at STATUS "0".
            until(a -> ShadowToast.showedToast("支付取消"));
            ShadowToast.reset();
            assertEquals(types[i], lastRecharge().get("CARD").getAsString());
            assertEquals("ALI", lastRecharge().get("PAYTYPE").getAsString());
            assertEquals("0", lastRecharge().get("STATUS").getAsString());
        }
        // 汽油卡 1000 reaches the 3% tier: the rebate shows 30
        assertEquals("30.0", text(card, R.id.tv_charge_fl));
        // 1000 × 3% = 30: the screen shows 30.0 and the stored order keeps RETURN_FEE as 30.00.
        assertEquals("30.00", lastRecharge().get("RETURN_FEE").getAsString());
        // Paying through 农行 shows a toast saying the bank's app is missing or too old.
        pay(card, "200", R.id.cb_pay_nh);
        until(a -> ShadowToast.showedToast("没安装农行掌银，或已安装农行掌银版本不支持"));
        // The WeChat order is stored with PAYTYPE AGG_9 and the card screen stays current.
        pay(card, "300", R.id.cb_pay_wx);
        assertEquals("AGG_9", lastRecharge().get("PAYTYPE").getAsString());
        assertEquals(card, host.current());
        for (com.google.gson.JsonElement r : host.server.state().getAsJsonArray("recharges")) {
            assertEquals("0", r.getAsJsonObject().get("STATUS").getAsString());
        }
        // No payment notice was sent, so balance_qy keeps its seeded 180 after every order.
        assertEquals(180.0, user().get("balance_qy").getAsDouble(), 0);
    }

    @Test
    public void aRechargeWithTwoCouponsStoresTheDiscountedAmountAndUsesBoth() throws Exception {
        // Only these two coupons stay usable, so the 300 amount can pick up both of them.
        onlyUsable("90011", "UC10001");
        Activity card = oilCard();
        ((EditText) card.findViewById(R.id.et_charge_zdy)).setText("300");
        // 300 − 10 − 8 = 282: the 满300减10 and 满200减8 coupons both apply without the person
        // choosing them.
        until(a -> "282.0".equals(text(card, R.id.tv_charge_sf)));
        assertEquals("充值满300减10元/充值满200减8元", text(card, R.id.tv_youhui) + "/" + text(card, R.id.tv_youhui1));
        // "9000" is Alipay's success status; the backend still marks the order paid only after
        // notifyPaid.
        PayTask.resultStatus = "9000";
        ((RadioButton) card.findViewById(R.id.cb_pay_zfb)).setChecked(true);
        int before = recharges();
        card.findViewById(R.id.bt_cz).performClick();
        until(a -> recharges() > before);
        JsonObject order = lastRecharge();
        // COUPON_ID holds both coupon ids joined by a comma, and PAY_MONEY keeps two decimals.
        assertEquals("282.00/90011,UC10001", order.get("PAY_MONEY").getAsString() + "/" + order.get("COUPON_ID").getAsString());
        notifyPaid(order.get("ORDER_ID").getAsString());
        host.runUntil(a -> a instanceof OrderDetailForSuccessActivity, 10000);
        // After the paid notice both coupons move to ucstatus "2".
        assertEquals("2", seeded("coupons", "ucid", "90011").get("ucstatus").getAsString());
        assertEquals("2", seeded("coupons", "ucid", "UC10001").get("ucstatus").getAsString());
        // 180 + 300 = 480: the whole face value is credited, not the 282 actually paid.
        assertEquals(480.0, user().get("balance_qy").getAsDouble(), 0);
    }

    @Test
    public void couponRechargePaidThroughAlipayShowsInBalanceRecordsAndChart() throws Exception {
        onlyUsable("90011");
        Activity card = oilCard();
        ((EditText) card.findViewById(R.id.et_charge_zdy)).setText("500");
        card.findViewById(R.id.tv_youhui).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the coupon field starts the coupon chooser with the card type as an extra; the
        // test answers it below with receiveResult.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("coupon_card", chooser.getStringExtra("card_choose_type"));
        assertEquals("yklx_qy", chooser.getStringExtra("card_type"));
        Coupon.ListBean coupon = new Gson().fromJson(seeded("coupons", "ucid", "90011"), Coupon.ListBean.class);
        // Delivers coupon 90011 as the chooser's result, with result code 502 and extra
        // detail_coupon.
        shadowOf(card).receiveResult(chooser, 502, new Intent().putExtra("detail_coupon", coupon));
        assertEquals("充值满300减10元", text(card, R.id.tv_youhui));
        // 500 − 10 = 490.
        assertEquals("490.0", text(card, R.id.tv_charge_sf));

        PayTask.resultStatus = "9000";
        // pay types 500 again and waits for the coupon lookup, then pays by Alipay with success
        // status.
        pay(card, "500", R.id.cb_pay_zfb);
        JsonObject order = lastRecharge();
        assertEquals("90011", order.get("COUPON_ID").getAsString());
        assertEquals("490.00", order.get("PAY_MONEY").getAsString());
        notifyPaid(order.get("ORDER_ID").getAsString());
        Activity success = host.runUntil(a -> a instanceof OrderDetailForSuccessActivity, 10000);
        assertEquals(order.get("ORDER_ID").getAsString(), success.getIntent().getStringExtra("orderId"));
        assertEquals(0, success.getIntent().getIntExtra("type", -1));
        assertEquals("2", seeded("coupons", "ucid", "90011").get("ucstatus").getAsString());
        // 180 + 500 = 680 in balance_qy, and balance_qy_ex is 30.
        assertEquals(680.0, user().get("balance_qy").getAsDouble(), 0);
        assertEquals(30.0, user().get("balance_qy_ex").getAsDouble(), 0);

        Activity wallet = open(WalletActivity.class);
        // The wallet shows 680 + 30 = 710.00 in both the total and the 汽油卡 field.
        until(a -> "710.00".equals(text(wallet, R.id.tv_balance)));
        assertEquals("710.00", text(wallet, R.id.tv_charge_qy));

        FragmentActivity bill = (FragmentActivity) open(MyBillActivity.class);
        // android:switcher:<pager id>:<position> is the tag FragmentPagerAdapter gives its pages,
        // so position 0 is the first bill tab.
        RecyclerView list = bill.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.ViewPager + ":0")
                .getView().findViewById(R.id.recyclerview);
        until(a -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppHost.texts(bill).contains("￥490.0"));
        // Opening the bill screen queries all five record lists, one per tab.
        assertEquals(5, ((TabLayout) bill.findViewById(R.id.TabLayout)).getTabCount());
        for (String tab : new String[] {"getChargeRecordList.do", "getPayRecordList.do", "getOrderList.do", "getCardRecordList.do", "getTransferRecordList.do"}) {
            assertTrue(tab, host.server.requests().stream().anyMatch(r -> r.endsWith(tab)));
        }
        // the date filter: last month holds no recharge
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Moving back one month and picking days 1 and 28 keeps both dates valid in any month,
        // February included, so the range cannot hold today's recharge.
        day.add(java.util.Calendar.MONTH, -1);
        bill.findViewById(R.id.tv_startDate).performClick();
        pick(day, 1);
        bill.findViewById(R.id.tv_endDate).performClick();
        pick(day, 28);
        bill.findViewById(R.id.tv_search).performClick();
        until(a -> list.getAdapter().getItemCount() == 0);
        String from = new java.text.SimpleDateFormat("yyyy-MM").format(day.getTime()) + "-01";
        assertEquals(from, text(bill, R.id.tv_startDate));
        // The search form must carry the chosen startTime together with a dealStatus field.
        assertTrue(host.server.sent().stream().anyMatch(f -> from.equals(f.get("startTime")) && f.containsKey("dealStatus")));

        Activity month = open(ConsumptionRecordActivity.class);
        until(a -> "¥490.0".equals(text(month, R.id.tv_charge_cz)));
        PieChart chart = month.findViewById(R.id.pieChart);
        assertEquals("在线充值", chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getLabel());
        // The pie chart's first slice is the 490 actually paid, labelled 在线充值.
        assertEquals(490f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        RecyclerView records = month.findViewById(R.id.recyclerview);
        until(a -> records.getAdapter().getItemCount() == 1);
        assertTrue(AppHost.texts(month).contains("在线充值"));

        // The detail screen is opened directly with the stored ORDER_ID as its id extra.
        Activity detail = host.open(new Intent(RuntimeEnvironment.getApplication(), ChargeDetailActivity.class)
                .putExtra("id", order.get("ORDER_ID").getAsString()));
        until(a -> "支付宝".equals(text(detail, R.id.tv_pay_method)));
        // tv_money shows the 500 face value and tv_real_pay shows the 490 paid.
        assertEquals("500.0", text(detail, R.id.tv_money));
        assertEquals("490.0", text(detail, R.id.tv_real_pay));
        detail.findViewById(R.id.ll_toWallet).performClick();
        // The link opens a new WalletActivity, so the earlier wallet instance is excluded from the
        // match.
        host.runUntil(a -> a instanceof WalletActivity && a != wallet, 10000);
    }

    /**
     * Checks the recharge screen's refusals (no amount, gift card on a 柴油卡, coupon below its
     * threshold) and the gift-card discount.
     */
    @Test
    public void giftCardRechargeAndRefusals() throws Exception {
        onlyUsable("90011");
        Activity card = oilCard();
        // Tapping pay with an empty amount only shows a toast; no order reaches the server.
        card.findViewById(R.id.bt_cz).performClick();
        until(a -> ShadowToast.showedToast("请输入充值金额"));
        assertEquals(0, recharges());

        card.findViewById(R.id.tv_lpk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("gift_card", chooser.getStringExtra("card_choose_type"));
        // Gift 8001 is read from the server's gifts array and sent to the screen as the chooser's
        // parcel.
        Gift.ListBean gift = new Gson().fromJson(seeded("gifts", "ID", "8001"), Gift.ListBean.class);
        ((EditText) card.findViewById(R.id.et_charge_zdy)).setText("200");
        // The amount is typed before the gift arrives, so the discount is worked out against 200.
        shadowOf(card).receiveResult(chooser, 505, new Intent().putExtra("detail_gift", gift));
        assertEquals("50元礼品卡", text(card, R.id.tv_lpk));
        // 200 − 50 = 150.
        assertEquals("150.0", text(card, R.id.tv_charge_sf));
        pay(card, "200", R.id.cb_pay_zfb);
        assertEquals("8001", lastRecharge().get("GIFT_ID").getAsString());
        assertEquals("150.00", lastRecharge().get("PAY_MONEY").getAsString());
        until(a -> ShadowToast.showedToast("支付取消"));
        // an Alipay answer other than paid or cancelled (a test sets it) is told as a failure
        PayTask.resultStatus = "4000";
        // With status "4000" the order is still stored, and the toast reports a failure.
        pay(card, "200", R.id.cb_pay_zfb);
        until(a -> ShadowToast.showedToast("支付失败"));
        // A failed payment leaves both the order and gift card 8001 at STATUS "0".
        assertEquals("0", lastRecharge().get("STATUS").getAsString());
        assertEquals("0", seeded("gifts", "ID", "8001").get("STATUS").getAsString());
        // an amount that reaches a coupon brings it in and lets the gift card go: both are never sent
        pay(card, "300", R.id.cb_pay_zfb);
        // At 300, coupon 90011 applies (300 − 10 = 290) and the gift card is cleared from the
        // field.
        assertEquals("", text(card, R.id.tv_lpk));
        assertEquals("90011", lastRecharge().get("COUPON_ID").getAsString());
        assertEquals("", lastRecharge().get("GIFT_ID").getAsString());
        assertEquals("290.00", lastRecharge().get("PAY_MONEY").getAsString());

        ((TabLayout) card.findViewById(R.id.tabLayout)).getTabAt(2).select();
        host.step();
        // On tab 2, 柴油卡, the gift-card field only shows a refusal toast.
        card.findViewById(R.id.tv_lpk).performClick();
        assertEquals("柴油卡不可使用礼品卡", ShadowToast.getTextOfLatestToast());


        // a coupon handed in by the wallet (tap on a recharge coupon), below its threshold
        Coupon.ListBean coupon = new Gson().fromJson(seeded("coupons", "ucid", "90011"), Coupon.ListBean.class);
        // The coupon comes in as the choose_coupon extra, as when the wallet opens this screen
        // from a recharge coupon.
        Activity withCoupon = host.open(new Intent(RuntimeEnvironment.getApplication(), OilCardActivity.class).putExtra("choose_coupon", coupon));
        // The first screen already made four getChargeCardInfo calls, so eight or more means this
        // new screen has loaded too.
        until(a -> !text(withCoupon, R.id.tv_card_ye).isEmpty()
                && host.server.requests().stream().filter(r -> r.endsWith("getChargeCardInfo.do")).count() >= 8);
        host.step();
        host.step();
        // Earlier toasts are cleared so the wait below can only match a toast raised by this tap.
        ShadowToast.reset();
        int before = recharges();
        ((EditText) withCoupon.findViewById(R.id.et_charge_zdy)).setText("200");
        withCoupon.findViewById(R.id.bt_cz).performClick();
        // 200 is below coupon 90011's 300 threshold, so the screen refuses and no order is made.
        until(a -> ShadowToast.showedToast("充值金额未达到优惠券使用条件"));
        assertEquals(before, recharges());
    }

    /**
     * PLUS is bought on the cashier screen by WeChat; the success answer reaches the entry
     * activity and closes both screens.
     */
    @Test
    public void plusIsBoughtThroughTheCashierAndTheWeChatResultReachesIt() throws Exception {
        Activity plus = open(Plus2Activity.class);
        until(a -> "¥99/年".equals(text(plus, R.id.tv_fy)) && "每年可领取最高600元汽油消费抵用券".equals(text(plus, R.id.tv_max)));
        plus.findViewById(R.id.ll_kt).performClick();
        // Tapping 开通 opens the cashier priced at ¥99, with WeChat as the payment.
        Activity cashier = host.runUntil(a -> a instanceof PayActivity, 10000);
        assertEquals("¥99", text(cashier, R.id.tv_price));
        assertEquals("微信付款¥99", text(cashier, R.id.tv_submit));
        cashier.findViewById(R.id.tv_submit).performClick();
        // Submitting stores the order in plusOrders, which the state lacks until then.
        until(a -> host.server.state().has("plusOrders"));
        host.step();
        JsonObject order = host.server.state().getAsJsonArray("plusOrders").get(0).getAsJsonObject();
        assertEquals("PLUS_YEAR", order.get("code").getAsString());
        assertEquals("AGG_9", order.get("payType").getAsString());
        // The stored order alone leaves the user's level at "1".
        assertEquals("1", user().get("level").getAsString());

        // WeChat's server tells the backend, and WeChat hands its answer to the entry activity
        notifyPaid(order.get("orderId").getAsString());
        Activity entry = open(WXPayEntryActivity.class);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        ((IWXAPIEventHandler) entry).onResp(paid);
        // Steps the host up to 100 times until both the cashier and the PLUS screen are finishing.
        for (int i = 0; i < 100 && !(cashier.isFinishing() && plus.isFinishing()); i++) {
            host.step();
        }
        assertTrue(cashier.isFinishing() && plus.isFinishing());
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        // The app's user now has level "2", and the stored PLUS limit matches the server's
        // plus_limit.
        assertEquals("2", MyApplication.user.getLevel());
        assertEquals(user().get("plus_limit").getAsString(), SpUtils.getUser().getPlusInfo().getPlusLimit());
    }

    @Test
    public void cancelledWeChatPaymentIsToldToThePayingScreen() throws Exception {
        Activity plus = open(Plus2Activity.class);
        until(a -> "¥99/年".equals(text(plus, R.id.tv_fy)));
        plus.findViewById(R.id.ll_kt).performClick();
        Activity cashier = host.runUntil(a -> a instanceof PayActivity, 10000);
        Activity entry = open(WXPayEntryActivity.class);
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        ((IWXAPIEventHandler) entry).onResp(cancelled);
        // errCode -2 is WeChat's cancel code: the toast shows at once and no order or notice is
        // needed.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // A cancelled payment leaves the cashier open.
        assertTrue(!cashier.isFinishing());
    }

    /**
     * Adds a 958 balance and checks the wallet totals, the five wallet entries and the shortcut
     * into the recharge screen.
     */
    @Test
    public void walletShowsBalancesAndPointsAndOpensItsEntries() throws Exception {
        user().addProperty("balance_958", 100.0);
        user().addProperty("balance_958_ex", 2.5);
        Activity wallet = open(WalletActivity.class);
        // 302.50 = 200 already held on the 汽油卡 + 100 + 2.5 on the 958卡; tv_yd shows 35.00 points.
        until(a -> "302.50".equals(text(wallet, R.id.tv_balance)) && "35.00".equals(text(wallet, R.id.tv_yd)));
        assertEquals("102.50", text(wallet, R.id.tv_charge_958));
        // entries and screens pair up by position, and each screen is matched by simple class
        // name.
        int[] entries = {R.id.tv_zz, R.id.tv_sf, R.id.tv_fp, R.id.tv_all, R.id.tv_jyj};
        String[] screens = {"TransferAccountsActivity", "FlashPayActivity", "FPRecordListActivity", "CardPackageActivity", "JyjActivity"};
        for (int i = 0; i < entries.length; i++) {
            String screen = screens[i];
            wallet.findViewById(entries[i]).performClick();
            // Each opened screen is finished, and the wallet must be current again before the next
            // tap.
            host.runUntil(a -> a.getClass().getSimpleName().equals(screen), 10000).finish();
            host.runUntil(a -> a == wallet, 10000);
        }
        wallet.findViewById(R.id.tv_qcz).performClick();
        Activity card = host.runUntil(a -> a instanceof OilCardActivity, 10000);
        // the card's balances and recharge tiers are back before the person picks a tab
        until(a -> !text(card, R.id.tv_card_ye).isEmpty()
                && host.server.requests().stream().filter(r -> r.endsWith("getChargeCardInfo.do")).count() >= 4);
        host.step();
        host.step();
        ((TabLayout) card.findViewById(R.id.tabLayout)).getTabAt(1).select();
        host.step();
        // The 958卡 tab shows 100 + 2.5 = 102.5.
        assertEquals("102.5", text(card, R.id.tv_card_ye));
    }

    /**
     * Checks the points screen, its rules and points details, then opens gift card 8001 from the
     * card-record tab of the bills.
     */
    @Test
    public void pointsRulesDetailsAndGiftCardRecord() throws Exception {
        // Gift 8001 gets the current time as CREATE_TIME, so it is the newest card record.
        seeded("gifts", "ID", "8001").addProperty("CREATE_TIME", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        Activity yd = open(MyYdActivity.class);
        until(a -> AppHost.texts(yd).contains("35.0"));
        yd.findViewById(R.id.tv_rule).performClick();
        Activity rule = host.runUntil(a -> a instanceof DouziRuleActivity, 10000);
        assertEquals("悦豆规则", text(rule, R.id.tv_title));
        // The points detail screen is opened with douzi_type jd_detail and must list a +120.0
        // entry.
        host.open(new Intent(RuntimeEnvironment.getApplication(), DzDetailActivity.class).putExtra("douzi_type", "jd_detail"));
        Activity jd = host.current();
        until(a -> AppHost.texts(jd).contains("+120.0"));

        FragmentActivity bill = (FragmentActivity) open(MyBillActivity.class);
        ((TabLayout) bill.findViewById(R.id.TabLayout)).getTabAt(3).select();
        host.step();
        // Tab 3 of the pager holds the card records, found by the same switcher tag pattern.
        androidx.fragment.app.Fragment cards = bill.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.ViewPager + ":3");
        RecyclerView list = cards.getView().findViewById(R.id.recyclerview);
        // newest first: the seeded card is the last one added
        until(a -> firstRow(list) != null);
        firstRow(list).performClick();
        Activity detail = host.runUntil(a -> a instanceof CardDetailActivity, 10000);
        // The detail screen names the 50元礼品卡, with a 50.0 face value and 48.0 actually paid.
        until(a -> AppHost.texts(detail).contains("礼品卡（50元礼品卡）"));
        assertEquals("50.0", text(detail, R.id.tv_card_money));
        assertEquals("48.0", text(detail, R.id.tv_real_pay));
    }
}
