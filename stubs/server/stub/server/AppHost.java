/*
 * The phone's part, for Robolectric as the app's host: starts the backend stand-in and points the
 * app's server setting (system property yfsh.server) at it, launches the manifest's launcher
 * activity, sends the connectivity broadcast the app waits for, lets time pass on the main looper
 * until the app's server calls (its Rx io work) are answered, and follows the activities the app
 * starts. No job's logic lives here.
 */
package stub.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

public class AppHost {
    /** One stand-in for the whole run: the app reads its server setting once. */
    private static StandInServer shared;
    public final StandInServer server;
    public final List<Activity> reached = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private boolean printing;
    /** An activity started for a result: the one that asked, and its request code. */
    private final Map<Activity, Object[]> resultTo = new HashMap<>();

    public AppHost() throws IOException {
        if (shared == null) {
            shared = new StandInServer();
            System.setProperty("yfsh.server", shared.start());
        }
        server = shared;
        server.reset();
        RxJavaHooks.setOnIOScheduler(AppHost::counting);
    }

    /** Work the app handed to Rx's io threads (its server calls among it) that has not yet ended. */
    private static final AtomicInteger ioWork = new AtomicInteger();

    /** The io scheduler, counting each task from its hand-over until it ends or is cancelled. */
    private static Scheduler counting(Scheduler io) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker inner = io.createWorker();
                List<Action0> open = java.util.Collections.synchronizedList(new ArrayList<>());
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        AtomicBoolean running = new AtomicBoolean(true);
                        Action0 ended = () -> {
                            if (running.getAndSet(false)) {
                                ioWork.decrementAndGet();
                            }
                        };
                        ioWork.incrementAndGet();
                        open.add(ended);
                        Subscription task = inner.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                ended.call();
                            }
                        });
                        return Subscriptions.create(() -> {
                            task.unsubscribe();
                            ended.call();
                        });
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                        return inner.schedule(action, delay, unit);
                    }

                    @Override
                    public void unsubscribe() {
                        inner.unsubscribe();
                        synchronized (open) {
                            open.forEach(Action0::call);
                        }
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return inner.isUnsubscribed();
                    }
                };
            }
        };
    }

    /** When set, the permission dialog is answered as a person tapping "deny". */
    public boolean refusingPermissions;

    /** Prints each activity the app reaches, with its visible texts. */
    public AppHost printing() {
        printing = true;
        return this;
    }

    /** Starts the app from its launcher entry, as the phone's launcher does. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return open(intent);
    }

    /** Lets time pass (main looper and the app's background threads) until the test holds. */
    public Activity runUntil(Predicate<Activity> until, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        settle();
        while (System.currentTimeMillis() < end) {
            Activity now = current();
            if (now != null && until.test(now)) {
                return now;
            }
            step();
        }
        throw new AssertionError("not reached in " + timeoutMs + " ms; at " + current());
    }

    /** One step: 50 ms on the main looper and the answers that came, then any activity the app started is created. */
    public void step() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        settle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Activity caller = current();
            ShadowActivity.IntentForResult forResult = caller == null ? null
                    : shadowOf(caller).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(next)) {
                shadowOf(caller).getNextStartedActivityForResult();
            }
            Activity opened = open(next);
            if (forResult != null && forResult.intent.filterEquals(next) && opened != caller) {
                resultTo.put(opened, new Object[] {caller, forResult.requestCode});
            }
        }
        for (Map.Entry<Activity, Object[]> e : new ArrayList<>(resultTo.entrySet())) {
            if (e.getKey().isFinishing() || e.getKey().isDestroyed()) {
                resultTo.remove(e.getKey());
                Activity caller = (Activity) e.getValue()[0];
                shadowOf(caller).callOnActivityResult((Integer) e.getValue()[1],
                        shadowOf(e.getKey()).getResultCode(), shadowOf(e.getKey()).getResultIntent());
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        uncover();
        settle();
    }

    /** Waits until the answers to the app's calls so far, given by the server on its io threads, reach the screen. */
    private void settle() {
        for (long end = System.currentTimeMillis() + 3000; ; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if ((ioWork.get() == 0 && server.quiet(80)) || System.currentTimeMillis() > end) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Activities under a newer one: paused and stopped as the phone does, started and resumed again on top. */
    private final List<ActivityController<? extends Activity>> covered = new ArrayList<>();

    private void cover() {
        for (ActivityController<? extends Activity> c : controllers) {
            if (!c.get().isFinishing() && !c.get().isDestroyed() && !covered.contains(c)) {
                c.pause().stop();
                covered.add(c);
            }
        }
    }

    private void uncover() {
        Activity top = current();
        for (ActivityController<? extends Activity> c : covered) {
            if (c.get() == top) {
                covered.remove(c);
                c.restart().resume();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    /** Signs the seed's first user in, as an earlier launch's login left it stored on the phone. */
    public void signedIn() {
        com.google.gson.JsonObject stored = server.state().getAsJsonArray("users").get(0).getAsJsonObject();
        pj.calvafen.yuefushihua.utils.SpUtils.saveUser(new com.google.gson.Gson().fromJson(stored,
                pj.calvafen.yuefushihua.entity.User.class));
        pj.calvafen.yuefushihua.utils.SpUtils.putBoolean("IS_FIRST_LOGIN", false);
    }

    /** The newest activity that is not finishing. */
    public Activity current() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** Opens an activity from an intent the app would make, as the screen before it does. */
    public Activity open(Intent intent) {
        if (intent.getComponent() == null) {
            return answer(intent);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        cover();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        reached.add(controller.get());
        settle();
        if (printing) {
            System.out.println("== " + type.getSimpleName() + " " + texts(controller.get()));
        }
        return controller.get();
    }

    /**
     * An intent for another app: the permission dialog is answered as a person tapping "allow";
     * anything else (browser, dialer, market) is printed and left, as no such app is here.
     */
    private Activity answer(Intent intent) {
        Activity asking = current();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && asking != null) {
            ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
            int[] granted = new int[request.requestedPermissions.length];
            if (refusingPermissions) {
                java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_DENIED);
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            }
            asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        } else if (printing) {
            System.out.println("== (no app here for " + intent + ")");
        }
        return asking;
    }

    /** The texts a person sees on the activity's screen. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Writes a PNG of the activity's window. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Closes what the app left open, as the phone does when the app's process ends. */
    public void close() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (covered.contains(controllers.get(i)) && !controllers.get(i).get().isDestroyed()) {
                controllers.get(i).destroy();
            } else if (!controllers.get(i).get().isDestroyed()) {
                controllers.get(i).pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
