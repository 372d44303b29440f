package cn.net.evdavan;

/**
 * The build's constants, which an Android Gradle build would generate. Credentials are read from
 * system properties at start; none are built in.
 */
public final class BuildConfig {
    /** WeChat open-platform app id (system property evdavan.wechatAppId), empty when unset. */
    public static final String WECHAT_APP_ID = System.getProperty("evdavan.wechatAppId", "");

    private BuildConfig() {
    }
}
