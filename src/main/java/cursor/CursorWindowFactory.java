/*
 * Creates a CursorWindow, passing windowSizeBytes only on API 28 and later, where that constructor
 * exists; older releases ignore the size and get the platform default.
 */
package cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.database.CursorWindow;
import android.os.Build;

public final class CursorWindowFactory {

    @NonNull
    public static CursorWindow create(@Nullable String name, long windowSizeBytes) {
        return Build.VERSION.SDK_INT >= 28
                ? new CursorWindow(name, windowSizeBytes)
                : new CursorWindow(name);
    }

    private CursorWindowFactory() {
        // Empty constructor.
    }

}
