/*
 * Gives VivoPushImpl one eagerly created instance, reached through getInstance, and a support
 * check that returns true for any context without looking at the device or its installed services.
 */
package vendor;

import android.content.Context;

import push.PushImpl;

/**
 * Push on a vivo phone. The register id comes from vivo's push service through its receiver; the
 * service's SDK in this build is a stand-in that registers nothing, so no id arrives.
 */
public class VivoPushImpl extends PushImpl {

    private static final VivoPushImpl INSTANCE = new VivoPushImpl();

    public static VivoPushImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupportPush(Context context) {
        return true;
    }
}
