/*
 * Wraps the view_level_progress_bar layout, rooted in a LinearLayout, as a LinearLayout child and
 * a ProgressBar. inflate builds the tree and bind finds both children by id. bind returns a
 * binding only if both are found, and otherwise throws naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.common.R;

public final class ViewLevelProgressBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ProgressBar progressView;

    /**
     * Assigns the views directly; bind is the path that confirms both children exist.
     */
    public ViewLevelProgressBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout progressLayout, @NonNull ProgressBar progressView) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLevelProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLevelProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.view_level_progress_bar, parent, false);
        // parent must be non-null when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLevelProgressBarBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        // If the layout child is missing, the progress bar is never searched and the error names
        // view_level_progress_bar_layout.
        missingId: {
            id = R.id.view_level_progress_bar_layout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.view_level_progress_bar_progress;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ViewLevelProgressBarBinding((LinearLayout) rootView, progressLayout,
                    progressView);
        }
        // Turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
