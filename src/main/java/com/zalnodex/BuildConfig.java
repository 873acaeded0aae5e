package com.zalnodex;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dramenix";

  public static final String BUILD_TYPE = "siging";

  public static final String FLAVOR = "twmlProduction";

  public static final int VERSION_CODE = 5601;

  public static final String VERSION_NAME = "5.6.0";

  public static final String FLAVOR_APPLICATION_TYPE = "twml";

  public static final String FLAVOR_ENVIRONMENT_TYPE = "production";

  public static final String FLAVOR_APPLICATION_TYPES_TWML = "twml";

  public static final String FLAVOR_APPLICATION_TYPES_TWN = "twn";

  public static final String FLAVOR_ENVIRONMENT_TYPES_DEVELOPMENT = "development";

  public static final String FLAVOR_ENVIRONMENT_TYPES_PRODUCTION = "production";

  public static final String FLAVOR_ENVIRONMENT_TYPES_QA = "qa";

  public static final String FLAVOR_ENVIRONMENT_TYPES_SALES = "sales";

  public static final String FLAVOR_ENVIRONMENT_TYPES_UAT = "uat";
}
