/*
 * Shows an optional title and a list of RoomBean rows, built from an ItemBlockAdapter of
 * ApartmentContentItemView. Each setData call builds a fresh adapter and click listener from the
 * type argument. That way, how rows are displayed and which screen a click opens always follow the
 * same mode: "edit" opens the edit screen, and anything else opens the detail screen.
 */
package com.ixsavex.agent.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import app.adapter.ItemBlockAdapter
import app.binding.ApartmentContentListBinding
import com.ixsavex.agent.controller.activitys.apartment.ApartmentRoomStyleDetailAct
import com.ixsavex.agent.controller.activitys.apartment.ApartmentRoomStyleEditAct
import com.ixsavex.android.beans.dto.apartment.RoomBean
import com.ixsavex.android.imkit.view.BaseItemBlockView

/**
 * Title:
 * 里面显示房源的列表
 */
class ApartmentContentListView : LinearLayout {

    lateinit var inflate: ApartmentContentListBinding
    lateinit var adapter: ItemBlockAdapter<RoomBean>
    var type = "edit"

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }


    /**
     * Gets the RoomBean at the clicked position from the current adapter. The edit screen receives
     * its id unchanged, and the detail screen receives it converted to Int.
     */
    private fun onItemClick(
        s: String?,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        val any = adapter.getItem(position) as RoomBean
        if(s.equals("edit")){
            //跳转到编辑界面
            ApartmentRoomStyleEditAct.start(context, any.id)
        }else{
            //跳转到详情界面
            ApartmentRoomStyleDetailAct.start(context, any.id.toInt())
        }

    }

    /**
     * An empty or null title hides the header. An empty or null list hides the list and returns
     * before a new adapter is created or the click listener is set.
     */
    fun setData(list: List<RoomBean>?,title:String? = "",type:String? = "edit") {
        if (!TextUtils.isEmpty(title)){
            inflate.apartmentUpdateTime.text = title
            inflate.apartmentUpdateTime.visibility = View.VISIBLE
        }else{
            inflate.apartmentUpdateTime.visibility = View.GONE
        }
        if (list == null || list.isEmpty()) {
            inflate.expandListView.visibility = View.GONE
            return
        }
        // A new adapter is built on each call so that the row views it creates carry this call's
        // type.
        adapter = object : ItemBlockAdapter<RoomBean>(context) {
            override fun createItemBlockView(): BaseItemBlockView<RoomBean> {
                return ApartmentContentItemView(context,type)
            }
        }
        inflate.expandListView.setAdapter(adapter)
        adapter.replaceItems(list)
        inflate.expandListView.visibility = View.VISIBLE
        // The listener captures the same type that was given to the row views, so a click goes to
        // the screen that matches how the row is shown.
        inflate.expandListView.setOnItemClickListener { parent, view, position, id ->
            onItemClick(
                type,
                parent,
                view,
                position,
                id
            )
        }
    }

    /**
     * Inflates the layout and attaches it to this view. Every constructor calls this before
     * setData can be used.
     */
    fun initView(context: Context?) {
        inflate = ApartmentContentListBinding.inflate(LayoutInflater.from(context),this, true)
    }

}
