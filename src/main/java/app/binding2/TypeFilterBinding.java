/*
 * Wraps a room type filter panel: a LinearLayout root with confirm and reset buttons, a bottom
 * bar, three room-count buttons and two joint-room buttons. Both inflate overloads create the tree
 * from the layout and hand it to bind, which resolves the eight children in a fixed order. The
 * first absent child ends the search and produces a NullPointerException carrying its resource
 * name. If all are present, the binding is built with final fields that keep those references.
 * Construction always requires every child, so the layout cannot drop one without bind failing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class TypeFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button enterButton;

    @NonNull
    public final Button resetButton;

    /**
     * bind requires filterBottom independently of the buttons, so it must exist under the root
     * even if the buttons sit elsewhere.
     */
    @NonNull
    public final LinearLayout filterBottom;

    @NonNull
    public final Button roomNumber1Button;

    @NonNull
    public final Button roomNumber2Button;

    @NonNull
    public final Button roomNumber3Button;

    @NonNull
    public final Button jointRoomNumber0Button;

    @NonNull
    public final Button singleHouseButton;

    public TypeFilterBinding(@NonNull LinearLayout root, @NonNull Button enterButton,
            @NonNull Button resetButton, @NonNull LinearLayout filterBottom,
            @NonNull Button roomNumber1Button, @NonNull Button roomNumber2Button,
            @NonNull Button roomNumber3Button, @NonNull Button jointRoomNumber0Button,
            @NonNull Button singleHouseButton) {
        this.root = root;
        this.enterButton = enterButton;
        this.resetButton = resetButton;
        this.filterBottom = filterBottom;
        this.roomNumber1Button = roomNumber1Button;
        this.roomNumber2Button = roomNumber2Button;
        this.roomNumber3Button = roomNumber3Button;
        this.jointRoomNumber0Button = jointRoomNumber0Button;
        this.singleHouseButton = singleHouseButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. When attachToParent is true, addView on the given
        // parent does it, which requires that parent to be non-null.
        View root = inflater.inflate(R.layout.view_type_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TypeFilterBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            // btn_enter resolves to a single resource id shared by every layout that declares it.
            // Because the search is limited to this root's tree, the enter button of another
            // inflated layout is not matched.
            id = R.id.btn_enter;
            Button enterButton = ViewBindings.findChildViewById(rootView, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            Button resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.filter_bottom;
            LinearLayout filterBottom = ViewBindings.findChildViewById(rootView, id);
            if (filterBottom == null) {
                break missingId;
            }

            id = R.id.search_condition_btn_room_number_1;
            Button roomNumber1Button = ViewBindings.findChildViewById(rootView, id);
            if (roomNumber1Button == null) {
                break missingId;
            }

            id = R.id.search_condition_btn_room_number_2;
            Button roomNumber2Button = ViewBindings.findChildViewById(rootView, id);
            if (roomNumber2Button == null) {
                break missingId;
            }

            id = R.id.search_condition_btn_room_number_3;
            Button roomNumber3Button = ViewBindings.findChildViewById(rootView, id);
            if (roomNumber3Button == null) {
                break missingId;
            }

            id = R.id.view_type_filter_joint_room_number_0;
            Button jointRoomNumber0Button = ViewBindings.findChildViewById(rootView, id);
            if (jointRoomNumber0Button == null) {
                break missingId;
            }

            id = R.id.view_type_filter_joint_room_single_house;
            Button singleHouseButton = ViewBindings.findChildViewById(rootView, id);
            if (singleHouseButton == null) {
                break missingId;
            }

            // Argument order follows the constructor, where six Button parameters sit next to each
            // other. Swapping two of them would compile but bind the wrong buttons.
            return new TypeFilterBinding((LinearLayout) rootView, enterButton, resetButton,
                    filterBottom, roomNumber1Button, roomNumber2Button, roomNumber3Button,
                    jointRoomNumber0Button, singleHouseButton);
        }
        // For example, if only the single-house button is missing, seven lookups succeed, id holds
        // view_type_filter_joint_room_single_house, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
