/*
 * A bottom sheet whose subclass supplies onConfirm and onManageTags. It shows one text tag per
 * name in a grid and toggles a tag on each tap. Choices are held as grid positions in selected, so
 * names and ids must be parallel lists, and setSelectedNames may be called before or after the
 * dialog is shown. Confirm walks the positions in grid order and hands on the matching names and
 * ids. The manage row below the grid closes the dialog and passes control to the subclass.
 */
package com.ixsavex.agent.controller.activitys.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.binding2.DialogCommonTagsSelectBinding;
import dialog.BottomUpDialog;

/**
 * Bottom sheet for choosing any number of order tags from a grid. Confirming hands the chosen
 * names and ids to onConfirm, each as one comma-separated text in grid order; the row under the
 * grid leads to managing the tags.
 */
public abstract class TagSelectDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {
    public static final int COLOR_NORMAL = Color.parseColor("#666666");
    public static final int COLOR_SELECTED = Color.parseColor("#FF7A22");

    public final List<String> names;
    public final List<String> ids;
    /**
     * Holds positions, not names, so duplicate names are tracked separately; the set's own order
     * is tap order and is never used for output.
     */
    public final Set<Integer> selected = new LinkedHashSet<>();
    public DialogCommonTagsSelectBinding binding;
    public BaseAdapter adapter;

    public TagSelectDialog(Context context, List<String> names, List<String> ids) {
        super(context);
        this.names = names;
        this.ids = ids;
    }

    public abstract void onConfirm(String selectedNames, String selectedIds);

    public abstract void onManageTags();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommonTagsSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dialogConfirmTitleBar.setTitle("选择标签");
        binding.dialogConfirmTitleBar.setOnConfirmClickListener(this);
        // The adapter reads names and selected on every redraw, so changing selected and calling
        // notifyDataSetChanged is all a refresh needs.
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public String getItem(int position) {
                return names.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell keeps its setup, and only its text, selected state and color are
                // updated.
                TextView tagView = (TextView) convertView;
                if (tagView == null) {
                    tagView = new TextView(parent.getContext());
                    tagView.setGravity(Gravity.CENTER);
                    tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    int padding = dp(10);
                    tagView.setPadding(padding, padding, padding, padding);
                }
                boolean isSelected = selected.contains(position);
                tagView.setText(getItem(position));
                tagView.setSelected(isSelected);
                tagView.setTextColor(isSelected ? COLOR_SELECTED : COLOR_NORMAL);
                return tagView;
            }
        };
        binding.gridview.setAdapter(adapter);
        binding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // remove returns false when the position was not chosen, so one call toggles: a
                // chosen tag becomes unchosen and an unchosen one becomes chosen.
                if (!selected.remove(position)) {
                    selected.add(position);
                }
                adapter.notifyDataSetChanged();
            }
        });

        TextView manageView = new TextView(getContext());
        manageView.setText("管理标签");
        manageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        manageView.setTextColor(COLOR_SELECTED);
        manageView.setGravity(Gravity.CENTER);
        manageView.setPadding(0, dp(12), 0, dp(12));
        manageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the subclass is called, so onManageTags runs with the
                // sheet already gone.
                dismiss();
                onManageTags();
            }
        });
        // The manage row is added as the last child of the root view.
        binding.getRoot().addView(manageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Marks the tags of the given names as chosen; names not in the grid are left out.
     */
    public void setSelectedNames(List<String> selectedNames) {
        // Replaces any earlier choice instead of adding to it.
        selected.clear();
        for (int i = 0; i < names.size(); i++) {
            if (selectedNames.contains(names.get(i))) {
                selected.add(i);
            }
        }
        // Before onCreate the adapter does not exist yet; the positions stay in selected, and the
        // grid reads them when it is built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfirm() {
        dismiss();
        List<String> chosenNames = new ArrayList<>();
        List<String> chosenIds = new ArrayList<>();
        // Output follows grid order, not tap order. With names A, B, C and ids 1, 2, 3, tapping C
        // then A gives "A,C" and "1,3".
        for (int i = 0; i < names.size(); i++) {
            if (selected.contains(i)) {
                chosenNames.add(names.get(i));
                // ids.get(i) requires ids to be at least as long as names.
                chosenIds.add(ids.get(i));
            }
        }
        onConfirm(TextUtils.join(",", chosenNames), TextUtils.join(",", chosenIds));
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    /**
     * Converts dp to pixels and truncates the result; at a density of 3, dp(10) is 30 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
