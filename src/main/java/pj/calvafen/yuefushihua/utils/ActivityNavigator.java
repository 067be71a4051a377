/*
 * Routes screen launches through a login check. Each navigation call reads MyApplication.user at
 * call time. If a user is set, the target opens directly; otherwise the login screen opens,
 * carrying the target class and an optional entity as extras. Both paths use the same
 * "base_entity" key for the entity.
 */
package pj.calvafen.yuefushihua.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.entity.BaseEntity;
import pj.calvafen.yuefushihua.ui.activity.LoginActivity;

public class ActivityNavigator {
    // 跳转登录页
    public static void startLoginForResult(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("to_login_back", 1);
        // The result comes back to the caller's onActivityResult with request code 100, so the
        // caller must match that code.
        activity.startActivityForResult(intent, 100);
    }

    // 启动目标 Activity 已经处理了跳转登录页面的工作
    public static void startActivity(Context context, Class<?> cls) {
        if (isLoggedIn()) {
            startDirectActivity(context, cls, null);
        } else {
            // 未登录，跳到登录页面，登录成功后跳转目标
            startLoginThenActivity(context, cls, null);
        }
    }

    public static void navigate(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    // 携带实体类对象的跳转
    public static void startActivityWithEntity(Context context, Class<?> cls, BaseEntity entity) {
        if (isLoggedIn()) {
            startDirectActivity(context, cls, entity);
        } else {
            // 未登录，跳到登录页面，登录成功后跳转目标
            startLoginThenActivity(context, cls, entity);
        }
    }

    /**
     * 直接跳转
     *
     * @param context 上下文信息
     * @param cls     目标Class
     * @param entity  携带参数
     */
    public static void startDirectActivity(Context context, Class<?> cls, BaseEntity entity) {
        Intent intent = new Intent(context, cls);
        if (entity != null) {
            // BaseEntity is Serializable, since it is passed to putSerializable below. A null
            // entity adds no extra at all.
            intent.putExtra("base_entity", entity);
        }
        context.startActivity(intent);
    }

    /**
     * 登录后跳转到指定的Class
     *
     * @param context 上下文信息
     * @param cls     目标Class
     * @param entity  携带参数
     */
    public static void startLoginThenActivity(Context context, Class<?> cls, BaseEntity entity) {
        Intent intent = new Intent(context, LoginActivity.class);
        Bundle bundle = new Bundle();
        // Class objects are Serializable, so the target class itself is stored under
        // "objective_class" for the login screen to receive.
        bundle.putSerializable("objective_class", cls);
        if (entity != null) {
            bundle.putSerializable("base_entity", entity);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 判断是否登录
     *
     * @return 是否登录
     */
    public static boolean isLoggedIn() {
        // A null user means logged out. The check holds only as long as that static field is set
        // on login and cleared on logout.
        return MyApplication.user != null;
    }
}
