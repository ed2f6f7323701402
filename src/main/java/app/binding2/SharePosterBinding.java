package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class SharePosterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView cancelButton;
    /**
     * This is the only child looked up as something other than a TextView. A view of another type
     * under its id makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout posterContent;
    @NonNull
    public final TextView weixinButton;
    @NonNull
    public final TextView weixinTimelineButton;

    public SharePosterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
                              @NonNull RelativeLayout posterContent, @NonNull TextView weixinButton,
                              @NonNull TextView weixinTimelineButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.posterContent = posterContent;
        this.weixinButton = weixinButton;
        this.weixinTimelineButton = weixinTimelineButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharePosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is always passed for attaching, so the inflater returns the layout root. A true
     * attachToParent then needs a non-null parent for addView.
     */
    @NonNull
    public static SharePosterBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharePosterBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still on that view. If the poster content is missing,
        // neither share view is searched.
        missingId: {
            id = R.id.btn_cancel;
            TextView _cancel_button = ViewBindings.findChildViewById(rootView, id);
            if (_cancel_button == null) {
                break missingId;
            }

            id = R.id.dialog_share_poster_content;
            RelativeLayout _poster_content = ViewBindings.findChildViewById(rootView, id);
            if (_poster_content == null) {
                break missingId;
            }

            id = R.id.dialog_share_weixin;
            TextView _weixin_button = ViewBindings.findChildViewById(rootView, id);
            if (_weixin_button == null) {
                break missingId;
            }

            id = R.id.dialog_share_weixin_timeline;
            TextView _weixin_timeline_button = ViewBindings.findChildViewById(rootView, id);
            if (_weixin_timeline_button == null) {
                break missingId;
            }

            // All four views were found; the root must be a LinearLayout for this cast to succeed.
            return new SharePosterBinding((LinearLayout) rootView, _cancel_button, _poster_content,
                    _weixin_button, _weixin_timeline_button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
