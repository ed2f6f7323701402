/*
 * Binds a user summary layout with a LinearLayout root holding an avatar, a gender view, a job
 * description text and a UserNameWithAuthView for the name. Both inflate methods end in bind,
 * which resolves the four children by ID in the same order as the constructor's parameters and
 * throws naming the first missing one.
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

/**
 * ViewBinding for {@code view_roomdetail_user.xml}.
 */
public final class RoomDetailUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final GenderView gender;

    @NonNull
    public final TextView jobDes;

    @NonNull
    public final UserNameWithAuthView name;

    /**
     * gender comes before avatar, matching bind's lookup order rather than field order.
     */
    public RoomDetailUserBinding(@NonNull LinearLayout rootView, @NonNull GenderView gender,
            @NonNull AvatarView avatar, @NonNull TextView jobDes,
            @NonNull UserNameWithAuthView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.gender = gender;
        this.jobDes = jobDes;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDetailUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params and
        // leaves the add to the caller's flag.
        View root = inflater.inflate(R.layout.view_roomdetail_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDetailUserBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the failing lookup's ID: if the avatar is missing, the gender
        // view was already found, id is R.id.roomdetail_person_image and the job and name views
        // are never searched.
        missingId: {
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
            UserNameWithAuthView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new RoomDetailUserBinding((LinearLayout) rootView, gender, avatar, jobDes, name);
        }
        // getResourceName converts the ID to its package:id/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
