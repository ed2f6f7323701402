/*
 * Bottom dialog for tagging a bed, where tag buttons in three groups toggle their selected state
 * and each selected button's text is mirrored in selectedLabels. onCreate builds the groups, shows
 * one of two layouts by bedItem.type and restores the selection from bedItem. onConfirm needs at
 * least one label, writes the chamber and bathroom choices back into bedItem and hands it to the
 * subclass through saveBedItem. The chamber and style groups allow at most one pick each, while
 * the two bathroom buttons toggle on their own.
 */
package publish.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import app.util.ToastUtils;
import app.util.ViewUtils;

import dialog.BottomUpDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class BedTitleDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {

    /**
     * Edited in place: onConfirm changes this same object before passing it to saveBedItem.
     */
    public BedItem bedItem;
    public LinearLayout[] layouts;
    public List<Button> styleButtons;
    public List<Button> bathroomButtons;
    public List<Button> chamberButtons;
    /**
     * Holds the text of the selected buttons; the linked set ignores duplicates and keeps
     * insertion order. Removal matches on button text, so the labels seeded in onCreate must equal
     * the buttons' text for a later deselect to drop them.
     */
    public Set<String> selectedLabels;

    public String chamberLabel1, chamberLabel2;
    public String styleLabel1, styleLabel2,styleLabel3;
    public String bathroomLabel1, bathroomLabel2;

    public BedTitleDialog(Context context, BedItem bedItem) {
        super(context);
        this.bedItem = bedItem;
        selectedLabels = new LinkedHashSet<>();
    }

    @Override
    public void onConfirm() {
        // A label from any group, style included, passes this check; with none selected the dialog
        // stays open.
        if (selectedLabels.size() < 1) {
            ToastUtils.showLongToastById(getContext(), R.string.publish_bed_title_select);
            return;
        }


        dismiss();

        // Chamber is stored as the selected index plus one, or 0 when neither button is on;
        // selecting the second button gives chamber 2.
        if(chamberButtons.get(0).isSelected()){
            bedItem.chamber=1;
        } else if(chamberButtons.get(1).isSelected()) {
            bedItem.chamber=2;
        } else {
            bedItem.chamber=0;
        }

        // The two bathroom-group buttons map to separate 0/1 flags, so both can be 1 at once.
        bedItem.privateBathroom=bathroomButtons.get(0).isSelected()?1:0;
        bedItem.veranda=bathroomButtons.get(1).isSelected()?1:0;



        saveBedItem(bedItem);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_publish_bed_title);
        DialogConfirmTitleBar titleBar = (DialogConfirmTitleBar) findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(this);

        // Both layouts start hidden, and one is made visible below once bedItem.type is checked.
        layouts = new LinearLayout[2];
        layouts[0] = (LinearLayout) findViewById(R.id.dialog_publish_bed_title_layout_1);
        layouts[0].setVisibility(View.GONE);
        layouts[1] = (LinearLayout) findViewById(R.id.dialog_publish_bed_title_layout_2);
        layouts[1].setVisibility(View.GONE);

        // The listener is attached before chamberButtons is filled, which works because the list
        // is read only on click, after onCreate has built it. Each chamber tap goes through
        // selectInGroup, so at most one chamber button is selected.
        View.OnClickListener chamerListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectInGroup((Button) v, chamberButtons);
            }
        };
        Button chamberTagButton1 = (Button) findViewById(R.id.dialog_publish_bed_title_tag_1_1);
        chamberTagButton1.setOnClickListener(chamerListener);

        Button chamberTagButton2 = (Button) findViewById(R.id.dialog_publish_bed_title_tag_1_2);
        chamberTagButton2.setOnClickListener(chamerListener);

        chamberButtons = new ArrayList<>();
        chamberButtons.add(chamberTagButton1);
        chamberButtons.add(chamberTagButton2);

        View.OnClickListener bathroomClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleButton((Button) v);
            }
        };

        Button areaButton1 = (Button) findViewById(R.id.dialog_publish_bed_title_tag_5_1);
        areaButton1.setOnClickListener(bathroomClickListener);

        Button areaButton2 = (Button) findViewById(R.id.dialog_publish_bed_title_tag_5_2);
        areaButton2.setOnClickListener(bathroomClickListener);


        bathroomButtons = new ArrayList<>();
        bathroomButtons.add(areaButton1);
        bathroomButtons.add(areaButton2);

        View.OnClickListener algorithmClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectInGroup((Button) v, styleButtons);
            }
        };

        Button algorithmButton1 = (Button) findViewById(R.id.dialog_publish_bed_title_tag_9_1);
        algorithmButton1.setOnClickListener(algorithmClickListener);

        Button algorithmButton2 = (Button) findViewById(R.id.dialog_publish_bed_title_tag_9_2);
        algorithmButton2.setOnClickListener(algorithmClickListener);

        Button algorithmButton3 = (Button) findViewById(R.id.dialog_publish_bed_title_tag_9_3);
        algorithmButton3.setOnClickListener(algorithmClickListener);


        styleButtons = new ArrayList<>();
        styleButtons.add(algorithmButton1);
        styleButtons.add(algorithmButton2);
        styleButtons.add(algorithmButton3);


        chamberLabel1 = getContext().getString(R.string.publish_bed_title_1_1);
        chamberLabel2 = getContext().getString(R.string.publish_bed_title_1_2);

        bathroomLabel1 = getContext().getString(R.string.publish_bed_title_5_1);
        bathroomLabel2 = getContext().getString(R.string.publish_bed_title_5_2);


        styleLabel1 = getContext().getString(R.string.publish_bed_title_9_1);

        styleLabel2 = getContext().getString(R.string.publish_bed_title_9_2);
        styleLabel3 = getContext().getString(R.string.publish_bed_title_9_3);

        // Type 1 shows the first layout; any other type shows the second.
        if (bedItem.type == 1) {
            layouts[0].setVisibility(View.VISIBLE);
        } else {
            layouts[1].setVisibility(View.VISIBLE);
        }

        // Restores selection without going through the listeners, adding each matching label so
        // onConfirm's check counts restored tags; chamber values other than 1 or 2 leave both
        // chamber buttons clear.
        if (bedItem.chamber ==1) {
            chamberButtons.get(0).setSelected(true);
            selectedLabels.add(chamberLabel1);
        }
        if (bedItem.chamber ==2) {
            chamberButtons.get(1).setSelected(true);
            selectedLabels.add(chamberLabel2);
        }

        if (bedItem.privateBathroom == 1) {
            bathroomButtons.get(0).setSelected(true);
            selectedLabels.add(bathroomLabel1);
        }

        if (bedItem.veranda == 1) {
            bathroomButtons.get(1).setSelected(true);
            selectedLabels.add(bathroomLabel2);
        }

    }

    /**
     * Flips one button and adds or removes its text, with no effect on other buttons.
     */
    public final void toggleButton(Button btn) {
        if (btn.isSelected()) {
            btn.setSelected(false);
            selectedLabels.remove(btn.getText().toString());
        } else {
            btn.setSelected(true);
            selectedLabels.add(btn.getText().toString());
        }
    }

    /**
     * Tapping the selected button clears it, so a group can end with none chosen. Otherwise every
     * button in the group is cleared and its label removed before this one is set; with the first
     * chamber button on, tapping the second drops the first label and adds the second.
     */
    public final void selectInGroup(Button button, List<Button> group) {
        if (button.isSelected()) {
            button.setSelected(false);
            selectedLabels.remove(button.getText().toString());
        } else {
            ViewUtils.setSelectedAll(group, false);
            button.setSelected(true);
            for (Button btn : group) {
                selectedLabels.remove(btn.getText().toString());
            }
            selectedLabels.add(button.getText().toString());
        }
    }

    /**
     * Called from onConfirm after the dialog is dismissed and bedItem has been updated.
     */
    abstract public void saveBedItem(BedItem item);
}
