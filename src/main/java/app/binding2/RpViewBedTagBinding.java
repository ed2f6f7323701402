/*
 * Binds the rp_view_bed_tag layout: a LinearLayout root holding one required TagFlowLayout under
 * R.id.tagflowlayout. bind finds that child or throws a NullPointerException naming the ID, and
 * inflate builds the layout before calling bind.
 */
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
import com.ixsavex.common.views.flowlayout.TagFlowLayout;

public final class RpViewBedTagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TagFlowLayout tagFlowLayout;

    public RpViewBedTagBinding(@NonNull LinearLayout rootView,
                               @NonNull TagFlowLayout tagFlowLayout) {
        this.root = rootView;
        this.tagFlowLayout = tagFlowLayout;
    }

    @NonNull
    public static RpViewBedTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the sole lookup, so a failed bind can only report R.id.tagflowlayout.
            id = R.id.tagflowlayout;
            TagFlowLayout tagFlowLayout = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            // Requires the inflated root to be a LinearLayout.
            return new RpViewBedTagBinding((LinearLayout) rootView, tagFlowLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RpViewBedTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RpViewBedTagBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView rather than by the inflater, so passing true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.rp_view_bed_tag, parent, false);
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
