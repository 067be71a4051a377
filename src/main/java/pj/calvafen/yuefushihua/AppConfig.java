package pj.calvafen.yuefushihua;

/**
 * Fields from default config.
 */
public final class AppConfig {
  /**
   * Compile-time constants are inlined into callers, so changing one requires recompiling every
   * class that reads it.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pj.calvafen.yuefushihua";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 71;
  public static final String VERSION_NAME = "8.0";
  // Fields from build type: release
  public static final String BASE_URL = "https://service.example/app/";
}
