/*
 * Shows a bank card's number and bank name with a modify label, falling back to a
 * please_set_bank_card hint when no card is set. initViews inflates the layout, loads both strings
 * and resets to the hint state. applyAttributes then sets the edit label from the XML flag, and
 * setBankCard later replaces the content from a BankCard. modifyText must be loaded before either
 * of those uses it.
 */
package com.ixsavex.agent.controller.views.wallet;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.BankCard;

import androidx.annotation.RequiresApi;

public class BankCardView extends LinearLayout {
    public String modifyText;
    public String hintText;
    public TextView cardNumberView;
    public TextView bankNameView;
    public TextView editView;

    /**
     * Comes from the XML attribute; it stays false for the context-only constructor, which skips
     * applyAttributes.
     */
    public boolean editable = false;

    public BankCardView(Context context) {
        super(context);
        initViews();
    }

    public BankCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        // Order matters: applyAttributes writes modifyText into editView, and initViews creates
        // both.
        applyAttributes(attrs);
    }

    public BankCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        applyAttributes(attrs);
    }

    @RequiresApi(api = 21)
    public BankCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BankCardView);

        // Index 0 of the BankCardView styleable; when it is absent the current false value is
        // kept.
        editable = attributes.getBoolean(0, editable);
        if (editable) {
            editView.setText(modifyText);
        } else {
            editView.setText("");
        }
        attributes.recycle();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bank_card, this, true);
        Resources resources = getResources();
        modifyText = resources.getString(R.string.modify);
        hintText = resources.getString(R.string.please_set_bank_card);

        cardNumberView = findViewById(R.id.view_bank_card_view);
        bankNameView = findViewById(R.id.view_bank_card_bank_name_view);
        editView = findViewById(R.id.view_bank_card_edit);

        resetView();
    }

    /**
     * Hint state: the hint in the number field, the bank name hidden and the edit label empty.
     */
    public void resetView() {
        cardNumberView.setText(hintText);
        bankNameView.setVisibility(GONE);
        editView.setText("");
    }

    public void setBankCard(BankCard bankCard) {
        if (bankCard == null) {
            resetView();
        } else {
            // A card with an empty cardNumber changes nothing, so the views keep whatever they
            // showed before, including the hint from initViews.
            if (!TextUtils.isEmpty(bankCard.cardNumber)) {
                if (!TextUtils.isEmpty(bankCard.bankName)) {
                    // Example: cardName "A" and bankName "B" display as "A,B". Only bankName is
                    // checked, so a null cardName shows as "null,B" because String.format renders
                    // null that way.
                    bankNameView.setText(String.format("%s,%s", bankCard.cardName, bankCard.bankName));
                    bankNameView.setVisibility(VISIBLE);
                } else {
                    bankNameView.setText("");
                    bankNameView.setVisibility(GONE);
                }
                cardNumberView.setText(bankCard.cardNumber);
                // A card that has a number shows the modify label whatever editable was set to.
                editView.setText(modifyText);
            }
        }
    }
}
