/*
 * Collects the orientation, number and area of one sublet room, either a new room or one passed in
 * for editing, and returns it as the activity result. It checks that all three fields are filled
 * and that the room does not equal another room already in the list. Orientation and number are
 * picked from option dialogs that are built on first use and write the choice back into their
 * fields. The caller must supply the existing room list, and a null room puts the screen in create
 * mode.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.dto.SplitRoom
import app.binding2.HouseSplitEditBinding
import app.chat.dialog.OptionDialog
import app.util.ToastUtils

class PublishHouseSplitCreateAct : ZuberActivity() {

    private lateinit var inflate: HouseSplitEditBinding

    private lateinit var splitRooms: ArrayList<SplitRoom>

    companion object {

        @JvmStatic
        fun buildIntent(context: Context, data: SplitRoom?, splitRooms : ArrayList<SplitRoom>):
                Intent {
            val intent = Intent(context, PublishHouseSplitCreateAct::class.java)
            intent.putExtra("EXTRA_DATA", data)
            intent.putExtra("split_rooms",splitRooms)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = HouseSplitEditBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        var isEdit = false
        var item: SplitRoom? = intent.getParcelableExtra("EXTRA_DATA")
        // The !! makes the room-list extra mandatory: starting this activity without it throws
        // here.
        splitRooms = intent.getParcelableArrayListExtra<SplitRoom>("split_rooms")!!

        // Create mode starts from an empty SplitRoom. Edit mode fills the three fields from the
        // passed room, with the area shown as its integer text.
        if (item == null) {
            item = SplitRoom()
            isEdit = false
        } else {
            isEdit = true
            inflate.housesplitNumber.setText(item!!.directionnumber)
            inflate.housesplitOrientation.setText(item!!.direction)
            inflate.housesplitArea.setText(item!!.squareMeter.toString())
        }
        inflate.titleBar.setRightButtonTextWithListener("完成") {

            // Fields are checked in the order orientation, number, area, and only the first empty
            // one is reported before the click is abandoned.
            if(TextUtils.isEmpty(inflate.housesplitOrientation.text)){
                ToastUtils.showLongToast(this, "请填写朝向")
                return@setRightButtonTextWithListener
            }

            if(TextUtils.isEmpty(inflate.housesplitNumber.text)){
                ToastUtils.showLongToast(this, "请填写编号")
                return@setRightButtonTextWithListener
            }

            if(TextUtils.isEmpty(inflate.housesplitArea.text)){
                ToastUtils.showLongToast(this, "请填写面积")
                return@setRightButtonTextWithListener
            }

            item?.direction = inflate.housesplitOrientation.text.toString()
            item?.directionnumber= inflate.housesplitNumber.text.toString()
            // The area field must hold integer text, so "25" becomes 25.
            item?.squareMeter = Integer.parseInt(inflate.housesplitArea.text.toString())

            // Reject a room equal to another one; when editing, the room itself (same key) is skipped
            if(isEdit){
                for(splitRoom in splitRooms){
                    if(splitRoom.key != item?.key){
                        // Equality comes from SplitRoom's own equals, so what counts as a
                        // duplicate is decided there rather than by key.
                        if(splitRoom == item){
                            ToastUtils.showLongToast(this, "分租区域名称不能有重复")
                            return@setRightButtonTextWithListener
                        }
                    }
                }
            }else{
                // In create mode there is no entry of its own to skip, so any equal room already
                // in the list blocks the new one.
                if(splitRooms.contains(item)){
                    ToastUtils.showLongToast(this, "分租区域名称不能有重复")
                    return@setRightButtonTextWithListener
                }
            }



            val result = Intent()
            result.putExtra("EXTRA_DATA", item)
            finishWithResult(result)
        }
        // The dialog is built on the first click and kept in this captured variable. Later clicks
        // reuse the same instance and reopen it only when it is not already showing.
        var housesplitOrientationDialog: OptionDialog? = null
        inflate.housesplitOrientation.setOnClickListener {
            val values = listOf("东", "南", "西", "北")
            // This copy is taken before the dialog is created and is read only in the else branch,
            // where the dialog already exists.
            var houseOrientationDialog1 = housesplitOrientationDialog
            if (housesplitOrientationDialog == null) {
                housesplitOrientationDialog = object : OptionDialog(
                    mContext, values
                ) {
                    override fun onOptionSelected(s: String?) {
                        inflate.housesplitOrientation.setText(s)
                    }

                }
                housesplitOrientationDialog?.show()
                // Preselection runs after show and uses the field's current text, for example an
                // orientation already filled in while editing.
                housesplitOrientationDialog?.setSelectedOption(inflate.housesplitOrientation.text.toString())
            } else {
                if (!houseOrientationDialog1!!.isShowing) {
                    houseOrientationDialog1!!.show()
                }
            }

        }
        var housesplitNumberDialog: OptionDialog? = null
        // Follows the same lazy pattern as the orientation picker, offering the four choices "1"
        // to "4".
        inflate.housesplitNumber.setOnClickListener {
            val values = listOf("1", "2", "3", "4")
            var houseNumberDialog1 = housesplitNumberDialog
            if (housesplitNumberDialog == null) {
                housesplitNumberDialog = object : OptionDialog(
                    mContext, values
                ) {
                    override fun onOptionSelected(s: String?) {
                        inflate.housesplitNumber.setText(s)
                    }

                }
                housesplitNumberDialog?.show()
                housesplitNumberDialog?.setSelectedOption(inflate.housesplitNumber.text.toString())
            } else {
                if (!houseNumberDialog1!!.isShowing) {
                    houseNumberDialog1!!.show()
                }
            }
        }

    }
}
