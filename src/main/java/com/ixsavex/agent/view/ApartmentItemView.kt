/*
 * Renders one apartment row with its title. Tapping the title opens the apartment detail screen,
 * and tapping the update control opens the screen for editing the available-room count. Both
 * screens receive the apartment's id.
 */
package com.ixsavex.agent.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.ApartmentItemBinding
import com.ixsavex.agent.controller.activitys.apartment.ApartmentAvaliableCoutEditAct
import com.ixsavex.agent.controller.activitys.apartment.ApartmentDetailActivity
import com.ixsavex.android.beans.dto.apartment.ApartmentBean
import com.ixsavex.android.imkit.view.BaseItemBlockView

/**
 * Title: 公寓列表中显示的第一行
 * 更新房源个数
 */
class ApartmentItemView : BaseItemBlockView<ApartmentBean> {
    lateinit var inflate:ApartmentItemBinding

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private fun onEditCountClick(any: ApartmentBean, view: View) {
        ApartmentAvaliableCoutEditAct.start(context, any.id)
    }

    private fun onDetailClick(any: ApartmentBean, view: View) {
        ApartmentDetailActivity.start(context, any.id)
    }

    override fun init(context: Context?) {
        inflate = ApartmentItemBinding.inflate(LayoutInflater.from(context), this,true)
    }

    /**
     * The listeners are set again on every bind, replacing the previous ones. A recycled row
     * therefore opens screens for the apartment it currently shows, not the one it showed before.
     */
    override fun bind(any: ApartmentBean) {
        inflate.apartmentName.text = any.title
        inflate.apartmentRoomcountUpdate.setOnClickListener {
            onEditCountClick(any , it)
        }
        inflate.apartmentName.setOnClickListener {
            onDetailClick(any, it)
        }
    }

}
