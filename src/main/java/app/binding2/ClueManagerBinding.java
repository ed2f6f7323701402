package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;

public final class ClueManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ClueManagerBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
                              @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.listView = listView;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClueManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; the parent only supplies layout parameters. addView runs
     * afterwards, so a true attachToParent with a null parent fails at that call.
     */
    @NonNull
    public static ClueManagerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_clue_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClueManagerBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id on the view that was missing. For instance, a
        // missing loading_layout stops the search before refresh_layout is looked up.
        missingId: {
            id = R.id.list_view;
            ListView _list_view = ViewBindings.findChildViewById(rootView, id);
            if (_list_view == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout _loading_layout = ViewBindings.findChildViewById(rootView, id);
            if (_loading_layout == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout _refresh_layout = ViewBindings.findChildViewById(rootView, id);
            if (_refresh_layout == null) {
                break missingId;
            }

            // All three views were found, so every field of the new object is non-null. The root
            // cast still requires a LinearLayout.
            return new ClueManagerBinding((LinearLayout) rootView, _list_view, _loading_layout,
                    _refresh_layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
