/*
 * Binds one record row whose LinearLayout root holds name, status and end-time texts. inflate
 * builds the row and passes it to bind, which finds the three TextViews by ID and constructs the
 * binding; bind alone can wrap a row view inflated elsewhere.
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

/**
 * ViewBinding for {@code room_refresh_packagerecord_item.xml}.
 */
public final class RoomRefreshPackageRecordItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    /**
     * All three view parameters are TextViews, so a swapped argument compiles and shows data in
     * the wrong place; bind passes them as endTime, name, status.
     */
    public RoomRefreshPackageRecordItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView endTime, @NonNull TextView name, @NonNull TextView status) {
        this.rootView = rootView;
        this.endTime = endTime;
        this.name = name;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomRefreshPackageRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomRefreshPackageRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; the root is attached below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.room_refresh_packagerecord_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomRefreshPackageRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup stops at the first miss: with the status text missing, endTime and name are
        // found, id ends as R.id.room_refresh_package_record_status and the exception names that
        // entry.
        missingId: {
            id = R.id.room_refresh_package_record_endtime;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.room_refresh_package_record_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.room_refresh_package_record_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            return new RoomRefreshPackageRecordItemBinding((LinearLayout) rootView, endTime, name,
                    status);
        }
        // Only reached via break, so id is always the ID of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
