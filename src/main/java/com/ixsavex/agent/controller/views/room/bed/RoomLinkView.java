/*
 * Edits one RoomLink in a deletable row: bindData copies the link's name and address into two text
 * fields, and two watchers write later edits back into roomLink. Each watcher is stored in its
 * field's tag so removeListener can detach that same instance. The watchers write into whatever
 * roomLink bindData last stored, and the delete button hands the bound position to deleteItem.
 */
package com.ixsavex.agent.controller.views.room.bed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bed.RoomLink;
import com.ixsavex.common.views.blockview.BaseDeleteBlockView;

import androidx.annotation.RequiresApi;

/**
 * 房间链接所有的组件
 */
public abstract class RoomLinkView extends BaseDeleteBlockView<RoomLink> {

    /**
     * 链接名称
     */
    public EditText nameEdit;
    /**
     * 链接地址
     */
    public EditText urlEdit;
    /**
     * 删除按钮
     */
    public ImageView deleteButton;
    /**
     * 当前绑定的房间链接
     */
    public RoomLink roomLink;

    public RoomLinkView(Context context) {
        super(context);
    }

    public RoomLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomLinkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 加载布局并查找控件
     */
    @Override
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_room_link, this, true);
        nameEdit = ((EditText) findViewById(R.id.item_room_link_name));
        urlEdit = ((EditText) findViewById(R.id.item_room_link_url));
        deleteButton = ((ImageView) findViewById(R.id.view_zuker_item_btn_delete));
    }

    /**
     * 编辑填写信息时所需要的监听事件。
     */
    @Override
    public void initListener() {
        // One watcher per field; setting the tag right after adding keeps a handle to it, and if
        // this runs again the tag holds only the latest watcher.
        RoomNameWatcher nameWatcher = new RoomNameWatcher(this);
        RoomUrlWatcher urlWatcher = new RoomUrlWatcher(this);

        nameEdit.addTextChangedListener(nameWatcher);
        nameEdit.setTag(nameWatcher);

        urlEdit.addTextChangedListener(urlWatcher);
        urlEdit.setTag(urlWatcher);
    }

    /**
     * 移除编辑信息 EditText 所添加的监听事件。
     */
    @Override
    public void removeListener() {
        // The instanceof check also covers a null tag, so calling this before initListener does
        // nothing.
        if (nameEdit.getTag() instanceof TextWatcher) {
            nameEdit.removeTextChangedListener((TextWatcher) nameEdit.getTag());
        }
        if (urlEdit.getTag() instanceof TextWatcher) {
            urlEdit.removeTextChangedListener((TextWatcher) urlEdit.getTag());
        }
    }

    /**
     * 清除输入框内容
     */
    @Override
    public void clearData() {
        // With the watchers attached, clearing each field makes them set the matching roomLink
        // field to null.
        nameEdit.getEditableText().clear();
        urlEdit.getEditableText().clear();
    }

    /**
     * 清除输入框的焦点
     */
    @Override
    public void clearInputFocus() {
        nameEdit.clearFocus();
        urlEdit.clearFocus();
    }

    /**
     * 绑定数据
     */
    @Override
    public void bindData(RoomLink data, final int position) {
        // roomLink is replaced before the fields change, so any watcher fired by setText or clear
        // writes into the new link.
        roomLink = data;
        if (this.roomLink != null) {
            // TextUtils.isEmpty treats null and "" alike, so both clear the field rather than set
            // text.
            if (!TextUtils.isEmpty(roomLink.name)) {
                this.nameEdit.setText(this.roomLink.name);
            } else {
                this.nameEdit.getEditableText().clear();
            }
            if (!TextUtils.isEmpty(roomLink.link)) {
                this.urlEdit.setText(this.roomLink.link);
            } else {
                this.urlEdit.getEditableText().clear();
            }
        } else {
            clearData();
        }

        // A new listener replaces the previous one on each bind and captures this bind's position,
        // so a rebound row deletes by its current index.
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItem(position);
            }
        });
    }


}
