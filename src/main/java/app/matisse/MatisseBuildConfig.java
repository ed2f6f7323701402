/*
 * Fixed constants: release build type, debugging off and a package name string.
 */
package app.matisse;

public final class MatisseBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.zhihu.matisse";
}
