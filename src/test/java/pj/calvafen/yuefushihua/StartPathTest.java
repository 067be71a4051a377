/*
 * Drives the app from its launcher entry under Robolectric through an AppHost, which runs the
 * activities and answers the app's backend calls from its own JSON state. Each test gets a new
 * host in setUp and closes it in tearDown. A test first prepares SpUtils storage, then calls
 * host.launch(), then moves time on with runUntil or step. It then compares the activity classes
 * collected in host.reached, the server's state and requests, and the static fields of
 * MyApplication. Whether IS_FIRST_LOGIN is stored decides if the guide screen is on the path.
 */
package pj.calvafen.yuefushihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.ui.activity.AdvertisementActivity;
import pj.calvafen.yuefushihua.ui.activity.GuideActivity;
import pj.calvafen.yuefushihua.ui.activity.MainActivity;
import pj.calvafen.yuefushihua.ui.activity.SplashActivity;
import pj.calvafen.yuefushihua.ui.fragment.DbIcon1Fragment;
import pj.calvafen.yuefushihua.ui.fragment.DbIcon2Fragment;
import pj.calvafen.yuefushihua.ui.fragment.DbIcon3Fragment;
import pj.calvafen.yuefushihua.ui.fragment.DbIcon4Fragment;
import pj.calvafen.yuefushihua.utils.SpUtils;
import stub.server.AppHost;

/** The app's start, run from its launcher entry against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * A new host is made before every test and closed after it, so no activity, stored preference
     * or server state carries over between tests.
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

    /**
     * Keeps the order of host.reached, so a whole launch path can be checked with one List
     * equality; an activity reached twice would appear twice.
     */
    private List<Class<?>> reached() {
        List<Class<?>> out = new ArrayList<>();
        for (Activity a : host.reached) {
            out.add(a.getClass());
        }
        return out;
    }

    /** Stores the stand-in's user with the given token, as an earlier launch's login left it. */
    private void storeUser(String token) {
        // deepCopy leaves the server's own users entry alone. The server therefore keeps the token
        // it issues, and a test can tell that token apart from the stored one.
        JsonObject stored = host.server.state().getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
        stored.addProperty("token", token);
        SpUtils.saveUser(new Gson().fromJson(stored, User.class));
        // With the flag stored as false, the launch skips GuideActivity and goes Splash,
        // Advertisement, Main.
        SpUtils.putBoolean("IS_FIRST_LOGIN", false);
    }

    private Activity runToMain() throws InterruptedException {
        // Allows 30000 ms, more than the 10000 ms used to reach a single screen, because the path
        // passes through several screens first.
        return host.runUntil(a -> a instanceof MainActivity, 30000);
    }

    @Test
    public void firstLaunchShowsGuideWhoseButtonLeadsThroughAdvertisementToMain() throws Exception {
        host.launch();
        // Nothing is stored yet, so this counts as a first launch and the guide must appear after
        // the splash.
        Activity guide = host.runUntil(a -> a instanceof GuideActivity, 10000);
        guide.findViewById(R.id.bt_start).performClick();
        runToMain();
        assertEquals(List.of(SplashActivity.class, GuideActivity.class, AdvertisementActivity.class,
                MainActivity.class), reached());
    }

    @Test
    public void laterLaunchLogsStoredUserInAgainByTokenOnTheWayToMain() throws Exception {
        storeUser("token-1001");
        host.launch();
        runToMain();
        // Reaching MainActivity is not enough: the token login may still be running, so the test
        // waits until a user is set and the token differs from the stored one.
        host.runUntil(a -> MyApplication.user != null && !"token-1001".equals(MyApplication.token), 10000);
        assertEquals(List.of(SplashActivity.class, AdvertisementActivity.class, MainActivity.class), reached());
        // Reads the token the server now holds for its first user. It must be the newly issued
        // one, and both the in-memory user and the stored user must carry it.
        String issued = host.server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("token").getAsString();
        assertNotEquals("token-1001", issued);
        assertEquals(issued, MyApplication.token);
        assertEquals(issued, SpUtils.getUser().getToken());
        // userId comes from the login answer, here the id of the server's first user.
        assertEquals("1001", MyApplication.userId);
    }

    @Test
    public void serverErrorCodeOnTokenLoginReachesTheScreenWhichDropsTheStoredUser() throws Exception {
        // The server knows no user with this token, so it answers the login with an error code.
        // The screen that receives it must clear the stored user, which the test waits for.
        storeUser("token-unknown");
        host.launch();
        host.runUntil(a -> SpUtils.getUser() == null, 30000);
        assertNull(MyApplication.user);
        // requests() lists the paths the app called, so this proves the token login really went
        // out.
        assertTrue(host.server.requests().contains("/app/yfsh/app/user/login.do"));
    }

    @Test
    public void eachTabButtonShowsItsFragment() throws Exception {
        SpUtils.putBoolean("IS_FIRST_LOGIN", false);
        host.launch();
        FragmentActivity main = (FragmentActivity) runToMain();
        ViewPager pager = main.findViewById(R.id.viewpager);
        int[] buttons = {R.id.rb_icon_1, R.id.rb_icon_2, R.id.rb_icon_3, R.id.rb_icon_4};
        Class<?>[] tabs = {DbIcon1Fragment.class, DbIcon2Fragment.class, DbIcon3Fragment.class, DbIcon4Fragment.class};
        // Clicks from the last tab back to the first, so each click moves the pager away from the
        // page the previous click chose.
        for (int i = buttons.length - 1; i >= 0; i--) {
            ((RadioButton) main.findViewById(buttons[i])).performClick();
            // The step lets the page change and the fragment's resume run before the checks.
            host.step();
            assertEquals(i, pager.getCurrentItem());
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
            // this tag finds the fragment at page i.
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
            assertEquals(tabs[i], shown.getClass());
            // The fragment must be resumed and its view visible, not merely attached.
            assertTrue(shown.isResumed() && shown.getView().isShown());
        }
    }

    @Test
    public void withoutNetworkThePresenterAnswersItsOwnMessage() throws Exception {
        SpUtils.putBoolean("IS_FIRST_LOGIN", false);
        host.launch();
        FragmentActivity main = (FragmentActivity) runToMain();
        ((RadioButton) main.findViewById(R.id.rb_icon_3)).performClick();
        host.step();
        // Cleared only after the tab has settled, so only the refresh below sees the flag as
        // false.
        MyApplication.isBound = false;
        // The request count taken before the refresh must be unchanged after it, which shows no
        // call reached the server.
        int before = host.server.requests().size();
        Fragment promotions = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2");
        ((XRecyclerView) promotions.getView().findViewById(R.id.recyclerview)).refresh();
        host.step();
        assertEquals("网络连接断开，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(before, host.server.requests().size());
    }
}
