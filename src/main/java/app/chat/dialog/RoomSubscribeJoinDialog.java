/*
 * Lets the user choose a gender condition and room types for a subscription in a bottom dialog,
 * pre-filled from an existing RoomSubscribe. Gender acts as a single choice that can be cleared,
 * and room types as a multi-choice in which the no-limit button excludes the other four. Each
 * selection click checks again that both groups have something selected and enables the enter
 * button only then. Enter dismisses, writes the choices into the subscribe object through
 * collectSubscribe and hands it to onSubscribed, while every dismissal reaches onDismissed.
 */
package app.chat.dialog;

import android.content.Context;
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

/**
 * 选择性别和房型的订阅条件弹窗
 */
public abstract class RoomSubscribeJoinDialog extends BottomUpDialog implements View.OnClickListener {
    /**
     * Conditions to pre-fill from; collectSubscribe writes into this same object, and creates one
     * if it is null.
     */
    public RoomSubscribe subscribe;

    /**
     * 三个
     */
    public Button[] sexButtons;
    public Button sexNoLimitBtn;
    public Button sexMaleBtn;
    public Button sexFemaleBtn;
    /**
     * 五个
     */

    public Button roomTypeNoLimitBtn;
    public Button roomTypeShareBtn;
    public Button roomTypeTransferBtn;
    public Button roomTypeOwnerBtn;
    public Button roomTypeApartmentBtn;
    public Button[] roomTypeButtons;

    /**
     * 构造方法
     *
     * @param context   上下文
     * @param subscribe 已存在的预约条件实体类
     */
    public RoomSubscribeJoinDialog(Context context, RoomSubscribe subscribe) {
        super(context);
        this.subscribe = subscribe;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The chain handles cancel, enter and the room type screen; the switch below handles only
        // the selection buttons.
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_enter) {
            dismiss();
            onSubscribed(collectSubscribe());
        } else if (id == R.id.house_type_btn) {
            // Opens the room type screen without dismissing this dialog.
            ActivityNavigator
                    .from(getContext())
                    .setTarget(RoomTypeActivity.class)
                    .start();
        }
        switch (id) {
            case R.id.subscribe_join_sex_male:
            case R.id.subscribe_join_sex_female:
            case R.id.subscribe_join_sex_nolimit: {
                // The state is read before all three buttons are cleared, so tapping the selected
                // gender leaves none selected instead of selecting it again.
                boolean selected = v.isSelected();
                ViewUtils.setSelectedAllArray(sexButtons, false);
                if (!selected) {
                    v.setSelected(true);
                }
                refreshConfirmEnabled();
            }
            break;
            case R.id.subscribe_join_roomtype_nolimit:
                // Clearing the four specific types before the toggle keeps no-limit exclusive.
                roomTypeButtons[1].setSelected(false);
                roomTypeButtons[2].setSelected(false);
                roomTypeButtons[3].setSelected(false);
                roomTypeButtons[4].setSelected(false);
                if (!v.isSelected()) {
                    v.setSelected(true);
                } else {
                    v.setSelected(false);
                }
                refreshConfirmEnabled();

                break;

            case R.id.subscribe_join_roomtype_share:
            case R.id.subscribe_join_roomtype_apartment:
            case R.id.subscribe_join_roomtype_transfor:
            case R.id.subscribe_join_roomtype_owner:
                // Choosing a specific type clears no-limit, while deselecting one leaves no-limit
                // as it is, so every type may end up cleared and enter disabled.
                if (!v.isSelected()) {
                    v.setSelected(true);
                    roomTypeNoLimitBtn.setSelected(false);
                } else {
                    v.setSelected(false);
                }
                refreshConfirmEnabled();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_subscribe_join);

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_enter).setOnClickListener(this);
        findViewById(R.id.house_type_btn).setOnClickListener(this);
        sexNoLimitBtn = findViewById(R.id.subscribe_join_sex_nolimit);
        sexFemaleBtn = findViewById(R.id.subscribe_join_sex_female);
        sexMaleBtn = findViewById(R.id.subscribe_join_sex_male);
        // Array order is the gender code: index 0 female, 1 male, 2 no limit, matching both the
        // pre-fill below and the value that collectSubscribe stores.
        sexButtons = new Button[]{sexFemaleBtn, sexMaleBtn, sexNoLimitBtn};

        roomTypeNoLimitBtn = findViewById(R.id.subscribe_join_roomtype_nolimit);
        roomTypeShareBtn = findViewById(R.id.subscribe_join_roomtype_share);
        roomTypeTransferBtn = findViewById(R.id.subscribe_join_roomtype_transfor);
        roomTypeOwnerBtn = findViewById(R.id.subscribe_join_roomtype_owner);
        roomTypeApartmentBtn = findViewById(R.id.subscribe_join_roomtype_apartment);
        // No-limit must stay at index 0, because onClick clears indices 1 to 4 when it is tapped.
        roomTypeButtons = new Button[]{roomTypeNoLimitBtn, roomTypeShareBtn, roomTypeTransferBtn, roomTypeOwnerBtn, roomTypeApartmentBtn};

        setButtonListeners();

        if (subscribe != null) {
            if (subscribe.gender != null) {
                Integer sex = subscribe.gender;
                // Gender codes outside 0 to 2 select no button.
                if (sex == 0) {
                    sexFemaleBtn.setSelected(true);
                } else if ((subscribe.gender == 1)) {
                    sexMaleBtn.setSelected(true);
                } else if (subscribe.gender == 2) {
                    sexNoLimitBtn.setSelected(true);
                }
            }

            if (subscribe.roomTypeAffirm != null) {
                List<String> roomTypeList = subscribe.roomTypeAffirm;
                // Room types are restored only for the share type; each stored label is matched
                // against four resource strings, and any other label selects no-limit.
                if ("share".equals(subscribe.type)) {
                    int size = roomTypeList.size();
                    for (int i = 0; i < size; i++) {
                        String item = roomTypeList.get(i);
                        if (getContext().getResources().getString(R.string.shiyouhezu).equals(item)) {
                            roomTypeShareBtn.setSelected(true);
                        } else if (getContext().getResources().getString(R.string.yezhuchuzu).equals(item)) {
                            roomTypeOwnerBtn.setSelected(true);
                        } else if (getContext().getResources().getString(R.string.zhuanzufangyuan).equals(item)) {
                            roomTypeTransferBtn.setSelected(true);
                        } else if (getContext().getResources().getString(R.string.zhangzugongyu).equals(item)) {
                            roomTypeApartmentBtn.setSelected(true);
                        } else {
                            roomTypeNoLimitBtn.setSelected(true);
                        }
                    }
                }
            }
            // Runs only when conditions were passed in; otherwise the enter button keeps its
            // layout state until the first selection click.
            refreshConfirmEnabled();
        }
    }

    /**
     * Returns whether at least one gender and at least one room type are selected, and sets the
     * enter button's enabled state to match; it also attaches this dialog again as click listener
     * on the room type buttons.
     */
    public final boolean refreshConfirmEnabled() {
        boolean ok = false;
        boolean sexOk = false;
        for (int i = 0; i < sexButtons.length; i++) {
            if (sexButtons[i].isSelected()) {
                sexOk = true;
            }
        }
        boolean roomTypeOk = false;
        for (int i = 0; i < roomTypeButtons.length; i++) {
            Button btn = roomTypeButtons[i];
            btn.setOnClickListener(this);
            if (btn.isSelected()) {
                roomTypeOk = true;
            }
        }
        ok = sexOk && roomTypeOk;

        View viewOk = findViewById(R.id.btn_enter);
        viewOk.setEnabled(ok);
        return ok;
    }

    public final RoomSubscribe collectSubscribe() {
        if (subscribe == null) {
            subscribe = new RoomSubscribe();
        }

        for (int i = 0; i < sexButtons.length; i++) {
            if (sexButtons[i].isSelected()) {
                // With one gender selected its index becomes the stored code; with none, gender
                // keeps its previous value.
                subscribe.gender = i;
            }
        }

        subscribe.roomTypeAffirm = new ArrayList<>();
        for (int i = 0; i < roomTypeButtons.length; i++) {
            Button btn = roomTypeButtons[i];
            btn.setOnClickListener(this);
            if (btn.isSelected()) {
                subscribe.roomTypeAffirm.add(btn.getText().toString());
            }
        }

        // The list is rebuilt from the labels of the selected buttons, and all four specific types
        // without no-limit collapse to one no-limit entry: share, transfer, owner and apartment
        // together become the buxian label alone, while any three of them are kept as they are.
        if (!subscribe.roomTypeAffirm.contains(getContext().getResources().getString(R.string.buxian)) && subscribe.roomTypeAffirm.size() == 4) {
            subscribe.roomTypeAffirm.clear();
            subscribe.roomTypeAffirm.add(getContext().getResources().getString(R.string.buxian));
        }

        //对应字段可空
        subscribe.bedCount = null;


        return subscribe;
    }

    public final void setButtonListeners() {
        int length = sexButtons.length;
        for (int i = 0; i < length; i++) {
            sexButtons[i].setOnClickListener(this);
        }
        for (int i = 0; i < roomTypeButtons.length; i++) {
            roomTypeButtons[i].setOnClickListener(this);
        }
        // Every dismissal, including cancel and enter, reaches onDismissed.
        setOnDismissListener((e) -> {
            onDismissed();
        });
    }

    public abstract void onDismissed();

    public abstract void onSubscribed(RoomSubscribe subscribe);
}
