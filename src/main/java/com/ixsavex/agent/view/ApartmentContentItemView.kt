/*
 * Renders one RoomBean row with its photo, name, "layout·square" subtitle, money and left fields.
 * The left field is hidden when the row's type is "edit".
 */
package com.ixsavex.agent.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.ApartmentContentItemBinding
import com.ixsavex.android.beans.dto.apartment.RoomBean
import com.ixsavex.android.imkit.view.BaseItemBlockView

/**
 * Title: 里面显示的每一行
 */
class ApartmentContentItemView : BaseItemBlockView<RoomBean>{
    lateinit var inflate:ApartmentContentItemBinding
    var type:String? = ""

    /**
     * ApartmentContentListView calls this constructor and passes its own type, so every row in a
     * list shares the same display mode.
     */
    constructor(context: Context?,type:String? = "") : super(context) {
        this.type = type
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflates the row layout and attaches it to this view, which gives bind its target views.
     */
    override fun init(context: Context?) {
        inflate = ApartmentContentItemBinding.inflate(LayoutInflater.from(context), this,true)
    }

    override fun bind(roomBean: RoomBean) {
        inflate.itemRoomViewPhoto.setPhoto(roomBean)
        inflate.itemRoomViewTitle.text = roomBean.name
        // For example, a layout of "2室" and a square of "50" join into "2室·50".
        inflate.itemRoomViewSubtitle.text = roomBean.layout+"·"+roomBean.square
        inflate.itemRoomViewPrice.text = roomBean.money
        inflate.itemRoomViewLeft.text = roomBean.left
        // A null or empty type does not equal "edit", so the left field stays visible in those
        // cases.
        inflate.itemRoomViewLeft.visibility = if(  type.equals("edit")){
            View.GONE
        }else{
            View.VISIBLE
        }

    }
}
