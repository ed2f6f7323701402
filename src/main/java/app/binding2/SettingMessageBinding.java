/*
 * Binds the activity_setting_message layout to typed fields: three SwitchCompat views, a TitleBar
 * and a LinearLayout, all beneath a LinearLayout root. Both inflate overloads end in bind, which
 * resolves each child by ID and throws instead of returning a binding with a gap. No listeners or
 * switch states are set here; the fields only expose the views for callers to configure.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class SettingMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The layout's view at shock_switchbutton must be a SwitchCompat; a plain Switch there would
     * make bind throw ClassCastException.
     */
    @NonNull
    public final SwitchCompat shockSwitchButton;
    @NonNull
    public final SwitchCompat smsSwitchButton;
    @NonNull
    public final LinearLayout smsSwitchButtonRl;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final SwitchCompat voiceSwitchButton;

    /**
     * Stores the five children and the root as given, with no checks of its own.
     */
    public SettingMessageBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat shockSwitchButton, @NonNull SwitchCompat smsSwitchButton, @NonNull LinearLayout smsSwitchButtonRl, @NonNull TitleBar titleBar, @NonNull SwitchCompat voiceSwitchButton) {
        this.rootView = rootView;
        this.shockSwitchButton = shockSwitchButton;
        this.smsSwitchButton = smsSwitchButton;
        this.smsSwitchButtonRl = smsSwitchButtonRl;
        this.titleBar = titleBar;
        this.voiceSwitchButton = voiceSwitchButton;
    }

    /**
     * Checks shock_switchbutton first and voice_switchbutton last. If sms_switchbutton and
     * title_bar are both absent, only sms_switchbutton is reported, because the block breaks at
     * the first gap and never reaches the later lookups.
     */
    @NonNull
    public static SettingMessageBinding bind(@NonNull final View view) {
        int id;
missingId: {
            id = R.id.shock_switchbutton;
            SwitchCompat shockSwitchButton = ViewBindings.findChildViewById(view, id);
            if (shockSwitchButton == null) {
                break missingId;
            }
            id = R.id.sms_switchbutton;
            SwitchCompat smsSwitchButton = ViewBindings.findChildViewById(view, id);
            if (smsSwitchButton == null) {
                break missingId;
            }
            id = R.id.sms_switchbutton_rl;
            LinearLayout smsSwitchButtonRl = ViewBindings.findChildViewById(view, id);
            if (smsSwitchButtonRl == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.voice_switchbutton;
            SwitchCompat voiceSwitchButton = ViewBindings.findChildViewById(view, id);
            if (voiceSwitchButton == null) {
                break missingId;
            }
            // All five lookups succeeded here, and the root must be a LinearLayout for the cast to
            // pass.
            return new SettingMessageBinding((LinearLayout) view, shockSwitchButton, smsSwitchButton, smsSwitchButtonRl, titleBar, voiceSwitchButton);
        }
        // id still holds the constant of the lookup that failed, and its resource name goes into
        // the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no container LayoutParams and is returned
     * unattached.
     */
    @NonNull
    public static SettingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is always false inside the inflater so that the inflater returns the layout root
     * rather than parent; a true attachToParent then needs a non-null parent for addView.
     */
    @NonNull
    public static SettingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_setting_message, parent, false);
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
