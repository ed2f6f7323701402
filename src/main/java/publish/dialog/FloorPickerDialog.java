/*
 * Bottom dialog with a wheel of 100 floor entries; the confirmed position goes to the subclass
 * through onFloorSelected, with position 0 reported as -1.
 */
package publish.dialog;

import android.content.Context;
import android.os.Bundle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class FloorPickerDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {
    public DialogConfirmTitleBar titleBar;
    public WheelPicker wheelPicker;
    public int selectedFloor;
    public List<String> floorItems;

    public FloorPickerDialog(Context context) {
        super(context);
        // Default wheel position, used until setSelectedFloor is called.
        selectedFloor = 3;
        floorItems = new ArrayList<>();
    }

    @Override
    public void onConfirm() {
        dismiss();

        int position = wheelPicker.getCurrentItemPosition();

        // Position 0 is the special first entry and is reported as -1; any other position is
        // reported as itself, so position 5 gives 5.
        if(position==0){
            onFloorSelected(-1);
        } else {
            onFloorSelected(position);
        }

    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_publish_floor);
        titleBar = (DialogConfirmTitleBar) findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(this);
        wheelPicker = (WheelPicker) findViewById(R.id.dialog_publish_floor);
        for (int i = 0; i < 100; ++i) {
            // Entry 0 uses its own string; entries 1 to 99 are the number followed by a suffix
            // string.
            floorItems.add(i==0?getContext().getResources().getString(R.string.lou3):(i  + getContext().getResources().getString(R.string.lou1)));
        }
        wheelPicker.setData(floorItems);

        // Posted, so selectedFloor is read only when the runnable runs; a setSelectedFloor call
        // made before then still takes effect.
        wheelPicker.post(new Runnable() {
            @Override
            public void run() {
                wheelPicker.setSelectedItemPosition(selectedFloor, false);
            }
        });
    }

    abstract public void onFloorSelected(int floorIndex);

    public void setSelectedFloor(int selectedFloor) {
        // Reverses onConfirm's mapping: -1 selects position 0, so a reported value can be passed
        // back to reopen the wheel on the same entry.
        if(selectedFloor==-1){
            this.selectedFloor=0;
        } else {
            this.selectedFloor = selectedFloor;
        }
    }
}
