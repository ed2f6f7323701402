/*
 * Binds the four required child views of the room fragment layout into final fields. inflate
 * builds R.layout.fragment_room and hands its root to bind. bind looks up btn_clue,
 * btn_clue_number, fragment_room_list and title_bar in that order and throws with the first
 * missing ID's name, so a returned binding has every view set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class FragmentRoomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnClue;

    @NonNull
    public final TextView btnClueNumber;

    @NonNull
    public final FrameLayout fragmentRoomList;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Plain assignment with no checks. Going through bind is what ensures the views come from the
     * same inflated tree.
     */
    public FragmentRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClue, @NonNull TextView btnClueNumber, @NonNull FrameLayout fragmentRoomList, @NonNull TitleBar titleBar) {
        this.root = rootView;
        this.btnClue = btnClue;
        this.btnClueNumber = btnClueNumber;
        this.fragmentRoomList = fragmentRoomList;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentRoomBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup below jumps past the return to the throw, with id still holding
        // the ID that was not found.
        missingId: {
            id = R.id.btn_clue;
            TextView btnClue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnClue == null) {
                break missingId;
            }
            id = R.id.btn_clue_number;
            TextView btnClueNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnClueNumber == null) {
                break missingId;
            }
            id = R.id.fragment_room_list;
            // The cast fails with ClassCastException if fragment_room_list exists in the layout
            // but is not a FrameLayout.
            FrameLayout fragmentRoomList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoomList == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The root cast assumes the layout's top element is a LinearLayout.
            return new FragmentRoomBinding((LinearLayout) rootView, btnClue, btnClueNumber, fragmentRoomList, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the root view is returned. The parent, when given,
        // only supplies layout params until addView below attaches it.
        View root = inflater.inflate(R.layout.fragment_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
