/*
 * Binds the view tree of R.layout.activity_recharge_account to a LinearLayout root plus
 * twenty-four typed child fields. Both inflate overloads build the tree and hand it to bind, which
 * can also be called directly with a tree inflated elsewhere. bind resolves each required ID in a
 * fixed order and constructs the binding only when every one is found. The first missing ID ends
 * the search and is reported by resource name in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class RechargeAccountBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. bind casts its argument to LinearLayout, so the layout's
     * top element must be a LinearLayout or the cast throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from activity_book_recharge_account_emptyview. This ID and the next one contain a
     * book_ segment that the other recharge IDs lack, so copy them exactly when editing lookups.
     */
    @NonNull
    public final LinearLayout emptyViewLayout;

    @NonNull
    public final LinearLayout accountViewLayout;

    /**
     * Bound from activity_recharge_account_way1; the field spells the digit out as wayOne.
     */
    @NonNull
    public final LinearLayout wayOneLayout;

    /**
     * Bound from R.id.btn_enter, the same ID name PublishBizbedBinding uses. The lookup is
     * confined to this binding's own tree.
     */
    @NonNull
    public final Button enterButton;

    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * EditText bound from recharge_account_balance. The next two fields come from IDs that extend
     * it with _btn_clear and _hint.
     */
    @NonNull
    public final EditText balanceEdit;

    @NonNull
    public final ImageView balanceClearImage;

    @NonNull
    public final TextView balanceHintText;

    @NonNull
    public final TextView bankCityText;

    /**
     * bankCodeText and bankCodeCopyText are separate TextViews bound from
     * recharge_account_bank_code and recharge_account_bank_code_copy, and bind requires both.
     */
    @NonNull
    public final TextView bankCodeText;

    @NonNull
    public final TextView bankCodeCopyText;

    @NonNull
    public final TextView bankNameText;

    @NonNull
    public final TextView bankNumberText;

    @NonNull
    public final TextView bankSubText;

    /**
     * A Button bound from recharge_account_btn_wx_pay, where the btn_ segment sits in the middle
     * of the ID rather than at its start as in btn_enter.
     */
    @NonNull
    public final Button wxPayButton;

    @NonNull
    public final TextView companyNameText;

    @NonNull
    public final TextView copyAccountText;

    @NonNull
    public final TextView copyNameText;

    @NonNull
    public final TextView priceUnitText;

    @NonNull
    public final TextView remarkText;

    /**
     * Bound from recharge_account_title_2, and title2HintText from the same ID with _hint
     * appended.
     */
    @NonNull
    public final TextView title2Text;

    @NonNull
    public final TextView title2HintText;

    /**
     * Typed as a TextView despite its name, because bind looks up retry_button as a TextView. The
     * XML element under that ID must be a TextView or a subclass such as Button.
     */
    @NonNull
    public final TextView retryButton;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Assigns each view unchecked, in the same order bind passes them. Fifteen parameters are
     * TextViews, so two of them swapped would compile and silently bind the wrong views; only bind
     * guarantees none is null.
     */
    public RechargeAccountBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout emptyViewLayout,
                                   @NonNull LinearLayout accountViewLayout,
                                   @NonNull LinearLayout wayOneLayout,
                                   @NonNull Button enterButton,
                                   @NonNull LoadingLayout loadingLayout,
                                   @NonNull EditText balanceEdit,
                                   @NonNull ImageView balanceClearImage,
                                   @NonNull TextView balanceHintText,
                                   @NonNull TextView bankCityText,
                                   @NonNull TextView bankCodeText,
                                   @NonNull TextView bankCodeCopyText,
                                   @NonNull TextView bankNameText,
                                   @NonNull TextView bankNumberText,
                                   @NonNull TextView bankSubText,
                                   @NonNull Button wxPayButton,
                                   @NonNull TextView companyNameText,
                                   @NonNull TextView copyAccountText,
                                   @NonNull TextView copyNameText,
                                   @NonNull TextView priceUnitText,
                                   @NonNull TextView remarkText,
                                   @NonNull TextView title2Text,
                                   @NonNull TextView title2HintText,
                                   @NonNull TextView retryButton,
                                   @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.emptyViewLayout = emptyViewLayout;
        this.accountViewLayout = accountViewLayout;
        this.wayOneLayout = wayOneLayout;
        this.enterButton = enterButton;
        this.loadingLayout = loadingLayout;
        this.balanceEdit = balanceEdit;
        this.balanceClearImage = balanceClearImage;
        this.balanceHintText = balanceHintText;
        this.bankCityText = bankCityText;
        this.bankCodeText = bankCodeText;
        this.bankCodeCopyText = bankCodeCopyText;
        this.bankNameText = bankNameText;
        this.bankNumberText = bankNumberText;
        this.bankSubText = bankSubText;
        this.wxPayButton = wxPayButton;
        this.companyNameText = companyNameText;
        this.copyAccountText = copyAccountText;
        this.copyNameText = copyNameText;
        this.priceUnitText = priceUnitText;
        this.remarkText = remarkText;
        this.title2Text = title2Text;
        this.title2HintText = title2HintText;
        this.retryButton = retryButton;
        this.titleBar = titleBar;
    }

    /**
     * Hands back the object bind received, narrowed from View to LinearLayout by the covariant
     * override.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the root has no container LayoutParams; the
     * caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static RechargeAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies LayoutParams to the inflater while the false flag keeps the returned view as
     * the layout root itself. addView then attaches it only on request, which needs a non-null
     * parent.
     */
    @NonNull
    public static RechargeAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recharge_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeAccountBinding bind(@NonNull View rootView) {
        // Updated before every search so that, on a break, it identifies the first view not found.
        int id;
        // Any failed lookup jumps out of this labeled block to the error path. Falling through to
        // the return requires all twenty-four views.
        missingId: {
            id = R.id.activity_book_recharge_account_emptyview;
            // findChildViewById searches only rootView's descendants and yields null for an absent
            // ID. The result is cast to the declared type at this assignment, so a view of the
            // wrong class under this ID throws ClassCastException instead.
            LinearLayout emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewLayout == null) {
                break missingId;
            }

            id = R.id.activity_book_recharge_account_view;
            LinearLayout accountViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountViewLayout == null) {
                break missingId;
            }

            id = R.id.activity_recharge_account_way1;
            LinearLayout wayOneLayout = ViewBindings.findChildViewById(rootView, id);
            if (wayOneLayout == null) {
                break missingId;
            }

            id = R.id.btn_enter;
            Button enterButton = ViewBindings.findChildViewById(rootView, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.recharge_account_balance;
            EditText balanceEdit = ViewBindings.findChildViewById(rootView, id);
            if (balanceEdit == null) {
                break missingId;
            }

            id = R.id.recharge_account_balance_btn_clear;
            ImageView balanceClearImage = ViewBindings.findChildViewById(rootView, id);
            if (balanceClearImage == null) {
                break missingId;
            }

            id = R.id.recharge_account_balance_hint;
            TextView balanceHintText = ViewBindings.findChildViewById(rootView, id);
            if (balanceHintText == null) {
                break missingId;
            }

            id = R.id.recharge_account_bank_city;
            TextView bankCityText = ViewBindings.findChildViewById(rootView, id);
            if (bankCityText == null) {
                break missingId;
            }

            id = R.id.recharge_account_bank_code;
            TextView bankCodeText = ViewBindings.findChildViewById(rootView, id);
            if (bankCodeText == null) {
                break missingId;
            }

            id = R.id.recharge_account_bank_code_copy;
            TextView bankCodeCopyText = ViewBindings.findChildViewById(rootView, id);
            if (bankCodeCopyText == null) {
                break missingId;
            }

            id = R.id.recharge_account_bank_name;
            TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
            if (bankNameText == null) {
                break missingId;
            }

            id = R.id.recharge_account_bank_number;
            TextView bankNumberText = ViewBindings.findChildViewById(rootView, id);
            if (bankNumberText == null) {
                break missingId;
            }

            id = R.id.recharge_account_bank_sub;
            TextView bankSubText = ViewBindings.findChildViewById(rootView, id);
            if (bankSubText == null) {
                break missingId;
            }

            id = R.id.recharge_account_btn_wx_pay;
            Button wxPayButton = ViewBindings.findChildViewById(rootView, id);
            if (wxPayButton == null) {
                break missingId;
            }

            id = R.id.recharge_account_company_name;
            TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
            if (companyNameText == null) {
                break missingId;
            }

            id = R.id.recharge_account_copy_account;
            TextView copyAccountText = ViewBindings.findChildViewById(rootView, id);
            if (copyAccountText == null) {
                break missingId;
            }

            id = R.id.recharge_account_copy_name;
            TextView copyNameText = ViewBindings.findChildViewById(rootView, id);
            if (copyNameText == null) {
                break missingId;
            }

            id = R.id.recharge_account_price_unit;
            TextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (priceUnitText == null) {
                break missingId;
            }

            id = R.id.recharge_account_remark;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = R.id.recharge_account_title_2;
            TextView title2Text = ViewBindings.findChildViewById(rootView, id);
            if (title2Text == null) {
                break missingId;
            }

            id = R.id.recharge_account_title_2_hint;
            TextView title2HintText = ViewBindings.findChildViewById(rootView, id);
            if (title2HintText == null) {
                break missingId;
            }

            id = R.id.retry_button;
            TextView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. Argument order must match the
            // constructor, so a new view needs a field, a parameter, a lookup and an entry here.
            return new RechargeAccountBinding((LinearLayout) rootView, emptyViewLayout,
                    accountViewLayout, wayOneLayout, enterButton, loadingLayout, balanceEdit,
                    balanceClearImage, balanceHintText, bankCityText, bankCodeText,
                    bankCodeCopyText, bankNameText, bankNumberText, bankSubText, wxPayButton,
                    companyNameText, copyAccountText, copyNameText, priceUnitText, remarkText,
                    title2Text, title2HintText, retryButton, titleBar);
        }
        // id is left at the first missing ID. For example, if recharge_account_bank_name is
        // absent, the eleven lookups before it succeed and the message ends with that entry's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is created on this path, so callers never hold one with unresolved views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
