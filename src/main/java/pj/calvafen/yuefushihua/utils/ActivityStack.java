/*
 * Keeps a process-wide stack of open activities so any code can find, finish or count them and
 * shut the app down. Activities are added with push, which also creates the stack on first use.
 * The other methods read the same static stack. finishActivity both removes an entry and finishes
 * it, so the finish methods keep the stack matched to the activities still open.
 */
package pj.calvafen.yuefushihua.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

public class ActivityStack {
    /**
     * Static and created lazily by push, so reads before the first push find it null.
     */
    private static Stack<Activity> activities;

    /**
     * Holder idiom: INSTANCE is built only when getInstance first loads this class, and class
     * loading makes that happen once.
     */
    private static class InstanceHolder {
        private static final ActivityStack INSTANCE = new ActivityStack();
    }

    public static ActivityStack getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ActivityStack() {

    }

    public int getActivityCount() {
        return activities.size();
    }

    public void push(Activity activity) {
        if (ActivityStack.activities == null) {
            ActivityStack.activities = new Stack<Activity>();
        }
        ActivityStack.activities.add(activity);
    }

    /**
     * 获取指定的Activity
     */
    public Activity findActivity(Class<?> clz) {
        Activity activity = null;
        // Scans from the bottom of the stack, so with two instances of one class the oldest is
        // returned; null when none match.
        for (Activity aty : activities) {
            if (aty.getClass().equals(clz)) {
                activity = aty;
                break;
            }
        }
        return activity;
    }

    public void finishTop() {
        finishActivity(activities.lastElement());
    }

    public void finishCurrentActivity() {
        finishTop();
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public void finishActivitiesOf(Class<?> clz) {
        // 遍历副本，避免边遍历边移除
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(clz)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAll() {
        // Finishes every entry first and clears afterwards, so no removal shifts the indices while
        // the loop runs.
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    public void finishAllExcept(Class<?> clz) {
        // 遍历副本，避免边遍历边移除
        for (Activity activity : new ArrayList<>(activities)) {
            if (null == activity) {
                break;
            }
            if (!activity.getClass().equals(clz)) {
                finishActivity(activity);
            }
        }
    }


    /**
     * 获得当前栈顶Activity
     */
    public Activity getTopActivity() {
        Objects.requireNonNull(activities, "Activity stack is Null,your Activity must extend BaseActivity");
        if (activities.isEmpty()) {
            return null;
        }
        return activities.lastElement();
    }

    public void exitApp() {
        try {
            finishAll();
            Runtime.getRuntime().exit(0);
        } catch (Exception e) {
            Runtime.getRuntime().exit(-1);
        }
    }
}
