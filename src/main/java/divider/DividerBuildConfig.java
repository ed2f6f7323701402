/*
 * Holds compile-time constants for the divider module's release build; each field is a static
 * final literal, so javac inlines it into callers.
 */
package divider;

/** Build constants of the flexible divider module. */
public final class DividerBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.yqritc.recyclerviewflexibledivider";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 15;
    public static final String VERSION_NAME = "1.4.0";
}
