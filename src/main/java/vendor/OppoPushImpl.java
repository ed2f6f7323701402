/*
 * Gives OppoPushImpl one eagerly created instance, reached through getInstance, and a support
 * check that returns true for any context without looking at the device or its installed services.
 */
package vendor;

import android.content.Context;

import push.PushImpl;

/**
 * Push on a OPPO phone. The register id comes from OPPO's push service through its receiver; the
 * service's SDK in this build is a stand-in that registers nothing, so no id arrives.
 */
public class OppoPushImpl extends PushImpl {

    private static final OppoPushImpl INSTANCE = new OppoPushImpl();

    public static OppoPushImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupportPush(Context context) {
        return true;
    }
}
