/*
 * One row of the room selector: an address field bound to a RoomSelectorItem, plus a delete
 * button. Custom items are editable, and every text change is written straight back into the item.
 * Items linked to a house are read-only, and a tap on their field is reported as an item click. A
 * delete needs confirmation in a dialog. The text watcher is registered only while the view is
 * attached to a window.
 */
package com.ixsavex.agent.controller.widget.selector.room;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;

import watcher.SimpleTextWatcher;

import ui.dialog.CommonConfirmDialog;

import app.util.KeyboardUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class RoomSelectorItemView extends LinearLayout {




    /**
     * A single listener receives both the field tap and the confirmed delete. It is set through
     * setOnDeleteClickListener.
     */
    public interface RoomSelectorItemListener {
        void onItemClick(RoomSelectorItem item);
        void onDeleteClick(RoomSelectorItem item);
    }

    public RoomSelectorItemView(Context context) {
        super(context);
        this.initView();
    }

    public RoomSelectorItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public RoomSelectorItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomSelectorItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView();
    }

    /**
     * Writes typed text straight into the bound item. Clearing the field clears the item's
     * address.
     */
    public final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                item.address = s.toString();
            } else {
                item.address = "";
            }
        }
    };
    public LinearLayout addressLayout;
    public EditText addressEditText;
    public RoomSelectorItemListener deleteListener;
    /**
     * Read by the watcher and by both click handlers, so bindItem must run before the view is
     * attached or clicked.
     */
    public RoomSelectorItem item;

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_selector_item, this, true);
        addressLayout = findViewById(R.id.view_room_selector_item_address_layout);
        addressEditText = findViewById(R.id.view_room_selector_item_address);
        // With no listener set, the delete button does nothing and no dialog appears. The
        // cancel-labelled button closes the dialog with no action. Only the button labelled with
        // the enter string reports the delete.
        findViewById(R.id.btn_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RoomSelectorItemView.this.deleteListener != null) {
                    new CommonConfirmDialog.Builder(getContext())
                            .setMessage("确定要删除吗？")
                            .setPositiveButtonRes(R.string.cancel, null)
                            .setNegativeButtonRes(R.string.enter, new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteListener.onDeleteClick(item);
                                }
                            }).show();
                }
            }
        });

        // For read-only items this tap is the only way to react, because the field cannot take
        // focus.
        addressEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onItemClick(item);
                }
            }
        });
    }

    public void bindItem(RoomSelectorItem item) {
        this.bindItemState(item, false);
    }

    /**
     * The focus flags follow isCustom, so only custom addresses can be typed into. The keyboard is
     * requested only when focus is true and the item is custom.
     */
    public void bindItemState(RoomSelectorItem item, boolean focus) {
        this.item = item;
        addressEditText.setCursorVisible(item.isCustom());
        addressEditText.setFocusable(item.isCustom());
        addressEditText.setFocusableInTouchMode(item.isCustom());
        // If the view is already attached, this setText fires the watcher, which stores the same
        // text back into the item.
        addressEditText.setText(item.address);
        if (item.isCustom()) {
            if (focus) {
                KeyboardUtils.showSoftInput(addressEditText, true);
            }
        }
    }

    /**
     * Pairs with onDetachedFromWindow, so the watcher is registered once per attachment and comes
     * back when a detached view is attached again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (addressEditText != null) {
            addressEditText.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (addressEditText != null) {
            addressEditText.removeTextChangedListener(textWatcher);
        }
    }

    public void setOnDeleteClickListener(RoomSelectorItemListener listener) {
        this.deleteListener = listener;
    }
}
