/*
 * Binds the view_not_login layout, whose RelativeLayout root holds two TextViews and two
 * RelativeLayouts. bind resolves login_btn, login_desc, nodata_container and
 * view_not_login_loadding in that order. It returns a binding only when all four exist and
 * otherwise throws a NullPointerException with the first absent ID's name. inflate builds the
 * layout and delegates to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewNotLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final TextView loginDesc;

    @NonNull
    public final RelativeLayout nodataContainer;

    @NonNull
    public final RelativeLayout notLoginLoading;

    /**
     * Parameter order matches the lookup order in bind. The constructor itself accepts the views
     * as given.
     */
    public ViewNotLoginBinding(@NonNull RelativeLayout rootView,
                               @NonNull TextView loginBtn, @NonNull TextView loginDesc,
                               @NonNull RelativeLayout nodataContainer,
                               @NonNull RelativeLayout notLoginLoading) {
        this.root = rootView;
        this.loginBtn = loginBtn;
        this.loginDesc = loginDesc;
        this.nodataContainer = nodataContainer;
        this.notLoginLoading = notLoginLoading;
    }

    @NonNull
    public static ViewNotLoginBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after an early break, it still names the view that
        // failed.
        int id;
        missingId: {
            id = R.id.login_btn;
            TextView loginBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }
            id = R.id.login_desc;
            TextView loginDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loginDesc == null) {
                break missingId;
            }
            id = R.id.nodata_container;
            RelativeLayout nodataContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (nodataContainer == null) {
                break missingId;
            }
            // The ID spelling differs from the field name notLoginLoading, and the layout must use
            // this exact ID for bind to succeed.
            id = R.id.view_not_login_loadding;
            RelativeLayout notLoginLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (notLoginLoading == null) {
                break missingId;
            }
            // rootView is cast to RelativeLayout, which must match the layout's root element.
            return new ViewNotLoginBinding((RelativeLayout) rootView, loginBtn, loginDesc,
                    nodataContainer, notLoginLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNotLoginBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater return the root and use parent only for layout params.
        // addView below attaches the root when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_not_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
