/*
 * Builds the receive permission name by appending a suffix to the application's package name.
 */
package push;

import android.content.Context;

public class PushPermissions {
    public static String getReceivePermission(Context context) {
        return context.getPackageName() + ".permission.MIPUSH_RECEIVE";
    }
}
