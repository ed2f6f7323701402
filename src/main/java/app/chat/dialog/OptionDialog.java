/*
 * Presents string options as a grid in a bottom sheet and hands the confirmed one to the subclass.
 * The constructor copies the options as strings. onCreate builds the StringGridAdapter from them
 * and applies columnCount, so the column count only counts when set beforehand. A tap stores the
 * highlighted text in the adapter, and onConfirm reads it back before calling onOptionSelected.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import java.util.ArrayList;
import java.util.List;

import adapter.StringGridAdapter;
import app.binding2.DialogCommonTagsSelectBinding;
import dialog.BottomUpDialog;

/**
 * Bottom sheet with a grid of options under a confirm title bar: a tap highlights an option and
 * confirming hands it to onOptionSelected. Confirming with nothing highlighted only closes the
 * sheet. The selection setters work once the sheet is shown.
 */
public abstract class OptionDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {
    /**
     * Kept as strings so they can be compared with the adapter's selected text.
     */
    public final List<String> options = new ArrayList<>();
    /**
     * Read only in onCreate.
     */
    public int columnCount = 4;
    public DialogCommonTagsSelectBinding binding;
    public StringGridAdapter adapter;

    public OptionDialog(Context context, List<? extends CharSequence> options) {
        super(context);
        for (CharSequence option : options) {
            // String.valueOf turns each CharSequence, such as a styled label, into its plain text.
            // A null entry becomes "null".
            this.options.add(String.valueOf(option));
        }
    }

    /**
     * Receives only one of the options, called after the sheet has been dismissed.
     */
    public abstract void onOptionSelected(String option);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommonTagsSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dialogConfirmTitleBar.setOnConfirmClickListener(this);
        adapter = new StringGridAdapter(getContext());
        adapter.replaceItems(options);
        binding.gridview.setNumColumns(columnCount);
        binding.gridview.setAdapter(adapter);
        binding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only highlights. Nothing is delivered until confirm.
                setSelectedOption(options.get(position));
            }
        });
    }

    /**
     * Number of options in a row; set before the sheet is shown.
     */
    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Uses the adapter made in onCreate, so calling this before the sheet is created fails on a
     * null adapter.
     */
    public void setSelectedOption(String option) {
        adapter.setSelectedText(option);
        adapter.notifyDataSetChanged();
    }

    public void setSelectedText(String text) {
        setSelectedOption(text);
    }

    @Override
    public void onConfirm() {
        // Dismissed first, so onOptionSelected runs with the sheet already closing and can open
        // another dialog.
        dismiss();
        String selected = adapter.selectedText;
        // Only one of the options counts, not text the screen showed before any was picked.
        if (selected != null && options.contains(selected)) {
            onOptionSelected(selected);
        }
    }

    @Override
    public void onCancel() {
        dismiss();
    }
}
