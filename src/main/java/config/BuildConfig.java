package config;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 297;
  public static final String VERSION_NAME = "v2.1.3";
  // Fields from the variant
  // Fields from build type
  public static final String COMMIT_HASH = "d2a38231c9";
  public static final String BUILD_DATE = "20220314";
  public static final String BUILD_HASH = "167435c0";
}
