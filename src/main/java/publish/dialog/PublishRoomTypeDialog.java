/*
 * Edits a floor plan as four counts, for rooms, halls, kitchens and bathrooms, each on its own
 * wheel filled from a string array. Room and bathroom counts are stored as wheel position plus
 * one, while hall and kitchen counts equal the position. setRoomType converts saved counts into
 * positions. onCreate posts those positions to the wheels, and onConfirm converts the current
 * positions back before calling onRoomTypeSelected.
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
 * 发布 - 编辑户型，一个底部向上的Dialog
 */
public abstract class PublishRoomTypeDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {

    public DialogConfirmTitleBar titleBar;
    public WheelPicker roomWheel;
    public WheelPicker hallWheel;
    public WheelPicker kitchenWheel;
    public WheelPicker bathroomWheel;

    public String[] roomNames;
    public String[] hallNames;
    public String[] kitchenNames;
    public String[] bathroomNames;

    /**
     * Wheel positions, not counts; every wheel starts at position 0 unless setRoomType runs first.
     */
    public int roomIndex = 0;
    public int hallIndex = 0;
    public int kitchenIndex = 0;
    public int bathroomIndex = 0;

    public PublishRoomTypeDialog(Context context) {
        super(context);
    }

    public PublishRoomTypeDialog setRoomType(int room, int hall, int kitchen, int bathroom) {
        // Example: setRoomType(3, 2, 1, 2) yields positions 2, 2, 1, 1, and confirming without
        // touching the wheels reports 3, 2, 1, 2 again. A room or bathroom count of 0 is not
        // shifted, so it opens at position 0 and confirms as 1.
        this.roomIndex = room > 0 ? room - 1 : room;
        this.hallIndex = hall;
        this.kitchenIndex = kitchen;
        this.bathroomIndex = bathroom > 0 ? bathroom - 1 : bathroom;
        return this;
    }

    @Override
    public void onConfirm() {
        dismiss();
        // Adding 1 undoes the shift setRoomType applies to rooms and bathrooms; halls and kitchens
        // report the position unchanged.
        int roomValue = roomWheel.getCurrentItemPosition() + 1;
        int hallValue = hallWheel.getCurrentItemPosition();
        int kitchenValue = kitchenWheel.getCurrentItemPosition();
        int bathroomValue = bathroomWheel.getCurrentItemPosition() + 1;
        onRoomTypeSelected(roomValue, hallValue, kitchenValue, bathroomValue);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_publish_room_type);
        titleBar = findViewById(R.id.dialog_confirm_title_bar);
        roomWheel = findViewById(R.id.dialog_publish_room_type_room);
        hallWheel = findViewById(R.id.dialog_publish_room_type_hall);
        kitchenWheel = findViewById(R.id.dialog_publish_room_type_kitchen);
        bathroomWheel = findViewById(R.id.dialog_publish_room_type_bathroom);

        roomNames = getContext().getResources().getStringArray(R.array.publish_room_type_room);
        hallNames = getContext().getResources().getStringArray(R.array.publish_room_type_hall);
        kitchenNames = getContext().getResources().getStringArray(R.array.publish_room_type_kitchen);
        bathroomNames = getContext().getResources().getStringArray(R.array.publish_room_type_bathroom);

        titleBar.setOnConfirmClickListener(this);
        roomWheel.setData(Arrays.asList(roomNames));
        hallWheel.setData(Arrays.asList(hallNames));
        kitchenWheel.setData(Arrays.asList(kitchenNames));
        bathroomWheel.setData(Arrays.asList(bathroomNames));

        // Each starting position is posted so it applies after the wheel is attached. The
        // runnables read the index fields when they run, so values set before then still take
        // effect.
        roomWheel.post(new Runnable() {
            @Override
            public void run() {
                roomWheel.setSelectedItemPosition(roomIndex);
            }
        });
        hallWheel.post(new Runnable() {
            @Override
            public void run() {
                hallWheel.setSelectedItemPosition(hallIndex);
            }
        });
        kitchenWheel.post(new Runnable() {
            @Override
            public void run() {
                kitchenWheel.setSelectedItemPosition(kitchenIndex);
            }
        });
        bathroomWheel.post(new Runnable() {
            @Override
            public void run() {
                bathroomWheel.setSelectedItemPosition(bathroomIndex);
            }
        });
    }

    public abstract void onRoomTypeSelected(int room, int hall, int kitchen, int bathroom);
}
