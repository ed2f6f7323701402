/*
 * Shows the detail of one apartment room layout: a header view followed by a list of its photos,
 * fetched from the API by the id passed in the launching intent. Each load shows a loading state,
 * then either fills the header and list or shows the error text and a toast. The edit button opens
 * the edit screen for the loaded layout, an event with code 4148 triggers a reload, and tapping a
 * photo opens a pager over all photo URLs.
 */
package com.ixsavex.agent.controller.activitys.apartment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.adapter.ItemBlockAdapter
import app.binding2.ApartmentStyleDetailBinding
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import com.ixsavex.agent.controller.views.apartment.ApartmentPhotoView
import com.ixsavex.agent.controller.views.apartment.LayoutDetailHeaderView
import com.ixsavex.android.beans.dto.Photo
import com.ixsavex.android.beans.dto.apartment.ViewApartmentBean
import com.ixsavex.android.imkit.view.BaseItemBlockView
import com.ixsavex.common.CommonActivity
import com.ixsavex.common.activitys.photo.ImagePagerActivity
import events.EventMessage
import observer.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApartmentRoomStyleDetailAct : CommonActivity() {


    /**
     * Read from the intent in onCreate, and 0 when the extra is missing.
     */
    private var roomId: Int? = null
    private lateinit var inflate: ApartmentStyleDetailBinding
    private lateinit var mViewApartmentBean: ViewApartmentBean
    private lateinit var adapter: ItemBlockAdapter<Photo>
    private lateinit var mLayoutDetailHeaderView: LayoutDetailHeaderView

    companion object {
        @JvmStatic
        fun start(context: Context, data: Int) {
            context.startActivity(
                Intent(context, ApartmentRoomStyleDetailAct::class.java)
                    .apply {
                        // onCreate reads this same "EXTRA_DATA" key back as an Int.
                        putExtra("EXTRA_DATA", data)
                    }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ApartmentStyleDetailBinding.inflate(
            layoutInflater
        )
        setContentView(inflate.root)
        // A missing extra gives 0, which is still sent to the API by loadData.
        roomId = intent.getIntExtra("EXTRA_DATA", 0)
        loadData()
        inflate.editTx.setOnClickListener {
            onEditClick(it)
        }

        adapter = object : ItemBlockAdapter<Photo>(this) {
            override fun createItemBlockView(): BaseItemBlockView<Photo> {
                return ApartmentPhotoView(this@ApartmentRoomStyleDetailAct)
            }
        }
        inflate.photoList.setAdapter(adapter)
        mLayoutDetailHeaderView = LayoutDetailHeaderView(this)
        // The header takes list position 0, so every photo row sits one position later than its
        // adapter index.
        inflate.photoList.addHeaderView(mLayoutDetailHeaderView)
    }

    private fun onEditClick(view: View) {
        // The bean is set only in onData, so nothing happens until a load has succeeded.
        if (!::mViewApartmentBean.isInitialized) return
        val layout = mViewApartmentBean.apartment.layout ?: return
        // Opens the edit screen with the layout's id, not with roomId.
        ApartmentRoomStyleEditAct.start(this, layout.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventMessage<*>) {
        when (event.code) {
            // Any other event code is ignored.
            4148 -> loadData()
        }
    }

    fun loadData() {
        // Stays in the loading state until onData shows the content or logError shows the error.
        inflate.loadingLayout.showLoading()
        ApiClient.getInstance().apartmentApi().getLayoutDetail(roomId)
            .compose(this.bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ViewApartmentBean>() {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    inflate.loadingLayout.showError()
                    inflate.loadingLayout.setErrorText(msg)
                    ToastUtils.showToast(this@ApartmentRoomStyleDetailAct, msg)
                }

                override fun onData(data: ViewApartmentBean) {
                    mViewApartmentBean = data
                    inflate.loadingLayout.showContent()
                    // With no layout in the response, the content is shown but the header, list
                    // and click listener are left as they were.
                    data.apartment.layout?.let { layout ->
                        mLayoutDetailHeaderView.bindRoom(layout)
                        // URLs are added in adapter order, so a row's position minus one is its
                        // pager index; tapping position 3 opens index 2, the third photo.
                        var photos = ArrayList<String>()
                        layout.photos?.let {
                            // With no photo list, the adapter is not updated and photos stays
                            // empty.
                            adapter.replaceItems(it)
                            photos.addAll(it.map { e -> e.src })
                        }
                        // Set again on each successful load, so the listener uses the photos list
                        // from the latest load.
                        inflate.photoList.setOnItemClickListener { _, _, position, _ ->
                            startActivity(Intent(this@ApartmentRoomStyleDetailAct, ImagePagerActivity::class.java).also { intent ->
                                intent.putStringArrayListExtra("image_urls", photos)
                                // Position 0 is the list header, so photos start at 1
                                intent.putExtra("image_index", position - 1)
                            })
                        }
                    }
                }
            })
    }
}
