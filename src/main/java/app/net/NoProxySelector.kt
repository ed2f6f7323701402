/*
 * Routes every connection directly: select returns only Proxy.NO_PROXY, and connection failures
 * are ignored.
 */
package app.net

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

object NoProxySelector : ProxySelector() {

    override fun select(uri: URI?): List<Proxy> {
        // A null uri throws IllegalArgumentException.
        require(uri != null) { "uri must not be null" }
        return listOf(Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI?, address: SocketAddress?, ioe: IOException?) {}
}
