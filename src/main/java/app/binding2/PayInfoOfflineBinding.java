/*
 * Wraps an offline payment details layout under a LinearLayout root. It holds amount, coupon,
 * time, received and remark labels, three square images inside a files container, and a remark
 * container. inflate creates the tree from the layout and passes it to bind, the single place
 * where the ten children are resolved. bind checks them one at a time in a fixed sequence, exits
 * the labeled block at the first that is absent, and throws a NullPointerException naming that
 * resource. The fields are final and keep the view references found at bind time.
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
import com.ixsavex.android.base.views.SquareImageView;

public final class PayInfoOfflineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView couponAmountText;

    @NonNull
    public final TextView offlineAmountText;

    /**
     * file1Image through file3Image are required separately from filesLayout. A layout with fewer
     * than three image slots cannot be bound, even if the container is present.
     */
    @NonNull
    public final SquareImageView file1Image;

    @NonNull
    public final SquareImageView file2Image;

    @NonNull
    public final SquareImageView file3Image;

    @NonNull
    public final LinearLayout filesLayout;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView receivedText;

    public PayInfoOfflineBinding(@NonNull LinearLayout root,
            @NonNull TextView couponAmountText, @NonNull TextView offlineAmountText,
            @NonNull SquareImageView file1Image, @NonNull SquareImageView file2Image,
            @NonNull SquareImageView file3Image, @NonNull LinearLayout filesLayout,
            @NonNull TextView remarkText, @NonNull LinearLayout remarkLayout,
            @NonNull TextView timeText, @NonNull TextView receivedText) {
        this.root = root;
        this.couponAmountText = couponAmountText;
        this.offlineAmountText = offlineAmountText;
        this.file1Image = file1Image;
        this.file2Image = file2Image;
        this.file3Image = file3Image;
        this.filesLayout = filesLayout;
        this.remarkText = remarkText;
        this.remarkLayout = remarkLayout;
        this.timeText = timeText;
        this.receivedText = receivedText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayInfoOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no container layout parameters and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayInfoOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_info_offline, parent, false);
        // With attachToParent true, the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayInfoOfflineBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.order_coupon_amount_tx;
            // Lookups follow the order in which the constructor takes its arguments. When several
            // views are missing, the coupon label is the one reported if it is among them.
            TextView couponAmountText = ViewBindings.findChildViewById(rootView, id);
            if (couponAmountText == null) {
                break missingId;
            }

            id = R.id.pay_info_offline_amount;
            TextView offlineAmountText = ViewBindings.findChildViewById(rootView, id);
            if (offlineAmountText == null) {
                break missingId;
            }

            id = R.id.pay_info_offline_file_1;
            SquareImageView file1Image = ViewBindings.findChildViewById(rootView, id);
            if (file1Image == null) {
                break missingId;
            }

            id = R.id.pay_info_offline_file_2;
            SquareImageView file2Image = ViewBindings.findChildViewById(rootView, id);
            if (file2Image == null) {
                break missingId;
            }

            id = R.id.pay_info_offline_file_3;
            SquareImageView file3Image = ViewBindings.findChildViewById(rootView, id);
            if (file3Image == null) {
                break missingId;
            }

            id = R.id.pay_info_offline_files_layout;
            LinearLayout filesLayout = ViewBindings.findChildViewById(rootView, id);
            if (filesLayout == null) {
                break missingId;
            }

            id = R.id.pay_info_offline_remark;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = R.id.pay_info_offline_remark_layout;
            LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (remarkLayout == null) {
                break missingId;
            }

            id = R.id.pay_info_offline_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.payment_order_detail_received;
            TextView receivedText = ViewBindings.findChildViewById(rootView, id);
            if (receivedText == null) {
                break missingId;
            }

            // The eleven arguments follow constructor order. Swapping two TextView arguments would
            // still compile, so the order here must match the constructor's parameter list
            // exactly.
            return new PayInfoOfflineBinding((LinearLayout) rootView, couponAmountText,
                    offlineAmountText, file1Image, file2Image, file3Image, filesLayout, remarkText,
                    remarkLayout, timeText, receivedText);
        }
        // id holds the value assigned last, which is the id being looked up when the break
        // happened. For example, if the files layout is missing, the five earlier lookups
        // succeeded and the message names pay_info_offline_files_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
