/*
 * Holds five child views of a chat title row under a LinearLayout root: gender, agent label,
 * avatar, last-login label and a name view. inflate builds the tree from the layout and always
 * goes through bind, so both entry points share one set of checks. bind looks the children up in a
 * fixed order and stops at the first missing one, reporting its resource name in a
 * NullPointerException. A root that is not a LinearLayout fails at the cast instead. The fields
 * are final and set once by the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.user.UserNameWithAuthView;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;

public final class ChatTitleUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final GenderView gender;

    @NonNull
    public final TextView agentText;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView lastLoginText;

    @NonNull
    public final UserNameWithAuthView userName;

    public ChatTitleUserBinding(@NonNull LinearLayout root, @NonNull GenderView gender,
            @NonNull TextView agentText, @NonNull AvatarView avatar,
            @NonNull TextView lastLoginText, @NonNull UserNameWithAuthView userName) {
        this.root = root;
        this.gender = gender;
        this.agentText = agentText;
        this.avatar = avatar;
        this.lastLoginText = lastLoginText;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatTitleUserBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root gets no layout parameters
        // from a container and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatTitleUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chat_title_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatTitleUserBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.user_gender;
            // findChildViewById is generic, so the found view is cast to the declared type at this
            // assignment. A view with this id but another class raises ClassCastException rather
            // than the missing-view error.
            GenderView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.view_chat_title_agent;
            TextView agentText = ViewBindings.findChildViewById(rootView, id);
            if (agentText == null) {
                break missingId;
            }

            id = R.id.view_chat_title_avatar;
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.view_chat_title_last_login;
            TextView lastLoginText = ViewBindings.findChildViewById(rootView, id);
            if (lastLoginText == null) {
                break missingId;
            }

            id = R.id.view_chat_title_user;
            UserNameWithAuthView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null, so every field passed to the
            // constructor is set.
            return new ChatTitleUserBinding((LinearLayout) rootView, gender, agentText, avatar,
                    lastLoginText, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
