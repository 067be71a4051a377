/*
 * Compile-time constants describing the picker library build: its package, release build type,
 * disabled debugging, empty suffix, version name and version code.
 */
package app.picker.config;

public final class PickerLibInfo {
  public static final String packageName = "com.bigkoo.pickerview";
  public static final boolean debugEnabled = false;
  public static final String buildType = "release";
  public static final String suffix = "";
  public static final String versionName = "4.1.8";
  public static final int versionCode = 33;
}
