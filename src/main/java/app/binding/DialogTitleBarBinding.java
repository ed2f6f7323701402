/*
 * Holds typed references to the views of the dialog_title_bar layout: a RelativeLayout root, a
 * close ImageView, a content RelativeLayout, an icon ImageView and a name TextView. inflate passes
 * no parent to inflateAttach. inflateAttach inflates the layout, adds it to the parent if asked,
 * then hands the inflated view to bind. bind looks up each child by ID in a fixed order and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package app.binding;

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

import com.ixsavex.common.R;

public final class DialogTitleBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RelativeLayout titleBarContent;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    public DialogTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton, @NonNull RelativeLayout titleBarContent, @NonNull ImageView icon, @NonNull TextView name) {
        this.root = rootView;
        this.closeButton = closeButton;
        this.titleBarContent = titleBarContent;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogTitleBarBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a failed one it still holds the ID that
        // failed. If the close button and content are found but the icon is not, id equals
        // R.id.dialog_title_bar_icon when control reaches the throw.
        int id = R.id.dialog_title_bar_btn_close;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.dialog_title_bar_content;
            RelativeLayout titleBarContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBarContent != null) {
                id = R.id.dialog_title_bar_icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.dialog_title_bar_name;
                    TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        // The cast requires the layout's root element to be a RelativeLayout, or a
                        // ClassCastException is thrown here.
                        return new DialogTitleBarBinding((RelativeLayout) rootView, closeButton, titleBarContent, icon, name);
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full resource name so the exception message is
        // readable.
        String name2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name2));
    }

    @NonNull
    public static DialogTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogTitleBarBinding.inflateAttach(inflater, null, false);
    }

    @NonNull
    public static DialogTitleBarBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and inflate returns the
        // layout's own root rather than the parent; the optional addView below then attaches it.
        View view = inflater.inflate(R.layout.dialog_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogTitleBarBinding.bind(view);
    }
}
