/*
 * Drives the invoice-title, invoice-application, car, enterprise-certification and fuel-record
 * screens under Robolectric by clicking views and typing into fields. It then checks both what the
 * screens show and what the host's server holds in its JSON state. Each test gets a fresh AppHost
 * in setUp, which tearDown closes, and every test first goes through main() so a signed-in user
 * exists before any screen is opened. Tests that seed server arrays do it before the screen that
 * reads them is opened. The tap helpers add one host.step after a click so posted work runs;
 * slower replies are awaited with runUntil.
 */
package pj.calvafen.yuefushihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import pj.calvafen.yuefushihua.ui.activity.AddFuelRecordActivity;
import pj.calvafen.yuefushihua.ui.activity.AddInvoiceRiseActivity;
import pj.calvafen.yuefushihua.ui.activity.ApplyInvoiceActivity;
import pj.calvafen.yuefushihua.ui.activity.CarAuthenticationActivity;
import pj.calvafen.yuefushihua.ui.activity.CarAuthenticationStepActivity;
import pj.calvafen.yuefushihua.ui.activity.CarListActivity;
import pj.calvafen.yuefushihua.ui.activity.EnterpriseCertificationActivity;
import pj.calvafen.yuefushihua.ui.activity.FPRecordListActivity;
import pj.calvafen.yuefushihua.ui.activity.FPTitleDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.FpDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.FuelAnalysisActivity;
import pj.calvafen.yuefushihua.ui.activity.InvoiceRiseListActivity;
import pj.calvafen.yuefushihua.ui.activity.MainActivity;
import pj.calvafen.yuefushihua.ui.activity.SearchStationForCoupconActivity;
import pj.calvafen.yuefushihua.utils.DateUtils;
import stub.server.AppHost;

/** Invoices, cars, enterprise certification and fuel records, tapped through against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceCarTest {
    /**
     * Created anew for every test, so server state seeded or changed by one test is not seen by
     * the next.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    // ---- helpers: a person's taps and what they see ----

    private Activity main() throws Exception {
        // The signed-in state is set before launch so that the launch itself starts from a
        // session.
        host.signedIn();
        host.launch();
        Activity main = host.runUntil(a -> a instanceof MainActivity, 30000);
        // MainActivity can be on top before the user object has been loaded; screens opened
        // afterwards read MyApplication.user, so this second wait keeps them from starting while
        // it is still null.
        host.runUntil(a -> MyApplication.user != null, 10000);
        return main;
    }

    private <T extends Activity> T at(Class<T> type) throws Exception {
        // Polls up to ten seconds for the current activity to be of the requested type, then casts
        // it; if another screen stays on top, runUntil gives up with an AssertionError.
        return type.cast(host.runUntil(type::isInstance, 10000));
    }

    private void tap(View view) throws Exception {
        // performClick runs the listener at once, but activity starts, dialogs and toasts it posts
        // only happen on the following step, so callers can assert right after tap returns.
        view.performClick();
        host.step();
    }

    private void tap(Activity a, int id) throws Exception {
        tap(a.findViewById(id));
    }

    private void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private String text(Activity a, int id) {
        // Reads whatever the view currently shows, so callers that depend on a server reply wrap
        // it in runUntil rather than calling it once.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void toast(String expected) throws Exception {
        try {
            // Waits on the latest toast only; an earlier toast with the same text would satisfy it
            // immediately, so each call expects a toast the preceding action produces.
            host.runUntil(a -> expected.equals(ShadowToast.getTextOfLatestToast()), 10000);
        } catch (AssertionError e) {
            // On timeout the message carries the toast actually shown and every request path the
            // server saw, which tells a validation refusal apart from a request that never went
            // out.
            throw new AssertionError(ShadowToast.getTextOfLatestToast() + " " + host.server.requests(), e);
        }
    }

    /** The row views of a list once its rows are there (an XRecyclerView's row 0 is its refresh header). */
    private View row(RecyclerView list, int index) throws Exception {
        // For an XRecyclerView, adapter position 0 holds the refresh header, so data row 0 sits at
        // position 1; on a plain RecyclerView the index is used as it is.
        int position = list instanceof com.jcodecraeer.xrecyclerview.XRecyclerView ? index + 1 : index;
        try {
            // Both conditions are needed: the item count can rise before layout has bound a view
            // holder at that position, and findViewHolderForAdapterPosition returns null until it
            // has.
            host.runUntil(a -> list.getAdapter().getItemCount() > index && list.findViewHolderForAdapterPosition(position) != null, 10000);
        } catch (AssertionError e) {
            // The failure message lists the item count, whether the list is on screen, the latest
            // toast and the requests, so an empty reply and a hidden list can be told apart.
            throw new AssertionError(list.getAdapter().getItemCount() + " " + list.isShown() + " " + ShadowToast.getTextOfLatestToast() + " " + host.server.requests(), e);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Counts how many recorded request paths end with "/" plus the endpoint; with the slash
     * included, "addOrg" matches a path ending "/addOrg" but not one that merely ends in those
     * letters.
     */
    private int requests(String endpoint) {
        int n = 0;
        for (String path : host.server.requests()) {
            n += path.endsWith("/" + endpoint) ? 1 : 0;
        }
        return n;
    }

    private JsonArray state(String name) {
        // A missing array is created empty, so tests can seed a collection before any request and
        // can check the size of one that nothing has written to yet.
        if (!host.server.state().has(name)) {
            host.server.state().add(name, new JsonArray());
        }
        // Returns the array held inside the server state rather than a copy, so adding to it
        // changes what later requests are answered with.
        return host.server.state().getAsJsonArray(name);
    }

    private JsonObject title(int id, String type, String name, String no) {
        // Builds one invoice-title record with the field names the server state uses; USER_ID is
        // 1001, the same id the tests restore on MyApplication.userId, and IS_DEFAULT starts at
        // "0".
        JsonObject t = new JsonObject();
        t.addProperty("ID", id);
        t.addProperty("USER_ID", 1001);
        t.addProperty("TYPE", type);
        t.addProperty("NAME", name);
        t.addProperty("No", no);
        t.addProperty("IS_DEFAULT", "0");
        t.addProperty("ADDRESS", "杭州市西湖区文三路1号");
        t.addProperty("PHONE", "0571-88886666");
        t.addProperty("BANK", "工商银行文三路支行");
        t.addProperty("BANK_ACCOUNT", "1202020209000012345");
        return t;
    }

    /** A picture handed in where the picker would give one back (the picker stand-in gives nothing by itself). */
    private void pickPicture(Activity a, int slot, String name) throws Exception {
        // Opens the slot's sheet and taps its album entry first, so the activity has begun a pick
        // for this slot before any result arrives.
        tap(a, slot);
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(findText(sheet.getWindow().getDecorView(), "相册"));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The file is exactly eight bytes long; the car and licence tests later check that the
        // uploaded file the server kept has that length.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia(picture.getPath(), "image/png", 1);
        // Every slot receives the same request code 401 here; the pick is handed in as an activity
        // result built with PictureSelector.putIntentResult, the form the activity reads back.
        org.robolectric.Shadows.shadowOf(a).callOnActivityResult(401, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        // Two steps let the result handler and the work it posts, such as showing the picture,
        // finish before the next slot is picked.
        host.step();
        host.step();
    }

    private View findText(View v, String text) {
        // Depth-first search for a TextView whose text equals the given string exactly; the first
        // match in child order wins and null means none, and unlike a visibility-checking search
        // it also finds hidden views.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void confirmDialog() throws Exception {
        // Assumes the dialog holding the bt_sure button is the most recently shown one, so it must
        // be called right after the action that opens it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
    }

    // ---- invoice titles ----

    @Test
    public void titleAddedFromTheRecordsScreenShowsInTheListAndIsEditedInItsDetail() throws Exception {
        Activity main = main();
        // The invoice records are reached the way a user does, from the wallet entry on the main
        // screen; the wallet screen's type is not needed, so host.current() is used.
        tap(main, R.id.tv_wallet);
        tap(host.current(), R.id.tv_fp);
        tap(at(FPRecordListActivity.class), R.id.tv_toRise);
        InvoiceRiseListActivity list = at(InvoiceRiseListActivity.class);
        tap(list, R.id.tv_addRise);
        AddInvoiceRiseActivity add = at(AddInvoiceRiseActivity.class);
        type(add, R.id.et_mc, "杭州悦行科技有限公司");
        type(add, R.id.et_sh, "91330106MA2B0XYZ1K");
        type(add, R.id.et_gsdz, "杭州市西湖区文三路1号");
        type(add, R.id.et_sjh, "13800000001");
        // Ticking cb_rise is what makes the title the default one: the row then shows tv_normal
        // and the stored IS_DEFAULT ends up "1".
        tap(add, R.id.cb_rise);
        tap(add, R.id.bt_save);
        toast("添加成功");
        // Saving closes the add screen and returns to the same list instance, which must then load
        // the new title itself.
        host.runUntil(a -> a == list, 10000);

        View row = row(list.findViewById(R.id.recyclerview), 0);
        assertEquals("杭州悦行科技有限公司", rowText(row, R.id.tv_name));
        // The label prefix is part of the text, including its full-width colon and the space
        // before the number, so the comparison is on the whole string.
        assertEquals("企业税号： 91330106MA2B0XYZ1K", rowText(row, R.id.tv_qysh));
        assertTrue(row.findViewById(R.id.tv_normal).isShown());
        tap(row);
        FPTitleDetailActivity detail = at(FPTitleDetailActivity.class);
        // The detail fills its fields from a server reply, so the test waits for the name before
        // reading the tax number.
        host.runUntil(a -> text(detail, R.id.et_mc).length() > 0, 10000);
        assertEquals("91330106MA2B0XYZ1K", text(detail, R.id.et_sh));
        // The detail opens read-only, with the phone row hidden and the name field disabled, until
        // the submit button switches it to editing.
        assertFalse(detail.findViewById(R.id.ll_dhhm).isShown());
        assertFalse(detail.findViewById(R.id.et_mc).isEnabled());
        // The same button works in two stages: the first tap switches to editing and relabels it,
        // and the second tap saves.
        tap(detail, R.id.tv_submit);
        assertEquals("保存", text(detail, R.id.tv_submit));
        type(detail, R.id.et_dhhm, "0571-88886666");
        type(detail, R.id.et_email, "fp@example.com");
        tap(detail, R.id.tv_submit);
        toast("编辑成功");
        host.runUntil(a -> a == list, 10000);

        // Index 0 is the title added above, since a fresh server state holds no other title.
        JsonObject stored = state("invoiceTitles").get(0).getAsJsonObject();
        assertEquals("0571-88886666", stored.get("PHONE").getAsString());
        assertEquals("fp@example.com", stored.get("POST_EMAIL").getAsString());
        // TYPE is "1" because no type button was touched on the add form, and the edit kept that
        // value.
        assertEquals("1", stored.get("TYPE").getAsString());
        assertEquals("1", stored.get("IS_DEFAULT").getAsString());
    }

    @Test
    public void newTitleIsRefusedForAMissingNameABadTaxNumberOrMobileAndAnUnknownUser() throws Exception {
        main();
        // The title list is opened directly; this test is only about validation, not about how the
        // list is reached.
        host.open(new Intent(RuntimeEnvironment.getApplication(), InvoiceRiseListActivity.class));
        tap(host.current(), R.id.tv_addRise);
        AddInvoiceRiseActivity add = at(AddInvoiceRiseActivity.class);
        tap(add, R.id.bt_save);
        // Refusals up to the server check are shown before any request, so the latest toast is
        // read at once without waiting.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_mc, "杭州悦行科技有限公司");
        type(add, R.id.et_sh, "12345");
        tap(add, R.id.bt_save);
        assertEquals("税号格式不对", ShadowToast.getTextOfLatestToast());
        ((RadioButton) add.findViewById(R.id.cb_type2)).performClick();
        assertFalse(add.findViewById(R.id.ll_grUnShow1).isShown());
        type(add, R.id.et_sjh, "1380000");
        tap(add, R.id.bt_save);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent addFPTitle.do, which shows they came from checks on the
        // screen.
        assertEquals(0, requests("addFPTitle.do"));

        // An empty mobile passes the screen's checks, so the save now reaches the server, which
        // refuses the unknown user id and stores nothing.
        type(add, R.id.et_sjh, "");
        MyApplication.userId = "9999";
        tap(add, R.id.bt_save);
        toast("用户不存在");
        assertEquals(0, state("invoiceTitles").size());
        // Set back to the id the seeded records use, so the detail request below is made as the
        // known user.
        MyApplication.userId = "1001";

        // Id 99 matches no stored title, so the detail screen shows the server's not-found
        // message.
        host.open(new Intent(add, FPTitleDetailActivity.class).putExtra("id", 99).putExtra("type", "1"));
        toast("发票抬头不存在");
    }

    // ---- invoice application, records and detail ----

    private ApplyInvoiceActivity applyScreen(String orderId, int type) throws Exception {
        // Picks the invoice record whose ORDER_ID matches; if several match, the last one is used,
        // and order stays null when none does.
        ConsumptionDetail order = null;
        for (com.google.gson.JsonElement e : state("invoiceRecords")) {
            if (orderId.equals(e.getAsJsonObject().get("ORDER_ID").getAsString())) {
                // Gson maps the stored JSON onto ConsumptionDetail so the screen receives the same
                // entity type in its orderInfo extra.
                order = new Gson().fromJson(e, ConsumptionDetail.class);
            }
        }
        // the intent the consumption records' "申请开票" makes
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyInvoiceActivity.class);
        intent.putExtra("orderInfo", order);
        intent.putExtra("type", type);
        return (ApplyInvoiceActivity) host.open(intent);
    }

    @Test
    public void invoiceIsAppliedWithAPickedTitleAndStationAndIsThenListedAndShown() throws Exception {
        // Both titles are seeded before the screens start, so the first title-list request already
        // returns them in this order.
        state("invoiceTitles").add(title(1, "0", "张三", ""));
        state("invoiceTitles").add(title(2, "1", "杭州悦行科技有限公司", "91330106MA2B0XYZ1K"));
        main();
        ApplyInvoiceActivity apply = applyScreen("CZ20261201001", 0);
        // The first title is filled in on its own and labelled "抬头1"; its name then shows in
        // tv_mc.
        host.runUntil(a -> "抬头1".equals(text(apply, R.id.tv_invoice_tt)), 10000);
        assertEquals("张三", text(apply, R.id.tv_mc));
        // The remaining invoiceable amount comes from the order's UNINVOICE value of 300.
        assertEquals("¥300.0", text(apply, R.id.tv_money_sy));

        tap(apply, R.id.tv_invoice_tt);
        InvoiceRiseListActivity picker = at(InvoiceRiseListActivity.class);
        // Row index 1 is the second seeded title, the enterprise one; tapping it in picker mode
        // returns to the apply screen with it chosen.
        tap(row(picker.findViewById(R.id.recyclerview), 1));
        host.runUntil(a -> a == apply, 10000);
        assertEquals("抬头2", text(apply, R.id.tv_invoice_tt));
        assertEquals("企业", text(apply, R.id.tv_ttlx));
        assertEquals("91330106MA2B0XYZ1K", text(apply, R.id.tv_sh));

        tap(apply, R.id.ll_choose_station);
        SearchStationForCoupconActivity stations = at(SearchStationForCoupconActivity.class);
        // the station search (another area's screen) lists nothing without a location fix yet:
        // the choice it gives back on a row tap is given here
        stations.setResult(1402, new Intent().putExtra("choose_station_id", 1).putExtra("stationName", "城西加油站"));
        stations.finish();
        host.step();
        host.runUntil(a -> a == apply, 10000);
        assertEquals("城西加油站", text(apply, R.id.tv_station_name));

        // 120 lies between the lower limit of 50 and the 300 still open, so only the confirm
        // dialog stands before the request.
        type(apply, R.id.et_money_kp, "120");
        tap(apply, R.id.bt_submit);
        confirmDialog();
        toast("提交成功");
        JsonObject invoice = state("invoices").get(0).getAsJsonObject();
        assertEquals("CZ20261201001", invoice.get("order_id").getAsString());
        assertEquals("杭州悦行科技有限公司", invoice.get("NAME").getAsString());
        // The typed 120 is stored with two decimals, and UNINVOICE drops from 300 to 300 - 120 =
        // 180.
        assertEquals("120.00", invoice.get("money").getAsString());
        assertEquals(180.0, state("invoiceRecords").get(0).getAsJsonObject().get("UNINVOICE").getAsDouble(), 1e-9);

        // the records of that order: applied in the first tab, nothing issued yet in the second
        FPRecordListActivity records = (FPRecordListActivity) host.open(new Intent(apply, FPRecordListActivity.class)
                .putExtra("orderID", "CZ20261201001"));
        // The records screen opened with orderID lists only that order's invoices, split across
        // the pager's two pages.
        ViewPager pager = records.findViewById(R.id.ViewPager);
        assertEquals("申请中发票", pager.getAdapter().getPageTitle(0));
        View first = row(pageList(records, 0), 0);
        assertEquals("¥120.00", rowText(first, R.id.tv_money));
        // The second page holds issued invoices, and this one is still being applied for, so that
        // list is empty.
        assertEquals(0, pageList(records, 1).getAdapter().getItemCount());
        tap(first);
        FpDetailActivity detail = at(FpDetailActivity.class);
        host.runUntil(a -> text(detail, R.id.tv_fp_status).length() > 0, 10000);
        assertEquals("申请中", text(detail, R.id.tv_fp_status));
        assertEquals("在线充值", text(detail, R.id.tv_order_type));
        assertEquals("城西加油站", text(detail, R.id.tv_stationName));
        assertEquals("¥120.00", text(detail, R.id.tv_money_sy));
        assertEquals("¥120.00", text(detail, R.id.tv_money_yk));
        tap(detail, R.id.tv_fp_download);
        // Downloading is refused at once while the invoice has not been issued.
        assertEquals("未开发票", ShadowToast.getTextOfLatestToast());
    }

    private RecyclerView pageList(FragmentActivity records, int page) throws Exception {
        // A ViewPager with a fragment adapter tags each page fragment "android:switcher:" plus the
        // pager id and the position, so a page is found by that tag once the pager has created it.
        host.runUntil(a -> records.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.ViewPager + ":" + page) != null, 10000);
        Fragment f = records.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.ViewPager + ":" + page);
        // One more step lets the fragment finish creating its view and start its load before its
        // list is returned.
        host.step();
        return f.getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void issuedInvoiceShowsInTheSecondTab() throws Exception {
        // An invoice with status "1" is seeded before sign-in, so the first load of the records
        // screen already includes it.
        JsonObject issued = new JsonObject();
        issued.addProperty("id", 1);
        issued.addProperty("userId", "1001");
        issued.addProperty("order_id", "SF20261205001");
        issued.addProperty("NAME", "张三");
        issued.addProperty("TYPE", "0");
        issued.addProperty("money", "200.00");
        issued.addProperty("price", 200.0);
        issued.addProperty("status", "1");
        issued.addProperty("PAYTYPE", "YUE");
        issued.addProperty("STATION_NAME", "城西加油站");
        issued.addProperty("create_date_time", "2026-12-05 08:45:00");
        issued.addProperty("ORDER_TIME", "2026-12-06 10:00:00");
        issued.addProperty("filePath", "");
        state("invoices").add(issued);
        Activity main = main();
        tap(main, R.id.tv_wallet);
        tap(host.current(), R.id.tv_fp);
        FPRecordListActivity records = at(FPRecordListActivity.class);
        // The first page holds invoices still being applied for; status "1" puts this one on the
        // second page instead.
        assertEquals(0, pageList(records, 0).getAdapter().getItemCount());
        View row = row(pageList(records, 1), 0);
        assertEquals("张三", rowText(row, R.id.tv_name));
        // The date cell shows only the date part of create_date_time, followed by a single space.
        assertEquals("2026-12-05 ", rowText(row, R.id.tv_date));
        tap(row);
        FpDetailActivity detail = at(FpDetailActivity.class);
        host.runUntil(a -> text(detail, R.id.tv_fp_status).length() > 0, 10000);
        assertEquals("已开票", text(detail, R.id.tv_fp_status));
        assertEquals("闪付", text(detail, R.id.tv_order_type));
        // PAYTYPE "YUE" shows as balance payment, and the rl_money_on row is hidden for this
        // invoice.
        assertEquals("余额支付", text(detail, R.id.tv_pay_method));
        assertFalse(detail.findViewById(R.id.rl_money_on).isShown());

        // Id "9" matches no stored invoice, so the detail shows the server's not-found message.
        host.open(new Intent(detail, FpDetailActivity.class).putExtra("id", "9").putExtra("orderID", "SF20261205001"));
        toast("发票记录不存在");
    }

    @Test
    public void applicationIsRefusedWithoutTitleBelowFiftyWithoutStationAndAboveWhatIsLeft() throws Exception {
        main();
        ApplyInvoiceActivity apply = applyScreen("CZ20261201001", 0);
        // The title request has to have been made, and one more step run so its empty reply is
        // applied, before the submit below; otherwise the title check could pass or fail by
        // timing.
        host.runUntil(a -> requests("getFPTitleList.do") > 0, 10000);
        host.step();
        tap(apply, R.id.bt_submit);
        assertEquals("请选择发票抬头!", ShadowToast.getTextOfLatestToast());

        // The first apply screen already loaded an empty title list, so a new screen is opened to
        // fetch the title that was just seeded.
        state("invoiceTitles").add(title(1, "0", "张三", ""));
        apply.finish();
        ApplyInvoiceActivity again = applyScreen("CZ20261201001", 0);
        host.runUntil(a -> "抬头1".equals(text(again, R.id.tv_invoice_tt)), 10000);
        // 49.9 is under the lower limit of 50 and is refused before any station or amount check.
        type(again, R.id.et_money_kp, "49.9");
        tap(again, R.id.bt_submit);
        assertEquals("开票金额最低为50元", ShadowToast.getTextOfLatestToast());
        // 500 clears the lower limit; the station check comes next, and the upper bound is left to
        // the server.
        type(again, R.id.et_money_kp, "500");
        tap(again, R.id.bt_submit);
        assertEquals("请选择开票站点", ShadowToast.getTextOfLatestToast());
        Intent station = new Intent().putExtra("choose_station_id", 1).putExtra("stationName", "城西加油站");
        // The station result is handed in directly with request code 1401 and the same result code
        // 1402 and extras as the station screen's result in the test above.
        again.onActivityResult(1401, 1402, station);
        tap(again, R.id.bt_submit);
        confirmDialog();
        // 500 exceeds the 300 still open, so the server refuses after the confirm dialog, storing
        // no invoice and leaving UNINVOICE unchanged.
        toast("开票金额超过可开票金额");
        assertEquals(0, state("invoices").size());
        assertEquals(300.0, state("invoiceRecords").get(0).getAsJsonObject().get("UNINVOICE").getAsDouble(), 1e-9);
    }

    // ---- cars ----

    @Test
    public void carOfAChosenTypeWithFourPicturesIsAddedThenListedAndDeleted() throws Exception {
        Activity main = main();
        // The rb_icon_4 tab is switched to first because the tv_vehicle entry sits on that tab.
        tap(main, R.id.rb_icon_4);
        tap(main, R.id.tv_vehicle);
        CarListActivity cars = at(CarListActivity.class);
        // Waiting for the list request keeps the add tap from racing the car list's first load.
        host.runUntil(a -> requests("getCarList.do") > 0, 10000);
        tap(cars, R.id.tv_add);
        CarAuthenticationActivity types = at(CarAuthenticationActivity.class);
        // Row index 1 of the type list is the taxi type; tapping rl_item inside it selects the
        // type before bt_next moves on.
        View taxi = row(types.findViewById(R.id.recyclerview), 1);
        assertEquals("出租车", rowText(taxi, R.id.tv_car_type));
        tap(taxi.findViewById(R.id.rl_item));
        tap(types, R.id.bt_next);
        CarAuthenticationStepActivity step = at(CarAuthenticationStepActivity.class);
        type(step, R.id.et_carNo, "浙A12345");
        // The four picture slots are filled one by one; the refusal test shows the submit checks
        // them in this same order.
        pickPicture(step, R.id.iv_xsz_on, "xsz1.png");
        pickPicture(step, R.id.iv_xsz_off, "jsz1.png");
        pickPicture(step, R.id.iv_jsz_on, "car.png");
        pickPicture(step, R.id.iv_jsz_off, "record.png");
        tap(step, R.id.bt_submit);
        toast("上传成功");
        // A successful upload returns to the type screen, which has to be left with its back
        // button to reach the car list.
        host.runUntil(a -> a == types, 10000);
        tap(types, R.id.iv_back);
        host.runUntil(a -> a == cars, 10000);

        View row = row(cars.findViewById(R.id.recyclerview), 0);
        assertEquals("浙A12345", rowText(row, R.id.tv_carNo));
        assertEquals("(审核中)", rowText(row, R.id.tv_car_status));
        assertEquals("出租车", rowText(row, R.id.tv_car_type));
        JsonObject car = state("cars").get(0).getAsJsonObject();
        // The car stores the code of the chosen type, and the uploaded file for one slot keeps the
        // eight bytes written by pickPicture.
        assertEquals("rzcllb_swc_czc", car.get("type").getAsString());
        assertEquals(8, host.server.file(car.get("dlicense2Url").getAsString()).length);

        // The edit button opens the step screen filled from the stored car; the row is looked up
        // again afterwards because returning can rebind the list.
        tap(row.findViewById(R.id.tv_bj));
        CarAuthenticationStepActivity edit = at(CarAuthenticationStepActivity.class);
        host.runUntil(a -> "浙A12345".equals(text(edit, R.id.et_carNo)), 10000);
        tap(edit, R.id.iv_back);
        host.runUntil(a -> a == cars, 10000);
        tap(row(cars.findViewById(R.id.recyclerview), 0).findViewById(R.id.tv_del));
        confirmDialog();
        toast("删除成功");
        // The delete runs only after the confirm dialog, and the list then shows its empty view
        // once the car is gone.
        host.runUntil(a -> cars.findViewById(R.id.rl_empty).isShown(), 10000);
        assertEquals(0, state("cars").size());
    }

    @Test
    public void carIsRefusedWithoutOrWithAWrongPlateWithoutPicturesAndWhenAlreadyCertified() throws Exception {
        // A car with the same plate and status "2" is seeded so that a fully valid submit is
        // refused by the server as already certified.
        JsonObject known = new JsonObject();
        known.addProperty("id", 1);
        known.addProperty("userId", "1001");
        known.addProperty("car_no", "浙A12345");
        known.addProperty("type", "rzcllb_swc_xkc");
        known.addProperty("typeText", "小型客车");
        known.addProperty("status", "2");
        state("cars").add(known);
        main();
        // The step screen is opened directly with the type code extra, the one thing it needs from
        // the type screen.
        Activity step = host.open(new Intent(RuntimeEnvironment.getApplication(), CarAuthenticationStepActivity.class)
                .putExtra("code", "rzcllb_swc_xkc"));
        tap(step, R.id.bt_submit);
        assertEquals("请填写车牌号", ShadowToast.getTextOfLatestToast());
        // A lower-case letter and too few characters fail the plate check; the valid plate then
        // moves the refusal on to the pictures.
        type(step, R.id.et_carNo, "浙a1234");
        tap(step, R.id.bt_submit);
        assertEquals("请填写正确的车牌号", ShadowToast.getTextOfLatestToast());
        type(step, R.id.et_carNo, "浙A12345");
        tap(step, R.id.bt_submit);
        assertEquals("请上传您的行驶证正面", ShadowToast.getTextOfLatestToast());
        pickPicture(step, R.id.iv_xsz_on, "a.png");
        pickPicture(step, R.id.iv_xsz_off, "b.png");
        pickPicture(step, R.id.iv_jsz_on, "c.png");
        tap(step, R.id.bt_submit);
        // With three slots filled, the message names the fourth slot, so each missing picture is
        // reported in slot order.
        assertEquals("请上传您的上月消费记录", ShadowToast.getTextOfLatestToast());
        // No addCar.do request was made while a check on the screen was still failing.
        assertEquals(0, requests("addCar.do"));
        pickPicture(step, R.id.iv_jsz_off, "d.png");
        tap(step, R.id.bt_submit);
        toast("该车辆已认证");
        assertEquals(1, state("cars").size());
    }

    // ---- enterprise certification ----

    @Test
    public void enterpriseIsCertifiedWithItsLicenceAndShownAfterwards() throws Exception {
        Activity main = main();
        tap(main, R.id.tv_enterprise_certification);
        EnterpriseCertificationActivity org = at(EnterpriseCertificationActivity.class);
        // Waits for the organisation request and then steps once so its reply has filled the form;
        // with nothing stored, the mobile comes from the user and the button reads "提交".
        host.runUntil(a -> requests("getOrg.do") > 0, 10000);
        host.step();
        assertEquals("13800000001", text(org, R.id.et_mobile));
        assertEquals("提交", text(org, R.id.tv_submit));
        type(org, R.id.et_enterprise_name, "杭州悦行物流有限公司");
        type(org, R.id.et_enterprise_address, "杭州市余杭区良渚路8号");
        type(org, R.id.et_enterprise_tel, "0571-86660000");
        tap(org, R.id.tv_submit);
        // The licence picture is checked before the mobile number, so the missing picture is
        // reported first.
        assertEquals("营业执照未上传", ShadowToast.getTextOfLatestToast());
        pickPicture(org, R.id.iv_certificates, "licence.png");
        type(org, R.id.et_mobile, "1380000");
        tap(org, R.id.tv_submit);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // "addOrg" is matched without a ".do" suffix, so this counts only paths that end in
        // "/addOrg".
        assertEquals(0, requests("addOrg"));
        type(org, R.id.et_mobile, "13800000001");
        tap(org, R.id.tv_submit);
        toast("上传成功");
        // A successful submit closes the screen and returns to the same main activity.
        host.runUntil(a -> a == main, 10000);

        JsonObject stored = state("enterprises").get(0).getAsJsonObject();
        assertEquals("杭州悦行物流有限公司", stored.get("org_name").getAsString());
        assertEquals(8, host.server.file(stored.get("licenseUrl").getAsString()).length);
        tap(main, R.id.tv_enterprise_certification);
        EnterpriseCertificationActivity shown = at(EnterpriseCertificationActivity.class);
        // Reopening loads the stored enterprise in view mode: the button reads "编辑" and the fields
        // are disabled until it is tapped.
        host.runUntil(a -> "编辑".equals(text(shown, R.id.tv_submit)), 10000);
        assertEquals("杭州悦行物流有限公司", text(shown, R.id.et_enterprise_name));
        assertFalse(shown.findViewById(R.id.et_enterprise_name).isEnabled());
        tap(shown, R.id.tv_submit);
        assertTrue(shown.findViewById(R.id.et_enterprise_name).isEnabled());
        // An emptied phone field makes the edit refuse to save, with a toast asking for complete
        // details.
        type(shown, R.id.et_enterprise_tel, "");
        tap(shown, R.id.tv_submit);
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
    }

    // ---- fuel records ----

    @Test
    public void fuelRecordAddedWithPickedTimeShowsInTheListAndTheChart() throws Exception {
        Activity main = main();
        tap(main, R.id.tv_fuel_consumption_analysis);
        FuelAnalysisActivity analysis = at(FuelAnalysisActivity.class);
        LineChart chart = analysis.findViewById(R.id.lineChart);
        // The chart has data only once the year's records have been loaded, so reading it earlier
        // would hit null.
        host.runUntil(a -> chart.getData() != null, 10000);
        String year = DateUtils.getCurrentYear();
        assertEquals(year, text(analysis, R.id.tv_date));
        String before = text(analysis, R.id.tv_yh);
        // Calendar.MONTH counts from zero, matching the chart's entry index; for March it is 2,
        // and getEntryForIndex(2) is that month's point among the twelve.
        int month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH);
        float monthBefore = chart.getData().getDataSetByIndex(0).getEntryForIndex(month).getY();
        assertEquals(12, chart.getData().getDataSetByIndex(0).getEntryCount());

        tap(analysis, R.id.tv_add);
        AddFuelRecordActivity add = at(AddFuelRecordActivity.class);
        tap(add, R.id.bt_submit);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.et_time);
        // Tapping the time field opens an AlertDialog date picker, found by searching its window
        // for the DatePicker.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker date = findDatePicker(picker.getWindow().getDecorView());
        assertEquals(Integer.parseInt(year), date.getYear());
        // Accepting without changes keeps the preset date; the regex checks only the year, while
        // the chart check below relies on it falling in the current month.
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        String time = text(add, R.id.et_time);
        assertTrue(time, time.matches(year + "-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        type(add, R.id.et_stationName, "城西加油站");
        type(add, R.id.et_money, "300");
        // "abc" fills the field but is refused as a fuel quantity; the wait uses the toast helper,
        // and "40.5" then succeeds.
        type(add, R.id.et_qty, "abc");
        tap(add, R.id.bt_submit);
        toast("加油量不正确");
        type(add, R.id.et_qty, "40.5");
        tap(add, R.id.bt_submit);
        toast("添加成功");
        host.runUntil(a -> a == analysis, 10000);

        View first = row(analysis.findViewById(R.id.recyclerview), 0);
        host.runUntil(a -> "40.5L".equals(rowText(first, R.id.tv_yh)), 10000);
        assertEquals("城西加油站", rowText(first, R.id.tv_name));
        // The stored time gains ":00" seconds that the picker's minute-level text lacks.
        assertEquals(time + ":00", rowText(first, R.id.tv_date));
        host.runUntil(a -> !before.equals(text(analysis, R.id.tv_yh)), 10000);
        // The yearly total shown in tv_yh and the current month's chart point each grow by exactly
        // the 40.5 litres added.
        assertEquals(Double.parseDouble(before) + 40.5, Double.parseDouble(text(analysis, R.id.tv_yh)), 1e-6);
        assertEquals(monthBefore + 40.5f, chart.getData().getDataSetByIndex(0).getEntryForIndex(month).getY(), 1e-3);
    }

    private DatePicker findDatePicker(View v) {
        // Depth-first search that returns the first DatePicker in child order, or null if the tree
        // holds none.
        if (v instanceof DatePicker) {
            return (DatePicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker found = findDatePicker(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
