/*
 * Lets the user choose a pay method and a deposit on two wheels, keeps the current pair shown in
 * the title bar, and on confirm reports each choice as both a value and its label. Pay values come
 * from an integer resource array and deposit values from the fixed depositValues array, each
 * paired by position with a label array. setPayMethod maps saved values to starting positions and
 * onCreate posts them to the wheels. onItemSelected rebuilds the title whenever either wheel
 * settles on an item, and once 300 ms after creation.
 */
package publish.dialog;

import android.content.Context;
import android.os.Bundle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

import java.util.Arrays;

public abstract class PublishPayMethodDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener, WheelPicker.OnItemSelectedListener  {

    public DialogConfirmTitleBar titleBar;
    public WheelPicker payWheel;
    public WheelPicker depositWheel;

    public String[] payNames;
    public String[] depositNames;
    /**
     * Deposit values paired by position with the publish_pay_method_deposit labels, so both must
     * have the same length. -1 is the entry whose title text onItemSelected replaces.
     */
    public float[] depositValues = new float[]{1, 1.5f, 2, 3, -1};
    public int[] payValues;

    /**
     * Starting wheel positions; pay defaults to position 2, deposit to position 0.
     */
    public int payIndex = 2;
    public int depositIndex = 0;

    public PublishPayMethodDialog(Context context) {
        super(context);
    }

    @Override
    public void onConfirm() {
        dismiss();
        // These locals shadow the fields, so what is reported is the wheels' current positions,
        // not the starting indexes.
        int payIndex = payWheel.getCurrentItemPosition();
        int depositIndex = depositWheel.getCurrentItemPosition();
        onPayMethodSelected(payValues[payIndex], payNames[payIndex], depositValues[depositIndex], depositNames[depositIndex]);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_publish_pay_method);
        titleBar = findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(this);
        payWheel = findViewById(R.id.dialog_publish_pay_method_pay_wheel);
        depositWheel = findViewById(R.id.dialog_publish_pay_method_deposit_wheel);

        payNames = getContext().getResources().getStringArray(R.array.publish_pay_method_pay);
        depositNames = getContext().getResources().getStringArray(R.array.publish_pay_method_deposit);
        payValues = getContext().getResources().getIntArray(R.array.publish_pay_method_pay_value);

        payWheel.setData(Arrays.asList(payNames));
        payWheel.setOnItemSelectedListener(this);
        depositWheel.setData(Arrays.asList(depositNames));
        depositWheel.setOnItemSelectedListener(this);

        // Only nonzero starting positions are posted; an index of 0 leaves the wheel at its
        // default position.
        if (payIndex > 0) {
            payWheel.post(new Runnable() {
                @Override
                public void run() {
                    payWheel.setSelectedItemPosition(payIndex, false);
                }
            });
        }
        if (depositIndex > 0) {
            depositWheel.post(new Runnable() {
                @Override
                public void run() {
                    depositWheel.setSelectedItemPosition(depositIndex, false);
                }
            });
        }
        // Fills the title once for the starting pair. Null arguments are fine because
        // onItemSelected ignores them and reads both wheels itself, and the delay gives the posted
        // starting positions time to be applied first.
        titleBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                onItemSelected(null, null, 0);
            }
        }, 300);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // Both wheels are read whichever picker fired, so the title always shows the full pair.
        int payIndex = payWheel.getCurrentItemPosition();
        int depositIndex = depositWheel.getCurrentItemPosition();
        String pay = payNames[payIndex];
        int payValue = payValues[payIndex];
        String deposit = depositNames[depositIndex];
        float depositValue = depositValues[depositIndex];
        // 取值为 -1 时改用另一段文字
        titleBar.setTitleText(String.format(getContext().getResources().getString(R.string.yixuanze),
                payValue == -1 ? getContext().getResources().getString(R.string.fu) : pay,
                depositValue == -1 ? getContext().getResources().getString(R.string.ya) : deposit));
    }

    /**
     * Each loop keeps the first position whose value matches. A value not found leaves that index
     * unchanged. month is compared with the float entries as a double: 1.5 equals 1.5f exactly, so
     * a month of 1.5 sets depositIndex to 1.
     */
    public void setPayMethod(Context context, int pay, double month) {
        int[] valuePay = context.getResources().getIntArray(R.array.publish_pay_method_pay_value);
        for (int i = 0; i < valuePay.length; i++) {
            if (valuePay[i] == pay) {
                payIndex = i;
                break;
            }
        }
        for (int i = 0; i < depositValues.length; i++) {
            if (depositValues[i] == month) {
                depositIndex = i;
                break;
            }
        }
    }

    public abstract void onPayMethodSelected(int pay, String payName, float depositValue, String deposit);
}
