/*
 * Lets the user set a bed's restrictions on sex, occupant count, babies and pets with groups of
 * toggle buttons, then writes the choices back into the same Bed and hands it to
 * onLimitsConfirmed. A Bed must be given through setBed before the dialog is created. onCreate
 * reads bed.type to decide whether the occupant-count group is shown and wired, and reads the
 * bed's current codes to preselect buttons. optionClickListener maintains each group's selection
 * state while the dialog is open. onConfirm later turns the selected button positions back into
 * integer codes with the same mapping onCreate used.
 */
package publish.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bed.Bed;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

/**
 * 发布 - 输入床位的限制条件，一个底部向上的Dialog
 */
public abstract class PublishLimitDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {

    /**
     * Button groups in on-screen order, filled in onCreate and null before it. personLimitButtons
     * stays null unless bed.type is 1. The baby and pet groups hold two buttons each, and "no
     * limit" there means no button selected.
     */
    public Button[] sexButtons, personLimitButtons, babyLimitButtons, petLimitButtons;

    /**
     * The Bed being edited; onConfirm writes into this object in place, and the same reference
     * goes to onLimitsConfirmed.
     */
    public Bed bed;

    public PublishLimitDialog(Context context) {
        super(context);
    }

    @Override
    public void onConfirm() {
        dismiss();

        // Sex positions map to codes crosswise: the second button (index 1) stores 2 and the third
        // (index 2) stores 1, while the first button or no selection stores 0. onCreate applies
        // the reverse, so a bed with sex 2 reopens with the index-1 button selected.
        if (sexButtons[1].isSelected()) {
            bed.sex = 2;
        } else if (sexButtons[2].isSelected()) {
            bed.sex = 1;
        } else {
            bed.sex = 0;
        }

        // The occupant-count group is only read when onCreate built it. For other types
        // personLimitButtons is null, and bed.personLimit keeps whatever it held before.
        if (bed.type == 1) {
            if (personLimitButtons[1].isSelected()) {
                bed.personLimit = 1;
            } else if (personLimitButtons[2].isSelected()) {
                bed.personLimit = 2;
            } else {
                bed.personLimit = 0;
            }
        }

        // Baby and pet groups can be left empty, because a second tap clears the choice, and empty
        // falls through to code 0. Index 0 gives 1 and index 1 gives 2; the pet group below uses
        // the same mapping.
        if (babyLimitButtons[0].isSelected()) {
            bed.babyLimit = 1;
        } else if (babyLimitButtons[1].isSelected()) {
            bed.babyLimit = 2;
        } else {
            bed.babyLimit = 0;
        }

        if (petLimitButtons[0].isSelected()) {
            bed.petLimit = 1;
        } else if (petLimitButtons[1].isSelected()) {
            bed.petLimit = 2;
        } else {
            bed.petLimit = 0;
        }

        // Runs after every field above has been written, so the callback sees the updated codes.
        onLimitsConfirmed(bed);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(R.layout.dialog_publish_limit);

        DialogConfirmTitleBar confirmTitleBar = findViewById(R.id.dialog_confirm_title_bar);
        confirmTitleBar.setOnConfirmClickListener(this);

        // Only type 1 forces the occupant-count section visible; for other types its visibility
        // stays as the layout declares it.
        if (bed.type == 1) {
            findViewById(R.id.dialog_publish_limit_people_number_layout).setVisibility(View.VISIBLE);
        }

        // Every option button shares optionClickListener, which tells the groups apart by view id.
        // Each group array must exist before a click arrives.
        Button dialog_publish_limit_sex_0 = findViewById(R.id.dialog_publish_limit_sex_0);
        dialog_publish_limit_sex_0.setOnClickListener(optionClickListener);
        Button dialog_publish_limit_sex_1 = findViewById(R.id.dialog_publish_limit_sex_1);
        dialog_publish_limit_sex_1.setOnClickListener(optionClickListener);
        Button dialog_publish_limit_sex_2 = findViewById(R.id.dialog_publish_limit_sex_2);
        dialog_publish_limit_sex_2.setOnClickListener(optionClickListener);
        sexButtons = new Button[]{dialog_publish_limit_sex_0, dialog_publish_limit_sex_1, dialog_publish_limit_sex_2};
        if (bed.type == 1) {
            Button dialog_publish_limit_people_number_0 = findViewById(R.id.dialog_publish_limit_people_number_0);
            dialog_publish_limit_people_number_0.setOnClickListener(optionClickListener);
            Button dialog_publish_limit_people_number_1 = findViewById(R.id.dialog_publish_limit_people_number_1);
            dialog_publish_limit_people_number_1.setOnClickListener(optionClickListener);
            Button dialog_publish_limit_people_number_2 = findViewById(R.id.dialog_publish_limit_people_number_2);
            dialog_publish_limit_people_number_2.setOnClickListener(optionClickListener);
            personLimitButtons = new Button[]{dialog_publish_limit_people_number_0, dialog_publish_limit_people_number_1, dialog_publish_limit_people_number_2};
        }
        Button dialog_publish_limit_baby_1 = findViewById(R.id.dialog_publish_limit_baby_1);
        dialog_publish_limit_baby_1.setOnClickListener(optionClickListener);
        Button dialog_publish_limit_baby_2 = findViewById(R.id.dialog_publish_limit_baby_2);
        dialog_publish_limit_baby_2.setOnClickListener(optionClickListener);
        babyLimitButtons = new Button[]{dialog_publish_limit_baby_1, dialog_publish_limit_baby_2};
        Button dialog_publish_limit_pet_1 = findViewById(R.id.dialog_publish_limit_pet_1);
        dialog_publish_limit_pet_1.setOnClickListener(optionClickListener);
        Button dialog_publish_limit_pet_2 = findViewById(R.id.dialog_publish_limit_pet_2);
        dialog_publish_limit_pet_2.setOnClickListener(optionClickListener);
        petLimitButtons = new Button[]{dialog_publish_limit_pet_1, dialog_publish_limit_pet_2};

        // 恢复状态
        if (bed.sex == 2) {
            // Sex code 2 selects the index-1 button and code 1 the index-2 button; any other code
            // selects the first button, mirroring onConfirm.
            dialog_publish_limit_sex_1.setSelected(true);
        } else if (bed.sex == 1) {
            dialog_publish_limit_sex_2.setSelected(true);
        } else {
            dialog_publish_limit_sex_0.setSelected(true);
        }

        if (bed.type == 1) {
            // Occupant count 1 or 2 selects the button at that index, and any other value selects
            // the first button, which onConfirm stores as 0.
            if (bed.personLimit == 1) {
                personLimitButtons[1].setSelected(true);
            } else if (bed.personLimit == 2) {
                personLimitButtons[2].setSelected(true);
            } else {
                personLimitButtons[0].setSelected(true);
            }
        }

        // Codes other than 1 and 2 leave both baby buttons unselected, which onConfirm reads back
        // as 0; the pet group below behaves the same.
        if (bed.babyLimit == 1) {
            dialog_publish_limit_baby_1.setSelected(true);
        } else if (bed.babyLimit == 2) {
            dialog_publish_limit_baby_2.setSelected(true);
        }

        if (bed.petLimit == 1) {
            dialog_publish_limit_pet_1.setSelected(true);
        } else if (bed.petLimit == 2) {
            dialog_publish_limit_pet_2.setSelected(true);
        }
    }

    // 组内单选；婴儿和宠物两组再次点击已选项可取消选择
    public final View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Button[] buttons;
            long id = v.getId();
            // Sex and occupant-count taps clear the group and then select the tapped button. So
            // these groups never go empty by tapping, and tapping the selected one keeps it
            // selected.
            if (id == R.id.dialog_publish_limit_sex_0 || id == R.id.dialog_publish_limit_sex_1 || id == R.id.dialog_publish_limit_sex_2) {
                buttons = sexButtons;
            } else if (id == R.id.dialog_publish_limit_people_number_1 || id == R.id.dialog_publish_limit_people_number_0 || id == R.id.dialog_publish_limit_people_number_2) {
                buttons = personLimitButtons;
            } else if (id == R.id.dialog_publish_limit_baby_1 || id == R.id.dialog_publish_limit_baby_2) {
                buttons = babyLimitButtons;
                // Tapping an already selected baby or pet button only clears it and returns before
                // the group reset. For example, tapping baby_1 twice leaves the group empty, and
                // onConfirm then stores 0.
                if (v.isSelected()) {
                    v.setSelected(false);
                    return;
                }
            } else if (id == R.id.dialog_publish_limit_pet_1 || id == R.id.dialog_publish_limit_pet_2) {
                buttons = petLimitButtons;
                if (v.isSelected()) {
                    v.setSelected(false);
                    return;
                }
            } else {
                // Ids outside the four groups are rejected, so only the option buttons above may
                // use this listener.
                throw new IllegalArgumentException("PublishLimitDialog click listener id fail.");
            }
            // Clearing the whole group before selecting the tapped view keeps at most one button
            // selected per group.
            for (int i = 0, length = buttons.length; i < length; i++) {
                buttons[i].setSelected(false);
            }
            v.setSelected(true);
        }
    };

    /**
     * Returns this for chaining. It has to run before onCreate, which dereferences bed
     * immediately.
     */
    public PublishLimitDialog setBed(Bed bed) {
        this.bed = bed;
        return this;
    }

    public abstract void onLimitsConfirmed(Bed bed); // 确定限制条件回调，以供外部使用
}
