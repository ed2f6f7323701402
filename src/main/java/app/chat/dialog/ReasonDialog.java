/*
 * Bottom sheet that asks the user to pick a reason, either from three fixed radio buttons or from
 * rows built from the subclass's getReasons list. The radio buttons are first preselected from the
 * given bed's state, and only afterwards is the change listener attached. A pick from either
 * source goes to onReasonSelected and closes the dialog, while the cancel button calls onCancel
 * and then closes it. The title shows a default string unless a caller replaces or hides it.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.BedItem;

import dialog.BottomUpDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class ReasonDialog extends BottomUpDialog {

    public TextView titleView;
    public LinearLayout contentLayout;
    public List<String> reasons = new ArrayList<>();
    /**
     * May be null, in which case no radio button is preselected.
     */
    public BedItem bedItem;

    public ReasonDialog(Context context, BedItem bedItem) {
        super(context);
        this.bedItem = bedItem;
    }

    /**
     * i is the id of the newly checked button; its label is handed to onReasonSelected before the
     * dialog closes.
     */
    private void onRadioChecked(RadioGroup radioGroup, int i) {
        RadioButton radioChecked = (RadioButton) findViewById(i);
        onReasonSelected(radioChecked.getText().toString());
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_itemlist);
        titleView = (TextView) findViewById(R.id.dialog_title);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.dialog_radiogroup);
        RadioButton rb1 = (RadioButton) findViewById(R.id.dialog_itemlist_radiobutton_state1);
        RadioButton rb2 = (RadioButton) findViewById(R.id.dialog_itemlist_radiobutton_state2);
        RadioButton rb3 = (RadioButton) findViewById(R.id.dialog_itemlist_radiobutton_state3);

        // State 1 checks the second button when free is 1 and the first otherwise; state 2 checks
        // the third; any other state leaves all unchecked.
        if (bedItem != null) {
            switch (bedItem.state) {
                case 1:
                    if (bedItem.free == 1) {
                        rb2.setChecked(true);
                    } else {
                        rb1.setChecked(true);
                    }
                    break;

                case 2:
                    rb3.setChecked(true);
                    break;

            }
        }

        // Attached after the preselection above, so setting the initial check does not report a
        // reason or close the dialog.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> ReasonDialog.this.onRadioChecked(radioGroup1, i));
        contentLayout = (LinearLayout) findViewById(R.id.dialog_content);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCancel runs before dismiss, while the dialog is still showing.
                onCancel();
                dismiss();
            }
        });
        // getReasons is called during onCreate, so a subclass must have its list ready before the
        // dialog is first shown.
        populateReasons(getReasons());
        setCancelable(true);
        showDefaultTitle();
    }

    /**
     * Appends one row per reason to whatever the layout already holds; nothing is removed, and a
     * null list adds no rows.
     */
    public final void populateReasons(List<String> reasons) {
        contentLayout = (LinearLayout) findViewById(R.id.dialog_content);
        this.reasons = reasons;
        // Build content according to the given list
        if (reasons != null) {
            for (String reason : reasons) {
                // The theme wrapper makes the row pick up the RowMin style attributes, which a
                // plain constructor call would not apply.
                TextView rowText = new TextView(new ContextThemeWrapper(getContext(), R.style.RowMin));
                rowText.setGravity(Gravity.CENTER);
                rowText.setText(reason);
                rowText.setBackgroundResource(R.drawable.row_selector);
                rowText.setTextSize(16);
                rowText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_selector));
                rowText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked view is the row itself, so its text is the reason that was
                        // chosen.
                        TextView rowText = (TextView) v;
                        onReasonSelected(rowText.getText().toString());
                        dismiss();
                    }
                });

                contentLayout.addView(rowText);
            }
        }
    }

    public abstract void onReasonSelected(String reason);

    public abstract List<String> getReasons();

    public void showDefaultTitle() {
        String title = getContext().getResources().getString(R.string.yaoxiajiamaqingxuanzeyuanyin);
        showTitle(title);
    }

    public abstract void onCancel();

    /**
     * titleView is assigned in onCreate, so this and hideTitle only work once the dialog has been
     * created.
     */
    public ReasonDialog showTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public ReasonDialog hideTitle() {
        titleView.setVisibility(View.GONE);
        return this;
    }

}
