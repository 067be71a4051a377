/*
 * The README's start command runs this (mvn -B test -Dtest=StartApp): the app started the way a
 * phone starts it, with Robolectric as the host and the backend stand-in on this machine. It prints
 * each activity reached with its visible texts and writes target/start-screen.png of the last one.
 * -Dstart.launches=2 launches the app a second time, as a later launch.
 */
package stub.server;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost().printing();
        try {
            int launches = Integer.getInteger("start.launches", 1);
            Activity last = null;
            for (int i = 1; i <= launches; i++) {
                System.out.println("== launch " + i);
                host.launch();
                last = host.runUntil(a -> a.getClass().getSimpleName().equals("MainActivity"), 30000);
                for (int s = 0; s < 40; s++) {
                    host.step();
                }
                System.out.println("== " + last.getClass().getSimpleName() + " " + AppHost.texts(last));
                if (i < launches) {
                    last.finish();
                }
            }
            AppHost.screenshot(last, new File("target/start-screen.png"));
            System.out.println("== screenshot target/start-screen.png; requests served: " + host.server.requests());
        } finally {
            host.close();
        }
    }
}
