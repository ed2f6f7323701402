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

public final class FeeCheckItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView timeText;

    public FeeCheckItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyText,
                               @NonNull TextView timeText) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeeCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false for attaching, so it returns the item root. addView is done here
     * only when asked, and it needs a non-null parent.
     */
    @NonNull
    public static FeeCheckItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feecheck, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeeCheckItemBinding bind(@NonNull View rootView) {
        int id;
        // If item_feecheck_body is missing, id still holds its value after the break, and the time
        // view is never searched.
        missingId: {
            id = R.id.item_feecheck_body;
            TextView _body_text = ViewBindings.findChildViewById(rootView, id);
            if (_body_text == null) {
                break missingId;
            }

            id = R.id.item_feecheck_time;
            TextView _time_text = ViewBindings.findChildViewById(rootView, id);
            if (_time_text == null) {
                break missingId;
            }

            return new FeeCheckItemBinding((LinearLayout) rootView, _body_text, _time_text);
        }
        // getResourceName converts that id into its full name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
