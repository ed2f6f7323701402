/*
 * Subclasses supply onItemSelected. onCreate inflates the sheet layout and routes the two choice
 * buttons to it as 0 and 1, while the cancel button dismisses the dialog directly.
 */
package com.ixsavex.agent.controller.widget.selector.room;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.binding2.DialogRoomSelectorBinding;
import dialog.BottomUpDialog;

/**
 * Bottom sheet with the two ways of adding a room to a room selector; the position of the tapped
 * way, 0 or 1, goes to onItemSelected, which closes the sheet when done. Cancel only closes it.
 */
public abstract class ChoiceDialog extends BottomUpDialog {
    /**
     * Null until onCreate runs, which happens when the dialog is first shown.
     */
    public DialogRoomSelectorBinding binding;

    public ChoiceDialog(Context context) {
        super(context);
    }

    public abstract void onItemSelected(int position);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogRoomSelectorBinding.inflate(getLayoutInflater());
        // The root view comes from the binding, so the fields in binding are the views on screen.
        setContentView(binding.getRoot());
        binding.selectorButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected(0);
            }
        });
        binding.selectorButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected(1);
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel makes no onItemSelected call.
                dismiss();
            }
        });
    }
}
