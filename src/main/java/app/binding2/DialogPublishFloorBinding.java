/*
 * Binds the dialog_publish_floor layout, a LinearLayout root with a DialogConfirmTitleBar and a
 * WheelPicker below it, to typed fields. Callers either inflate the layout through this class or
 * pass an existing tree to bind; both paths end in bind, which returns a binding with both views
 * set or throws.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class DialogPublishFloorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final DialogConfirmTitleBar dialogConfirmTitleBar;
    /**
     * Typed as WheelPicker, so if the view at dialog_publish_floor has another class, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final WheelPicker dialogPublishFloor;

    public DialogPublishFloorBinding(@NonNull LinearLayout rootView, @NonNull DialogConfirmTitleBar dialogConfirmTitleBar, @NonNull WheelPicker dialogPublishFloor) {
        this.rootView = rootView;
        this.dialogConfirmTitleBar = dialogConfirmTitleBar;
        this.dialogPublishFloor = dialogPublishFloor;
    }

    /**
     * Makes only two lookups: if the title bar is absent, bind never searches for the picker and
     * the exception names dialog_confirm_title_bar.
     */
    @NonNull
    public static DialogPublishFloorBinding bind(@NonNull final View view) {
        int id;
missingId: {
            id = R.id.dialog_confirm_title_bar;
            DialogConfirmTitleBar dialogConfirmTitleBar = ViewBindings.findChildViewById(view, id);
            if (dialogConfirmTitleBar == null) {
                break missingId;
            }
            id = R.id.dialog_publish_floor;
            WheelPicker dialogPublishFloor = ViewBindings.findChildViewById(view, id);
            if (dialogPublishFloor == null) {
                break missingId;
            }
            // Reached only after both views were found; the root must be a LinearLayout for this
            // cast to succeed.
            return new DialogPublishFloorBinding((LinearLayout) view, dialogConfirmTitleBar, dialogPublishFloor);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogPublishFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent fails at addView, so a container is
     * required whenever attaching.
     */
    @NonNull
    public static DialogPublishFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.dialog_publish_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
