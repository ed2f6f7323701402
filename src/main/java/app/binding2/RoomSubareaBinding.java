/*
 * Gives typed access to the room subarea layout's count text, add button and selector container.
 * inflate creates the layout and bind looks up the three children by id. It returns the binding or
 * throws with the name of the first child not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @see R.layout#view_room_subarea
 */
public final class RoomSubareaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final LinearLayout selectorLayout;

    public RoomSubareaBinding(@NonNull LinearLayout rootLayout, @NonNull TextView countText,
            @NonNull TextView addButton, @NonNull LinearLayout selectorLayout) {
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.addButton = addButton;
        this.selectorLayout = selectorLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RoomSubareaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomSubareaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; when attachToParent is true it is added to the parent
        // explicitly, and the parent must not be null.
        View root = inflater.inflate(R.layout.view_room_subarea, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomSubareaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On any missing child, break leaves this block with id naming that child.
        missingId: {
            id = R.id.layout_count;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.view_room_selector_btn_add;
            // The add button is bound as a TextView, so the view with this id must be a TextView
            // or a subclass of it.
            TextView addButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.view_room_selector_layout;
            LinearLayout selectorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectorLayout == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed.
            return new RoomSubareaBinding((LinearLayout) rootView, countText, addButton,
                    selectorLayout);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
