/*
 * Fixed build constants: a release build with debugging off, an empty flavor, a package name, and
 * a version code and name.
 */
package app.secure;

public final class SecureBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String PACKAGE_NAME = "com.huawei.secure.android.common.base";
    public static final int VERSION_CODE = 10105302;
    public static final String VERSION_NAME = "1.1.5.302";
}
