/*
 * Two-option yes/no control for the insurance agreement. Clicks keep the options exclusive by hand
 * and report each choice to an optional SignatoryListener. A helper also scrolls a ScrollView so
 * this view lands below a given anchor.
 */
package com.ixsavex.agent.controller.views.contract;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.ixsavex.agent.R;

public class ContractInsuranceAgreementView extends RadioGroup {
    public AppCompatCheckedTextView yesOption;
    public AppCompatCheckedTextView noOption;
    private SignatoryListener signatoryListener;

    public ContractInsuranceAgreementView(Context context) {
        super(context);
        this.initOptions();
    }

    public ContractInsuranceAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initOptions();
    }

    private void initOptions() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_contract_insurance, this, true);
        this.yesOption = (AppCompatCheckedTextView) this.findViewById(R.id.view_signatory_view_insurance_yes);
        this.noOption = (AppCompatCheckedTextView) this.findViewById(R.id.view_signatory_view_insurance_no);
        this.yesOption.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click marks the clicked option checked and the other unchecked,
                        // then notifies the listener if one is set.
                        ContractInsuranceAgreementView.this.yesOption.setChecked(true);
                        ContractInsuranceAgreementView.this.noOption.setChecked(false);
                        if (ContractInsuranceAgreementView.this.signatoryListener != null) {
                            ContractInsuranceAgreementView.this.signatoryListener.onAccepted();
                        }
                    }
                });

        this.noOption.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContractInsuranceAgreementView.this.yesOption.setChecked(false);
                        ContractInsuranceAgreementView.this.noOption.setChecked(true);
                        if (ContractInsuranceAgreementView.this.signatoryListener != null) {
                            ContractInsuranceAgreementView.this.signatoryListener.onDeclined();
                        }
                    }
                });
    }

    /**
     * Returns how far to scroll so this view's top sits below the anchor's bottom, with the
     * anchor's top and bottom padding and a dp_15 gap added. Example: this view at y 900, anchor
     * at y 100 with height 80, paddings 10 and 10, and dp_15 as 45 px gives 900 - (100 + 80 + 20 +
     * 45) = 655. A negative result means this view is already above that point.
     */
    public int computeScrollOffset(View anchor) {
        int[] windowLocation = new int[2];
        int[] anchorLocation = new int[2];
        this.getLocationOnScreen(windowLocation);
        anchor.getLocationOnScreen(anchorLocation);
        return windowLocation[1]
                - (anchorLocation[1]
                + anchor.getHeight()
                + anchor.getPaddingBottom()
                + anchor.getPaddingTop()
                + anchor.getResources().getDimensionPixelSize(R.dimen.dp_15));
    }

    public void scrollToAnchor(View anchor, ScrollView scrollView) {
        int offset = this.computeScrollOffset(anchor);
        // Positive offsets scroll the content up; in the example above, scrolling by 655 moves
        // this view to y 245 if the anchor stays fixed on screen.
        scrollView.scrollBy(0, offset);
    }

    public boolean isYesChecked() {
        return this.yesOption.isChecked();
    }

    public boolean isAnswered() {
        // True when either option is checked, which clicking either one ensures.
        return this.yesOption.isChecked() || this.noOption.isChecked();
    }


    public void setOnContractSignatoryChangeListener(SignatoryListener listener) {
        this.signatoryListener = listener;
    }

    public interface SignatoryListener {
        void onAccepted();

        void onDeclined();
    }
}
