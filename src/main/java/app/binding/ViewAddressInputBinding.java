package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

/**
 * A view binding for the "view_address_input_layout" layout. Provides direct references for any views within the layout that have an ID.
 */
public final class ViewAddressInputBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * A reference to the view with ID {@code view_address_input_btn_enter}. Will not be {@code null}.
     */
    @NonNull
    public final TextView enterButton;
    /**
     * A reference to the view with ID {@code view_address_input_road_layout}. Will not be {@code null}.
     */
    @NonNull
    public final LinearLayout roadLayout;
    /**
     * A reference to the view with ID {@code view_address_input_street_layout}. Will not be {@code null}.
     */
    @NonNull
    public final HorizontalScrollView streetLayout;
    /**
     * A reference to the view with ID {@code view_address_input_text_1}. Will not be {@code null}.
     */
    @NonNull
    public final TextView text1;
    /**
     * A reference to the view with ID {@code view_address_input_text_2}. Will not be {@code null}.
     */
    @NonNull
    public final TextView text2;
    /**
     * A reference to the view with ID {@code view_address_input_text_3}. Will not be {@code null}.
     */
    @NonNull
    public final TextView text3;
    /**
     * A reference to the view with ID {@code view_address_input_text_4}. Will not be {@code null}.
     */
    @NonNull
    public final TextView text4;
    /**
     * A reference to the view with ID {@code view_address_input_text_5}. Will not be {@code null}.
     */
    @NonNull
    public final TextView text5;
    /**
     * A reference to the view with ID {@code view_address_input_text_6}. Will not be {@code null}.
     */
    @NonNull
    public final TextView text6;

    /**
     * Takes the enter button, road and street containers and six text views; all must be non-null,
     * as bind checks before calling.
     */
    public ViewAddressInputBinding(@NonNull final LinearLayout root,
                                   @NonNull final TextView enterButton,
                                   @NonNull final LinearLayout roadLayout,
                                   @NonNull final HorizontalScrollView streetLayout,
                                   @NonNull final TextView text1,
                                   @NonNull final TextView text2,
                                   @NonNull final TextView text3,
                                   @NonNull final TextView text4,
                                   @NonNull final TextView text5,
                                   @NonNull final TextView text6) {
        this.root = root;
        this.enterButton = enterButton;
        this.roadLayout = roadLayout;
        this.streetLayout = streetLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds the views of an inflated {@link android.view.View} to a new instance.
     *
     * @throws java.lang.NullPointerException      when any required view is absent
     */
    @NonNull
    public static ViewAddressInputBinding bind(@NonNull final View view) {
        // Stores the ID being looked up so the error path after the block can name it.
        int id;
        // Any failed lookup breaks out of this block to the single exception at its end.
        missingId:
        {
            // The enter button is declared as a TextView, so the layout may use any TextView
            // subclass under this ID.
            id = R.id.view_address_input_btn_enter;
            final TextView enterButton = ViewBindings.findChildViewById(view, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.view_address_input_road_layout;
            final LinearLayout roadLayout = ViewBindings.findChildViewById(view, id);
            if (roadLayout == null) {
                break missingId;
            }

            // The street container must be a HorizontalScrollView to match the field type.
            id = R.id.view_address_input_street_layout;
            final HorizontalScrollView streetLayout = ViewBindings.findChildViewById(view, id);
            if (streetLayout == null) {
                break missingId;
            }

            // The six text views are each required; a layout with fewer of them fails at the first
            // missing number.
            id = R.id.view_address_input_text_1;
            final TextView text1 = ViewBindings.findChildViewById(view, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.view_address_input_text_2;
            final TextView text2 = ViewBindings.findChildViewById(view, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.view_address_input_text_3;
            final TextView text3 = ViewBindings.findChildViewById(view, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.view_address_input_text_4;
            final TextView text4 = ViewBindings.findChildViewById(view, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.view_address_input_text_5;
            final TextView text5 = ViewBindings.findChildViewById(view, id);
            if (text5 == null) {
                break missingId;
            }

            // The last check; passing it means every required view is present.
            id = R.id.view_address_input_text_6;
            final TextView text6 = ViewBindings.findChildViewById(view, id);
            if (text6 == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ViewAddressInputBinding((LinearLayout) view, enterButton, roadLayout, streetLayout, text1,
                    text2, text3, text4, text5, text6);
        }
        // Resolves the failing ID to its resource name for a readable message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new {@link app.binding.ViewAddressInputBinding} instance from the layout XML file.
     *
     * @param inflater The layout inflater used to inflate the view.
     */
    @NonNull
    public static ViewAddressInputBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as inflateAttach with no parent and no attaching.
        return inflateAttach(inflater, null, false);
    }

    /**
     * Inflate and attach a new {@link app.binding.ViewAddressInputBinding} instance from the layout XML file.
     *
     * @param inflater   The layout inflater used to inflate the view.
     * @param parent     The parent view for attaching the inflated result.
     * @param attachToParent Whether to attach the inflated result to the parent <code>ViewGroup</code>.
     */
    @NonNull
    public static ViewAddressInputBinding inflateAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // False keeps the returned view the layout root, which is what bind needs.
        final View view = inflater.inflate(R.layout.view_address_input_layout, parent, false);
        // Manual attaching after inflation keeps bind's argument the same whichever flag is
        // passed.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
