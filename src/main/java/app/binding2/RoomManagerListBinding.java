/*
 * Inflates activity_room_manager_list and holds its LinearLayout root, a TitleBar, and a second
 * LinearLayout under the id fragment_content. bind finds fragment_content and then title_bar, and
 * throws naming the first id it cannot find. The inflate overloads only create the tree and
 * delegate to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomManagerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout fragmentContent;

    @NonNull
    public final TitleBar titleBar;

    public RoomManagerListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentContent, @NonNull TitleBar titleBar) {
        this.rootLayout = rootView;
        this.fragmentContent = fragmentContent;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RoomManagerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomManagerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root, not parent, is what bind receives; when
        // given, parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_room_manager_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomManagerListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.fragment_content;
            // fragmentContent and rootLayout are both LinearLayouts. The first is found by id
            // below the root; the second is the root passed in by the caller.
            LinearLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContent == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new RoomManagerListBinding((LinearLayout) rootView, fragmentContent, titleBar);
        }
        // If both views are absent, id still holds R.id.fragment_content because the first break
        // skips the title_bar lookup, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
