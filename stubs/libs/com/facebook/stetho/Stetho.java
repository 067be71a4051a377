// Stand-in for com.facebook.stetho.Stetho (Stetho debug bridge, not served by Maven Central): no-op.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private Stetho() {
    }

    /** The debug bridge has nothing to attach to here: does nothing. */
    public static void initializeWithDefaults(Context context) {
    }
}
