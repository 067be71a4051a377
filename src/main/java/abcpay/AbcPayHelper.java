package abcpay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Hands a payment over to the Agricultural Bank of China app (农行掌银). The bank app pays the
 * order and returns to the activity named in startPay; nothing is paid when the app is missing.
 */
public class AbcPayHelper {
    /**
     * Package and entry activity of the bank app.
     */
    public static final String ABC_PACKAGE = "com.android.bankabc";
    public static final String ABC_ACTIVITY = "com.android.bankabc.SplashActivity";

    private AbcPayHelper() {
    }

    /**
     * Whether the bank app is installed.
     */
    public static boolean isAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ABC_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the bank app with the order token. callbackPackage/callbackActivity name the screen the
     * bank app returns to, method is the bank app's action ("pay").
     */
    public static void startPay(Activity activity, String callbackPackage, String callbackActivity, String method, String token) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setComponent(new ComponentName(ABC_PACKAGE, ABC_ACTIVITY));
        intent.putExtra("method", method);
        intent.putExtra("param", callbackPackage + "|" + callbackActivity + "|" + method + "|" + token);
        activity.startActivity(intent);
    }
}
