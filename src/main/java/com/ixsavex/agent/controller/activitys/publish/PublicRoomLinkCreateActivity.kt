/*
 * Edits a list of RoomLink entries in a scrollable list of block views and returns the non-blank
 * entries to the caller as the activity result. onCreate reads the incoming list from the
 * EXTRA_ROOMLINK extra and hands it to a BlockViewAdapter. Each RoomLinkView row removes itself
 * from that adapter when deleted. The add button appends rows, save runs submitRoomLinks, and back
 * or close asks for confirmation before closePage drops the edits.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ScrollView
import app.adapter.BlockViewAdapter
import app.binding2.RoomlinkCreateBinding
import app.util.ToastUtils
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.views.room.bed.RoomLinkView
import com.ixsavex.android.beans.dto.bed.RoomLink
import com.ixsavex.common.CommonActivity
import com.ixsavex.common.views.blockview.BaseEditBlockView
import ui.dialog.CommonConfirmDialog

class PublicRoomLinkCreateActivity : CommonActivity() {
    private var roomLinks: ArrayList<RoomLink>? = null
    lateinit var baseEditListAdapter: BlockViewAdapter<RoomLink>
    lateinit var inflate: RoomlinkCreateBinding

    /**
     * 滚到顶部
     */
    private fun scrollToTop() {
        inflate.addListScrollView.fullScroll(ScrollView.FOCUS_UP)
    }

    /**
     * A row fails validation when it is not blank but isCanSubmit is false. Such a row gets
     * complete = false, and the method shows a toast and returns without finishing. Otherwise
     * blank rows are skipped, so rows [valid, blank, valid] yield a two-item result, and all-blank
     * rows yield an empty list.
     */
    fun submitRoomLinks() {
        val links = baseEditListAdapter.items
        if (links != null && links.size > 0) {
            val count = links.size
            var allComplete = true
            // The single-row branch applies exactly the same check as the loop below, so both
            // paths mark rows the same way.
            if (count == 1) {
                val whatsNew = links[0]
                if (!whatsNew.isBlank && !whatsNew.isCanSubmit) {
                    whatsNew.complete = false
                    allComplete = false
                }
            } else { // 多条的情况
                for (i in 0 until count) {
                    val whatsNew: RoomLink = links[i]
                    if (!whatsNew.isBlank && !whatsNew.isCanSubmit) {
                        whatsNew.complete = false
                        allComplete = false
                    }
                }
            }
            if (!allComplete) {
                // Redraws the rows so that the complete = false flags just set are reflected on
                // screen.
                baseEditListAdapter.notifyDataSetChanged()
                ToastUtils.showToast(this, "请完善VR链接信息")
                return
            }
        }
        val resultDatas = ArrayList<RoomLink>()
        for (whatsNew in links) {
            if (whatsNew.isBlank) {
                continue
            }
            resultDatas.add(whatsNew);
        }
        val intent = Intent()
        // The caller reads the filtered list back under the "RESULT_DATA" key.
        intent.putParcelableArrayListExtra("RESULT_DATA", resultDatas)
        finishWithResult(intent)
    }

    companion object {
        val TAG: String = PublicRoomLinkCreateActivity::class.java.simpleName
        const val ENABLED: Boolean = true
        /**
         * createIntent writes under this key and onCreate reads from it, so both must use the same
         * value.
         */
        const val EXTRA_ROOMLINK_KEY: String = "EXTRA_ROOMLINK"

        @JvmStatic
        fun createIntent(ctx: Context?, roomLinks: ArrayList<RoomLink>?): Intent {
            val intent = Intent(ctx, PublicRoomLinkCreateActivity::class.java)
            intent.putParcelableArrayListExtra(
                EXTRA_ROOMLINK_KEY,
                roomLinks
            )
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = RoomlinkCreateBinding.inflate(
            this.layoutInflater
        )
        setContentView(this.inflate.root)
        inflate.titleBar.setRightButtonTextWithListener("保存") { view -> onSaveClick(view) }
        inflate.enterText.setOnClickListener { view -> onAddRoomLinkClick(view) }
        this.inflate.titleBar.setBackButtonListener(View.OnClickListener { view -> onCloseClick(view) })
        this.roomLinks = intent.getParcelableArrayListExtra(EXTRA_ROOMLINK_KEY)
        // A missing or empty list is replaced by one empty RoomLink, so the screen always opens
        // with at least one editable row.
        if (roomLinks == null || roomLinks!!.isEmpty()) {
            roomLinks = ArrayList<RoomLink>()
            roomLinks!!.add(RoomLink())
        }
        baseEditListAdapter = object : BlockViewAdapter<RoomLink>(this) {
            override fun createEditBlockView(): BaseEditBlockView<RoomLink> {
                return object : RoomLinkView(this@PublicRoomLinkCreateActivity) {
                    override fun onDelete(pos: Int) {
                        // Refers to the lateinit adapter. It is assigned before addItems creates
                        // any row, so a delete can never run before it is set.
                        baseEditListAdapter.removeAt(pos)
                    }
                }
            }
        }
        baseEditListAdapter.addItems(roomLinks)
        this.inflate.addList.adapter = baseEditListAdapter
        // Deferred with post instead of running inline, because the scroll view has not been laid
        // out yet inside onCreate.
        inflate.addListScrollView.post { scrollToTop() }
    }


    private fun onSaveClick(v: View) {
        submitRoomLinks()
    }


    private fun onAddRoomLinkClick(v: View) {
        // New rows are added only while fewer than ten exist, so this button can never push the
        // list past ten.
        if (baseEditListAdapter.count < 10) {
            val roomLink = RoomLink()
            baseEditListAdapter.addItem(roomLink)
            inflate.addListScrollView.post { scrollToBottom() }
        } else {
            ToastUtils.showToast(this, "最多10条!")
        }
    }

    private fun onCloseClick(view: View) {
        handleBack(null)
    }

    /**
     * Returns true so the back event counts as consumed and the page stays open. Only the queding
     * button (placed in the negative slot) calls closePage, and the cancel button has no listener
     * and just dismisses the dialog.
     */
    override fun handleBack(event: KeyEvent?): Boolean {
        CommonConfirmDialog.Builder(this.context)
            .setMessage("确定要放弃吗？")
            .setNegativeButtonRes(
                R.string.queding
            ) { view -> onDiscardConfirmed(view) }
            .setPositiveButtonRes(
                R.string.cancel,
                null
            )
            .show()
        return true
    }

    private fun onDiscardConfirmed(view: View) {
        closePage()
    }

    /**
     * 滚到底部
     */
    private fun scrollToBottom() {
        inflate.addListScrollView.fullScroll(ScrollView.FOCUS_DOWN)
    }

}
