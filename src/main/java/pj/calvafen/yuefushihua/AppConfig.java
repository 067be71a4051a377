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
  /**
   * Server root from the system property yfsh.server (e.g. http://127.0.0.1:40123/), read once;
   * null when unset.
   */
  private static final String SERVER = System.getProperty("yfsh.server");

  /**
   * Replaces the scheme, host and port of url by the yfsh.server root; returns url unchanged when
   * the property is unset.
   */
  public static String serverUrl(String url) {
    if (SERVER == null || SERVER.isEmpty() || url == null) {
      return url;
    }
    int start = url.indexOf("://");
    int pathStart = start < 0 ? -1 : url.indexOf('/', start + 3);
    String path = pathStart < 0 ? "" : url.substring(pathStart + 1);
    return (SERVER.endsWith("/") ? SERVER : SERVER + "/") + path;
  }
}
