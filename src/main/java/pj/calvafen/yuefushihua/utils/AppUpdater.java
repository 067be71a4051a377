package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.os.Environment;

import com.azhon.appupdate.manager.a_2;

import pj.calvafen.yuefushihua.R;

public class AppUpdater {
    private static AppUpdater instance;
    private a_2 updateManager;

    private AppUpdater() {
    }

    /**
     * Created lazily, and one instance is shared.
     */
    public static AppUpdater getInstance() {
        if (instance == null) {
            instance = new AppUpdater();
        }
        return instance;
    }

    public void startUpdate(Context context, int version, String name, String title, String content, String content1, boolean isForce) {
        k0.a_2 appConfig = new k0.a_2()
                .t(true)
                .w(true)
                .s(R.drawable.pic_upgrade_bg)
                .q(context.getResources().getColor(R.color.theme_color))
                .r(0xFFFFFFFF)
                .o(true)
                .B(true)
                .A(false)
                .u(isForce);

        // Each call replaces the stored manager.
        updateManager = a_2.o(context);
        // The download link is the fixed prefix with content appended as is. The file is stored
        // under AppUpdate in the external storage root.
        updateManager.t(title)
                .v("https://update.example/download/" + content)
                .C(R.drawable.logo_home)
                .B(true)
                .z(appConfig)
                .A(Environment.getExternalStorageDirectory() + "/AppUpdate")
                .w(version)
                .x(name)
                .y(context.getPackageName())
                .s(content1)
                .d();
    }
}
