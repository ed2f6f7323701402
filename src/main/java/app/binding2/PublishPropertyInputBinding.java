/*
 * Turns the view_publish_property_input_layout layout into a binding that holds its LinearLayout
 * root and 26 required children in eight numbered groups. Groups 1 to 5 each have a typeN
 * container, two TextViews and an EditText. Groups 6 to 8 have only the container and its
 * EditText. The inflate overloads build the tree and call bind, which resolves all 26 ids in group
 * order. bind returns a binding only when every one is present and otherwise throws naming the
 * first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the view_publish_property_input_layout layout.
 */
public final class PublishPropertyInputBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot; all 26 other fields are found beneath it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Container of group 1, found by id type1; groups 2 to 8 follow the same typeN id pattern.
     */
    @NonNull
    public final LinearLayout type1;

    /**
     * typeNText1 and typeNText2 are plain TextViews in groups 1 to 5 only.
     */
    @NonNull
    public final TextView type1Text1;

    @NonNull
    public final TextView type1Text2;

    /**
     * typeNText3 is always the EditText of its group and is the only child that exists in all
     * eight groups.
     */
    @NonNull
    public final EditText type1Text3;

    @NonNull
    public final LinearLayout type2;

    @NonNull
    public final TextView type2Text1;

    @NonNull
    public final TextView type2Text2;

    @NonNull
    public final EditText type2Text3;

    @NonNull
    public final LinearLayout type3;

    @NonNull
    public final TextView type3Text1;

    @NonNull
    public final TextView type3Text2;

    @NonNull
    public final EditText type3Text3;

    @NonNull
    public final LinearLayout type4;

    @NonNull
    public final TextView type4Text1;

    @NonNull
    public final TextView type4Text2;

    @NonNull
    public final EditText type4Text3;

    @NonNull
    public final LinearLayout type5;

    @NonNull
    public final TextView type5Text1;

    @NonNull
    public final TextView type5Text2;

    @NonNull
    public final EditText type5Text3;

    /**
     * Groups 6, 7 and 8 bind no Text1 or Text2 field; their containers hold only a Text3 EditText.
     */
    @NonNull
    public final LinearLayout type6;

    @NonNull
    public final EditText type6Text3;

    @NonNull
    public final LinearLayout type7;

    @NonNull
    public final EditText type7Text3;

    @NonNull
    public final LinearLayout type8;

    @NonNull
    public final EditText type8Text3;

    /**
     * Takes the root, then each group's container and children in group order, matching the
     * argument order bind uses. References are stored as passed, with no null checks here.
     */
    public PublishPropertyInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout type1,
            @NonNull TextView type1Text1, @NonNull TextView type1Text2, @NonNull EditText type1Text3,
            @NonNull LinearLayout type2, @NonNull TextView type2Text1, @NonNull TextView type2Text2,
            @NonNull EditText type2Text3, @NonNull LinearLayout type3, @NonNull TextView type3Text1,
            @NonNull TextView type3Text2, @NonNull EditText type3Text3, @NonNull LinearLayout type4,
            @NonNull TextView type4Text1, @NonNull TextView type4Text2, @NonNull EditText type4Text3,
            @NonNull LinearLayout type5, @NonNull TextView type5Text1, @NonNull TextView type5Text2,
            @NonNull EditText type5Text3, @NonNull LinearLayout type6, @NonNull EditText type6Text3,
            @NonNull LinearLayout type7, @NonNull EditText type7Text3, @NonNull LinearLayout type8,
            @NonNull EditText type8Text3) {
        this.rootView = rootView;
        this.type1 = type1;
        this.type1Text1 = type1Text1;
        this.type1Text2 = type1Text2;
        this.type1Text3 = type1Text3;
        this.type2 = type2;
        this.type2Text1 = type2Text1;
        this.type2Text2 = type2Text2;
        this.type2Text3 = type2Text3;
        this.type3 = type3;
        this.type3Text1 = type3Text1;
        this.type3Text2 = type3Text2;
        this.type3Text3 = type3Text3;
        this.type4 = type4;
        this.type4Text1 = type4Text1;
        this.type4Text2 = type4Text2;
        this.type4Text3 = type4Text3;
        this.type5 = type5;
        this.type5Text1 = type5Text1;
        this.type5Text2 = type5Text2;
        this.type5Text3 = type5Text3;
        this.type6 = type6;
        this.type6Text3 = type6Text3;
        this.type7 = type7;
        this.type7Text3 = type7Text3;
        this.type8 = type8;
        this.type8Text3 = type8Text3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishPropertyInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishPropertyInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent while
        // still returning the layout root. If attachToParent is true, parent must not be null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.view_publish_property_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishPropertyInputBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // All lookups search from rootView, not from the typeN container, so bind does not check
        // that a typeN_textM view sits inside its own typeN. A failed check breaks to the throw
        // with id unchanged.
        missingId: {
            // Order is group 1 to 8, container first. For example, if type6_text3 is missing, 21
            // lookups succeed before it and the message names type6_text3.
            id = R.id.type1;
            LinearLayout type1 = ViewBindings.findChildViewById(rootView, id);
            if (type1 == null) {
                break missingId;
            }

            id = R.id.type1_text1;
            TextView type1Text1 = ViewBindings.findChildViewById(rootView, id);
            if (type1Text1 == null) {
                break missingId;
            }

            id = R.id.type1_text2;
            TextView type1Text2 = ViewBindings.findChildViewById(rootView, id);
            if (type1Text2 == null) {
                break missingId;
            }

            id = R.id.type1_text3;
            EditText type1Text3 = ViewBindings.findChildViewById(rootView, id);
            if (type1Text3 == null) {
                break missingId;
            }

            id = R.id.type2;
            LinearLayout type2 = ViewBindings.findChildViewById(rootView, id);
            if (type2 == null) {
                break missingId;
            }

            id = R.id.type2_text1;
            TextView type2Text1 = ViewBindings.findChildViewById(rootView, id);
            if (type2Text1 == null) {
                break missingId;
            }

            id = R.id.type2_text2;
            TextView type2Text2 = ViewBindings.findChildViewById(rootView, id);
            if (type2Text2 == null) {
                break missingId;
            }

            id = R.id.type2_text3;
            EditText type2Text3 = ViewBindings.findChildViewById(rootView, id);
            if (type2Text3 == null) {
                break missingId;
            }

            id = R.id.type3;
            LinearLayout type3 = ViewBindings.findChildViewById(rootView, id);
            if (type3 == null) {
                break missingId;
            }

            id = R.id.type3_text1;
            TextView type3Text1 = ViewBindings.findChildViewById(rootView, id);
            if (type3Text1 == null) {
                break missingId;
            }

            id = R.id.type3_text2;
            TextView type3Text2 = ViewBindings.findChildViewById(rootView, id);
            if (type3Text2 == null) {
                break missingId;
            }

            id = R.id.type3_text3;
            EditText type3Text3 = ViewBindings.findChildViewById(rootView, id);
            if (type3Text3 == null) {
                break missingId;
            }

            id = R.id.type4;
            LinearLayout type4 = ViewBindings.findChildViewById(rootView, id);
            if (type4 == null) {
                break missingId;
            }

            id = R.id.type4_text1;
            TextView type4Text1 = ViewBindings.findChildViewById(rootView, id);
            if (type4Text1 == null) {
                break missingId;
            }

            id = R.id.type4_text2;
            TextView type4Text2 = ViewBindings.findChildViewById(rootView, id);
            if (type4Text2 == null) {
                break missingId;
            }

            id = R.id.type4_text3;
            EditText type4Text3 = ViewBindings.findChildViewById(rootView, id);
            if (type4Text3 == null) {
                break missingId;
            }

            id = R.id.type5;
            LinearLayout type5 = ViewBindings.findChildViewById(rootView, id);
            if (type5 == null) {
                break missingId;
            }

            id = R.id.type5_text1;
            TextView type5Text1 = ViewBindings.findChildViewById(rootView, id);
            if (type5Text1 == null) {
                break missingId;
            }

            id = R.id.type5_text2;
            TextView type5Text2 = ViewBindings.findChildViewById(rootView, id);
            if (type5Text2 == null) {
                break missingId;
            }

            id = R.id.type5_text3;
            EditText type5Text3 = ViewBindings.findChildViewById(rootView, id);
            if (type5Text3 == null) {
                break missingId;
            }

            // From here on, each group binds just two views, so the per-group pattern changes from
            // four lookups to two.
            id = R.id.type6;
            LinearLayout type6 = ViewBindings.findChildViewById(rootView, id);
            if (type6 == null) {
                break missingId;
            }

            id = R.id.type6_text3;
            EditText type6Text3 = ViewBindings.findChildViewById(rootView, id);
            if (type6Text3 == null) {
                break missingId;
            }

            id = R.id.type7;
            LinearLayout type7 = ViewBindings.findChildViewById(rootView, id);
            if (type7 == null) {
                break missingId;
            }

            id = R.id.type7_text3;
            EditText type7Text3 = ViewBindings.findChildViewById(rootView, id);
            if (type7Text3 == null) {
                break missingId;
            }

            id = R.id.type8;
            LinearLayout type8 = ViewBindings.findChildViewById(rootView, id);
            if (type8 == null) {
                break missingId;
            }

            id = R.id.type8_text3;
            EditText type8Text3 = ViewBindings.findChildViewById(rootView, id);
            if (type8Text3 == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise. The
            // arguments follow the constructor's group order.
            return new PublishPropertyInputBinding((LinearLayout) rootView, type1, type1Text1,
                    type1Text2, type1Text3, type2, type2Text1, type2Text2, type2Text3, type3, type3Text1,
                    type3Text2, type3Text3, type4, type4Text1, type4Text2, type4Text3, type5, type5Text1,
                    type5Text2, type5Text3, type6, type6Text3, type7, type7Text3, type8, type8Text3);
        }
        // Gives the failing numeric id as its full resource name so the message points at the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
