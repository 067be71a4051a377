/*
 * Compile-time constants recording a package name, a release build type and a switched-off debug
 * flag.
 */
package app.config;

public final class ShapeLoadingConfig {
  public static final String packageName = "com.mingle.shapeloading";
  public static final boolean debugEnabled = false;
  public static final String buildType = "release";
}
