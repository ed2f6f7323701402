/*
 * Binds the footer of a room booking detail view to final fields. Its LinearLayout root holds
 * seven TextView actions and two LinearLayout groups, completed and forPay. Every footer item is
 * bound at once, regardless of which ones a caller later shows, so the layout must contain all
 * nine IDs. Creation goes through bind whether the view is freshly inflated or already exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomBookDetailFooterSelfBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final LinearLayout completed;

    /**
     * A field cannot be named continue, a Java keyword; this one holds the
     * view_roombook_detail_footer_continue view.
     */
    @NonNull
    public final TextView continueButton;

    @NonNull
    public final TextView delete;

    @NonNull
    public final LinearLayout forPay;

    @NonNull
    public final TextView recreate;

    /**
     * The revoke field is filled from the view_roombook_detail_footer_revork ID, so searching by
     * the field name will not find that ID.
     */
    @NonNull
    public final TextView revoke;

    @NonNull
    public final TextView send;

    @NonNull
    public final TextView update;

    public RoomBookDetailFooterSelfBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView cancel, @NonNull LinearLayout completed,
                                           @NonNull TextView continueButton, @NonNull TextView delete,
                                           @NonNull LinearLayout forPay, @NonNull TextView recreate,
                                           @NonNull TextView revoke, @NonNull TextView send,
                                           @NonNull TextView update) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.completed = completed;
        this.continueButton = continueButton;
        this.delete = delete;
        this.forPay = forPay;
        this.recreate = recreate;
        this.revoke = revoke;
        this.send = send;
        this.update = update;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomBookDetailFooterSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomBookDetailFooterSelfBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the footer root rather than parent. Attaching
        // then happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_roombook_detail_footer_self, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomBookDetailFooterSelfBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Nine lookups share one failure exit, and each sets id first. If cancel, completed and
        // continue are found but delete is missing, the exception names
        // view_roombook_detail_footer_delete, and forPay and the lookups after it are never run.
        missingId: {
            id = R.id.view_roombook_detail_footer_cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.view_roombook_detail_footer_completed;
            LinearLayout completed = ViewBindings.findChildViewById(rootView, id);
            if (completed == null) {
                break missingId;
            }

            id = R.id.view_roombook_detail_footer_continue;
            TextView continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.view_roombook_detail_footer_delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            // completed and forPay are typed as LinearLayout, unlike the TextView actions around
            // them. If the layout changes either to another container type, binding fails at its
            // assignment.
            id = R.id.view_roombook_detail_footer_forpay;
            LinearLayout forPay = ViewBindings.findChildViewById(rootView, id);
            if (forPay == null) {
                break missingId;
            }

            id = R.id.view_roombook_detail_footer_recreate;
            TextView recreate = ViewBindings.findChildViewById(rootView, id);
            if (recreate == null) {
                break missingId;
            }

            id = R.id.view_roombook_detail_footer_revork;
            TextView revoke = ViewBindings.findChildViewById(rootView, id);
            if (revoke == null) {
                break missingId;
            }

            id = R.id.view_roombook_detail_footer_send;
            TextView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.view_roombook_detail_footer_update;
            TextView update = ViewBindings.findChildViewById(rootView, id);
            if (update == null) {
                break missingId;
            }

            // The ten arguments follow the constructor's parameter order. Swapping two TextView
            // arguments would still compile, so the order must match the field meanings.
            return new RoomBookDetailFooterSelfBinding((LinearLayout) rootView, cancel, completed,
                    continueButton, delete, forPay, recreate, revoke, send, update);
        }
        // getResourceName gives the full package:id/name form of the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
