/*
 * Compile-time constants describing the bundled Alipay SDK build: package, release type with
 * debugging off, version name and code, API version, build commit, security mode and SDK version
 * string.
 */
package pay.config;

public final class AlipayConfig {
  public static final String packageName = "com.alipay.sdk";
  public static final boolean debugEnabled = false;
  public static final String buildType = "release";
  public static final String versionName = "15.6.8";
  public static final String apiVersion = "1.0";
  public static final String buildCommit = "ed1a367-clean";
  public static final int versionCode = 1;
  public static final String securityMode = "secOnly";
  public static final String sdkVersion = "h.a.3.6.8";
}
