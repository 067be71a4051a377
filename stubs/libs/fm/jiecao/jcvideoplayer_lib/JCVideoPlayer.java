// Stand-in for fm.jiecao.jcvideoplayer_lib.JCVideoPlayer (JieCaoVideoPlayer 4.x; the served 4.8.3 AAR clashes with
// the project's own JCResize* classes): there is no video playback here, so a player only keeps its URL and title,
// never goes full screen, and has nothing to release.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class JCVideoPlayer extends FrameLayout {

    public String url = "";
    public Object[] objects = null;
    public int currentScreen = -1;

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the video's URL; false when that URL is already set up. */
    public boolean setUp(String url, int screen, Object... objects) {
        if (this.url.equals(url) && currentScreen == screen) {
            return false;
        }
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        return true;
    }

    /** No player is ever full screen here, so a back press is never taken. */
    public static boolean backPress() {
        return false;
    }

    /** Nothing plays here, so there is nothing to release. */
    public static void releaseAllVideos() {
    }
}
