/*
 * Shows one wheel of orientation labels loaded from the bed_orientation array and reports the
 * chosen label, not its index, on confirm. setOrientation turns a saved label into a wheel
 * position by matching it against the same array. onCreate applies that position once the wheel
 * has been attached.
 */
package publish.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

import java.util.Arrays;

/**
 * 发布 - 编辑房间朝向，一个底部向上的Dialog
 */
public abstract class PublishOrientationDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {

    public DialogConfirmTitleBar titleBar;
    public WheelPicker wheelPicker;

    public String[] orientations;
    /**
     * Position preselected when the dialog opens; it stays 1 unless setOrientation finds a match.
     */
    public int orientationIndex = 1;

    public PublishOrientationDialog(Context context) {
        super(context);
    }

    @Override
    public void onConfirm() {
        dismiss();
        // Positions line up with orientations because the wheel data is built from this same array
        // in onCreate.
        onOrientationSelected(orientations[wheelPicker.getCurrentItemPosition()]);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_publish_orientation);
        titleBar = findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(this);
        wheelPicker = findViewById(R.id.dialog_publish_orientation_wheel);

        orientations = getContext().getResources().getStringArray(R.array.bed_orientation);
        wheelPicker.setData(Arrays.asList(orientations));
        // Posted so it runs after the wheel is attached; the runnable reads orientationIndex when
        // it runs, not when it was posted.
        wheelPicker.post(new Runnable() {
            @Override
            public void run() {
                wheelPicker.setSelectedItemPosition(orientationIndex, false);
            }
        });
    }

    public void setOrientation(Context context, String orientation) {
        // Null or empty input keeps the current index. A label absent from the array also leaves
        // it unchanged, and the first exact match wins.
        if (TextUtils.isEmpty(orientation)) {
            return;
        }
        String[] sides = context.getResources().getStringArray(R.array.bed_orientation);
        for (int i = 0; i < sides.length; i++) {
            if (orientation.equals(sides[i])) {
                orientationIndex = i;
                return;
            }
        }
    }

    public abstract void onOrientationSelected(String orientation);
}
