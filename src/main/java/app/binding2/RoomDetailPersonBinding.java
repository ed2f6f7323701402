/*
 * Gives typed access to the views of layout R.layout.view_roomdetail_person. inflate builds the
 * tree, optionally attaches it to a parent, and hands the root to bind. bind finds seven required
 * children by id and uses the root LinearLayout for both root and container. The two fields
 * therefore always hold the same object. A missing child makes bind throw a NullPointerException
 * naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.user.UserNameWithAuthView;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDetailPersonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView breakRecord;

    @NonNull
    public final GenderView gender;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView jobDes;

    @NonNull
    public final UserNameWithAuthView userName;

    @NonNull
    public final TextView official;

    /**
     * container is never found by id; bind fills it with the root view itself, so it is the same
     * object as root.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout usernameLayout;

    public RoomDetailPersonBinding(@NonNull LinearLayout root, @NonNull TextView breakRecord, @NonNull GenderView gender,
            @NonNull AvatarView avatar, @NonNull TextView jobDes, @NonNull UserNameWithAuthView userName,
            @NonNull TextView official, @NonNull LinearLayout container, @NonNull LinearLayout usernameLayout) {
        this.root = root;
        this.breakRecord = breakRecord;
        this.gender = gender;
        this.avatar = avatar;
        this.jobDes = jobDes;
        this.userName = userName;
        this.official = official;
        this.container = container;
        this.usernameLayout = usernameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomDetailPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Called with a null parent and no attach, so the returned view stays outside any
        // hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false, so the method returns the layout's own root even when
        // a parent is supplied; attachment happens only through the addView below.
        View root = inflater.inflate(R.layout.view_roomdetail_person, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDetailPersonBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Every lookup first records its id, and a null result breaks out with that id kept. If
        // roomdetail_person_name is missing, for example, the first four lookups succeed, id is
        // R.id.roomdetail_person_name, and roomdetail_person_offical and
        // roomdetail_username_layout are not searched.
        missingId: {
            id = R.id.break_record;
            TextView breakRecord = ViewBindings.findChildViewById(rootView, id);
            if (breakRecord == null) {
                break missingId;
            }

            id = R.id.roomdetail_gender;
            GenderView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.roomdetail_person_image;
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.roomdetail_person_job_des;
            TextView jobDes = ViewBindings.findChildViewById(rootView, id);
            if (jobDes == null) {
                break missingId;
            }

            id = R.id.roomdetail_person_name;
            UserNameWithAuthView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.roomdetail_person_offical;
            TextView official = ViewBindings.findChildViewById(rootView, id);
            if (official == null) {
                break missingId;
            }

            // The cast sits between two lookups but does not change id. A root that is not a
            // LinearLayout therefore throws ClassCastException here, and usernameLayout is never
            // looked up.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.roomdetail_username_layout;
            LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (usernameLayout == null) {
                break missingId;
            }

            // container is passed in both the root and container positions, so getRoot() and
            // container return the same LinearLayout.
            return new RoomDetailPersonBinding(container, breakRecord, gender, avatar,
                    jobDes, userName, official, container, usernameLayout);
        }
        // This line is reached only after a break, and the message carries the resource name of
        // the id held at that point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
