/*
 * Token access contract: fetch or get an AuthToken asynchronously, read its raw value, and add or
 * remove change listeners.
 */
package app.auth;

import tasks.AsyncResult;

public interface TokenProvider {
    void addListener(TokenListener tokenListener);

    AsyncResult<AuthToken> fetchToken(boolean forceRefresh);

    AsyncResult<AuthToken> getToken();

    String getTokenValue();

    void removeListener(TokenListener tokenListener);
}
