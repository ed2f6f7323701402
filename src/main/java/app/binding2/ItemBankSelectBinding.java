/*
 * Binds the item_bank_select layout, with a RelativeLayout root, to an image view and a text view.
 * inflate creates the layout and hands the root to bind. bind looks up both ids in order and
 * throws with the first missing id's resource name, so a returned binding holds both views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemBankSelectBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView bankSelectChoose;
    @NonNull
    public final TextView bankSelectName;

    public ItemBankSelectBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView bankSelectChoose,
        @NonNull TextView bankSelectName
    ) {
        this.rootView = rootView;
        this.bankSelectChoose = bankSelectChoose;
        this.bankSelectName = bankSelectName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout root is returned and a supplied parent only
        // provides layout params. addView is called on the parent only when attachToParent is
        // true, which needs it non-null.
        View root = inflater.inflate(R.layout.item_bank_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankSelectBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, reported if that view is missing.
        int id;
        // If item_bank_select_choose is absent, item_bank_select_name is not checked and the error
        // names item_bank_select_choose.
        id = R.id.item_bank_select_choose;
        ImageView bankSelectChoose = ViewBindings.findChildViewById(rootView, R.id.item_bank_select_choose);
        if (bankSelectChoose != null) {
            id = R.id.item_bank_select_name;
            TextView bankSelectName = ViewBindings.findChildViewById(rootView, R.id.item_bank_select_name);
            if (bankSelectName != null) {
                // Needs a RelativeLayout root, otherwise the cast throws ClassCastException.
                return new ItemBankSelectBinding((RelativeLayout) rootView,
                    bankSelectChoose, bankSelectName
                );
            }
        }
        // Reached only after a null lookup, so id still names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
