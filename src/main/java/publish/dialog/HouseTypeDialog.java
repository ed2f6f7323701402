/*
 * Bottom dialog with three wheels for room, living and toilet counts, filled from string-array
 * resources. Initial positions come from setInitialValues and are applied after onCreate by posted
 * runnables; on confirm the wheel positions go to the subclass through onHouseTypeSelected.
 */
package publish.dialog;

import android.content.Context;
import android.os.Bundle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

import java.util.Arrays;

public abstract class HouseTypeDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {
    public DialogConfirmTitleBar titleBar;
    public WheelPicker roomPicker, livingPicker, toiletPicker;
    public String[] roomValues, livingValues, kitchenValues, toiletValues;
    /**
     * Wheel positions, not counts: room is zero-based (count minus one), while living and toilet
     * positions equal the values passed in and reported.
     */
    public int roomIndex = 1;
    public int livingIndex = 1;
    public int toiletIndex = 1;


    public HouseTypeDialog(Context context) {
        super(context);
    }

    /**
     * Returns this for chaining. A room value of 2 becomes position 1, and zero or negative rooms
     * become position 0; the kitchen argument is accepted but not stored.
     */
    public HouseTypeDialog setInitialValues(int room, int living, int kitchen, int toilet) {
        roomIndex = room > 0 ? room - 1 : 0;
        livingIndex = living;
        toiletIndex = toilet;
        return this;
    }

    @Override
    public void onConfirm() {
        dismiss();
        // Adds one to the room position to undo the shift from setInitialValues, so position 1
        // reports 2 rooms.
        onHouseTypeSelected(roomPicker.getCurrentItemPosition() + 1, livingPicker.getCurrentItemPosition(), toiletPicker.getCurrentItemPosition());
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_publish_house_type);
        titleBar = (DialogConfirmTitleBar) findViewById(R.id.dialog_confirm_title_bar);
        roomPicker = (WheelPicker) findViewById(R.id.dialog_publish_house_type_room);
        livingPicker = (WheelPicker) findViewById(R.id.dialog_publish_house_type_living);
        toiletPicker = (WheelPicker) findViewById(R.id.dialog_publish_house_type_toilet);
        roomValues = getContext().getResources().getStringArray(R.array.publish_house_type_room);
        livingValues = getContext().getResources().getStringArray(R.array.publish_house_type_living);
        // Kitchen values are loaded, but no wheel shows them.
        kitchenValues = getContext().getResources().getStringArray(R.array.publish_house_type_kitchen);
        toiletValues = getContext().getResources().getStringArray(R.array.publish_house_type_toilet);

        titleBar.setOnConfirmClickListener(this);

        roomPicker.setData(Arrays.asList(roomValues));
        livingPicker.setData(Arrays.asList(livingValues));
        toiletPicker.setData(Arrays.asList(toiletValues));

        // Posted, so the stored indices are read after onCreate returns; values set before the
        // runnables run are still used.
        roomPicker.post(new Runnable() {
            @Override
            public void run() {
                roomPicker.setSelectedItemPosition(roomIndex);
            }
        });
        livingPicker.post(new Runnable() {
            @Override
            public void run() {
                livingPicker.setSelectedItemPosition(livingIndex);
            }
        });
        toiletPicker.post(new Runnable() {
            @Override
            public void run() {
                toiletPicker.setSelectedItemPosition(toiletIndex);
            }
        });
    }

    /**
     * Returns the stored indices with room still zero-based; it does not read the wheels, so it
     * reflects setInitialValues or the defaults.
     */
    public int[] getValues() {
        return new int[]{roomIndex, livingIndex, toiletIndex};
    }

    abstract public void onHouseTypeSelected(int room, int living, int toilet);
}
