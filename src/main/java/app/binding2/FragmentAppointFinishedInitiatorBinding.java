/*
 * Inflates fragment_appoint_finished_initiator and holds its LinearLayout root plus three
 * TextViews and one ChatBedRoomView, all required. Whether the tree comes from inflate or is
 * handed to bind directly, bind checks the four ids in alphabetical order of their names. It
 * throws on the first one that is absent, so a binding returned by bind has no unresolved view
 * field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.imkit.view.ChatBedRoomView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAppointFinishedInitiatorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView activityAppointSelectBottombutton;

    @NonNull
    public final TextView appointStatusTx;

    @NonNull
    public final ChatBedRoomView imViewChatRoomLayout;

    @NonNull
    public final TextView refusedReason;

    public FragmentAppointFinishedInitiatorBinding(@NonNull LinearLayout rootView,
            @NonNull TextView activityAppointSelectBottombutton,
            @NonNull TextView appointStatusTx,
            @NonNull ChatBedRoomView imViewChatRoomLayout, @NonNull TextView refusedReason) {
        this.rootLayout = rootView;
        this.activityAppointSelectBottombutton = activityAppointSelectBottombutton;
        this.appointStatusTx = appointStatusTx;
        this.imViewChatRoomLayout = imViewChatRoomLayout;
        this.refusedReason = refusedReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAppointFinishedInitiatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppointFinishedInitiatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, the root's layout params come from it, but attachToRoot stays
        // false so the return value is the inflated root. Attaching is left to addView below.
        View root = inflater.inflate(R.layout.fragment_appoint_finished_initiator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppointFinishedInitiatorBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.activity_appoint_select_bottombutton;
            // findChildViewById is generic and its result is cast to the declared variable type. A
            // view under this id that is not a TextView therefore throws ClassCastException
            // instead of taking the missing-view path.
            TextView activityAppointSelectBottombutton = ViewBindings.findChildViewById(rootView, id);
            if (activityAppointSelectBottombutton == null) {
                break missingId;
            }

            id = R.id.appoint_status_tx;
            TextView appointStatusTx = ViewBindings.findChildViewById(rootView, id);
            if (appointStatusTx == null) {
                break missingId;
            }

            id = R.id.im_view_chat_room_layout;
            // ChatBedRoomView is the only child here that is not a TextView; it is third both in
            // this lookup order and in the constructor's parameter list.
            ChatBedRoomView imViewChatRoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (imViewChatRoomLayout == null) {
                break missingId;
            }

            id = R.id.refused_reason;
            TextView refusedReason = ViewBindings.findChildViewById(rootView, id);
            if (refusedReason == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. Three of them are TextViews, so exchanging
            // any two would compile yet point the fields at the wrong views.
            return new FragmentAppointFinishedInitiatorBinding((LinearLayout) rootView,
                    activityAppointSelectBottombutton, appointStatusTx, imViewChatRoomLayout,
                    refusedReason);
        }
        // Reached only through a break, with id holding the first absent view, for example
        // R.id.appoint_status_tx when that view is missing. The exception message carries the
        // resource name, not the int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
