/*
 * Sits between Retrofit and OkHttp as the call factory. For each request it rewrites placeholder
 * path segments to the app version and attaches the saved login headers when a login exists, then
 * hands the request to the wrapped OkHttpClient. baseUrl is only read by getHost and getPort.
 */
package api.client;

import com.ixsavex.android.beans.dto.UserLogin;

import java.util.List;

import app.prefs.AppSettings;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Every API request leaves through newCall. The paths in app/api hold a literal %s segment
 * ("users/%s/bind"), which is filled here with the app version, and the saved login goes along
 * as the zuber-token, zuber-uid and zuber-secret headers, as the web pages get it.
 */
public class ApiCallFactory implements Call.Factory {

    public static final String PATH_PLACEHOLDER = "%s";

    public final OkHttpClient client;
    public final HttpUrl baseUrl;
    public final String version;

    public ApiCallFactory(OkHttpClient client, HttpUrl baseUrl, String version) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.version = version;
    }

    @Override
    public Call newCall(Request request) {
        Request.Builder builder = request.newBuilder().url(fillPath(request.url()));
        // Read on every request, so a login saved or cleared later applies to the next call
        // without rebuilding the client; with no login the headers are left off.
        UserLogin login = AppSettings.getUserLogin();
        if (login != null) {
            // header replaces any value of the same name already on the request rather than adding
            // a second one.
            builder.header("zuber-token", login.token)
                    .header("zuber-uid", login.uid)
                    .header("zuber-secret", login.secret);
        }
        return client.newCall(builder.build());
    }

    public HttpUrl fillPath(HttpUrl url) {
        List<String> segments = url.pathSegments();
        HttpUrl.Builder builder = url.newBuilder();
        // Replacing a segment keeps the segment count, so the indices from the original list stay
        // valid; every matching segment is filled, e.g. a/%s/b/%s gets the version twice.
        for (int i = 0; i < segments.size(); i++) {
            if (PATH_PLACEHOLDER.equals(segments.get(i))) {
                builder.setPathSegment(i, version);
            }
        }
        return builder.build();
    }

    public String getHost() {
        return baseUrl.host();
    }

    public int getPort() {
        return baseUrl.port();
    }
}
