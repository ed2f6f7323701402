/*
 * Sends this request through the shared RequestDispatcher, choosing HTTP or HTTPS from the
 * MapsInitializer protocol setting and POST or GET from isPostFlag.
 */
package app.map.core;

import com.amap.api.mapcore.util.gt;
import com.amap.api.mapcore.util.ji;
import com.amap.api.maps.MapsInitializer;

import java.util.Map;

public abstract class ProtocolRequest extends ji {
    public boolean isPostFlag = true;

    /**
     * Protocol 1 uses the plain HTTP calls and 2 the HTTPS calls; any other value returns null
     * without sending.
     */
    public byte[] makeHttpRequest() throws gt {
        RequestDispatcher dispatcher = RequestDispatcher.getInstance(false);
        int protocol = MapsInitializer.getProtocol();
        if (protocol == 1) {
            if (this.isPostFlag) {
                return dispatcher.postHttp(this);
            }
            return dispatcher.getHttp(this);
        } else if (protocol != 2) {
            return null;
        } else {
            if (this.isPostFlag) {
                return dispatcher.postHttps(this);
            }
            return dispatcher.getHttps(this);
        }
    }

    @Override // com.amap.api.mapcore.util.ji
    public Map<String, String> getParams() {
        return null;
    }

    @Override // com.amap.api.mapcore.util.ji
    public Map<String, String> getRequestHead() {
        return null;
    }
}
