/*
 * Binds the activity_web_view_for_contract layout, a LinearLayout root with a search text view, an
 * edit text, the LinearLayout around them, a title bar and a web view. The inflate overloads
 * create the tree detached, optionally add it to a parent, and pass it to bind, which looks up the
 * five children in a fixed order and throws on the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.ZuberWebview;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewForContractBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView searchButtonText;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ZuberWebview webView;

    public WebViewForContractBinding(@NonNull LinearLayout root,
                                      @NonNull TextView searchButtonText,
                                      @NonNull EditText searchEditText,
                                      @NonNull LinearLayout searchLayout,
                                      @NonNull TitleBar titleBar,
                                      @NonNull ZuberWebview webView) {
        this.root = root;
        this.searchButtonText = searchButtonText;
        this.searchEditText = searchEditText;
        this.searchLayout = searchLayout;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebViewForContractBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root keeps no parent-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewForContractBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating without attaching makes the call return this layout's own root, which is what
        // bind expects; a non-null parent is still used to build its layout params.
        View root = inflater.inflate(R.layout.activity_web_view_for_contract, parent, false);
        if (attachToParent) {
            // addView on a null parent throws, so attachToParent true needs a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewForContractBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup records its id first; if the search returns null, the break leaves that
            // id for the error message below.
            id = R.id.btn_search;
            TextView searchButtonText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (searchButtonText == null) {
                break missingId;
            }

            id = R.id.rp_dialog_room_manager_search_edit_text;
            EditText searchEditText = (EditText)ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.search_ll;
            LinearLayout searchLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.zuber_webview;
            // A failed lookup here, for instance, reports the zuber_webview resource name, since
            // the four earlier ids were all found.
            ZuberWebview webView = (ZuberWebview)ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is handed a view that isn't a
            // LinearLayout.
            return new WebViewForContractBinding((LinearLayout) rootView, searchButtonText,
                    searchEditText, searchLayout, titleBar, webView);
        }
        // NullPointerException is thrown with the resource's full name, e.g.
        // <package>:id/title_bar when the title bar lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
