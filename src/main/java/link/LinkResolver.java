/*
 * Finds the handler for a link and opens it. Every lookup builds a fresh set of DeepLinkHandlers,
 * sorted longest declared path first, sets the link on each in turn, and takes the first whose
 * canHandle accepts the part after SCHEME_PREFIX, or null for links without that prefix. getTitle
 * and open both start from that lookup: one reads the handler's DeepLink placeholder, the other
 * passes the parsed Uri to handleUri.
 */
package link;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.deeplink.ApartmentDetailHandler;
import app.deeplink.ApartmentLeftNumberHandler;
import app.deeplink.ApartmentRoomStyleHandler;
import app.deeplink.AppointHandler;
import app.deeplink.BankWithdrawHandler;
import app.deeplink.ChatApartmentHandler;
import app.deeplink.ChatBedHandler;
import app.deeplink.ChatPrivateHandler;
import app.deeplink.ClueListHandler;
import app.deeplink.DealHandler;
import app.deeplink.HouseHandler;
import app.deeplink.NordeFenDetailHandler;
import app.deeplink.PlatformRuleHandler;
import app.deeplink.RefreshRoomHandler;
import app.deeplink.StatisticHandler;
import app.deeplink.UploadVideoHandler;
import app.deeplink.UserHandler;
import app.deeplink.VisitorHandler;
import app.deeplink.WebUrlHandler;
import app.router.DeepLink;
import app.router.DeepLinkHandler;

/**
 * Sends a link to the handler that serves it: "zuber://" links to the handler with the longest
 * declared path the link starts with, other links to a handler that accepts them (web pages).
 */
public class LinkResolver {

    public final Context context;
    public final User user;

    public LinkResolver(Context context, User user) {
        this.context = context;
        this.user = user;
    }

    /**
     * Same as with and the constructor.
     */
    public static LinkResolver create(Context context, User user) {
        return new LinkResolver(context, user);
    }

    /**
     * Same as create.
     */
    public static LinkResolver with(Context context, User user) {
        return new LinkResolver(context, user);
    }

    /** One of each handler, longest declared path first, handlers without a path last. */
    public List<DeepLinkHandler> createHandlers() {
        // Built anew on each call, so the URL set on a handler by one lookup is never seen by
        // another.
        List<DeepLinkHandler> handlers = new ArrayList<>(Arrays.asList(
                new ApartmentDetailHandler(context),
                new ApartmentLeftNumberHandler(context),
                new ApartmentRoomStyleHandler(context),
                new AppointHandler(context),
                new BankWithdrawHandler(context),
                new ChatApartmentHandler(context),
                new ChatBedHandler(context),
                new ChatPrivateHandler(context),
                new ClueListHandler(context),
                new DealHandler(context),
                new HouseHandler(context),
                new NordeFenDetailHandler(context),
                new PlatformRuleHandler(context),
                new RefreshRoomHandler(context),
                new StatisticHandler(context),
                new UploadVideoHandler(context),
                new UserHandler(context),
                new VisitorHandler(context),
                new WebUrlHandler(context)));
        // Longest path first makes the most specific handler win: one whose path is "a/b" is tried
        // before one whose path is "a". Collections.sort is stable, so handlers with equal path
        // lengths stay in the order listed above.
        Collections.sort(handlers, new Comparator<DeepLinkHandler>() {
            @Override
            public int compare(DeepLinkHandler a, DeepLinkHandler b) {
                // Both lengths are zero or more, so the subtraction cannot overflow.
                return b.getPath().length() - a.getPath().length();
            }
        });
        return handlers;
    }

    /** The handler for the link with the link set on it, or null if none serves it. */
    public DeepLinkHandler findHandler(String url) {
        // Null and empty links find nothing.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Example: SCHEME_PREFIX + "user/12" gives the action "user/12"; a link without the prefix
        // gives null, which only handlers that accept other links take.
        String action = url.startsWith(DeepLinkHandler.SCHEME_PREFIX)
                ? url.substring(DeepLinkHandler.SCHEME_PREFIX.length()) : null;
        for (DeepLinkHandler handler : createHandlers()) {
            // Set before canHandle, so a handler can judge by the whole link as well as the
            // action.
            handler.setUrl(url);
            if (handler.canHandle(action)) {
                return handler;
            }
        }
        return null;
    }

    /** The title to show instead of the link, or null when no handler declares one. */
    public String getTitle(String url) {
        DeepLinkHandler handler = findHandler(url);
        if (handler == null) {
            return null;
        }
        DeepLink deepLink = handler.getDeepLink();
        // An empty placeholder counts as none, so callers get null and not an empty title.
        return deepLink == null || TextUtils.isEmpty(deepLink.placeHolder()) ? null : deepLink.placeHolder();
    }

    /** Opens the link; returns whether a handler took it. */
    public boolean open(String url) {
        DeepLinkHandler handler = findHandler(url);
        // Returns false when no handler is found as well as when the handler declines the Uri.
        return handler != null && handler.handleUri(Uri.parse(url));
    }

    public boolean resolve(Uri uri) {
        // A null Uri opens nothing and returns false.
        return uri != null && open(uri.toString());
    }
}
