/*
 * Binds the activity_login_phone layout: a LinearLayout root with enter and take-code buttons,
 * phone and code input fields, two text views and a title bar. inflate builds the view tree and
 * delegates to bind. bind resolves the seven children in a fixed order and builds the binding only
 * when all are found; otherwise it throws, naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class LoginPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnEnter;

    @NonNull
    public final Button btnTakeCode;

    @NonNull
    public final TextView noCodeSolution;

    @NonNull
    public final EditText phoneBindCode;

    @NonNull
    public final EditText phoneBindPhone;

    @NonNull
    public final TextView smsCodeText;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Parameter order differs from field declaration order and is positional: the two TextViews
     * share a type, as do the two EditTexts, so swapping smsCodeText with noCodeSolution, or
     * phoneBindCode with phoneBindPhone, in this signature or in the call in bind would still
     * compile but wire the wrong views.
     */
    public LoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
            @NonNull Button btnTakeCode, @NonNull TextView smsCodeText,
            @NonNull EditText phoneBindCode, @NonNull EditText phoneBindPhone,
            @NonNull TextView noCodeSolution, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnTakeCode = btnTakeCode;
        this.smsCodeText = smsCodeText;
        this.phoneBindCode = phoneBindCode;
        this.phoneBindPhone = phoneBindPhone;
        this.noCodeSolution = noCodeSolution;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied;
        // use the three-argument form when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the layout root rather than parent;
        // attaching is done separately below, only when asked.
        View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_enter;
            Button btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.btn_take_code;
            Button btnTakeCode = ViewBindings.findChildViewById(rootView, id);
            if (btnTakeCode == null) {
                break missingId;
            }

            // The field is named smsCodeText but the id looked up is phone_audio_smscode, so
            // renaming either side means updating the other.
            id = R.id.phone_audio_smscode;
            TextView smsCodeText = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeText == null) {
                break missingId;
            }

            id = R.id.phone_bind_code;
            EditText phoneBindCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneBindCode == null) {
                break missingId;
            }

            id = R.id.phone_bind_phone;
            EditText phoneBindPhone = ViewBindings.findChildViewById(rootView, id);
            if (phoneBindPhone == null) {
                break missingId;
            }

            id = R.id.phone_nocode_solution;
            TextView noCodeSolution = ViewBindings.findChildViewById(rootView, id);
            if (noCodeSolution == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new LoginPhoneBinding((LinearLayout) rootView, btnEnter, btnTakeCode, smsCodeText,
                    phoneBindCode, phoneBindPhone, noCodeSolution, titleBar);
        }
        // id here is whichever lookup failed first, for example btn_take_code if btn_enter was
        // found but btn_take_code was not, and the thrown message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
