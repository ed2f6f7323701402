/*
 * Variant of the bank card view for EBankCard values. It uses the same layout and view ids, but
 * shows a please_bind_bank_card hint and takes its text from the card's getShowName() and
 * getShowNumber(). Construction inflates the layout, loads the strings and resets to the hint
 * state before applyAttributes sets the edit label. setBankCard then either resets on null or
 * fills both fields.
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
import com.ixsavex.android.beans.dto.bank.EBankCard;

import androidx.annotation.RequiresApi;

public class EBankCardView extends LinearLayout {
    public String modifyText;
    public String hintText;
    public TextView cardNumberView;
    public TextView bankNameView;
    public TextView editView;

    public boolean editable = false;

    public EBankCardView(Context context) {
        super(context);
        initViews();
    }

    public EBankCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        applyAttributes(attrs);
    }

    public EBankCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        // initViews comes first, since applyAttributes writes modifyText into editView.
        applyAttributes(attrs);
    }

    @RequiresApi(api = 21)
    public EBankCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        // Reads the BankCardView styleable, so the same XML attribute at index 0 drives editable
        // here.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BankCardView);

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
        hintText = resources.getString(R.string.please_bind_bank_card);

        cardNumberView = findViewById(R.id.view_bank_card_view);
        bankNameView = findViewById(R.id.view_bank_card_bank_name_view);
        editView = findViewById(R.id.view_bank_card_edit);

        resetView();
    }

    /**
     * Shared by initViews and the null-card branch of setBankCard.
     */
    public void resetView() {
        cardNumberView.setText(hintText);
        bankNameView.setVisibility(GONE);
        editView.setText("");
    }

    public void setBankCard(EBankCard bankCard) {
        if (bankCard == null) {
            resetView();
        } else {
            // Only the name is checked for emptiness; an empty or null name hides the bank name
            // row.
            if (!TextUtils.isEmpty(bankCard.getShowName())) {
                bankNameView.setText(String.format("%s", bankCard.getShowName()));
                bankNameView.setVisibility(VISIBLE);
            } else {
                bankNameView.setText("");
                bankNameView.setVisibility(GONE);
            }
            // Unlike BankCardView, the number and modify label are set for every non-null card,
            // even when getShowNumber() is empty.
            cardNumberView.setText(bankCard.getShowNumber());
            editView.setText(modifyText);
        }
    }
}
