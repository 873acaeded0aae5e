package omo.albefen.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "omo.albefen.sdk";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "3.3.12";
  public static final String ACTIVITY_URL = "https://activity.sdk.example";
  public static final String AUTH_URL = "https://auth.sdk.example";
  public static final int DB_SCHEME_VERSION = 3;
  public static final boolean showEmailVerificationScreen = true;
  public static final String MEMBERSHIP_URL = "https://membership.sdk.example";
  public static final String AWS_URL = "https://YOUR_API_ID.execute-api.ap-southeast-1.amazonaws.com/Production";
  public static final String TOKEN_DELAY = "58";
}
