/*
 * Gives MeizuPushImpl one eagerly created instance, reached through getInstance, and a support
 * check that returns true for any context without looking at the device or its installed services.
 */
package vendor;

import android.content.Context;

import push.PushImpl;

/**
 * Push on a Meizu phone. The register id comes from Meizu's push service through its receiver; the
 * service's SDK in this build is a stand-in that registers nothing, so no id arrives.
 */
public class MeizuPushImpl extends PushImpl {

    private static final MeizuPushImpl INSTANCE = new MeizuPushImpl();

    public static MeizuPushImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupportPush(Context context) {
        return true;
    }
}
