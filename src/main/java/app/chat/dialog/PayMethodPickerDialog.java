/*
 * Lets the user pick a pay count and a deposit count on two wheels in a bottom dialog and reports
 * both choices. The wheel labels come from string arrays, while payValues and depositValues hold
 * the numbers at the same positions, so each value array needs an entry for every label.
 * restoreSelection must run before the dialog is created for its indices to reach the wheels. Any
 * wheel change refreshes the title, and confirm passes both values and labels to onPicked.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

import java.util.Arrays;

public abstract class PayMethodPickerDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener , WheelPicker.OnItemSelectedListener {

    public WheelPicker payWheel;
    public WheelPicker depositWheel;
    public DialogConfirmTitleBar titleBar;

    public String[] payItems;
    public String[] depositItems;

    public float[] payValues = new float[]{1, 1.5f, 2, 3, 4, 5, 6, 12};
    public float[] depositValues = new float[]{1, 2, 3};
    /**
     * The defaults select pay value 2 at index 2 and deposit value 1 at index 0.
     */
    public int selectedPayIndex = 2;
    public int selectedDepositIndex = 0;

    public PayMethodPickerDialog(Context context) {
        super(context);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // Both wheels are read whichever one fired, so the null arguments from the delayed call in
        // onCreate are never used.
        int payIndex = payWheel.getCurrentItemPosition();
        int depositIndex = depositWheel.getCurrentItemPosition();

        String payText = payItems[payIndex];
        float payValue = payValues[payIndex];
        String depositText = depositItems[depositIndex];
        float depositValue = depositValues[depositIndex];

        // A value of -1 shows the fu or ya string in place of the wheel label.
        titleBar.setTitle(String.format(getContext().getResources().getString(R.string.yixuanze), (payValue == -1 ? getContext().getResources().getString(R.string.fu) : payText), (depositValue == -1 ?  getContext().getResources().getString(R.string.ya):depositText)));
    }

    @Override
    public void onConfirmClick() {
        dismiss();

        int payIndex = payWheel.getCurrentItemPosition();
        int depositIndex = depositWheel.getCurrentItemPosition();

        onPicked(payValues[payIndex], payItems[payIndex], depositValues[depositIndex], depositItems[depositIndex]);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    public abstract void onPicked(float payValue, String payDesc, float depositValue, String depositDesc);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_publish_pay_method);

        titleBar = findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(this);

        payWheel = findViewById(R.id.dialog_publish_pay_method_pay_wheel);
        depositWheel = findViewById(R.id.dialog_publish_pay_method_deposit_wheel);

        payItems = getContext().getResources().getStringArray(R.array.publish_pay_method_pay_seek);
        depositItems = getContext().getResources().getStringArray(R.array.publish_pay_method_deposit_seek);


        payWheel.setData(Arrays.asList(payItems));
        payWheel.setOnItemSelectedListener(this);
        depositWheel.setData(Arrays.asList(depositItems));
        depositWheel.setOnItemSelectedListener(this);

        // Index 0 is the wheel's starting position, so only other indices are applied, and the
        // call is posted so it runs after onCreate returns.
        if (selectedPayIndex > 0) {
            payWheel.post(new Runnable() {
                @Override
                public void run() {
                    payWheel.setSelectedItemPosition(selectedPayIndex, false);
                }
            });
        }
        if (selectedDepositIndex > 0) {
            depositWheel.post(new Runnable() {
                @Override
                public void run() {
                    depositWheel.setSelectedItemPosition(selectedDepositIndex, false);
                }
            });
        }

        // After 300 ms the title is filled in from the current positions, which gives the posted
        // selections time to apply first.
        titleBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                PayMethodPickerDialog.this.onItemSelected(null, null, 0);
            }
        }, 300);

    }

    /**
     * Maps stored values back to wheel indices by exact equality. For example, pay 1.5 finds index
     * 1, and deposit 3.0 matches 3f at index 2; a value with no match leaves the previous index in
     * place.
     */
    public void restoreSelection(Context context, float pay, double deposit) {
        for (int i = 0; i < payValues.length; i++) {
            float v = payValues[i];
            if (v == pay) {
                selectedPayIndex = i;
                break;
            }
        }
        for (int i = 0; i < depositValues.length; i++) {
            float v = depositValues[i];
            if (v == deposit) {
                selectedDepositIndex = i;
                break;
            }
        }
    }

}
