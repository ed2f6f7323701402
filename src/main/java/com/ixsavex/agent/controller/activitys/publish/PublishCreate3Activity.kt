/*
 * Shows a preview of a published bed and lets the agent change its photos. On create, two requests
 * start. One fetches a snapshot that fills the title, subtitles, money text and picture. The other
 * fetches the BedItem kept in bedItem, and its arrival clears the loading state. Tapping the cover
 * opens PhotoChangeManagerAct with the bed's photos; an OK reply sends the joined file ids in one
 * update, after which both requests run again. The snapshot also reloads on every resume, and the
 * back key asks before cancelling unfinished uploads.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import api.client.ApiClient
import api.observer.DialogDataObserver
import com.ixsavex.android.api.params.bed.HouseFileParamBuilder
import app.binding2.PublishCreatebedPreviewBinding
import app.navigation.ActivityNavigator
import app.util.ToastUtils
import com.ixsavex.android.beans.dto.Photo
import com.ixsavex.android.beans.dto.bed.SnapshotBed
import com.ixsavex.android.beans.dto.room.BedItem
import observer.SchedulerTransformers
import com.ixsavex.common.activitys.PhotoChangeManagerAct
import com.ixsavex.common.cloudup.model.MediaFile
import upload.cloud.CloudUpManager
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import pub.devrel.easypermissions.EasyPermissions

class PublishCreate3Activity : ZuberActivity() {

    /**
     * Stays null until loadBedItem succeeds. While it is null, the photo manager opens with an
     * empty list and a returned selection is not sent.
     */
    private var bedItem: BedItem? = null
    lateinit var binding: PublishCreatebedPreviewBinding

    private fun loadSnapshot() {
        val houseId: String? = intent.getStringExtra(houseIdExtraKey)
        val specsObservable = ApiClient.getInstance().agentCommentApi.getSnapshotBed(houseId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())

        // An error clears the loading layout so the screen becomes usable. A successful snapshot
        // leaves that step to loadBedItem.
        specsObservable.subscribe(object : DialogDataObserver<SnapshotBed>() {
            override fun logError(errcode: Int, errmsg: String) {
                super.logError(errcode, errmsg)
                ToastUtils.showToast(this@PublishCreate3Activity, errmsg)
                binding.loadingLayout.showContent()
            }

            override fun onData(item: SnapshotBed) {
                val radius: Int = this@PublishCreate3Activity.context.resources.getDimensionPixelSize(R.dimen.dialog_radius_size)
                binding.itemHomeBedTitle.text = item.title
                binding.itemHomeBedSubtitle1.text = item.subTitle
                binding.itemHomeBedSubtitle.text = item.money
                binding.itemHomeShadowLayout.setOnClickListener { view -> ActivityNavigator.from(this@PublishCreate3Activity.context).startBedDetail(item.bedId) }
                val url: String? = item.photo
                // Without a photo URL, the default no-image drawable gets the same center crop and
                // top-corner rounding.
                if (url != null) {
                    Glide.with(this@PublishCreate3Activity.context).load(url)
                        .transform(CenterCrop(), RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP))
                        .into(binding.itemHomeBedPic)
                } else {
                    Glide.with(this@PublishCreate3Activity.context).load(R.drawable.default_noimage_large)
                        .transform(CenterCrop(), RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP))
                        .into(binding.itemHomeBedPic)
                }
            }
        })
    }

    private fun loadBedItem() {
        val houseId: String? = intent.getStringExtra(houseIdExtraKey)
        val specsObservable = ApiClient.getInstance().agentVersionApi.getBedItem(houseId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())

        specsObservable.subscribe(object : DialogDataObserver<BedItem>() {
            override fun logError(errcode: Int, errmsg: String) {
                super.logError(errcode, errmsg)
                ToastUtils.showToast(this@PublishCreate3Activity, errmsg)
                binding.loadingLayout.showContent()
            }

            // Storing the item enables the photo update path. This success, or either request's
            // error, ends the loading state.
            override fun onData(item: BedItem) {
                bedItem = item
                binding.loadingLayout.showContent()
            }
        })
    }

    /**
     * Joins the ids of files with a positive id using commas and drops the trailing comma, so ids
     * 5, 0, 7 give "5,7". An empty list, or one with no positive id, gives an empty string. Null
     * is never returned.
     */
    fun joinMediaIds(medias: List<MediaFile>): String? {
        if (medias.isEmpty()) {
            return ""
        }
        val fileIds = StringBuilder("")
        for (i in 0 until medias.size) {
            if (medias[i].id > 0) {
                fileIds.append(medias[i].id).append(",")
            }
        }
        return if (fileIds.isNotEmpty()) {
            fileIds.substring(0, fileIds.length - 1)
        } else {
            fileIds.toString()
        }
    }

    /**
     * The back key is always consumed. While uploads are unfinished, leaving goes through the
     * confirm dialog; otherwise the screen closes at once.
     */
    override fun handleBackKey(e: KeyEvent): Boolean {
        if (CloudUpManager.getInstance().hasUnfinished()) {
            CommonConfirmDialog.Builder(context)
                .setTitleRes(R.string.hint)
                .setMessage(getString(R.string.zhaopianhuoshipinzhengzaishang87))
                .setNegativeButtonRes(R.string.enter) { view -> onPhotoConfirmClick(view) }
                .setPositiveButtonRes(R.string.cancel, null)
                .show()
        } else {
            cancelAndFinish()
        }
        return true
    }

    private fun onPhotoConfirmClick(view: View) {
        // Leaving from the dialog cancels every pending upload before cancelAndFinish runs.
        CloudUpManager.getInstance().cancelAll()
        cancelAndFinish()
    }

    private fun openPhotoManager(view: View) {
        val photos = ArrayList<MediaFile>()
        // Each Photo of the loaded item is wrapped as a MediaFile. Request code 4100 ties the
        // reply to onActivityResult.
        bedItem?.photos?.forEach { e: Photo ->
            photos.add(MediaFile(e))
        }
        startActivityForResult(PhotoChangeManagerAct.createIntent(this, photos), 4100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An update is sent only for an OK reply to 4100 that has at least one file and a loaded
        // bedItem. Any other reply is ignored.
        if (4100 == requestCode && resultCode == RESULT_OK) {
            val mediaFiles: ArrayList<MediaFile>? = data?.getParcelableArrayListExtra("RESULT_DATA")
            val item = bedItem
            if (mediaFiles != null && mediaFiles.size > 0 && item != null) {
                val builder = HouseFileParamBuilder()
                builder.fileIds = joinMediaIds(mediaFiles)
                builder.id = item.id
                // Video ids are copied unchanged from the loaded item.
                builder.videoFileIds = item.videoFileIds
                // photoId is the first returned file's id, so the order from the photo manager
                // decides it.
                builder.photoId = mediaFiles[0].id.toString()
                val specsObservable = ApiClient.getInstance().agentVersionApi.updateHouseFiles(builder)
                    .compose(bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                specsObservable.subscribe(object : DialogDataObserver<Any>(LoadingDialog(this@PublishCreate3Activity.context)) {
                    override fun logError(errcode: Int, errmsg: String) {
                        super.logError(errcode, errmsg)
                        ToastUtils.showLongToast(this@PublishCreate3Activity.context, errmsg)
                    }

                    // After a successful update both loads run again, and loadBedItem's callback
                    // clears the loading layout shown here.
                    override fun onData(`object`: Any) {
                        ToastUtils.showSuccessToast(this@PublishCreate3Activity.context, "修改成功")
                        loadSnapshot()
                        binding.loadingLayout.showLoading()
                        loadBedItem()
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PublishCreatebedPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loading stays visible until loadBedItem finishes or either request fails.
        binding.loadingLayout.showLoading()
        val bedAddress = intent.getStringExtra(bedAddressExtraKey)
        binding.publishCreatebedPreviewAddress.text = bedAddress
        binding.publishCreatebedPreviewCover.setOnClickListener { view -> openPhotoManager(view) }
        loadSnapshot()
        loadBedItem()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results to EasyPermissions, with this activity as the receiver of
        // its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so the preview picks
        // up changes made on other screens.
        loadSnapshot()
    }

    companion object {

        /**
         * newIntent stores its bedId argument under houseIdExtraKey, and both loads read it back
         * as the house id.
         */
        const val houseIdExtraKey = "EXTRA_HOUSE_ID"
        const val bedAddressExtraKey = "EXTRA_BED_ADDRESS"

        fun newIntent(ctx: Context?, bedId: String?, address: String?): Intent {
            val intent: Intent = Intent(ctx, PublishCreate3Activity::class.java)
            intent.putExtra(houseIdExtraKey, bedId)
            intent.putExtra(bedAddressExtraKey, address)
            return intent
        }
    }
}
