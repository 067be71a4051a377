// Stand-in for q.rorbin.badgeview.Badge (BadgeView library, not served by Maven Central): the badge calls the app makes.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeGravity(int gravity);

    Badge bindTarget(View view);

    void hide(boolean animate);
}
