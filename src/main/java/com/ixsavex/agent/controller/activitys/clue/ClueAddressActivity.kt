/*
 * Shows one clue's address for review. On create it reads the "id" extra, fetches the clue detail,
 * copies the house location into the shared poiResult and the attribute rows, and loads a static
 * map preview. From there the user can open a location picker seeded from poiResult and the row
 * text, open a full map, reject through a refusal screen, or accept. Accepting routes to a
 * related-rooms screen or the clue room screen, depending on the server result, and then closes
 * this one.
 */
package com.ixsavex.agent.controller.activitys.clue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.room.RoomLocationSelectActivity
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.beans.dto.PoiResult
import com.ixsavex.android.beans.dto.bed.RoomEditResult
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.common.activitys.AMapActivity
import com.ixsavex.common.activitys.AMapExtra
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import app.binding2.PublishClueAddressBinding
import app.util.LogUtils
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.im2.IMClient
import app.prefs.AppSettings

class ClueAddressActivity : ZuberActivity() {
    lateinit var inflate: PublishClueAddressBinding

    var bedItem: BedItem? = null

    lateinit var id: String
    var poiResult = PoiResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishClueAddressBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        // A missing extra becomes the string "null" instead of throwing, so id is always
        // initialised before loadData and the click handlers read it.
        id = intent.getStringExtra("id").toString()
        loadData(id)
        inflate.titleBar.setBackButtonListener {
            // Leaving through the back button needs confirmation; only the positive button
            // finishes the screen, and cancel keeps it open.
            CommonConfirmDialog.Builder(mContext).setMessage("确定放弃审核？").setNegativeButtonRes(R.string.cancel, null).setPositiveButtonRes(
                R.string.enter_sure) {
                finishWithConfirm()
            }.show()
        }
        inflate.roadPoiInfo.setOnClickListener {
            val extra = AMapExtra()
            extra.addressTitle = poiResult.departmentAndRegion
            // The coordinates come from poiResult, which loadData fills from the house; until that
            // response arrives, this reads whatever a fresh PoiResult holds.
            extra.latLng = LatLng(poiResult.latitude.toDouble(), poiResult.longitude.toDouble())
            extra.addressTitle = poiResult.department
            extra.departmentUrl = inflate.departmentAttr.textValue
            extra.road = inflate.roadAttr.textValue
            extra.city = inflate.cityAttr.textValue
            LogUtils.log(debug, tag, "【PublishBasicActivity.onClick()】【extra=$extra】")
            startActivityForResult(RoomLocationSelectActivity.createIntent(this, extra), 4110)
        }
        inflate.rejectButton.setOnClickListener {
            val intent = ClueRefuseActivity.createIntent(this, id)
            // The same code 4116 is checked in onActivityResult, so a refusal that returns
            // RESULT_OK also closes this screen.
            startActivityForResult(intent, 4116)
        }
        inflate.acceptButton.setOnClickListener {
            ApiClient.getInstance().agentFeedbackApi.acceptClue(id).compose(bindLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<RoomEditResult>(LoadingDialog(mContext)) {
                    override fun onData(result: RoomEditResult) {
                        // A clue whose houses look similar to existing ones goes to the relation
                        // screen first; every other clue goes straight to the room screen.
                        if (result.hasSimilarHouse) {
                            val relationIntent = RelationRoomsForClueActivity.newIntent(this@ClueAddressActivity, id)
                            startActivity(relationIntent)
                        } else {
                            val clueRoomIntent = ClueRoomActivity.createIntent(this@ClueAddressActivity, id)
                            startActivity(clueRoomIntent)
                        }
                        // Runs after either branch, so this screen closes once the next one has
                        // been started.
                        finishWithConfirm()
                    }

                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showLongToast(mContext, msg)
                    }
                })
        }
    }

    /**
     * Only a successful refusal result is acted on; any other request code or a cancelled result
     * leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (4116 == requestCode && resultCode == RESULT_OK) {
            finishWithConfirm()
        }
    }

    private fun loadData(id: String?) {
        // id is non-null here because onCreate stores a String, so the assertion holds for calls
        // from onCreate.
        ApiClient.getInstance().agentFeedbackApi.getClueDetail(id!!).compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ClueParm>(LoadingDialog(mContext)) {
                override fun onData(result: ClueParm) {
                    bedItem = result.house
                    // Runs after bedItem is set, since the preview reads it. It also writes the
                    // settings city into cityAttr, which the house's own city then replaces below.
                    bindMapPreview()
                    // With no house in the response, poiResult and the text rows keep their
                    // previous values.
                    result.house?.let { item ->
                        poiResult.region = item.region
                        poiResult.department = item.poiDepartmentName
                        poiResult.departmentId = item.departmentId
                        poiResult.road = item.road
                        poiResult.latitude = item.latitude
                        poiResult.longitude = item.longitude
                        inflate.cityAttr.setTextValue(item.city)
                        inflate.departmentAttr.setTextValue(item.department)
                        inflate.roadAttr.setTextValue(item.road)
                        inflate.addressAttr.setTextValue(item.street)
                        inflate.rentTypeAttr.setTextValue(item.typeStr)
                        inflate.roadPoiInfo.text = item.departmentOrRoadStr + " " + item.region
                    }
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@ClueAddressActivity, msg)
                }
            })
    }

    private fun bindMapPreview() {
        // Falls back to the Shanghai string; a null result leaves cityAttr unchanged and makes
        // cityName null.
        val area = AppSettings.getCityOrDefault(getString(R.string.shanghaicity))
        if (area != null) {
            inflate.cityAttr.textValue = area.name
        }
        val cityName = area?.name
        bedItem?.let { item ->
            Glide.with(mContext).load(
                IMClient.getConfig().options.getStaticMapUrl(item.longitude.toDouble(), item.latitude.toDouble(), 264, 140)
            ).into(inflate.roadPreviewImage)
        }
        // The listener is set even without a house; the map then opens with only the city as title
        // and no position.
        inflate.roadPreviewImage.setOnClickListener { view: View? ->
            val extra = AMapExtra()
            if (bedItem != null) {
                extra.latLng = LatLng(bedItem!!.latitude.toDouble(), bedItem!!.longitude.toDouble())
            }
            extra.addressTitle = cityName
            startActivity(AMapActivity.createIntent(this@ClueAddressActivity, extra))
        }
    }

    companion object {
        private val tag = ClueAddressActivity::class.java.simpleName
        private const val debug = false
        /**
         * Stores id under the same "id" key that onCreate reads.
         */
        fun createIntent(context: Context?, id: String?): Intent {
            val intent = Intent(context, ClueAddressActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }
}
