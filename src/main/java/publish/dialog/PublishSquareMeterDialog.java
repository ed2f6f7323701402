/*
 * Shows one wheel of area labels from the bed_square_meter array and reports the chosen label on
 * confirm. setSquareMeter finds a saved label's position in the same array, and onCreate posts
 * that position to the wheel once it is attached.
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
 * 发布 - 编辑房间规格，一个底部向上的Dialog
 */
public abstract class PublishSquareMeterDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {

    public DialogConfirmTitleBar titleBar;
    public WheelPicker wheelPicker;

    public String[] squareMeterNames;
    /**
     * Position preselected on open; it stays 1 unless setSquareMeter finds a match.
     */
    public int squareMeterIndex = 1;

    public PublishSquareMeterDialog(Context context) {
        super(context);
    }

    @Override
    public void onConfirm() {
        dismiss();
        // Indexing squareMeterNames by wheel position works because the wheel data was built from
        // this same array.
        onSquareMeterSelected(squareMeterNames[wheelPicker.getCurrentItemPosition()]);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_publish_square_meter);
        titleBar = findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(this);
        wheelPicker = findViewById(R.id.dialog_publish_wheel);

        squareMeterNames = getContext().getResources().getStringArray(R.array.bed_square_meter);
        wheelPicker.setData(Arrays.asList(squareMeterNames));
        // Posted so the selection applies after the wheel is attached, using squareMeterIndex as
        // it is at that moment.
        wheelPicker.post(new Runnable() {
            @Override
            public void run() {
                wheelPicker.setSelectedItemPosition(squareMeterIndex, false);
            }
        });
    }

    public void setSquareMeter(Context context, String squareMeter) {
        // Null or empty input, or a label not in the array, leaves the index unchanged; the first
        // exact match wins.
        if (TextUtils.isEmpty(squareMeter)) {
            return;
        }
        String[] squareMeters = context.getResources().getStringArray(R.array.bed_square_meter);
        for (int i = 0; i < squareMeters.length; i++) {
            if (squareMeter.equals(squareMeters[i])) {
                this.squareMeterIndex = i;
                return;
            }
        }
    }

    public abstract void onSquareMeterSelected(String squareMeter);
}
