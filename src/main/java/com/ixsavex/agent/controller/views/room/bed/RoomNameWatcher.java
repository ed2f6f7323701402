/*
 * Copies the link-name field's text into the owning row's roomLink after every change.
 */
package com.ixsavex.agent.controller.views.room.bed;

import android.text.Editable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.bed.RoomLink;
import com.ixsavex.common.views.blockview.BaseEditBlockView;

/**
 * 链接名称输入框的监听事件
 */
public class RoomNameWatcher extends BaseEditBlockView<RoomLink>.SimpleTextWatcher {

    // 所属的 item 视图
    public final RoomLinkView linkView;

    // 构造函数传入 item 的视图
    public RoomNameWatcher(RoomLinkView linkView) {
        // SimpleTextWatcher is an inner class of BaseEditBlockView, so its constructor needs
        // linkView as the enclosing instance.
        linkView.super();
        this.linkView = linkView;
    }

    // 实时的获取输入框中的数据
    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is stored as null, not "".
        if (!TextUtils.isEmpty(s)) {
            linkView.roomLink.name = String.valueOf(s);
        } else {
            linkView.roomLink.name = null;
        }
    }
}
