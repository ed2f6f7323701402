/*
 * Singleton push backend that always reports support and answers register-id requests from the
 * static token. volatile lets a token written on the receiver's thread be seen by the caller's
 * thread.
 */
package vendor;

import android.content.Context;
import android.text.TextUtils;

import com.ixsavex.android.push.callback.PushRegisterCallback;

import push.PushImpl;

/**
 * Push on a Huawei or Honor phone. Huawei hands the token to HuaweiPushReceiverService, which
 * keeps it here; the service's SDK in this build is a stand-in that registers nothing.
 */
public class HuaweiPushImpl extends PushImpl {

    /** The last token Huawei delivered, or null. */
    public static volatile String token;

    private static final HuaweiPushImpl INSTANCE = new HuaweiPushImpl();

    public static HuaweiPushImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupportPush(Context context) {
        return true;
    }

    /** A token already delivered is reported at once; otherwise it comes through the receiver. */
    @Override
    public void getRegisterId(Context context, PushRegisterCallback registerCallback) {
        // Null and empty both count as no token, and in that case the callback is not called from
        // here.
        if (!TextUtils.isEmpty(token)) {
            registerCallback.onHuaweiRegister(token);
        }
    }
}
