/*
 * Shows a bold wheel of payment-method names from a string-array resource and reports the
 * confirmed name together with the integer at the same index of a parallel int-array resource.
 * selectByValue turns a method value into a wheel position, and onCreate applies that position
 * after the wheel gets its data. If selectByValue is never called, or the value is not found, the
 * first entry stays selected. Cancel only closes the dialog.
 */
package app.chat.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

import java.util.Arrays;

public abstract class PayMethodDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {

    public int[] payMethodValues;
    public String[] payMethodNames;

    public DialogConfirmTitleBar titleBar;
    public int selectedIndex = 0;
    public WheelPicker wheelPicker;

    public PayMethodDialog(Context context) {
        super(context);
    }

    @Override
    public void onConfirm() {
        dismiss();
        int index = wheelPicker.getCurrentItemPosition();
        // Relies on both resource arrays having the same length and order, so index i names the
        // same method in each.
        onPayMethodSelected(payMethodValues[index], payMethodNames[index]);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_method);
        titleBar = findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(this);
        wheelPicker = findViewById(R.id.dialog_pay_method_wheel);
        payMethodNames = getContext().getResources().getStringArray(R.array.pay_method_array);
        payMethodValues = getContext().getResources().getIntArray(R.array.pay_method_value_array);
        wheelPicker.setTypeface(Typeface.DEFAULT_BOLD);
        wheelPicker.setData(Arrays.asList(payMethodNames));
        wheelPicker.post(new Runnable() {
            @Override
            public void run() {
                // Runs later through post, so it reads selectedIndex at that time rather than at
                // the moment onCreate ran.
                wheelPicker.setSelectedItemPosition(selectedIndex, false);
            }
        });
    }

    public abstract void onPayMethodSelected(int selectedPayMethod, String selectedName);

    public void selectByValue(Context context, int payMethodValue) {
        int[] payMethodValueList = context.getResources().getIntArray(R.array.pay_method_value_array);
        // Linear scan where the first match wins, e.g. values {1, 2, 3} and payMethodValue 2 set
        // selectedIndex to 1.
        for (int index = 0; index < payMethodValueList.length; index++) {
            if (payMethodValue == payMethodValueList[index]) {
                this.selectedIndex = index;
                break;
            }
        }
    }
}
