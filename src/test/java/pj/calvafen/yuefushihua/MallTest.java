/*
 * Exercises the shopping mall screens, covering browsing, product detail, cart, checkout,
 * addresses, orders, favourites and repurchase coupons, under Robolectric. It asserts on visible
 * texts, intent extras and the host server's JSON state. setUp signs in, restores the user and
 * sets MyApplication.isBound before every test, so most tests open a screen directly with
 * host.open. The click, tap and dialog helpers run three host steps after each click so activity
 * starts and quick replies settle, while slower results are awaited with runUntil. Tests rely on
 * the catalogue, cart, addresses, orders and coupons already present in server state, and several
 * change that state mid-test to make the server answer differently.
 */
package pj.calvafen.yuefushihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

import pj.calvafen.yuefushihua.ui.activity.GoodsRepurchaseActivity;
import pj.calvafen.yuefushihua.ui.activity.MainActivity;
import pj.calvafen.yuefushihua.ui.activity.MallForTypeActivity;
import pj.calvafen.yuefushihua.ui.activity.MyCollectShopActivity;
import pj.calvafen.yuefushihua.ui.activity.PayActivity;
import pj.calvafen.yuefushihua.ui.activity.ProductDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.SerachMallActivity;
import pj.calvafen.yuefushihua.ui.activity.ShopAddOrderActivity;
import pj.calvafen.yuefushihua.ui.activity.ShopAddressActivity;
import pj.calvafen.yuefushihua.ui.activity.ShopAddressManagerActivity;
import pj.calvafen.yuefushihua.ui.activity.ShopCarActivity;
import pj.calvafen.yuefushihua.ui.activity.ShopOrderDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.ShopOrderManagerActivity;
import pj.calvafen.yuefushihua.ui.activity.ShoppingMallActivity;
import stub.server.AppHost;

/** The mall: browse, cart, checkout, addresses, orders, favourites, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    /**
     * Created anew in every setUp, so changes one test makes to server state do not carry into the
     * next.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The user is restored and isBound set in setUp because most tests skip launching through
        // MainActivity and open mall screens directly.
        host.signedIn();
        MyApplication.restoreUser();
        MyApplication.isBound = true;
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void steps(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            host.step();
        }
    }

    private <T extends Activity> T reach(Class<T> type) throws InterruptedException {
        // Polls up to ten seconds for the current activity to be of the given type and casts it;
        // runUntil fails with an AssertionError if it never is.
        return type.cast(host.runUntil(type::isInstance, 10000));
    }

    /** Waits until the screen shows the text. */
    private void shows(Activity a, String text) throws InterruptedException {
        try {
            // On timeout the rethrown error lists every text the screen holds and the latest
            // toast, and drops the original timeout error.
            host.runUntil(x -> AppHost.texts(a).contains(text), 10000);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + AppHost.texts(a) + "; toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static View find(View root, String text) {
        // Only shown TextViews match, so a copy of the same text on a hidden view or an off-screen
        // pager page is skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text, or the nearest parent that takes the tap (a list row). */
    private void tap(View root, String text) throws InterruptedException {
        // Climbs from the matching text to the first ancestor that has a click listener; a product
        // name inside a list row, for example, resolves to the row itself.
        View v = find(root, text);
        assertNotNull("no " + text + " in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        steps(3);
    }

    /** The list row (a child of the list) that shows the text. */
    private static View item(View list, String text) {
        // Climbs until the parent is a RecyclerView, so the returned view is the whole row and its
        // buttons can be found by id.
        View v = find(list, text);
        assertNotNull("no " + text + " in " + texts(list), v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private void tap(Activity a, String text) throws InterruptedException {
        tap(a.getWindow().getDecorView(), text);
    }

    private void click(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        steps(3);
    }

    private static List<String> texts(View root) {
        // Collects TextView texts in tree order, including hidden views, unlike find.
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Waits for the toast with the text; fails with the latest toast otherwise. */
    private void toast(String expected) throws InterruptedException {
        try {
            host.runUntil(x -> expected.equals(ShadowToast.getTextOfLatestToast()), 10000);
        } catch (AssertionError e) {
            // When the wait times out, this comparison fails with both the expected text and the
            // toast actually shown.
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
        // Clearing the toasts means two identical messages in a row are each awaited; after the
        // first "库存不足" the second wait does not match the old toast.
        ShadowToast.reset();
    }

    private void confirmDialog() throws InterruptedException {
        // Clicks bt_sure on the most recently shown dialog, so it must follow straight after the
        // action that opens that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        steps(3);
    }

    private View popup() {
        // The most recent popup window the application has shown, such as the sku or delivery
        // chooser.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private JsonArray state(String name) {
        // Unlike a helper that creates missing arrays, this returns null for a name the server
        // state does not hold, which is why the ledger check tests for it first.
        return host.server.state().getAsJsonArray(name);
    }

    private JsonObject row(String array, String field, String value) {
        for (JsonElement e : state(array)) {
            // Compares with getAsString, so a numeric ID such as 1 still matches the value "1";
            // the first match is returned, or null when there is none.
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Submits the order screen and returns the order the stand-in made. */
    private JsonObject submit(Activity order) throws InterruptedException {
        // The size before the click is the index of the new order, assuming the server appends it
        // to the end of shopOrders.
        int before = state("shopOrders").size();
        click(order, R.id.tv_submit_order);
        // Waits for the array to grow rather than for a toast, because the payment step may end
        // with a cancellation message even though the order was made.
        host.runUntil(x -> state("shopOrders").size() > before, 10000);
        return state("shopOrders").get(before).getAsJsonObject();
    }

    private ShoppingMallActivity openMall() throws InterruptedException {
        host.open(new Intent(RuntimeEnvironment.getApplication(), ShoppingMallActivity.class));
        return reach(ShoppingMallActivity.class);
    }

    private ProductDetailActivity openProduct(int id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        // productId is put as an int extra; opening the detail needs nothing else.
        intent.putExtra("productId", id);
        host.open(intent);
        return reach(ProductDetailActivity.class);
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mallHomeFromMainShowsBannersCategoriesAndLimitedGoodsThenCategoryAndSearchLists() throws Exception {
        // This test alone starts from a real launch, so the mall is reached the way a user gets to
        // it from the main screen.
        host.launch();
        Activity main = reach(MainActivity.class);
        main.findViewById(R.id.tv_xingfujj).performClick();
        ShoppingMallActivity mall = reach(ShoppingMallActivity.class);
        shows(mall, "食品饮料");
        assertTrue(AppHost.texts(mall).containsAll(List.of("润滑油", "汽车护理", "车载电器")));
        androidx.recyclerview.widget.RecyclerView limit = mall.findViewById(R.id.rv_limit);
        // The limited-offer list is filled by its own request, so the test waits for all three
        // items before reading their prices.
        host.runUntil(x -> limit.getAdapter().getItemCount() == 3, 10000);
        assertTrue(texts(limit).contains("¥15.0"));
        assertEquals(View.VISIBLE, mall.findViewById(R.id.ll_xsqg).getVisibility());

        // Tapping a category opens the category screen with its pager on that category, index 1
        // here, listing only its goods.
        tap(mall.findViewById(R.id.rv_type), "汽车护理");
        MallForTypeActivity types = reach(MallForTypeActivity.class);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) types.findViewById(R.id.viewpager)).getCurrentItem());
        shows(types, "防冻玻璃水");
        assertFalse(AppHost.texts(types).contains("全合成机油"));
        // Closing the category screen and stepping twice brings the mall back on top before its
        // search is used.
        types.finish();
        steps(2);

        click(mall, R.id.iv_search);
        SerachMallActivity search = reach(SerachMallActivity.class);
        shows(search, "防冻玻璃水");
        // Even with spaces around it, the query still finds the oil product, and the list replaces
        // the default goods, so the wait is for those goods to disappear.
        type(search, R.id.et_search, " 机油 ");
        click(search, R.id.tv_search);
        host.runUntil(x -> !AppHost.texts(search).contains("防冻玻璃水"), 10000);
        assertTrue(AppHost.texts(search).contains("全合成机油"));
        tap(search, "全合成机油");
        ProductDetailActivity detail = reach(ProductDetailActivity.class);
        shows(detail, "全合成机油");
        search.finish();
        detail.finish();
        steps(2);

        // The third tab is the personal page showing the user's mobile, and the second is the
        // cart, whose glass-water line opens its product.
        click(mall, R.id.rb_icon_3);
        shows(mall, "13800000001");
        click(mall, R.id.rb_icon_2);
        shows(mall, "防冻玻璃水");
        tap(mall, "防冻玻璃水");
        ProductDetailActivity fromCart = reach(ProductDetailActivity.class);
        shows(fromCart, "防冻玻璃水");
        // The home button closes the product and puts the mall back on its first page with the
        // first radio button checked.
        click(fromCart, R.id.tv_home);
        assertTrue(fromCart.isFinishing());
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) mall.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(((android.widget.RadioButton) mall.findViewById(R.id.rb_icon_1)).isChecked());
    }

    @Test
    public void productDetailShowsItsDataCollectsChoosesSkuAddsToCartAndBuysNow() throws Exception {
        ProductDetailActivity detail = openProduct(1);
        shows(detail, "全合成机油");
        // Price, remaining stock and sales count are compared as the exact strings the screen
        // builds.
        assertEquals(List.of("88.0", "剩余:10", "销量:12"), List.of(text(detail, R.id.tv_charge), text(detail, R.id.tv_sy), text(detail, R.id.tv_xl)));
        // The delivery label is filled by a separate reply, so it is awaited on its own.
        host.runUntil(x -> "快递配送".equals(text(detail, R.id.tv_charge_ps)), 10000);

        // The same checkbox toggles in both directions: the first click adds a collects entry and
        // the second removes it.
        click(detail, R.id.cb_sc);
        toast("收藏成功");
        assertNotNull(row("collects", "productId", "1"));
        click(detail, R.id.cb_sc);
        toast("取消成功");
        assertEquals(null, row("collects", "productId", "1"));

        // The sku popup shows each option's stock once chosen; sku 102 shows five in stock before
        // its sure button is pressed.
        click(detail, R.id.ll_choose);
        View pop = popup();
        tap(pop, "5W-30 4L");
        assertTrue(texts(pop).contains("库存5件"));
        pop.findViewById(R.id.bt_sure).performClick();
        click(detail, R.id.tv_jrgwc);
        toast("已加入购物车");
        // The added cart line is keyed by skuId 102 with a count of 1.
        JsonObject line = row("cart", "skuId", "102");
        assertEquals(1, line.get("productCount").getAsInt());

        click(detail, R.id.tv_gwc);
        ShopCarActivity cart = reach(ShopCarActivity.class);
        // The cart is waited on until it lists three lines, the new one among them.
        host.runUntil(x -> ((androidx.recyclerview.widget.RecyclerView) cart.findViewById(R.id.rv_shop)).getAdapter().getItemCount() == 3, 10000);
        cart.finish();
        steps(2);

        click(detail, R.id.tv_ljgm);
        ShopAddOrderActivity order = reach(ShopAddOrderActivity.class);
        // Buying now passes the chosen sku and the express delivery code to the order screen as
        // string extras.
        assertEquals("102", order.getIntent().getStringExtra("skuId"));
        assertEquals("psfs_kd", order.getIntent().getStringExtra("currentPsMethodCode"));
        // Back on the product, closing its popup lifts the dimming from this screen, not from the order screen.
        order.finish();
        steps(2);
        // Dismissing the sku popup once the product is on top again brings its window alpha back
        // to 1.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals(1f, detail.getWindow().getAttributes().alpha, 0);
    }

    @Test
    public void productErrorsUnknownIdNoStockAndCartOverStockAreShown() throws Exception {
        // Id 99 is not in the catalogue, so the detail shows the not-found message.
        openProduct(99);
        toast("商品不存在");

        ProductDetailActivity empty = openProduct(4);
        shows(empty, "车载香薰");
        assertEquals("剩余:0", text(empty, R.id.tv_sy));
        // Product 4 has no stock, so buy-now and add-to-cart are both refused and no cart line for
        // its sku appears.
        click(empty, R.id.tv_ljgm);
        toast("库存不足");
        click(empty, R.id.tv_jrgwc);
        toast("库存不足");
        assertEquals(null, row("cart", "skuId", "401"));
    }

    @Test
    public void cartSelectsChangesCountsDeletesAndChecksOutTheSelectedTotal() throws Exception {
        ShoppingMallActivity mall = openMall();
        click(mall, R.id.rb_icon_2);
        shows(mall, "防冻玻璃水");
        // Checking out with nothing selected is refused before anything is sent.
        click(mall, R.id.tv_js);
        toast("请选择至少一件商品");

        View row = item(mall.findViewById(R.id.rv_shop), "防冻玻璃水");
        // Selecting the glass-water line gives a total of ¥30.0, two units at 15.
        row.findViewById(R.id.cb_good).performClick();
        steps(2);
        assertEquals("¥30.0", text(mall, R.id.tv_total_charge));
        assertEquals("结算（1）", text(mall, R.id.tv_js));

        // The full-width plus sign is the increase button inside numberView; the count goes to 3
        // on the server and the total to 3 × 15 = 45.
        tap(row.findViewById(R.id.numberView), "＋");
        host.runUntil(x -> "¥45.0".equals(text(mall, R.id.tv_total_charge)), 10000);
        assertEquals(3, row("cart", "cartId", "2").get("productCount").getAsInt());

        View oil = item(mall.findViewById(R.id.rv_shop), "全合成机油");
        // Deleting the unselected oil line needs the confirm dialog; the total stays at ¥45.0
        // because only selected lines count.
        oil.findViewById(R.id.iv_delete).performClick();
        confirmDialog();
        host.runUntil(x -> find(mall.findViewById(R.id.rv_shop), "全合成机油") == null, 10000);
        assertEquals(null, row("cart", "cartId", "1"));
        assertEquals("¥45.0", text(mall, R.id.tv_total_charge));

        click(mall, R.id.tv_js);
        ShopAddOrderActivity order = reach(ShopAddOrderActivity.class);
        // The order screen receives the selected total and the selected cart ids, only "2" here.
        assertEquals("45.0", order.getIntent().getStringExtra("productPrice"));
        assertEquals("2", order.getIntent().getStringExtra("ids"));
        // The order total 55.0 is the 45.0 of goods plus the ¥10 freight also shown on the
        // single-product checkout.
        host.runUntil(x -> "¥55.0".equals(text(order, R.id.tv_hj)), 10000);
        assertEquals("¥45.0", text(order, R.id.tv_productPrice));
        // Choosing this pay option leads to a payment cancellation, yet the order exists with
        // STATUS 0 and the cart is left empty.
        order.findViewById(R.id.cb_pay_zfb).performClick();
        JsonObject made = submit(order);
        toast("支付取消");
        assertEquals(55.0, made.get("MONEY").getAsDouble(), 0.001);
        assertEquals(0, made.get("STATUS").getAsInt());
        assertEquals(0, state("cart").size());
    }

    @Test
    public void checkoutOfOneProductTakesAddressDeliveryAndCouponAndLeavesOtherPayTypesUnpaid() throws Exception {
        ProductDetailActivity detail = openProduct(2);
        shows(detail, "防冻玻璃水");
        click(detail, R.id.tv_ljgm);
        ShopAddOrderActivity order = reach(ShopAddOrderActivity.class);
        // The default address is filled in, and the total is the goods plus freight: 15 + 10 = 25.
        shows(order, "北京市朝阳区幸福路1号");
        assertEquals("¥15.0", text(order, R.id.tv_productPrice));
        assertEquals("¥10", text(order, R.id.tv_yf));
        assertEquals("¥25.0", text(order, R.id.tv_hj));

        click(order, R.id.tv_psfs);
        // Switching to self pickup removes the freight, so the total falls to the goods price of
        // 15.
        tap(popup(), "到站自提");
        assertEquals("到站自提", text(order, R.id.tv_psfs));
        assertEquals("¥15.0", text(order, R.id.tv_hj));

        click(order, R.id.ll_order_address);
        ShopAddressActivity picker = reach(ShopAddressActivity.class);
        shows(picker, "张三");
        // The stored address is renamed behind the screen, and the list refresh makes the picker
        // fetch and show the new name.
        host.server.state().getAsJsonArray("addresses").get(0).getAsJsonObject().addProperty("PERSON", "李四");
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) picker.findViewById(R.id.recyclerview)).refresh();
        shows(picker, "李四");
        tap(picker, "李四");
        // Picking the address returns it to the order screen, whose name field then shows it.
        host.runUntil(x -> "李四".equals(text(order, R.id.tv_name)), 10000);

        // The ledger array may not exist yet, in which case state() would return null, so its size
        // counts as 0.
        int ledger = host.server.state().getAsJsonArray("ledger") == null ? 0 : state("ledger").size();
        JsonObject made = submit(order);
        assertEquals("李四", made.get("RECEIVER").getAsString());
        assertEquals("到站自提", made.get("EXPRESSTYPE").getAsString());
        assertEquals(15.0, made.get("MONEY").getAsDouble(), 0.001);
        assertEquals(0, made.get("STATUS").getAsInt());
        // An order left unpaid adds no ledger entry and leaves the balance at "200.00", yet the
        // first sku's stock already reads 19.
        assertEquals(ledger, host.server.state().has("ledger") ? state("ledger").size() : 0);
        assertEquals("200.00", row("users", "id", "1001").get("yue").getAsString());
        assertEquals(19, row("goods", "ID", "2").getAsJsonArray("sku").get(0).getAsJsonObject().get("AMOUNT").getAsInt());
    }

    @Test
    public void checkoutWithACouponChosenFromTheCouponListTakesItsDiscountOff() throws Exception {
        ProductDetailActivity detail = openProduct(1);
        shows(detail, "全合成机油");
        click(detail, R.id.tv_ljgm);
        ShopAddOrderActivity order = reach(ShopAddOrderActivity.class);
        // the best coupon for the amount is put on at once; the list offers it to be picked again
        host.runUntil(x -> "商城满50减10(10元)".equals(text(order, R.id.tv_coupon)), 10000);
        assertEquals("¥10", text(order, R.id.tv_yf));
        click(order, R.id.tv_coupon);
        pj.calvafen.yuefushihua.ui.activity.CardChooseActivity coupons = reach(pj.calvafen.yuefushihua.ui.activity.CardChooseActivity.class);
        shows(coupons, "商城满50减10");
        // The coupon with the higher threshold is not offered for this order.
        assertFalse(AppHost.texts(coupons).contains("商城满100减15"));
        tap(coupons, "商城满50减10");
        host.runUntil(x -> "商城满50减10(10元)".equals(text(order, R.id.tv_coupon)), 10000);
        // The total 88.0 is the 88 of goods plus 10 freight minus the 10 discount; this screen
        // uses a different yen sign from the others.
        assertEquals("￥88.0", text(order, R.id.tv_hj));
        JsonObject made = submit(order);
        assertEquals(10.0, made.get("DISCOUNT").getAsDouble(), 0.001);
        assertEquals(88.0, made.get("MONEY").getAsDouble(), 0.001);
        // Submitting uses the coupon up, and its ucstatus becomes "-1".
        assertEquals("-1", row("coupons", "ucid", "UC9101").get("ucstatus").getAsString());
    }

    @Test
    public void checkoutIsRefusedWithoutStockByTheServerAndWithoutAnAddressOnTheScreen() throws Exception {
        ProductDetailActivity detail = openProduct(2);
        shows(detail, "防冻玻璃水");
        click(detail, R.id.tv_ljgm);
        ShopAddOrderActivity order = reach(ShopAddOrderActivity.class);
        shows(order, "北京市朝阳区幸福路1号");
        // Stock is zeroed after the order screen has loaded, so that screen's own checks pass and
        // the server's refusal is what shows.
        row("goods", "ID", "2").getAsJsonArray("sku").get(0).getAsJsonObject().addProperty("AMOUNT", 0);
        int before = state("shopOrders").size();
        click(order, R.id.tv_submit_order);
        toast("库存不足");
        assertEquals(before, state("shopOrders").size());
        order.finish();
        steps(2);

        // Every address is marked deleted, so a new order screen finds none and shows its
        // choose-address prompt.
        for (JsonElement a : state("addresses")) {
            a.getAsJsonObject().addProperty("DELETED", "1");
        }
        click(detail, R.id.tv_ljgm);
        ShopAddOrderActivity empty = reach(ShopAddOrderActivity.class);
        host.runUntil(x -> empty.findViewById(R.id.tv_choose_address).getVisibility() == View.VISIBLE, 10000);
        click(empty, R.id.tv_submit_order);
        // Without an address the submit is refused, and the number of orders stays the same.
        toast("收货地址不能为空");
        assertEquals(before, state("shopOrders").size());
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeletedFromTheMallPersonalTab() throws Exception {
        ShoppingMallActivity mall = openMall();
        click(mall, R.id.rb_icon_3);
        click(mall, R.id.tv_shAddress);
        ShopAddressActivity list = reach(ShopAddressActivity.class);
        shows(list, "北京市朝阳区幸福路1号");

        click(list, R.id.tv_add);
        ShopAddressManagerActivity add = reach(ShopAddressManagerActivity.class);
        // An empty form is refused first; then a five-digit mobile and a four-digit postcode are
        // each refused before the six-digit postcode is accepted.
        click(add, R.id.tv_save);
        toast("请将信息填写完整");
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_mobile, "12345");
        type(add, R.id.et_zip, "200000");
        type(add, R.id.et_address, "上海市浦东新区世纪大道8号");
        click(add, R.id.tv_save);
        toast("请填写正确的手机号码");
        type(add, R.id.et_mobile, "13900000009");
        type(add, R.id.et_zip, "2000");
        click(add, R.id.tv_save);
        toast("请输入正确的邮编");
        type(add, R.id.et_zip, "200000");
        ((android.widget.CheckBox) add.findViewById(R.id.cb_normal)).setChecked(true);
        click(add, R.id.tv_save);
        toast("新增成功");
        // added points at the object inside server state, so the edit and delete below can be
        // checked through it.
        JsonObject added = row("addresses", "PERSON", "王五");
        assertEquals("1", added.get("IS_DEFAULT").getAsString());
        assertEquals("0", row("addresses", "ID", "1").get("IS_DEFAULT").getAsString());
        shows(list, "上海市浦东新区世纪大道8号");

        // The edit button sits in the row of the new address, which is found by its person name.
        View edit = item(list.findViewById(R.id.recyclerview), "王五").findViewById(R.id.tv_bj);
        edit.performClick();
        steps(3);
        ShopAddressManagerActivity change = reach(ShopAddressManagerActivity.class);
        host.runUntil(x -> "王五".equals(((EditText) change.findViewById(R.id.et_name)).getText().toString()), 10000);
        // The edit screen loads the stored address, default flag included, before any field is
        // changed.
        assertTrue(((android.widget.CheckBox) change.findViewById(R.id.cb_normal)).isChecked());
        type(change, R.id.et_address, "上海市浦东新区世纪大道9号");
        click(change, R.id.tv_save);
        toast("编辑成功");
        assertEquals("上海市浦东新区世纪大道9号", added.get("ADDRESS").getAsString());
        shows(list, "上海市浦东新区世纪大道9号");

        item(list.findViewById(R.id.recyclerview), "王五").findViewById(R.id.tv_bj).performClick();
        steps(3);
        ShopAddressManagerActivity remove = reach(ShopAddressManagerActivity.class);
        // Deleting marks the address with DELETED "1" rather than removing it, and the list then
        // drops its row.
        click(remove, R.id.tv_delete);
        toast("删除成功");
        assertEquals("1", added.get("DELETED").getAsString());
        host.runUntil(x -> !AppHost.texts(list).contains("王五"), 10000);
    }

    @Test
    public void ordersByStatusTabReceiptCancelDeleteAndPayOpensTheCashierWithTheOrdersAmount() throws Exception {
        ShoppingMallActivity mall = openMall();
        click(mall, R.id.rb_icon_3);
        // This entry opens the order list on tab 3, where the shipped order is listed.
        click(mall, R.id.tv_dsh);
        ShopOrderManagerActivity orders = reach(ShopOrderManagerActivity.class);
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.ViewPager)).getCurrentItem());
        shows(orders, "订单号：SC202612010001");
        tap(orders, "订单号：SC202612010001");
        ShopOrderDetailActivity shipped = reach(ShopOrderDetailActivity.class);
        shows(shipped, "等待买家收货");
        // Confirming receipt sets the order's STATUS to 3 and the detail then shows the completed
        // state.
        click(shipped, R.id.tv_qrsh);
        confirmDialog();
        shows(shipped, "已完成");
        assertEquals(3, row("shopOrders", "ID", "1").get("STATUS").getAsInt());
        shipped.finish();
        steps(3);

        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.ViewPager)).setCurrentItem(1, false);
        steps(3);
        shows(orders, "订单号：SC202612010002");
        tap(orders, "订单号：SC202612010002");
        ShopOrderDetailActivity unpaid = reach(ShopOrderDetailActivity.class);
        shows(unpaid, "等待买家付款");
        assertEquals("¥25.0", text(unpaid, R.id.tv_payPrice));
        click(unpaid, R.id.tv_fk);
        PayActivity cashier = reach(PayActivity.class);
        assertEquals("25.0", cashier.getIntent().getStringExtra("currentFy"));
        assertEquals("SC202612010002", cashier.getIntent().getStringExtra("orderID"));
        // Paying with this option ends in a cancellation, yet the pay request was made and the
        // order keeps STATUS 0.
        cashier.findViewById(R.id.cb_pay_zfb).performClick();
        click(cashier, R.id.tv_submit);
        toast("支付取消");
        assertTrue(host.server.requests().contains("/app/yfsh/order/getOrderPay.do"));
        assertEquals(0, row("shopOrders", "ID", "2").get("STATUS").getAsInt());
        cashier.finish();
        steps(3);

        // Cancelling sets STATUS to -2 and returns the unit to stock, which then reads 21.
        click(unpaid, R.id.tv_cancel);
        confirmDialog();
        toast("订单已取消");
        assertEquals(-2, row("shopOrders", "ID", "2").get("STATUS").getAsInt());
        assertEquals(21, row("goods", "ID", "2").getAsJsonArray("sku").get(0).getAsJsonObject().get("AMOUNT").getAsInt());

        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.ViewPager)).setCurrentItem(0, false);
        steps(3);
        // The all-orders tab, the one with an empty status argument, loaded before the cancel, so
        // its list is refreshed to show the new state.
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof pj.calvafen.yuefushihua.ui.fragment.ShopOrderManagerFragment && "".equals(f.getArguments().getString("status"))) {
                ((com.jcodecraeer.xrecyclerview.XRecyclerView) f.getView().findViewById(R.id.recyclerview)).refresh();
            }
        }
        shows(orders, "订单已取消");
        tap(orders, "订单号：SC202612010002");
        ShopOrderDetailActivity cancelled = reach(ShopOrderDetailActivity.class);
        shows(cancelled, "取消订单");
        // Deleting the cancelled order marks it DELETED "1".
        click(cancelled, R.id.tv_delete);
        confirmDialog();
        toast("订单已删除");
        assertEquals("1", row("shopOrders", "ID", "2").get("DELETED").getAsString());
    }

    @Test
    public void orderListRowCancelsAnUnpaidOrderAndDropsItsRow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderManagerActivity.class);
        // Position 1 opens the list straight on the unpaid tab.
        intent.putExtra("position", 1);
        host.open(intent);
        ShopOrderManagerActivity orders = reach(ShopOrderManagerActivity.class);
        shows(orders, "订单号：SC202612010002");
        // Two parents up from the order-number text is assumed to be the list, which item() needs
        // to find the row.
        View list = (View) find(orders.getWindow().getDecorView(), "订单号：SC202612010002").getParent().getParent();
        item(list, "订单号：SC202612010002").findViewById(R.id.tv_cancel).performClick();
        steps(3);
        confirmDialog();
        // Cancelling from the row sets STATUS to -2 and removes the row from the list.
        toast("取消成功");
        assertEquals(-2, row("shopOrders", "ID", "2").get("STATUS").getAsInt());
        host.runUntil(x -> !AppHost.texts(orders).contains("订单号：SC202612010002"), 10000);
        // The next tab holds no order: its own empty view shows.
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.ViewPager)).setCurrentItem(2, false);
        // The page fragment is looked up by the "android:switcher:" tag the pager's fragment
        // adapter gives it.
        host.runUntil(x -> orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.ViewPager + ":2")
                .getView().findViewById(R.id.rl_empty).isShown(), 10000);
    }

    @Test
    public void orderActionsTheServerRefusesShowItsMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderDetailActivity.class);
        intent.putExtra("orderID", "SC202612010001");
        host.open(intent);
        ShopOrderDetailActivity shipped = reach(ShopOrderDetailActivity.class);
        shows(shipped, "等待买家收货");
        // The order is moved to status 1 on the server after the screen has loaded, so confirming
        // receipt is refused and the status stays 1.
        row("shopOrders", "ID", "1").addProperty("STATUS", 1);
        click(shipped, R.id.tv_qrsh);
        confirmDialog();
        toast("订单状态不正确");
        assertEquals(1, row("shopOrders", "ID", "1").get("STATUS").getAsInt());

        // The same intent is reused with an unknown order id to reach the not-found message.
        intent.putExtra("orderID", "SC000");
        host.open(intent);
        toast("订单不存在");
    }

    @Test
    public void favouritesListOpensTheProductWhoseUncollectEmptiesTheList() throws Exception {
        ShoppingMallActivity mall = openMall();
        click(mall, R.id.rb_icon_3);
        click(mall, R.id.tv_myCollect);
        MyCollectShopActivity collects = reach(MyCollectShopActivity.class);
        shows(collects, "车载充电器");
        tap(collects, "车载充电器");
        ProductDetailActivity detail = reach(ProductDetailActivity.class);
        shows(detail, "车载充电器");
        // Uncollecting from the product the favourites list opened also removes it from that list,
        // which is still open underneath.
        click(detail, R.id.cb_sc);
        toast("取消成功");
        host.runUntil(x -> !AppHost.texts(collects).contains("车载充电器"), 10000);
        assertEquals(0, state("collects").size());
    }

    @Test
    public void repurchaseCouponListsItsGoodsAndBuysOneForOneYuan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsRepurchaseActivity.class);
        // The coupon id picks which goods the repurchase list offers: two products appear and the
        // oil does not.
        intent.putExtra("couponId", "UC9102");
        intent.putExtra("couponName", "商城换购券");
        host.open(intent);
        GoodsRepurchaseActivity goods = reach(GoodsRepurchaseActivity.class);
        shows(goods, "天然矿泉水");
        assertTrue(AppHost.texts(goods).contains("防冻玻璃水"));
        assertFalse(AppHost.texts(goods).contains("全合成机油"));
        tap(goods, "防冻玻璃水");
        ProductDetailActivity detail = reach(ProductDetailActivity.class);
        // Opened from this list, the product shows the price 1.0 and has add-to-cart disabled.
        shows(detail, "1.0");
        assertFalse(detail.findViewById(R.id.tv_jrgwc).isEnabled());
        click(detail, R.id.tv_ljgm);
        ShopAddOrderActivity order = reach(ShopAddOrderActivity.class);
        // The total 11.0 is the 1.0 price plus the ¥10 freight, with the coupon's name shown as
        // the discount.
        host.runUntil(x -> "¥11.0".equals(text(order, R.id.tv_hj)), 10000);
        assertEquals("商城换购券", text(order, R.id.tv_coupon));
        JsonObject made = submit(order);
        assertEquals(11.0, made.get("MONEY").getAsDouble(), 0.001);
        // Submitting uses the coupon up, so its ucstatus becomes "-1".
        assertEquals("-1", row("coupons", "ucid", "UC9102").get("ucstatus").getAsString());

        // An unknown coupon id makes the list show the server's not-found message.
        intent.putExtra("couponId", "UC0000");
        host.open(intent);
        toast("换购券不存在");
    }
}
