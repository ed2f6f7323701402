/*
 * Callback that receives a TokenSnapshot each time a watched token changes.
 */
package app.auth;

import com.huawei.agconnect.core.service.auth.TokenSnapshot;

public interface TokenListener {
    void onTokenChanged(TokenSnapshot snapshot);
}
