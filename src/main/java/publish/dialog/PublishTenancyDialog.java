/*
 * Picks a tenancy on a single wheel whose labels come from bed_tenancy and whose numeric values
 * come from bed_tenancy_value, the two arrays paired by position. setTenancyValue maps a saved
 * value to its position, onCreate posts that position to the wheel, and onConfirm reports both the
 * value and the label at the current position.
 */
package publish.dialog;

import android.content.Context;
import android.os.Bundle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

import java.util.Arrays;

/**
 * 发布 - 编辑租期，一个底部向上的Dialog
 */
public abstract class PublishTenancyDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {

    public DialogConfirmTitleBar titleBar;
    public WheelPicker wheelPicker;

    public String[] tenancyNames;
    public int[] tenancyValues;
    /**
     * Position preselected on open; 0 unless setTenancyValue finds the value.
     */
    public int tenancyIndex = 0;

    public PublishTenancyDialog(Context context) {
        super(context);
    }

    @Override
    public void onConfirm() {
        dismiss();
        int position = wheelPicker.getCurrentItemPosition();
        // One position indexes both arrays, so bed_tenancy_value needs at least as many entries as
        // bed_tenancy or this lookup fails.
        onTenancySelected(tenancyValues[position], tenancyNames[position]);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_publish_tenancy);
        titleBar = findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(this);
        wheelPicker = findViewById(R.id.dialog_publish_tenancy_wheel);

        tenancyNames = getContext().getResources().getStringArray(R.array.bed_tenancy);
        tenancyValues = getContext().getResources().getIntArray(R.array.bed_tenancy_value);

        wheelPicker.setData(Arrays.asList(tenancyNames));
        // Posted so the starting position applies after the wheel is attached; tenancyIndex is
        // read when the runnable runs.
        wheelPicker.post(new Runnable() {
            @Override
            public void run() {
                wheelPicker.setSelectedItemPosition(tenancyIndex, false);
            }
        });
    }

    /**
     * Searches the value array rather than the labels. The first match sets the index, and a value
     * not present leaves the index unchanged.
     */
    public void setTenancyValue(Context context, int tenancyValue) {
        int[] values = context.getResources().getIntArray(R.array.bed_tenancy_value);
        for (int i = 0; i < values.length; i++) {
            if (tenancyValue == values[i]) {
                this.tenancyIndex = i;
                return;
            }
        }
    }

    public abstract void onTenancySelected(int value, String tenancy);
}
