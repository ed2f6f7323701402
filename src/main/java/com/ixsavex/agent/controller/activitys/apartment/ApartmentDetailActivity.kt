/*
 * Shows one apartment's details from a single fetch: photos, layouts with their remaining counts,
 * title, traffic info, address, description and tags. It also offers actions to edit the
 * apartment, edit the room counts, open a map and share. onCreate shows a loading state, reads the
 * id from the intent, wires the buttons and calls loadDetail, which stores the result in
 * viewApartmentBean and switches the layout to content or error. The map button and
 * showShareDialog both read viewApartmentBean, which only loadDetail's success path assigns. After
 * the count-edit screen saves, the event it posts makes onMessageEvent call loadDetail again.
 */
package com.ixsavex.agent.controller.activitys.apartment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.ApartmentDetailBinding
import app.binding2.ViewApartmentTagBinding
import app.util.ToastUtils
import events.EventMessage
import com.amap.api.maps.model.LatLng
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.view.PromotionRoomView
import com.ixsavex.android.beans.dto.apartment.ViewApartmentBean
import com.ixsavex.common.activitys.AMapActivity
import com.ixsavex.common.activitys.AMapExtra
import com.ixsavex.common.views.flowlayout.FlowLayout
import com.ixsavex.common.views.flowlayout.TagAdapter
import im.zuber.app.controller.dialogs.share.SharePosterDialog
import observer.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import share.ShareCallback
import share.ShareDialog

class ApartmentDetailActivity : ZuberActivity() {
    lateinit var binding: ApartmentDetailBinding
    private var apartmentId: String? = null
    lateinit var viewApartmentBean: ViewApartmentBean
    /**
     * Replaced with a fresh dialog on every showShareDialog call.
     */
    var shareHelper: ShareDialog? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ApartmentDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.loadingLayout.showLoading()
        apartmentId = intent.getStringExtra("EXTRA_DATA")
        binding.titleBar.setRightButtonIcon(R.drawable.apartment_share) { showShareDialog() }
        // Both edit screens are started with the same apartment id this screen was opened with.
        binding.apartmentRoomcountUpdateTx.setOnClickListener {
            ApartmentAvaliableCoutEditAct.Companion.start(this, apartmentId)
        }
        binding.apartmentEditTx.setOnClickListener { ApartmentEditAct.Companion.start(this, apartmentId) }

        binding.apartmentLocationBtn.setOnClickListener {
            val apartment = viewApartmentBean.apartment
            val extra = AMapExtra()
            // The coordinates come from the stored bean, while the map title reuses the address
            // text that loadDetail put on screen.
            extra.latLng = LatLng(apartment.latitude.toDouble(), apartment.longitude.toDouble())
            extra.addressTitle = binding.apartmentAddress.text.toString()
            startActivity(AMapActivity.createIntent(this, extra))
        }
        loadDetail()
    }

    /**
     * Delivered on the main thread, so loadDetail and the view updates that follow start there;
     * any other event code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(busEvent: EventMessage<*>) {
        // event code posted after the room counts were saved
        if (busEvent.code == 4148) {
            loadDetail()
        }
    }

    fun loadDetail() {
        ApiClient
            .getInstance()
            .apartmentApi
            .fetchViewApartment(apartmentId)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ViewApartmentBean>() {
                override fun onData(bean: ViewApartmentBean) {
                    viewApartmentBean = bean
                    val apartment = bean.apartment
                    binding.roomPhotosView.bindPhotos(apartment.photos)
                    // The left-number change label and the "preview" mode string are passed
                    // straight through to the list view.
                    binding.apartmentContentListView.setData(
                        apartment.layouts,
                        apartment.changeLeftNumberTimeLabel,
                        "preview"
                    )
                    binding.apartmentTitle.setText(apartment.title)
                    binding.apartmentPoiinfo.setText(apartment.trafficInfo)
                    // Region and road are joined with no separator, so "X" and "Y" show as "XY".
                    binding.apartmentAddress.setText(apartment.region + apartment.road)
                    binding.apartmentIntroduce.setText(apartment.description)
                    // Tags arrive as one comma-separated string: "a,b" gives two chips, while "a,"
                    // gives "a" plus an empty chip because Kotlin's split keeps trailing empty
                    // parts; a null or empty string hides the layout instead.
                    if (!TextUtils.isEmpty(apartment.tags)) {
                        val adapter = TagFlowAdapter(
                            apartment.tags!!.split(",".toRegex()).toTypedArray().toList(),
                            this@ApartmentDetailActivity
                        )
                        binding.tagFlowLayout.setAdapter(adapter)
                        binding.tagFlowLayout.setVisibility(View.VISIBLE)
                    } else {
                        binding.tagFlowLayout.setVisibility(View.GONE)
                    }
                    // Content is shown only after every field is bound; on failure the layout
                    // switches to its error state carrying the message.
                    binding.loadingLayout.showContent()
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    binding.loadingLayout.showError()
                    binding.loadingLayout.setErrorText(msg)
                    ToastUtils.showToast(this@ApartmentDetailActivity, msg)
                }
            })
    }

    private inner class TagFlowAdapter(list: List<String?>?, private val context: Context) :
        TagAdapter<String?>(list) {
        override fun getView(parent: FlowLayout, position: Int, t: String?): View {
            // Inflated against the parent without attaching, so the FlowLayout adds the returned
            // view itself; the passed context is used here rather than the outer activity.
            val tagBinding = ViewApartmentTagBinding.inflate(LayoutInflater.from(context), parent, false)
            tagBinding.tagNameText.text = t
            return tagBinding.root
        }
    }

    fun showShareDialog() {
        shareHelper = ShareDialog.createApartmentDialog(
            this,
            viewApartmentBean,
            object : ShareCallback {
                override fun onShare() {
                    // A PromotionRoomView built from the bean's share data is set as the poster,
                    // but only when openForApartment returns a dialog.
                    val sharePosterDialog = SharePosterDialog.openForApartment(this@ApartmentDetailActivity, viewApartmentBean)
                    if (sharePosterDialog != null) {
                        val promotionRoomView = PromotionRoomView(this@ApartmentDetailActivity)
                        promotionRoomView.bindShare(viewApartmentBean.share)
                        sharePosterDialog.setPosterView(promotionRoomView)
                    }
                }
            })
        // The default options are hidden and the four share kinds enabled only when the dialog
        // exists and the bean has an apartment.
        if (shareHelper != null && viewApartmentBean.apartment != null) {
            shareHelper!!.hideDefaultOption()
            shareHelper!!.showPosterOption()
            shareHelper!!.showLinkOption()
            shareHelper!!.showQrCodeOption()
            shareHelper!!.showMiniProgramOption()
        }
    }

    companion object {
        @JvmStatic
        fun start(c: Context, commId: String?) {
            // Stores the id as "EXTRA_DATA", which onCreate reads back as apartmentId.
            c.startActivity(Intent(c, ApartmentDetailActivity::class.java).putExtra("EXTRA_DATA", commId))
        }
    }
}
