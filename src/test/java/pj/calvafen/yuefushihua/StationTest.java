/*
 * Robolectric tests that take the station map and list, pump payment, paid orders, ratings and the
 * prize wheel through an AppHost, whose server keeps JSON arrays of users, stations, orders and
 * coupons. setUp marks the app as networked and sets the yfsh.location system property, which the
 * app reads as the device's position; tearDown clears it. The helpers find views by the text they
 * show, lay lists out so their rows exist, tap and then step time, and read PopupHelper's popups
 * by reflection. Most tests sign in, launch to MainActivity, and check screen texts, toasts,
 * request fields and the server state after each step.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pj.calvafen.yuefushihua.ui.activity.EvaluateActivity;
import pj.calvafen.yuefushihua.ui.activity.FlashPayActivity;
import pj.calvafen.yuefushihua.ui.activity.FlashPayStationActivity;
import pj.calvafen.yuefushihua.ui.activity.MainActivity;
import pj.calvafen.yuefushihua.ui.activity.OrderDetailForSuccessActivity;
import pj.calvafen.yuefushihua.ui.activity.PayDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.SearchStationForCoupconActivity;
import pj.calvafen.yuefushihua.ui.activity.StationEvallActivity;
import pj.calvafen.yuefushihua.ui.activity.ToEvaluateActivity;
import pj.calvafen.yuefushihua.ui.fragment.DbIcon2Fragment;
import pj.calvafen.yuefushihua.ui.turntable.LuckPanActivity;
import pj.calvafen.yuefushihua.ui.turntable.LuckyPanView;
import stub.server.AppHost;

/** Stations, paying at the pump, the paid order, evaluations and the prize wheel. */
@RunWith(RobolectricTestRunner.class)
public class StationTest {
    /** Near 城西加油站 (about 3.8 km), 滨江 about 9 km, 萧山 about 17 km, 鄞州 about 150 km away. */
    private static final String HERE = "30.2741,120.1551,杭州市,杭州市西湖区";
    /**
     * A new host is made for every test; server state such as balances and orders starts afresh
     * each time.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // With isBound true, presenters send their requests instead of answering with the
        // no-network toast.
        MyApplication.isBound = true;
        // The value holds latitude, longitude, city and district, separated by commas. A test that
        // needs no known position clears it.
        System.setProperty("yfsh.location", HERE);
    }

    @After
    public void tearDown() {
        host.close();
        // Cleared so a later test does not start with this position.
        System.clearProperty("yfsh.location");
    }

    /**
     * Grants both location permissions to the application up front, so the screens' location
     * requests go ahead.
     */
    private void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * host.signedIn() runs before launch, so the app starts with a stored user already in place.
     */
    private Activity main() throws Exception {
        host.signedIn();
        host.launch();
        return host.runUntil(a -> a instanceof MainActivity, 30000);
    }

    /** Time passes until the condition holds. */
    private void until(java.util.function.BooleanSupplier ok) throws Exception {
        // Stops after at most 200 steps. The condition is checked before each step, so a condition
        // that already holds costs no time.
        for (int i = 0; i < 200 && !ok.getAsBoolean(); i++) {
            host.step();
        }
        if (!ok.getAsBoolean()) {
            // sent() holds the fields of each request and requests() its path. The paths are cut
            // to sent's length so the last four of each list line up in the message.
            List<java.util.Map<String, String>> sent = host.server.sent();
            List<String> paths = host.server.requests().subList(0, sent.size());
            throw new AssertionError("not reached; last requests " + sent.subList(Math.max(0, sent.size() - 4), sent.size())
                    + " " + paths.subList(Math.max(0, sent.size() - 4), sent.size()) + " toast " + toast()
                    + " at " + host.current());
        }
    }

    /**
     * Depth-first, parent before children, root included, so the first match in a search is the
     * topmost one in the tree.
     */
    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The view in the tree showing exactly that text. */
    private static TextView withText(View root, String text) {
        // Needs the whole text to match, so "9.10km" does not match a view showing "19.10km".
        for (View v : all(root)) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return (TextView) v;
            }
        }
        // On failure the message lists every visible non-empty text, which shows what the screen
        // really showed.
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            // Hidden views and empty texts are left out, so assertions on texts only see what a
            // person could read.
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** Lays a list out as the screen does, so its rows exist. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Exactly 1080 px wide and at most 4000 px high, roughly a phone screen in portrait.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // The layout height is at least 4000, even when measuring gave less, so more rows fit and
        // get bound.
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 4000));
        return list;
    }

    /** The list's row showing that text. */
    private static View row(RecyclerView list, String text) {
        // Only rows that are laid out exist as children, so the search covers what fits in the
        // 4000 px, not the whole adapter.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** A person's tap; time passes after it (the screens ignore a second tap in the same moment). */
    private void tap(View view) throws Exception {
        // performClick returns true only when a click listener ran, so a tap on a view that has
        // none fails here.
        assertTrue(view.performClick());
        host.step();
    }

    /** That field of the last request that sent it. */
    private String lastSent(String key) {
        List<java.util.Map<String, String>> sent = host.server.sent();
        // Searches from the newest request backwards. Returns null when no request carried the
        // key.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).containsKey(key)) {
                return sent.get(i).get(key);
            }
        }
        return null;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonObject order(String orderId) {
        // A linear search by the ORDER_ID string. An unknown id fails the test instead of
        // returning null.
        for (JsonElement e : host.server.state().getAsJsonArray("orders")) {
            if (orderId.equals(e.getAsJsonObject().get("ORDER_ID").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + orderId);
    }

    @Test
    public void stationsTabShowsNearbyStationsOnMapAndListWithCityMenuSearchCardAndNavigation() throws Exception {
        allowLocation();
        FragmentActivity main = (FragmentActivity) main();
        ((RadioButton) main.findViewById(R.id.rb_icon_2)).performClick();
        DbIcon2Fragment tab = (DbIcon2Fragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        View root = tab.getView();
        TencentMap map = ((MapView) main.findViewById(R.id.mapView)).getMap();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The stations arrive after the location reading and the request, so the test waits for
        // all four to be in the list.
        until(() -> list.getAdapter().getItemCount() == 4);
        // The map is centred on the position, with its marker and one per station.
        assertEquals(30.2741, map.target().latitude, 1e-6);
        // Five markers: index 0 is the position and the other four are one per station.
        assertEquals(5, map.markers().size());
        assertEquals(30.2741, map.markers().get(0).getPosition().latitude, 1e-6);
        root.findViewById(R.id.tv_more).performClick();
        host.step();
        // After tv_more the laid-out rows list the stations nearest first, so 城西 comes before 滨江.
        List<String> rows = texts(laidOut(list));
        assertTrue(rows.toString(), rows.indexOf("城西加油站") < rows.indexOf("滨江加油站"));
        // "3.76km" is the distance text for 城西. 鄞州, about 150 km away, is still listed.
        assertTrue(rows.contains("3.76km") && rows.contains("鄞州加油站"));

        // The city menu: 宁波 leaves its one station.
        root.findViewById(R.id.ll_city).performClick();
        // rv_city is laid out here so its rows exist before row() looks for 宁波.
        RecyclerView cities = laidOut(root.findViewById(R.id.rv_city));
        assertEquals(View.VISIBLE, cities.getVisibility());
        row(cities, "宁波").performClick();
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("宁波", ((TextView) root.findViewById(R.id.tv_city)).getText().toString());
        // The chosen city goes to the server as the request field "city".
        assertEquals("宁波", lastSent("city"));
        assertTrue(texts(laidOut(list)).contains("鄞州加油站"));

        // A keyword searches all cities again.
        ((EditText) root.findViewById(R.id.et_keyword)).setText("滨江");
        // Typing starts a new search. The city label then falls back to 全部, so the search spans
        // every city.
        until(() -> list.getAdapter().getItemCount() == 1 && texts(laidOut(list)).contains("滨江加油站"));
        assertEquals("全部", ((TextView) root.findViewById(R.id.tv_city)).getText().toString());

        // Tapping the station's marker shows its card; its distance opens the navigation dialog.
        Marker marker = map.markers().get(map.markers().size() - 1);
        // tap returns true when the marker's click handler took the tap.
        assertTrue(map.tap(marker));
        View card = root.findViewById(R.id.ll_pop_oil);
        assertEquals(View.VISIBLE, card.getVisibility());
        RecyclerView cardList = laidOut(root.findViewById(R.id.rv_pop_oil));
        assertTrue(texts(cardList).contains("杭州市滨江区江南大道100号"));
        // "9.10km" is 滨江's distance text on the card, and clicking it opens the navigation dialog.
        withText(cardList, "9.10km").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tencent_map).performClick();
        // With no map app installed, each choice only shows a toast and the dialog stays open.
        assertEquals("尚未安装腾讯地图", toast());
        dialog.findViewById(R.id.gaode_map).performClick();
        assertEquals("尚未安装高德地图", toast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Once the map app is installed, the tap hands the route to it and the dialog closes.
        android.content.pm.PackageInfo tencent = new android.content.pm.PackageInfo();
        tencent.packageName = "com.tencent.map";
        // Registers the package with the shadow package manager, so the app's installed-app check
        // now finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tencent);
        withText(cardList, "9.10km").performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.tencent_map).performClick();
        // The route goes out as an Intent aimed at that package; getNextStartedActivity returns
        // it.
        assertEquals("com.tencent.map", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
        assertFalse(again.isShowing());
    }

    @Test
    public void withoutAFixTheStationsTabStaysEmptyAndTheCouponStationPickerOffersARetry() throws Exception {
        // With no position, the stations tab has nothing to search around.
        System.clearProperty("yfsh.location");
        allowLocation();
        FragmentActivity main = (FragmentActivity) main();
        DbIcon2Fragment tab = (DbIcon2Fragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        // Twenty steps give the location attempt time to end; the list must still be empty
        // afterwards.
        for (int i = 0; i < 20; i++) {
            host.step();
        }
        assertEquals(0, ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // host.open starts the picker directly with this Intent, without going through a tap on
        // the main screen.
        Activity picker = host.open(new Intent(main, SearchStationForCoupconActivity.class));
        until(() -> "定位失败，点击重新定位！".equals(((TextView) picker.findViewById(R.id.tv_city)).getText().toString()));
        // A tap on the label locates again; now there is a fix.
        System.setProperty("yfsh.location", HERE);
        picker.findViewById(R.id.tv_city).performClick();
        until(() -> "当前城市: 杭州市".equals(((TextView) picker.findViewById(R.id.tv_city)).getText().toString()));
    }

    @Test
    public void flashPayListsNearbyStationsByOilTypeAndOpensOnlyThoseWithinTheLimit() throws Exception {
        Activity main = main();
        main.findViewById(R.id.tv_refueling_flash_payment).performClick();
        FlashPayActivity pay = (FlashPayActivity) host.runUntil(a -> a instanceof FlashPayActivity, 5000);
        EditText search = pay.findViewById(R.id.et_searrch_oil);
        // The search box hint carries the count of stations found, so each filter below is checked
        // through it.
        until(() -> "搜索附近4个特权加油站".equals(search.getHint().toString()));
        TencentMap map = ((MapView) pay.findViewById(R.id.mapView)).getMap();
        assertEquals(5, map.markers().size());
        assertEquals(30.2741, map.markers().get(0).getPosition().latitude, 1e-6);
        // A station's marker puts its name into the search box, which searches for it.
        assertTrue(map.tap(map.markers().get(2)));
        assertEquals("滨江加油站", search.getText().toString());
        until(() -> "搜索附近1个特权加油站".equals(search.getHint().toString()));
        // Clearing the box searches again without a keyword, so all four stations come back.
        tap(pay.findViewById(R.id.iv_deleteAll));
        until(() -> "搜索附近4个特权加油站".equals(search.getHint().toString()));
        // The default oil type goes out as "92".
        assertEquals("92", lastSent("oilType"));

        // The oil-type menu: 98# leaves out the station that sells none.
        View menu = pay.findViewById(R.id.drop_down_menu);
        // Tapping the 92# header opens the oil-type menu.
        withText(menu, "92#").performClick();
        // The two menus are told apart by size: the oil-type list has 4 entries and the distance
        // list has 6.
        ListView typeList = (ListView) all(menu).stream().filter(v -> v instanceof ListView
                && ((ListView) v).getAdapter().getCount() == 4).findFirst().get();
        // Position 2 of the oil-type list is passed as both position and id. It drops the count
        // from 4 to 3.
        typeList.performItemClick(null, 2, 2);
        until(() -> "搜索附近3个特权加油站".equals(search.getHint().toString()));
        // The distance menu: within 10 km, 城西 and 滨江.
        ListView distances = (ListView) all(menu).stream().filter(v -> v instanceof ListView
                && ((ListView) v).getAdapter().getCount() == 6).findFirst().get();
        // Position 1 of the distance list limits the search to 10 km. That leaves 城西 (about 3.8
        // km) and 滨江 (about 9.1 km).
        distances.performItemClick(null, 1, 1);
        until(() -> "搜索附近2个特权加油站".equals(search.getHint().toString()));
        RecyclerView list = (RecyclerView) all(menu).stream().filter(v -> v instanceof RecyclerView).findFirst().get();
        laidOut(list);

        // Back to all stations: 萧山 is beyond the 10000 m limit, 城西 opens its pay screen.
        distances.performItemClick(null, 5, 5);
        typeList.performItemClick(null, 1, 1);
        until(() -> "搜索附近4个特权加油站".equals(search.getHint().toString()));
        laidOut(list);
        // 萧山, at about 17 km, is beyond the limit, so its row only shows a toast. 城西, at about 3.8
        // km, opens the pay screen.
        row(list, "萧山加油站").performClick();
        assertEquals("10000.0米以外无法闪付", toast());
        row(list, "城西加油站").performClick();
        // The step lets the click start FlashPayStationActivity before runUntil looks for it.
        host.step();
        FlashPayStationActivity station = (FlashPayStationActivity) host.runUntil(a -> a instanceof FlashPayStationActivity, 5000);
        assertEquals("城西加油站", ((TextView) station.findViewById(R.id.tv_oil_station)).getText().toString());
    }

    /** From the home tab through flash pay to 城西加油站's pay screen, with its defaults set. */
    private FlashPayStationActivity payScreen() throws Exception {
        return payScreen(main());
    }

    private FlashPayStationActivity payScreen(Activity main) throws Exception {
        tap(main.findViewById(R.id.tv_refueling_flash_payment));
        FlashPayActivity flash = (FlashPayActivity) host.runUntil(a -> a instanceof FlashPayActivity, 5000);
        // Waits until all four stations are listed, so the 城西 row exists before it is tapped.
        until(() -> "搜索附近4个特权加油站".equals(((EditText) flash.findViewById(R.id.et_searrch_oil)).getHint().toString()));
        RecyclerView list = (RecyclerView) all(flash.findViewById(R.id.drop_down_menu)).stream()
                .filter(v -> v instanceof RecyclerView).findFirst().get();
        tap(row(list, "城西加油站"));
        FlashPayStationActivity pay = (FlashPayStationActivity) host.runUntil(a -> a instanceof FlashPayStationActivity, 5000);
        // The pay screen loads its defaults asynchronously: the 汽油卡 pay mode, oil 92# and the
        // price 7.52.
        until(() -> "汽油卡支付".equals(((TextView) pay.findViewById(R.id.tv_mode_sf)).getText().toString()));
        assertEquals("92#", ((TextView) pay.findViewById(R.id.tv_category_sf)).getText().toString());
        assertEquals("7.52", ((TextView) pay.findViewById(R.id.tv_charge)).getText().toString());
        // The screen settles: the coupon asked for with the preset pay type (no amount yet) has come back.
        until(() -> host.server.requests().stream().anyMatch(r -> r.endsWith("getMaxCoupon.do")));
        for (int i = 0; i < 25; i++) {
            host.step();
        }
        return pay;
    }

    /** The popup on screen that the pay screen opened under that tag (its helper keeps them by tag). */
    private static View popup(String tag) throws Exception {
        // PopupHelper keeps two static maps keyed by tag, popupViews and popupWindows. get(null)
        // reads a static field.
        java.lang.reflect.Field views = pj.calvafen.yuefushihua.utils.PopupHelper.class.getDeclaredField("popupViews");
        views.setAccessible(true);
        View view = ((java.util.Map<String, View>) views.get(null)).get(tag);
        java.lang.reflect.Field windows = pj.calvafen.yuefushihua.utils.PopupHelper.class.getDeclaredField("popupWindows");
        windows.setAccessible(true);
        // Checks that the window under that tag is showing, so a view from a closed popup is not
        // used.
        assertTrue(((java.util.Map<String, android.widget.PopupWindow>) windows.get(null)).get(tag).isShowing());
        return view;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void chooseGun(FlashPayStationActivity pay) throws Exception {
        // The gun field opens the pop_guns_oil popup, and 1号枪 is picked from its list.
        tap(pay.findViewById(R.id.tv_number_sf));
        tap(row(popup("pop_guns_oil").findViewById(R.id.recyclerview), "1号枪"));
        assertEquals("1号枪", text(pay, R.id.tv_number_sf));
    }

    @Test
    public void payingFromTheBalanceWithTheBestCouponCompletesAndLowersTheBalanceThenGiftsAndWheel() throws Exception {
        FlashPayStationActivity pay = payScreen();
        // With no amount entered, payment stops at the first check.
        tap(pay.findViewById(R.id.bt_zf));
        assertEquals("请输入付款金额", toast());
        ((EditText) pay.findViewById(R.id.et_money)).setText(".");
        tap(pay.findViewById(R.id.bt_zf));
        assertTrue(ShadowToast.showedToast("金额输入有误"));
        ((EditText) pay.findViewById(R.id.et_money)).setText("200");
        // 200 meets the coupon's 100 threshold, so 10 comes off and 190.0 is charged.
        until(() -> "闪付满100减10元".equals(text(pay, R.id.tv_youhui)));
        assertEquals("190.0", text(pay, R.id.tv_charge_sf));
        tap(pay.findViewById(R.id.bt_zf));
        // The amount is valid now, so the next check is the gun.
        assertEquals("请选择油枪", toast());
        chooseGun(pay);
        tap(pay.findViewById(R.id.bt_zf));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation quotes the amount after the coupon, 190.0.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("当前付款金额为190.0元，确认支付？"));
        tap(confirm.findViewById(R.id.bt_sure));
        Activity done = host.runUntil(a -> a instanceof OrderDetailForSuccessActivity, 5000);
        JsonObject user = host.server.state().getAsJsonArray("users").get(0).getAsJsonObject();
        // The balance of 200 (which the next test sees in the pay popup) less 190 leaves 10.00.
        assertEquals("10.00", user.get("yue").getAsString());
        String orderId = done.getIntent().getStringExtra("orderId");
        JsonObject order = order(orderId);
        assertEquals("1", order.get("STATUS").getAsString());
        // Coupon 801 is the one the screen chose and the order recorded; STATUS "1" marks the
        // order paid.
        assertEquals("801", order.get("COUPON_ID").getAsString());
        assertEquals(190.0, order.get("MONEY").getAsDouble(), 1e-9);
        // 19.0 gold beans for 190 paid, one tenth of the amount.
        until(() -> "支付成功,获取19.0金豆!".equals(text(done, R.id.tv_status)));

        // The order reached the wheel's minimum: its offer is on screen; the gifts are claimed first.
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_chakan) != null
                && "洗车券".equals(text(done, R.id.tv_lpName)));
        Dialog offer = ShadowDialog.getLatestDialog();
        // Tapping the 商城10元券 row and then bt_sure claims the gifts. 洗车券 and 商城10元券 are claimed and
        // 闪付5元券 is not.
        tap(row(done.findViewById(R.id.rv_coupon2), "商城10元券"));
        tap(done.findViewById(R.id.bt_sure));
        until(() -> "领取成功".equals(toast()));
        // LPQ "1" on the order marks its gifts as claimed; the claim button is hidden afterwards.
        assertEquals("1", order.get("LPQ").getAsString());
        List<String> mine = new ArrayList<>();
        for (JsonElement e : host.server.state().getAsJsonArray("coupons")) {
            // The coupons with userId "1001" belong to the signed-in user.
            if ("1001".equals(e.getAsJsonObject().get("userId").getAsString())) {
                mine.add(e.getAsJsonObject().get("name").getAsString());
            }
        }
        assertTrue(mine.toString(), mine.contains("洗车券") && mine.contains("商城10元券") && !mine.contains("闪付5元券"));
        assertEquals(View.GONE, done.findViewById(R.id.bt_sure).getVisibility());

        // The wheel turns and stops on the prize the stand-in drew for this order.
        assertEquals("去抽奖", ((TextView) offer.findViewById(R.id.tv_chakan)).getText().toString());
        tap(offer.findViewById(R.id.tv_chakan));
        Activity wheel = host.runUntil(a -> a instanceof LuckPanActivity, 5000);
        // Waits until the wheel's coupons have been requested, then 25 steps let the wheel fill in
        // before it is tapped.
        until(() -> host.server.requests().stream().anyMatch(r -> r.endsWith("getWheelCoupon.do")));
        for (int i = 0; i < 25; i++) {
            host.step();
        }
        tap(wheel.findViewById(R.id.iv_pointer));
        // The wheel must be turning right after the tap.
        assertTrue(((LuckyPanView) wheel.findViewById(R.id.luckPanView)).isMoving());
        // Waits for a dialog other than the offer, which is the prize dialog shown when the wheel
        // stops.
        until(() -> ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog().isShowing());
        // The server stores the prize it drew as wheelPick on the order, and the dialog must name
        // it.
        String prize = order.getAsJsonObject("wheelPick").get("couponName").getAsString();
        assertEquals(prize, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // A second tap on the same order gets the already-drawn message, not a second draw.
        tap(wheel.findViewById(R.id.iv_pointer));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前订单已经抽过奖啦！"));
    }

    @Test
    public void aPumpPaymentByCardAndATransferShowTheSameBalanceOnEveryScreen() throws Exception {
        FlashPayStationActivity pay = payScreen();
        tap(pay.findViewById(R.id.tv_mode_sf));
        // The 汽油卡 option shows the full balance of 200.0.
        assertEquals("汽油卡支付(余额：200.0)元", ((TextView) popup("pop_pay").findViewById(R.id.tv_qy)).getText().toString());
        // The ll_abc row holds just one visible text.
        assertEquals(List.of("农行卡支付"), texts(popup("pop_pay").findViewById(R.id.ll_abc)));
        tap(popup("pop_pay").findViewById(R.id.ll_qy));
        ((EditText) pay.findViewById(R.id.et_money)).setText("150");
        until(() -> "140.0".equals(text(pay, R.id.tv_charge_sf)));
        chooseGun(pay);
        tap(pay.findViewById(R.id.bt_zf));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        Activity done = host.runUntil(a -> a instanceof OrderDetailForSuccessActivity, 5000);
        // CARD_TYPE records that the 汽油卡 paid.
        assertEquals("yklx_qy", order(done.getIntent().getStringExtra("orderId")).get("CARD_TYPE").getAsString());
        JsonObject me = host.server.state().getAsJsonArray("users").get(0).getAsJsonObject();
        // the 汽油卡 pays 140: its base (180) before its rebate part (20)
        assertEquals("60.00/40.0/20.0", me.get("yue").getAsString() + "/" + me.get("balance_qy") + "/" + me.get("balance_qy_ex"));

        Activity wallet = host.open(new Intent(RuntimeEnvironment.getApplication(), pj.calvafen.yuefushihua.ui.activity.WalletActivity.class));
        until(() -> "60.00".equals(text(wallet, R.id.tv_balance)));
        tap(wallet.findViewById(R.id.tv_zz));
        Activity transfer = host.runUntil(a -> a instanceof pj.calvafen.yuefushihua.ui.activity.TransferAccountsActivity, 5000);
        // The transfer screen shows the same 60.0 as the wallet.
        until(() -> texts(transfer.getWindow().getDecorView()).contains("汽油卡（¥60.0）"));
        ((EditText) transfer.findViewById(R.id.et_mobile)).setText("13800000002");
        // Step 1 takes the recipient's mobile number, and ll_step_2 shows once it is accepted.
        tap(transfer.findViewById(R.id.bt_step_1));
        until(() -> transfer.findViewById(R.id.ll_step_2).getVisibility() == View.VISIBLE);
        ((EditText) transfer.findViewById(R.id.et_transfer_money)).setText("50");
        tap(transfer.findViewById(R.id.bt_step_2));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        until(() -> transfer.findViewById(R.id.ll_step_3).getVisibility() == View.VISIBLE);
        // users[1] is the recipient of the 50.
        assertEquals("100.00", host.server.state().getAsJsonArray("users").get(1).getAsJsonObject().get("yue").getAsString());

        // back on the main screen, each screen shows the 10 left
        for (Activity a : host.reached) {
            if (!(a instanceof MainActivity)) {
                a.finish();
            }
        }
        FragmentActivity main = (FragmentActivity) host.runUntil(a -> a instanceof MainActivity, 5000);
        main.findViewById(R.id.rb_icon_4).performClick();
        host.step();
        View mine = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":3").getView();
        // 60 less the 50 transferred leaves 10.00 on the mine tab.
        until(() -> "10.00".equals(((TextView) mine.findViewById(R.id.tv_ye)).getText().toString()));
        tap(mine.findViewById(R.id.tv_wallet));
        // The a != wallet test makes sure a new WalletActivity is found, not the one opened
        // earlier.
        Activity wallet2 = host.runUntil(a -> a instanceof pj.calvafen.yuefushihua.ui.activity.WalletActivity && a != wallet, 5000);
        until(() -> "10.00".equals(text(wallet2, R.id.tv_balance)) && "10.00".equals(text(wallet2, R.id.tv_charge_qy)));
        wallet2.finish();
        host.runUntil(a -> a == main, 5000);
        main.findViewById(R.id.rb_icon_1).performClick();
        host.step();
        assertEquals("余额: 10.00", text(main, R.id.tv_yue));
        tap(main.findViewById(R.id.tv_membership_code));
        Activity qr = host.runUntil(a -> a instanceof pj.calvafen.yuefushihua.ui.activity.QrCodeActivity, 5000);
        // The membership QR screen shows the same balance, 10.0.
        until(() -> "汽油卡（¥10.0）".equals(text(qr, R.id.tv_card_type)));
        qr.finish();
        host.runUntil(a -> a == main, 5000);
        FlashPayStationActivity again = payScreen(main);
        tap(again.findViewById(R.id.tv_mode_sf));
        // A new pay screen's popup also shows the 10.0 left.
        assertEquals("汽油卡支付(余额：10.0)元", ((TextView) popup("pop_pay").findViewById(R.id.tv_qy)).getText().toString());
    }

    @Test
    public void paymentsOutsideTheAppStayUnpaidAndAnOverdrawnBalanceIsRefused() throws Exception {
        FlashPayStationActivity pay = payScreen();
        chooseGun(pay);
        tap(pay.findViewById(R.id.tv_category_sf));
        tap(row(popup("pop_type_oil").findViewById(R.id.recyclerview), "95#"));
        // Choosing 95# changes the price to 8.01.
        assertEquals("95#/8.01", text(pay, R.id.tv_category_sf) + "/" + text(pay, R.id.tv_charge));
        ((EditText) pay.findViewById(R.id.et_money)).setText("50");
        // Alipay answers cancelled.
        tap(pay.findViewById(R.id.tv_mode_sf));
        // The ll_zfb option sets the mode label to 支付宝.
        tap(popup("pop_pay").findViewById(R.id.ll_zfb));
        assertEquals("支付宝", text(pay, R.id.tv_mode_sf));
        tap(pay.findViewById(R.id.bt_zf));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        // The payment answers cancelled, so the order stays unpaid.
        until(() -> "支付取消".equals(toast()));
        // Index 3 is the order made for this attempt, after the orders the server already held.
        JsonObject order = host.server.state().getAsJsonArray("orders").get(3).getAsJsonObject();
        assertEquals("0", order.get("STATUS").getAsString());
        assertEquals("ALI/95#/50.0", order.get("PAYTYPE").getAsString() + "/" + order.get("OIL").getAsString()
                + "/" + order.get("MONEY").getAsDouble());
        // The bank app is not installed.
        tap(pay.findViewById(R.id.tv_mode_sf));
        tap(popup("pop_pay").findViewById(R.id.ll_abc));
        tap(pay.findViewById(R.id.bt_zf));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        // No bank app is installed, so only the toast appears.
        until(() -> "没安装农行掌银，或已安装农行掌银版本不支持".equals(toast()));
        // WeChat: the request goes out, nothing answers, nothing is paid.
        tap(pay.findViewById(R.id.tv_mode_sf));
        tap(popup("pop_pay").findViewById(R.id.ll_wx));
        tap(pay.findViewById(R.id.bt_zf));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        // The three attempts make orders at indices 3, 4 and 5, so the count reaching 6 means the
        // last request went out.
        until(() -> host.server.state().getAsJsonArray("orders").size() == 6);
        for (int i = 0; i < 5; i++) {
            host.step();
        }
        // Nothing answered, so the screen stays and the balance of 200.00 is unchanged.
        assertEquals(pay, host.current());
        assertEquals("200.00", host.server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("yue").getAsString());
        // The fuel money (30) can't pay 50.
        tap(pay.findViewById(R.id.tv_mode_sf));
        // ll_jyj pays from fuel money, which holds 30, less than the 50 asked.
        tap(popup("pop_pay").findViewById(R.id.ll_jyj));
        tap(pay.findViewById(R.id.bt_zf));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        until(() -> "余额不足".equals(toast()));
        // The refusal adds no order; the count stays at 6.
        assertEquals(6, host.server.state().getAsJsonArray("orders").size());
        // With fuel money chosen, a coupon can't be added.
        tap(pay.findViewById(R.id.tv_youhui));
        assertEquals("加油金和优惠券不能同时使用", toast());
        // In discount mode no coupon applies.
        tap(pay.findViewById(R.id.tv_yhType));
        // Switching the discount type to 折扣 also blocks coupons.
        tap(row(popup("pop_yh").findViewById(R.id.recyclerView), "折扣"));
        assertEquals("折扣", text(pay, R.id.tv_yhType));
        tap(pay.findViewById(R.id.tv_youhui));
        assertEquals("优惠券无法和折扣不能同时使用", toast());
    }

    /** A person touches the star bar at that many stars. */
    private void rate(Activity a, int bar, int stars) throws Exception {
        View v = a.findViewById(bar);
        // Aims at the centre of the chosen star within the bar's padded width. For 5 stars that is
        // paddingLeft plus 4.5/5 of the content width.
        float x = v.getPaddingLeft() + (stars - 0.5f) * (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight()) / 5f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 5, 0));
        // A down and an up at the same x make one touch; the step lets the bar's listener update
        // the screen.
        host.step();
    }

    /** The paid order's detail, as the consumption records open it. */
    private Intent orderDetail(String orderId) {
        // The extras are those the consumption records pass: type 1, the detail flag, record id
        // "3" and money "140.0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailForSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", 1);
        intent.putExtra("money", "140.0");
        intent.putExtra("isDetail", true);
        intent.putExtra("id", "3");
        return intent;
    }

    @Test
    public void aPaidOrderIsRatedOnceThenShownReadOnlyAndAmongTheStationsReviews() throws Exception {
        host.signedIn();
        // restoreUser loads the stored user into MyApplication, because no launch did that here.
        MyApplication.restoreUser();
        Activity done = host.open(orderDetail("SF20261210080000003"));
        until(() -> "滨江加油站".equals(text(done, R.id.tv_pay_station_name)));
        assertEquals("余额支付", text(done, R.id.tv_pay_pay_method));
        // tv_pay_yf shows the amount before the discount, 150.0.
        assertEquals("150.0", text(done, R.id.tv_pay_yf));
        tap(done.findViewById(R.id.ll_toEvaluate));
        Activity rating = host.runUntil(a -> a instanceof ToEvaluateActivity, 5000);
        assertEquals("杭州市滨江区江南大道100号", text(rating, R.id.tv_station_address));
        // The scores are checked in order, experience first, then service, then efficiency.
        tap(rating.findViewById(R.id.bt_submit));
        assertEquals("别忘了打体验分哦！", toast());
        rate(rating, R.id.starBar_ex, 5);
        rate(rating, R.id.starBar_se, 4);
        // Four stars on the service bar show the remark 满意.
        assertEquals("满意", text(rating, R.id.tv_remark_se));
        tap(rating.findViewById(R.id.bt_submit));
        assertEquals("别忘了打效率分哦！", toast());
        rate(rating, R.id.starBar_xl, 4);
        ((EditText) rating.findViewById(R.id.et_content)).setText("加油快，服务好");
        // The counter shows the 7 characters typed out of 100.
        assertEquals("7/100", text(rating, R.id.tv_count));
        tap(rating.findViewById(R.id.bt_submit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        until(() -> "评价成功".equals(toast()) && rating.isFinishing());
        JsonObject order = order("SF20261210080000003");
        assertEquals("1", order.get("EVALUATION_STATUS").getAsString());
        assertEquals("5/4/4/加油快，服务好/1", order.get("EX_POINT").getAsString() + "/" + order.get("SERVICE_POINT").getAsString()
                + "/" + order.get("EFFICIENCY_POINT").getAsString() + "/" + order.get("EVALUATION").getAsString()
                + "/" + order.get("EVALUATION_SHOW").getAsString());
        // The station's point is 4.3, and the review list shows 4.33: the average of 5, 4 and 4 is
        // 13/3.
        assertEquals("4.3", host.server.state().getAsJsonArray("stations").get(1).getAsJsonObject().get("point").getAsString());

        // Opened again, the rated order shows its rating read-only; the button only closes.
        Activity again = host.open(orderDetail("SF20261210080000003"));
        until(() -> "滨江加油站".equals(text(again, R.id.tv_pay_station_name)));
        tap(again.findViewById(R.id.ll_toEvaluate));
        Activity shown = host.runUntil(a -> a instanceof ToEvaluateActivity && a != rating, 5000);
        assertEquals("返回", text(shown, R.id.bt_submit));
        assertEquals("加油快，服务好", text(shown, R.id.et_content));
        assertFalse(shown.findViewById(R.id.et_content).isEnabled());
        // The read-only view shows a total of 4.0 stars.
        assertEquals(4.0f, ((pj.calvafen.yuefushihua.ui.view.StarBar) shown.findViewById(R.id.starBar_total)).getStarMark(), 0);
        tap(shown.findViewById(R.id.bt_submit));
        assertTrue(shown.isFinishing());

        // The station's reviews, as its row in the station list opens them.
        Intent reviews = new Intent(RuntimeEnvironment.getApplication(), StationEvallActivity.class);
        // Station id 2 is 滨江, the second entry in the server's stations.
        reviews.putExtra("stationId", 2);
        reviews.putExtra("stationName", "滨江加油站");
        Activity list = host.open(reviews);
        until(() -> "1".equals(text(list, R.id.tv_total_eval)));
        assertEquals("滨江加油站评价", text(list, R.id.tv_title));
        assertEquals("4.33", text(list, R.id.tv_eval_total));
        List<String> rows = texts(laidOut(list.findViewById(R.id.recyclerview)));
        assertTrue(rows.toString(), rows.contains("138****000") && rows.contains("加油快，服务好"));
        // An unknown station id makes the screen show 油站不存在.
        reviews.putExtra("stationId", 99);
        host.open(reviews);
        until(() -> "油站不存在".equals(toast()));
    }

    @Test
    public void payDetailShowsAFuelPaymentAndLeadsToEvaluation() throws Exception {
        host.signedIn();
        MyApplication.restoreUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDetailActivity.class);
        intent.putExtra("id", "3");
        Activity detail = host.open(intent);
        until(() -> "SF20261210080000003".equals(text(detail, R.id.tv_orderNo)));
        // 150.0 less the 10.0 discount gives the 140.0 paid.
        assertEquals("滨江加油站/92#/1号枪/150.0/10.0/140.0/余额支付", text(detail, R.id.tv_station_name) + "/"
                + text(detail, R.id.tv_yh) + "/" + text(detail, R.id.tv_yqh) + "/" + text(detail, R.id.tv_yf) + "/"
                + text(detail, R.id.tv_youhui) + "/" + text(detail, R.id.tv_real_pay) + "/" + text(detail, R.id.tv_pay_method));
        tap(detail.findViewById(R.id.ll_toEvaluate));
        Activity evaluate = host.runUntil(a -> a instanceof EvaluateActivity, 5000);
        // The order's id "3" is passed on to EvaluateActivity.
        assertEquals("3", evaluate.getIntent().getStringExtra("id"));
        // An unknown order id makes the screen show 订单不存在.
        intent.putExtra("id", "999");
        host.open(intent);
        until(() -> "订单不存在".equals(toast()));
    }

    @Test
    public void theCouponStationPickerPagesNearbyStationsOfTheCityAndReturnsTheOnePicked() throws Exception {
        allowLocation();
        host.signedIn();
        MyApplication.restoreUser();
        SearchStationForCoupconActivity picker = (SearchStationForCoupconActivity) host.open(
                new Intent(RuntimeEnvironment.getApplication(), SearchStationForCoupconActivity.class));
        XRecyclerView list = picker.findViewById(R.id.recyclerview);
        // The adapter appears only after the location reading and the first page have come back.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        assertEquals("当前城市: 杭州市", text(picker, R.id.tv_city));
        List<String> rows = texts(laidOut(list));
        // Nearest first, limited to the current city 杭州市, so 鄞州 is not listed.
        assertTrue(rows.toString(), rows.indexOf("城西加油站") < rows.indexOf("滨江加油站")
                && rows.indexOf("滨江加油站") < rows.indexOf("萧山加油站") && !rows.contains("鄞州加油站"));
        // Scrolling to the end asks for page 2, which is empty.
        int before = host.server.requests().size();
        // The drag goes from y 900 to y 100 in 20 ms and lifts at 2000 ms, scrolling the list to
        // its end.
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 900, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 100, 500, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 100, 100, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        until(() -> host.server.requests().size() > before);
        // Reaching the end asks for page 2; that page is empty, so the count stays at 3.
        assertEquals("2", lastSent("pageNum"));
        host.step();
        assertEquals(3, list.getAdapter().getItemCount());
        // A keyword narrows the list; picking a station returns it.
        ((EditText) picker.findViewById(R.id.et_keyword)).setText("萧山");
        // Typing a keyword searches again and narrows the list to the one match.
        until(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, "萧山加油站"));
        assertTrue(picker.isFinishing());
        // Picking the row finishes the picker with result code 1402, returning station id 4 and
        // its name.
        assertEquals(1402, shadowOf(picker).getResultCode());
        assertEquals(4, shadowOf(picker).getResultIntent().getIntExtra("choose_station_id", 0));
        assertEquals("萧山加油站", shadowOf(picker).getResultIntent().getStringExtra("stationName"));
    }

    @Test
    public void aRefusedLocationPermissionTakesTheRefusedPath() throws Exception {
        // With refusingPermissions set, the host refuses the location permission request.
        host.refusingPermissions = true;
        Activity main = main();
        tap(main.findViewById(R.id.tv_refueling_flash_payment));
        FlashPayActivity flash = (FlashPayActivity) host.runUntil(a -> a instanceof FlashPayActivity, 5000);
        until(() -> "您拒绝了定位权限，该功能无法使用！".equals(toast()));
        for (int i = 0; i < 10; i++) {
            host.step();
        }
        // With the permission refused, no station list request goes out and the map gets no
        // markers.
        assertFalse(host.server.requests().stream().anyMatch(r -> r.endsWith("getStationList.do")));
        assertEquals(0, ((MapView) flash.findViewById(R.id.mapView)).getMap().markers().size());
    }
}
