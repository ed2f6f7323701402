/*
 * Gives XiaomiPushImpl one eagerly created instance, reached through getInstance, and a support
 * check that returns true for every context given, without looking at the device or its installed
 * services.
 */
package vendor;

import android.content.Context;

import push.PushImpl;

/**
 * Push on a Xiaomi phone. The register id comes from Xiaomi's push service through its receiver; the
 * service's SDK in this build is a stand-in that registers nothing, so no id arrives.
 */
public class XiaomiPushImpl extends PushImpl {

    private static final XiaomiPushImpl INSTANCE = new XiaomiPushImpl();

    public static XiaomiPushImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupportPush(Context context) {
        return true;
    }
}
