/*
 * Holds compile-time constants for the push module's release build, with logging switched off; all
 * fields are inlinable static final literals.
 */
package push2;

/** Build constants of the push module. */
public final class PushBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.pushsdk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 3000;
    public static final String VERSION_NAME = "3.0.0";
    public static final boolean ENABLE_LOGGING = false;
}
