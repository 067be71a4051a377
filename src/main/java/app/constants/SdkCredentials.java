package app.constants;

/**
 * App ids and keys of the third-party SDKs (WeChat, Weibo, QQ). Placeholders: the real values are
 * issued by each platform to the app's owner and are not part of the source.
 */
public final class SdkCredentials {
  public static final String wechatAppId = "wx0000000000000000";
  public static final String wechatAppSecret = "00000000000000000000000000000000";
  public static final String weiboAppKey = "0000000000";
  public static final String weiboAppSecret = "00000000000000000000000000000000";
  public static final String qqAppId = "0000000000";
  public static final String qqAppKey = "0000000000000000";

  private SdkCredentials() {
  }
}
