package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.common.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

/**
 * A view binding for the "dialog_time_select_remind" layout. Provides direct references for any views within the layout that have an ID.
 */
public final class TimeSelectRemindBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * A reference to the view with ID {@code dialog_confirm_title_bar}. Will not be {@code null}.
     */
    @NonNull
    public final DialogConfirmTitleBar titleBar;
    /**
     * A reference to the view with ID {@code time_select_wheel_view_hour}. Will not be {@code null}.
     */
    @NonNull
    public final WheelPicker hourPicker;
    /**
     * A reference to the view with ID {@code time_select_wheel_view_minute}. Will not be {@code null}.
     */
    @NonNull
    public final WheelPicker minutePicker;

    /**
     * All three views are required; bind fails before reaching this constructor if any one is
     * absent.
     */
    public TimeSelectRemindBinding(@NonNull final LinearLayout root,
                                   @NonNull final DialogConfirmTitleBar titleBar,
                                   @NonNull final WheelPicker hourPicker,
                                   @NonNull final WheelPicker minutePicker) {
        this.root = root;
        this.titleBar = titleBar;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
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
    public static TimeSelectRemindBinding bind(@NonNull final View view) {
        // Keeps the most recent ID tried, so the exception below reports exactly the view that
        // broke the chain.
        int id;
        // Every failed lookup breaks to the end of this block, which leads straight to the thrown
        // exception.
        missingId:
        {
            // The title bar is checked first, then the hour picker, then the minute picker; a
            // missing title bar hides whether the pickers exist.
            id = R.id.dialog_confirm_title_bar;
            final DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.time_select_wheel_view_hour;
            final WheelPicker hourPicker = ViewBindings.findChildViewById(view, id);
            if (hourPicker == null) {
                break missingId;
            }

            // The minute picker is looked up separately from the hour picker, and both must be
            // present even though they share the WheelPicker type.
            id = R.id.time_select_wheel_view_minute;
            final WheelPicker minutePicker = ViewBindings.findChildViewById(view, id);
            if (minutePicker == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new TimeSelectRemindBinding((LinearLayout) view, titleBar, hourPicker, minutePicker);
        }
        // Looks up the readable name of the failing ID so the message shows which view was absent
        // from the layout.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new {@link app.binding.TimeSelectRemindBinding} instance from the layout XML file.
     *
     * @param inflater The layout inflater used to inflate the view.
     */
    @NonNull
    public static TimeSelectRemindBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as inflateAttach with no parent and no attaching.
        return inflateAttach(inflater, null, false);
    }

    /**
     * Inflate and attach a new {@link app.binding.TimeSelectRemindBinding} instance from the layout XML file.
     *
     * @param inflater   The layout inflater used to inflate the view.
     * @param parent     The parent view for attaching the inflated result.
     * @param attachToParent Whether to attach the inflated result to the parent <code>ViewGroup</code>.
     */
    @NonNull
    public static TimeSelectRemindBinding inflateAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps inflate returning the layout root itself, which bind expects as its
        // argument.
        final View view = inflater.inflate(R.layout.dialog_time_select_remind, parent, false);
        // The parent is only used here when attaching is requested; otherwise it only supplies
        // layout params during inflation.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
