/*
 * Holds typed references to the views of the contract identity edit layout, looked up once from
 * the inflated root. The inflate methods build the layout and hand it to bind, which finds each
 * required child by id. It either returns a filled binding or throws, naming the first view it
 * could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.uploader.ImageUploadView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @see R.layout#view_contract_identity_edit
 */
public final class ContractIdentityEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout identityLayout;
    @NonNull
    public final ImageUploadView imageUpload;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText numberEdit;
    @NonNull
    public final TextView numberTypeText;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView infoText;

    public ContractIdentityEditBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout identityLayout, @NonNull ImageUploadView imageUpload,
            @NonNull EditText nameEdit, @NonNull EditText numberEdit,
            @NonNull TextView numberTypeText, @NonNull EditText phoneEdit,
            @NonNull TextView infoText) {
        this.rootLayout = rootLayout;
        this.identityLayout = identityLayout;
        this.imageUpload = imageUpload;
        this.nameEdit = nameEdit;
        this.numberEdit = numberEdit;
        this.numberTypeText = numberTypeText;
        this.phoneEdit = phoneEdit;
        this.infoText = infoText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the layout's outer LinearLayout, the same view that bind received.
        return rootLayout;
    }

    @NonNull
    public static ContractIdentityEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractIdentityEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets it supply layout params while attaching is left to
        // the next step; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_contract_identity_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static ContractIdentityEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block replaces nested checks: any missing view breaks out with id still
        // holding that view's id, which the code after the block reports.
        missingId: {
            id = R.id.contract_identity_edit_idendty_layout;
            LinearLayout identityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            // Lookups run in a fixed order, so only the first missing view is reported even if
            // several are absent.
            if (identityLayout == null) {
                break missingId;
            }

            id = R.id.image_upload_button;
            ImageUploadView imageUpload = (ImageUploadView) ViewBindings.findChildViewById(rootView, id);
            if (imageUpload == null) {
                break missingId;
            }

            id = R.id.view_contract_identity_edit_name;
            EditText nameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.view_contract_identity_edit_number;
            EditText numberEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (numberEdit == null) {
                break missingId;
            }

            id = R.id.view_contract_identity_edit_numbertype;
            TextView numberTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberTypeText == null) {
                break missingId;
            }

            id = R.id.view_contract_identity_edit_phone;
            EditText phoneEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.view_contract_identity_info;
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException, not the missing-view error.
            return new ContractIdentityEditBinding((LinearLayout) rootView, identityLayout,
                    imageUpload, nameEdit, numberEdit, numberTypeText, phoneEdit, infoText);
        }
        // This is reached only by a break, and the resource name turns the numeric id into a
        // readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
