/*
 * Keeps the children in step with a TagAdapter. setAdapter unhooks the old adapter, hooks the new
 * one and rebuilds, and every later add or setData on that adapter rebuilds again through
 * changeAdapter. Each tag's click listener captures its position. onTagClicked toggles that
 * position in selectedPositions and in the view's selected state, then reports a copy of the set
 * and the click. Selection lives only in selectedPositions and is cleared on every rebuild.
 */
package com.ixsavex.common.views.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * FlowLayout whose children are the tags of a TagAdapter. A tap on a tag goes to the
 * OnTagClickListener; with an OnSelectListener set, a tap also selects or unselects the tag and
 * the listener gets the positions selected.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagAdapter tagAdapter;
    public OnTagClickListener onTagClickListener;
    public OnSelectListener onSelectListener;
    /**
     * LinkedHashSet keeps positions in the order they were tapped, and the copies handed to the
     * listener keep that order.
     */
    public final Set<Integer> selectedPositions = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter adapter) {
        if (tagAdapter != null) {
            // Unhooks the previous adapter so its later changes no longer rebuild this layout.
            tagAdapter.onDataChangedListener = null;
        }
        tagAdapter = adapter;
        if (adapter != null) {
            adapter.onDataChangedListener = new Runnable() {
                @Override
                public void run() {
                    changeAdapter();
                }
            };
        }
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * Builds one child per item; a new set of items starts with nothing selected.
     */
    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Old tag views are dropped rather than reused, so any selected look they had goes with
        // them.
        removeAllViews();
        selectedPositions.clear();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position stays right because any data change rebuilds every
                    // tag.
                    onTagClicked(tagView, position);
                }
            });
            addView(tagView);
        }
    }

    private void onTagClicked(View tagView, int position) {
        if (onSelectListener != null) {
            // remove returns true when the position was selected, so one call decides the toggle.
            // Tapping tag 2 twice leaves the set as it was.
            if (selectedPositions.remove(position)) {
                tagView.setSelected(false);
            } else {
                selectedPositions.add(position);
                tagView.setSelected(true);
            }
            // A copy, so the listener cannot change selectedPositions.
            onSelectListener.onSelected(new LinkedHashSet<>(selectedPositions));
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tagView, position, this);
        }
    }
}
