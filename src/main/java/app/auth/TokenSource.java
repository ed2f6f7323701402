/*
 * Narrower token contract offering only asynchronous fetch, optionally forced, and get of an
 * AuthToken.
 */
package app.auth;

import tasks.AsyncResult;

public interface TokenSource {
    AsyncResult<AuthToken> fetchToken(boolean forceRefresh);

    AsyncResult<AuthToken> getToken();
}
