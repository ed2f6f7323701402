/*
 * Binds the view_chat_header layout: a LinearLayout root containing a LinearLayout, an ImageView
 * and a TextView. The field names differ from their IDs: btnVisit, visitIcon and visitDot are
 * looked up under fragment_chat_btn_visit, fragment_chat_visit and fragment_chat_visit_dot.
 * inflate creates the layout, and bind resolves the three views in that order, throwing with the
 * first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewChatHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout btnVisit;

    @NonNull
    public final ImageView visitIcon;

    @NonNull
    public final TextView visitDot;

    public ViewChatHeaderBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout btnVisit, @NonNull ImageView visitIcon,
                                 @NonNull TextView visitDot) {
        this.root = rootView;
        this.btnVisit = btnVisit;
        this.visitIcon = visitIcon;
        this.visitDot = visitDot;
    }

    @NonNull
    public static ViewChatHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A break lands after the block with id set to the view that could not be found. Only that
        // first absence is reported.
        missingId: {
            id = R.id.fragment_chat_btn_visit;
            // btnVisit is itself a LinearLayout, so a view of another class under this ID causes a
            // ClassCastException.
            LinearLayout btnVisit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnVisit == null) {
                break missingId;
            }
            id = R.id.fragment_chat_visit;
            ImageView visitIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (visitIcon == null) {
                break missingId;
            }
            id = R.id.fragment_chat_visit_dot;
            TextView visitDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (visitDot == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed.
            return new ViewChatHeaderBinding((LinearLayout) rootView, btnVisit, visitIcon, visitDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root. Attaching is done
        // afterwards when requested.
        View root = inflater.inflate(R.layout.view_chat_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
