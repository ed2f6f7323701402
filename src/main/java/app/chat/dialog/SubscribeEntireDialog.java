/*
 * Bottom sheet for editing a room subscription. One group of buttons picks counts and another
 * picks listing types, and each group has a no-limit choice. onCreate restores the selections from
 * the given RoomSubscribe, onClick keeps them consistent, and updateConfirmState enables confirm
 * only while both groups have a selection. On confirm, buildSubscribe writes the choices back into
 * that same RoomSubscribe (or a new one) and passes it to onConfirm. The dismiss listener calls
 * onDismissed on every dismissal.
 */
package app.chat.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.room.RoomTypeActivity;
import com.ixsavex.android.beans.dto.room.RoomSubscribe;

import app.navigation.ActivityNavigator;

import app.util.ViewUtils;

import dialog.BottomUpDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class SubscribeEntireDialog extends BottomUpDialog implements View.OnClickListener {
    /**
     * 不限 1居 2居 3居 4居+
     */
    public Button nolimitButton;
    public Button number1Button;
    public Button number2Button;
    public Button number3Button;
    public Button number4Button;
    public Button roomTypeNolimitButton;
    public Button transformButton;
    public Button ownerButton;
    public Button apartmentButton;
    public RoomSubscribe subscribe;
    /**
     * A button's index in this array is its stored bedCount value: 0 for no limit, 1 to 4 for the
     * numbered buttons.
     */
    public Button[] bedCountButtons;
    /**
     * buildSubscribe stores the selected buttons' text, not their index, so the order here does
     * not affect the saved values.
     */
    public Button[] roomTypeButtons;

    public SubscribeEntireDialog(Context context, RoomSubscribe roomSubscribe) {
        super(context);
        this.subscribe = roomSubscribe;
    }



    /**
     * Called after dismiss, with the result of buildSubscribe.
     */
    public abstract void onConfirm(RoomSubscribe subscribe);

    public abstract void onDismissed();

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_enter:
                dismiss();
                onConfirm(buildSubscribe());
                break;
            case R.id.subscribe_entire_nolimit:
                // Selecting no limit clears every count button, itself included, and then
                // reselects itself. Deselecting it only turns it off.
                if (!v.isSelected()) {
                    ViewUtils.setSelectedAllArray(bedCountButtons, false);
                    v.setSelected(true);
                } else {
                    v.setSelected(false);
                }
                updateConfirmState();
                break;
            case R.id.subscribe_entire_number1:
            case R.id.subscribe_entire_number2:
            case R.id.subscribe_entire_number3:
            case R.id.subscribe_entire_number4:
                // A numbered choice can be combined with other numbered choices, but it turns no
                // limit off.
                if (!v.isSelected()) {
                    v.setSelected(true);
                    nolimitButton.setSelected(false);
                } else {
                    v.setSelected(false);
                }
                updateConfirmState();
                break;
            case R.id.subscribe_entire_roomtype_transform:
            case R.id.subscribe_entire_roomtype_owner:
            case R.id.subscribe_entire_roomtype_apartment:
                if (!v.isSelected()) {
                    v.setSelected(true);
                    roomTypeNolimitButton.setSelected(false);
                } else {
                    v.setSelected(false);
                }
                updateConfirmState();
                break;
            case R.id.subscribe_entire_roomtype_nolimit:
                // Unlike the count group, the three type buttons are cleared here even when no
                // limit is being deselected.
                transformButton.setSelected(false);
                ownerButton.setSelected(false);
                apartmentButton.setSelected(false);
                if (!v.isSelected()) {
                    v.setSelected(true);
                } else {
                    v.setSelected(false);
                }
                updateConfirmState();
                break;
            case R.id.house_type_btn:
                // Opens RoomTypeActivity and leaves this dialog open. The case falls through to
                // default, which does nothing more.
                ActivityNavigator.from(getContext())
                        .setTarget(RoomTypeActivity.class)
                        .startActivity2();
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_subscribe_entire);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_enter).setOnClickListener(this);
        findViewById(R.id.house_type_btn).setOnClickListener(this);

        nolimitButton = findViewById(R.id.subscribe_entire_nolimit);
        number1Button = findViewById(R.id.subscribe_entire_number1);
        number2Button = findViewById(R.id.subscribe_entire_number2);
        number3Button = findViewById(R.id.subscribe_entire_number3);
        number4Button = findViewById(R.id.subscribe_entire_number4);
        bedCountButtons = new Button[]{nolimitButton, number1Button, number2Button, number3Button, number4Button};

        roomTypeNolimitButton = findViewById(R.id.subscribe_entire_roomtype_nolimit);
        transformButton = findViewById(R.id.subscribe_entire_roomtype_transform);
        ownerButton = findViewById(R.id.subscribe_entire_roomtype_owner);
        apartmentButton = findViewById(R.id.subscribe_entire_roomtype_apartment);
        roomTypeButtons = new Button[]{roomTypeNolimitButton, transformButton, ownerButton, apartmentButton};

        bindListeners();

        // Selections are restored only for subscriptions whose type is exclusive; any other
        // subscription opens with nothing restored.
        if (subscribe != null) {
            if ("exclusive".equals(subscribe.type)) {
                List<Integer> bedCount = subscribe.bedCount;
                if (bedCount != null && bedCount.size() >= 1) {
                    for (int i = 0, size = bedCount.size(); i < size; i++) {
                        Integer value = bedCount.get(i);
                        // Values 1 to 4 select the matching button, and any other value, 0
                        // included, selects no limit. Example: [2, 3] selects the 2 and 3 buttons.
                        if (value == 0) {
                            nolimitButton.setSelected(true);
                        } else if (value == 1) {
                            number1Button.setSelected(true);
                        } else if (value == 2) {
                            number2Button.setSelected(true);
                        } else if (value == 3) {
                            number3Button.setSelected(true);
                        } else if (value == 4) {
                            number4Button.setSelected(true);
                        } else {
                            nolimitButton.setSelected(true);
                        }
                    }
                }

                List<String> roomTypeAffirm = subscribe.roomTypeAffirm;
                if (roomTypeAffirm != null && "exclusive".equals(subscribe.type)) {
                    int size = roomTypeAffirm.size();
                    for (int i = 0; i < size; i++) {
                        // Stored entries are button texts and are matched against the three type
                        // strings. Anything else, such as the no-limit text, selects no limit.
                        String value = roomTypeAffirm.get(i);
                        if (getContext().getResources().getString(R.string.yezhuchuzu).equals(value)) {
                            ownerButton.setSelected(true);
                        } else if (getContext().getResources().getString(R.string.zhuanzufangyuan).equals(value)) {
                            transformButton.setSelected(true);
                        } else if (getContext().getResources().getString(R.string.zhangzugongyu).equals(value)) {
                            apartmentButton.setSelected(true);
                        } else {
                            roomTypeNolimitButton.setSelected(true);
                        }
                    }
                }

                updateConfirmState();
            }
        }
    }

    public final boolean updateConfirmState() {
        // Returns whether confirm may be used and also applies it to the button. At least one
        // count button and at least one type button must be selected, and no limit counts as a
        // selection.
        boolean b = false;
        boolean c = false;
        for (int i = 0, size = bedCountButtons.length; i < size; i++) {
            Button button = bedCountButtons[i];
            if (button.isSelected()) {
                b = true;
                break;
            }
        }
        for (int i = 0; i < roomTypeButtons.length; i++) {
            Button button = roomTypeButtons[i];
            if (button.isSelected()) {
                c = true;
                break;
            }
        }
        boolean enabled = b && c;
        findViewById(R.id.btn_enter).setEnabled(enabled);
        return enabled;
    }

    public final RoomSubscribe buildSubscribe() {
        // Rebuilds bedCount and roomTypeAffirm from scratch on the existing subscription and keeps
        // its other fields, except gender.
        if (this.subscribe == null) {
            this.subscribe = new RoomSubscribe();
        }

        this.subscribe.bedCount = new ArrayList<>();
        for (int i = 0, size = bedCountButtons.length; i < size; i++) {
            Button button = bedCountButtons[i];
            if (button.isSelected()) {
                // Stores indices, so the no-limit button adds 0 and the numbered buttons add 1 to
                // 4.
                this.subscribe.bedCount.add(i);
            }
        }
        // 四项居室全选时视为不限
        if (!this.subscribe.bedCount.contains(0) && this.subscribe.bedCount.size() == 4) {
            // Example: selecting 1, 2, 3 and 4 without no limit gives [1, 2, 3, 4], which is
            // stored as [0].
            this.subscribe.bedCount.clear();
            this.subscribe.bedCount.add(0);
        }

        this.subscribe.roomTypeAffirm = new ArrayList<>();
        for (int i = 0; i < roomTypeButtons.length; i++) {
            Button button = roomTypeButtons[i];
            button.setOnClickListener(this);
            if (button.isSelected()) {
                // Stores the button's visible text, which is what onCreate matches on when the
                // dialog opens again.
                this.subscribe.roomTypeAffirm.add(button.getText().toString());
            }
        }

        // 三类房源全选时视为不限
        if (!this.subscribe.roomTypeAffirm.contains(getContext().getResources().getString(R.string.buxian)) && this.subscribe.roomTypeAffirm.size() == 3) {
            // Example: selecting all three types without no limit leaves a single entry, the
            // R.string.buxian text.
            this.subscribe.roomTypeAffirm.clear();
            this.subscribe.roomTypeAffirm.add(getContext().getResources().getString(R.string.buxian));
        }

        // gender is always reset to null here, whatever the passed subscription held.
        this.subscribe.gender = null;

        return this.subscribe;
    }

    public final void bindListeners() {
        // Attaches this dialog as the click listener for both groups, and sends every dismissal,
        // whether by cancel, by confirm or otherwise, to onDismissed.
        for (int i = 0; i < bedCountButtons.length; i++) {
            Button button = bedCountButtons[i];
            button.setOnClickListener(this);
        }
        for (int i = 0; i < roomTypeButtons.length; i++) {
            Button button = roomTypeButtons[i];
            button.setOnClickListener(this);
        }
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissed();
            }
        });
    }
}
