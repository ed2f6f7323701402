/*
 * Inflates dialog_publish_pay_method and exposes its LinearLayout root together with a
 * DialogConfirmTitleBar and two WheelPicker views, one under a deposit-wheel id and one under a
 * pay-wheel id. Callers either inflate, optionally attaching to a parent, or call bind on a tree
 * that is already inflated. Both routes go through bind, which resolves the three ids in a fixed
 * order and builds the binding only once every one is found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPublishPayMethodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final DialogConfirmTitleBar dialogConfirmTitleBar;

    @NonNull
    public final WheelPicker dialogPublishPayMethodDepositWheel;

    @NonNull
    public final WheelPicker dialogPublishPayMethodPayWheel;

    public DialogPublishPayMethodBinding(@NonNull LinearLayout rootView,
            @NonNull DialogConfirmTitleBar dialogConfirmTitleBar,
            @NonNull WheelPicker dialogPublishPayMethodDepositWheel,
            @NonNull WheelPicker dialogPublishPayMethodPayWheel) {
        this.rootLayout = rootView;
        this.dialogConfirmTitleBar = dialogConfirmTitleBar;
        this.dialogPublishPayMethodDepositWheel = dialogPublishPayMethodDepositWheel;
        this.dialogPublishPayMethodPayWheel = dialogPublishPayMethodPayWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogPublishPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublishPayMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root itself, so bind gets the
        // layout's own tree. Attachment happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_publish_pay_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublishPayMethodBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // The block ends in a return, so control reaches the code after it only through a break.
        // When that happens, id still holds the view that was not found.
        missingId: {
            id = R.id.dialog_confirm_title_bar;
            DialogConfirmTitleBar dialogConfirmTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmTitleBar == null) {
                break missingId;
            }

            id = R.id.dialog_publish_pay_method_deposit_wheel;
            // Both wheels share the WheelPicker type, so only the ids keep deposit and pay apart.
            // Swapping these ids, or the matching constructor arguments, would still compile.
            WheelPicker dialogPublishPayMethodDepositWheel = ViewBindings.findChildViewById(rootView, id);
            if (dialogPublishPayMethodDepositWheel == null) {
                break missingId;
            }

            id = R.id.dialog_publish_pay_method_pay_wheel;
            WheelPicker dialogPublishPayMethodPayWheel = ViewBindings.findChildViewById(rootView, id);
            if (dialogPublishPayMethodPayWheel == null) {
                break missingId;
            }

            return new DialogPublishPayMethodBinding((LinearLayout) rootView, dialogConfirmTitleBar,
                    dialogPublishPayMethodDepositWheel, dialogPublishPayMethodPayWheel);
        }
        // getResourceName turns the int id into a name of the form package:id/entry. For example,
        // the message ends in id/dialog_publish_pay_method_pay_wheel when the pay wheel is absent,
        // so it names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
