package app.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the screen for one kind of link, declared by the {@link DeepLink} annotation on the
 * subclass. The resolver sets the link with {@link #setUrl(String)} before asking the handler.
 */
public abstract class DeepLinkHandler {

    public static final String SCHEME_PREFIX = "zuber://";

    protected Context context;
    /** The whole link, e.g. "zuber://house/123?source_uid=5". */
    protected String url;
    protected Uri uri;

    public DeepLinkHandler(Context context) {
        this.context = context;
    }

    public void setUrl(String url) {
        this.url = url;
        this.uri = url != null ? Uri.parse(url) : null;
    }

    public DeepLink getDeepLink() {
        return getClass().getAnnotation(DeepLink.class);
    }

    /** The declared link start, or "" when the handler declares none. */
    public String getPath() {
        DeepLink deepLink = getDeepLink();
        return deepLink != null ? deepLink.value() : "";
    }

    /**
     * Whether this handler serves the action, the link without "zuber://". By default that is any
     * action starting with the declared path.
     */
    public boolean canHandle(String action) {
        String path = getPath();
        return action != null && !TextUtils.isEmpty(path) && action.startsWith(path);
    }

    /** Handles the link; returns whether it was handled. */
    public boolean handleUri(Uri uri) {
        handle();
        return true;
    }

    public abstract void handle();

    /**
     * What follows the declared path in the link, query included, e.g. "123?source_uid=5" for
     * "zuber://house/123?source_uid=5"; null when nothing follows.
     */
    public String getPathParam() {
        if (url == null || !url.startsWith(SCHEME_PREFIX)) {
            return null;
        }
        String action = url.substring(SCHEME_PREFIX.length());
        String path = getPath();
        if (!action.startsWith(path) || action.length() == path.length()) {
            return null;
        }
        return action.substring(path.length());
    }
}
