package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.ZuberWebview;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ZuberWebview webView;

    /**
     * The third parameter keeps the name _web_view but is stored in the webView field.
     */
    public WebViewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
                          @NonNull ZuberWebview _web_view) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = _web_view;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies only layout parameters. When attachToParent is true it must be non-null,
     * since addView is called on it after inflation.
     */
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        int id;
        // A missing title_bar breaks out before the web view is searched, leaving id on title_bar
        // for the message.
        missingId: {
            id = R.id.title_bar;
            TitleBar _title_bar = ViewBindings.findChildViewById(rootView, id);
            if (_title_bar == null) {
                break missingId;
            }

            id = R.id.zuber_webview;
            ZuberWebview _web_view = ViewBindings.findChildViewById(rootView, id);
            if (_web_view == null) {
                break missingId;
            }

            return new WebViewBinding((LinearLayout) rootView, _title_bar, _web_view);
        }
        // Converts the failing id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
