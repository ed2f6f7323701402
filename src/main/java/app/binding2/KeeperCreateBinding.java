/*
 * Binds a form layout whose LinearLayout root holds a username field, a phone field and an enter
 * button. inflate builds the tree and hands it to bind, which locates the three children by ID and
 * constructs the binding, or throws if one is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * ViewBinding for {@code activity_keeper_create.xml}.
 */
public final class KeeperCreateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button enterButton;

    @NonNull
    public final EditText phone;

    @NonNull
    public final EditText username;

    /**
     * Both EditText parameters share a type, so swapping phone and username still compiles; bind
     * passes them in lookup order.
     */
    public KeeperCreateBinding(@NonNull LinearLayout rootView, @NonNull Button enterButton,
            @NonNull EditText phone, @NonNull EditText username) {
        this.rootView = rootView;
        this.enterButton = enterButton;
        this.phone = phone;
        this.username = username;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeeperCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeeperCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachment is left to the explicit addView
        // so the root is added at most once.
        View root = inflater.inflate(R.layout.activity_keeper_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeeperCreateBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits this block with id naming the view that failed: with the phone field
        // missing, id is R.id.keeper_create_phone and username is never looked up.
        missingId: {
            id = R.id.btn_enter;
            Button enterButton = ViewBindings.findChildViewById(rootView, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.keeper_create_phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.keeper_create_username;
            EditText username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type makes it
            // throw ClassCastException.
            return new KeeperCreateBinding((LinearLayout) rootView, enterButton, phone, username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
