/*
 * Lets the user set a room or bed's rent state, listing price, move-in availability, certificate
 * remark and photos, and submit them as a clue. The screen is seeded from either a bed id (load)
 * or an existing clue id (loadClue). Both loaders end in applyBedItem, which fills the form from a
 * BedItem. The view listeners then write the user's choices back into that same bedItem, which
 * submitClickListener reads when it builds a fresh ClueParm. Photo selection runs through
 * showPhotoPicker, then onActivityResult by request code, then the certification view, with
 * mediaPickerCallback handling the upload.
 */
package com.ixsavex.agent.controller.activitys.clue

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.client.ApiClient
import upload.cloud.CloudUploader
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.api.params.file.FileTokenParamBuilder
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import com.ixsavex.common.cloudup.model.MediaFile
import app.binding2.PublishClueBedStateBinding
import ui.dialog.CommonConfirmDialog
import ui.dialog.ImageSelectPlusDialog
import ui.dialog.LoadingDialog
import events.EventMessage
import listener.OnValueChangeListener
import app.chat2.ImageCompressor
import app.chat2.MediaPicker
import api.observer.DialogDataObserver
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import com.jakewharton.rxbinding2.view.RxView
import observer.SchedulerTransformers
import app.util.ToastUtils
import picker.SelectListener
import strategy.UploadStrategy
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 填写房间状态
 */
class PublishClueStateActivity : ZuberActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * All three picker actions check this whole array together, so a source opens only when camera
     * and both storage permissions are granted.
     */
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Set only by loadClue; at submit, only its oldHouseId is read, so it stays null when the
     * screen was opened with a bed id.
     */
    var clueParm: ClueParm? = null

    // ********************************* 相册照片选择器操作 start ******************************** //
    // 照片选择器返回处理
    val mediaPickerCallback = object : SelectListener() {
        // Token requests use the "preview" category, the requested count and the listener's own
        // from value; onMediaSelected calls this twice, once with the uploader's count and once
        // with 0 for the upload strategy.
        override fun buildTokenParams(count: Int): FileTokenParamBuilder {
            val pb = FileTokenParamBuilder()
            pb.category = "preview"
            pb.count = count
            pb.from = from
            return pb
        }

        // The uploader fetches file tokens lazily through the factory lambda, passing the number
        // it needs, compresses each image with ImageCompressor, and reports progress to an
        // UploadStrategy built from count-0 token params.
        override fun onMediaSelected(mediaFiles: List<MediaFile>) {
            CloudUploader.create { count ->
                ApiClient.getInstance().getNoticeApi().getFileTokens(buildTokenParams(count).build())
            }
                    .setCompressor(ImageCompressor(this@PublishClueStateActivity.context))
                    .setUploadListener(UploadStrategy(buildTokenParams(0)))
                    .upload(mediaFiles)
        }
    }

    // 公共照片选择器
    private fun showPhotoPicker(activity: PublishClueStateActivity, maxCount: Int) {
        // Each of the three sources first checks permissions; if any is missing it requests them
        // with code 1, and a denial lands in onPermissionsDenied. maxCount limits only the in-app
        // album; capture and the system picker ignore it.
        val mediaPicker = ImageSelectPlusDialog(
                activity.context)
                .setResult(activity.mediaPickerCallback)
                .setListener(object : ImageSelectPlusDialog.ImageSelectPlusListener {
                    override fun onShoot() {
                        if (EasyPermissions.hasPermissions(activity, *permissions)) {
                            // The capture target file is kept so that onActivityResult can add it
                            // for REQUEST_CAPTURE_PHOTO.
                            photoFile = MediaPicker.takePhoto(activity, REQUEST_CAPTURE_PHOTO)
                        } else {
                            EasyPermissions.requestPermissions(activity, "权限申请", 1, *permissions)
                        }
                    }

                    override fun onSystemAlbumSelected() {
                        if (EasyPermissions.hasPermissions(activity, *permissions)) {
                            // 2002 is the same value as REQUEST_PICK_IMAGES, so the result is
                            // handled by that branch of onActivityResult.
                            MediaPicker.pickImages(true, activity, 2002)
                        } else {
                            EasyPermissions.requestPermissions(activity, "权限申请", 1, *permissions)
                        }
                    }

                    override fun onAlbumSelected() {
                        if (EasyPermissions.hasPermissions(activity, *permissions)) {
                            // 3003 matches REQUEST_PICK_ALBUM, whose result is read through
                            // MediaPicker.obtainResult.
                            MediaPicker.openAlbum(activity, maxCount, 3003)
                        } else {
                            EasyPermissions.requestPermissions(activity, "权限申请", 1, *permissions)
                        }
                    }
                })
        mediaPicker.show()
    }

    /**
     * Any denial, whatever request code or permissions, opens the app settings dialog so the user
     * can enable camera and storage by hand.
     */
    override fun onPermissionsDenied(i: Int, perms: MutableList<String>) {
        // 权限设置页面
        AppSettingsDialog.Builder(this)
                .setTitle("权限申请")
                .setRationale("权限已被禁止,请重新开启相机以及存储权限才能使用相关功能")
                .build()
                .show()
    }

    /**
     * Nothing resumes after a grant; the user has to pick the photo source again.
     */
    override fun onPermissionsGranted(i: Int, perms: MutableList<String>) {

    }

    // ********************************* 相册照片选择器操作 end ******************************** //

    private var photoFile: File? = null
    /**
     * Assigned first thing in onCreate; every view access below goes through this binding.
     */
    lateinit var inflate: PublishClueBedStateBinding

    // 当前房态
    private var bedState = 0

    private lateinit var clipboardManager: ClipboardManager

    // 房间/床位
    private lateinit var bedItem: BedItem

    /**
     * Fetches the room for a bed id, bound to the activity lifecycle. On data it sets the title as
     * "address·features" and stores room.house as bedItem, the lateinit field that the listeners
     * and submit depend on. It then reveals the content and fills the form. A null room leaves the
     * loading state showing, and an error only shows a toast.
     */
    private fun load(bedId: String) {
        ApiClient.getInstance().getHouseApi().getRoom(bedId).compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(object : DialogDataObserver<ViewUserRoom>() {
            override fun logError(i: Int, msg: String) {
                super.logError(i, msg)
                ToastUtils.showToast(this@PublishClueStateActivity, msg)
            }

            override fun onData(room: ViewUserRoom?) {
                if (room != null) {
                    inflate.roomsHinntText.text = room.house.getFormatAddressTitle() + "·" + room.house.getFormatFeatureTitle()
                    bedItem = room.house
                    inflate.loadingLayout.showContent()
                    applyBedItem(bedItem)
                }
            }
        })
    }

    /**
     * Fills the form from a BedItem and records its state in bedState. Server state 2 maps to
     * radio value "1" with the single reason "挂牌招租"; any other state maps to radio "2" with the
     * three off-market reasons. Example: item.state = 3 gives radio "2". The check-in view is set
     * only when free > 0, where 1 means it can be moved into and other values pass leaveTime.
     */
    private fun applyBedItem(item: BedItem) {
        bedState = item.state
        inflate.publishRoomAttrRent.setEditTextValue(item.money)
        if (item.state == 2) {
            inflate.reasonInputLayout.setReasons("挂牌招租")
        } else {
            inflate.reasonInputLayout.setReasons("房源已出租", "信息完善中", "停止出租")
        }
        if (item.free > 0) {
            inflate.publishRoomAttrCheckInTime.setCheckInTimeValue(item.free == 1, item.leaveTime)
        }
        // The radio items come from a string array resource, so they must be set before
        // setRadioValue selects one.
        inflate.publishRoomAttrState.setItems(resources.getStringArray(R.array.publish_room_state_keep))
        inflate.publishRoomAttrState.setRadioValue(
                if (item.state == 2) {
                    "1"
                } else {
                    "2"
                }
        )
        inflate.publishRoomAttrState.invalidate()
    }

    private var bedId: String? = null

    // 线索id
    private var clueId: String? = null

    /**
     * A null id does nothing. On data, the loaded clue's house becomes bedItem; the !! throws if
     * the clue has no house. applyBedItem runs first and the clue's post info is applied after it,
     * so posted state, free and money override the house values. Example: house state 2 gives
     * radio "1", but a post state of 2 then switches it to "2".
     */
    private fun loadClue(clueId: String?) {
        if (clueId != null) {
            ApiClient.getInstance().getAgentFeedbackApi().getClue(clueId).compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(object : DialogDataObserver<ClueParm>() {
                override fun logError(i: Int, msg: String) {
                    super.logError(i, msg)
                    ToastUtils.showToast(this@PublishClueStateActivity, msg)
                }

                override fun onData(result: ClueParm) {
                    clueParm = result
                    bedItem = result.getHouse()!!

                    inflate.roomsHinntText.text = "${bedItem.getFormatAddressTitle()}·${bedItem.getFormatFeatureTitle()}"
                    inflate.loadingLayout.showContent()
                    applyBedItem(bedItem)

                    result.getPostInfo()?.let {
                        if (it.state > 0) {
                            // Only a positive posted state replaces the radio value chosen by
                            // applyBedItem.
                            inflate.publishRoomAttrState.setRadioValue(it.state.toString())
                        }
                        inflate.publishRoomAttrState.invalidate()
                        if (it.free > 0) {
                            inflate.publishRoomAttrCheckInTime.setCheckInTimeValue(
                                    it.free == 1,
                                    it.leaveTime
                            )
                        }
                        inflate.publishRoomAttrCheckInTime.invalidate()
                        // Money is written whenever post info exists, even if it is null or empty,
                        // replacing the house's rent.
                        inflate.publishRoomAttrRent.setEditTextValue(it.money)
                    }
                    // 回填认证信息
                    inflate.publishRoomAttrCertificateRemark.setEditTextValue(result.certificateRemark)
                    val mediaFiles = ArrayList<MediaFile>()
                    val certificatePhotos = result.getCertificatePhotos()
                    if (certificatePhotos != null) {
                        certificatePhotos.forEach {
                            // Existing certificate photos become remote media entries from their
                            // id, src and medium, so the certification view shows them without
                            // uploading again.
                            val mediaFile = MediaFile.createMediaImageFromRemote(it.id, it.src, it.medium, true)
                            mediaFiles.add(mediaFile)
                        }
                        inflate.publishRoomAttrPublicCertification.setMediaFiles(mediaFiles)
                    }
                }
            })
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The binding must be set before the loaders start, because their callbacks write into
        // inflate.
        val binding = PublishClueBedStateBinding.inflate(layoutInflater)
        inflate = binding
        setContentView(inflate.root)

        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 房间/床位id/线索id
        bedId = intent.getStringExtra(BED_ID_EXTRA)
        // If both extras are present, both loaders run and the later response decides bedItem;
        // each intent builder sets only one of them.
        bedId?.let { load(it) }

        clueId = intent.getStringExtra(CLUE_ID_EXTRA)
        clueId?.let { loadClue(it) }

        // The loading state is shown right after the requests are issued, and each loader's onData
        // switches it to content.
        inflate.loadingLayout.showLoading()

        // Links the reason picker to the remark field so that a chosen reason can fill that edit
        // text.
        inflate.reasonInputLayout.bindEditText(this, inflate.publishRoomAttrCertificateRemark.getEditText())

        val activity = this
        // Supplies the activity's fragment manager when the check-in view asks for one.
        inflate.publishRoomAttrCheckInTime.setOnCheckInTimeProvider {
            supportFragmentManager
        }
        // Writes back into bedItem: free becomes 1 for "can move in" and 2 otherwise; submit sends
        // leaveTime only for 2. This needs bedItem to have been set by a loader.
        inflate.publishRoomAttrCheckInTime.setOnCheckInTimeListener { canCheckIn, leaveTime ->
            bedItem.free = if (canCheckIn) 1 else 2
            bedItem.leaveTime = leaveTime
        }
        inflate.publishRoomAttrState.setOnRoomAttrValueChangeListener(object : OnValueChangeListener<String> {
            // Radio values are numeric strings ("1" or "2"). An empty value is ignored; a
            // non-numeric one would make Integer.valueOf throw.
            override fun onValueChanged(value: String?) {
                if (TextUtils.isEmpty(value)) {
                    return
                }
                // 跟随出租状态变化而变化
                bedItem.state = Integer.valueOf(value)
                // State 1 is listing for rent: rent and check-in are shown and later validated.
                // Any other state hides them, so validation skips them.
                if (bedItem.state == 1) {
                    inflate.publishRoomAttrCheckInTime.visibility = View.VISIBLE
                    inflate.publishRoomAttrRent.visibility = View.VISIBLE
                    inflate.reasonInputLayout.setReasons("挂牌招租")
                } else {
                    inflate.reasonInputLayout.setReasons("房源已出租", "信息完善中", "停止出租")
                    inflate.publishRoomAttrCheckInTime.visibility = View.GONE
                    inflate.publishRoomAttrRent.visibility = View.GONE
                }
                // The remark is cleared on every state change, because the suggested reasons
                // differ between the two states.
                inflate.publishRoomAttrCertificateRemark.setEditTextValue("")
            }
        })

        // ********************** 初始化公共凭证/认证信息输入框 start ********************** //
        inflate.publishRoomAttrPublicCertification.setActivity(this).setMaxCount(10).setDialogSubtitle("凭证").setDialogTitle(inflate.publishRoomAttrPublicCertificationHint.text.toString()).setPhotoSelectListener { maxCount -> showPhotoPicker(activity, maxCount) }.setUploadListener(mediaPickerCallback)
        // ********************** 初始化公共凭证/认证信息输入框 end ********************** //

        // 提交按钮
        RxView.clicks(inflate.btnEnter).throttleFirst(1500, TimeUnit.MILLISECONDS).filter { o: Any ->
            var isLegal = true

            // 房态
            if (inflate.publishRoomAttrState.getVisibility() == View.VISIBLE && !inflate.publishRoomAttrState.hasChecked()) {
                // Each failed check marks its field title, but only the first failure shows a
                // dialog because the later checks test isLegal first. Example: no state chosen and
                // empty rent marks both titles but shows only "请选择“房态”".
                inflate.publishRoomAttrState.setTitleError()
                CommonConfirmDialog.Builder(context)
                        .setMessage("请选择“房态”")
                        .setPositiveButtonRes(R.string.i_know, null)
                        .show()
                isLegal = false
            }

            // 挂牌价
            if (inflate.publishRoomAttrRent.getVisibility() == View.VISIBLE) {
                // Rent is required only while the rent field is visible, which is when state 1 is
                // selected.
                if (TextUtils.isEmpty(inflate.publishRoomAttrRent.getEditTextValue())) {
                    inflate.publishRoomAttrRent.setTitleError()
                    if (isLegal) {
                        CommonConfirmDialog.Builder(context)
                                .setMessage("请填写挂牌价")
                                .setPositiveButtonRes(R.string.i_know, null)
                                .show()
                    }
                    isLegal = false
                }
            }

            // 可入住时间
            val checkInTime = inflate.publishRoomAttrCheckInTime.getCheckInStatus()
            // A check-in status of 0 passes. Status 1 means no availability choice, 2 means no
            // time chosen, and any other non-zero value means the chosen time is in the past.
            if (checkInTime != 0 && inflate.publishRoomAttrCheckInTime.getVisibility() == View.VISIBLE) {
                inflate.publishRoomAttrCheckInTime.setTitleError()
                if (isLegal) {
                    // 有效性提示
                    val content = when (checkInTime) {
                        1 -> "请选择“可入住情况”"
                        2 -> "请选择”可入住时间”"
                        else -> "可入住时间已过期"
                    }
                    CommonConfirmDialog.Builder(context)
                            .setMessage(content)
                            .setPositiveButtonRes(R.string.i_know, null)
                            .show()
                }
                isLegal = false
            }

            // Returning false drops the click, so the confirm dialog appears only for a valid
            // form. throttleFirst above ignores repeat taps within 1.5 seconds.
            isLegal
        }.subscribe { o: Any? ->
            CommonConfirmDialog.Builder(context)
                    .setMessage("确定要提交吗？")
                    .setPositiveButtonRes(R.string.enter) { view ->
                        submitClickListener.onClick(null)
                    }
                    .setNegativeButtonRes(R.string.cancel, null)
                    .show()
        }

    }

    /**
     * Builds a new ClueParm from bedItem and the form fields instead of editing the loaded clue.
     * leaveTime is sent only when free is 2.
     */
    private val submitClickListener = View.OnClickListener {
        val clueParm = ClueParm()
        clueParm.setHouseId(bedItem.id)
        clueParm.state = bedItem.state
        clueParm.free = bedItem.free
        if (bedItem.free == 2) {
            clueParm.leaveTime = bedItem.leaveTime
        }

        // The clue type follows the edited state: state 1 (listing) gives type 2, and every other
        // state gives type 7.
        val clueType = if (bedItem.state == 1) {
            2
        } else {
            7
        }
        clueParm.setClueType(clueType)
        clueParm.setCertificateFileIds(inflate.publishRoomAttrPublicCertification.getImageFileIds())
        clueParm.certificateRemark = inflate.publishRoomAttrCertificateRemark.getEditTextValue()
        // Rent is read even when the rent field is hidden, so it carries whatever value that field
        // last held.
        clueParm.money = inflate.publishRoomAttrRent.getEditTextValue()

        // 设置旧的线索
        if (clueId != null) {
            // Editing an existing clue sends its id as the old clue; oldHouseId is copied only if
            // loadClue has already returned.
            clueParm.setOldClueId(clueId)
            this@PublishClueStateActivity.clueParm?.let { oldClue ->
                clueParm.oldHouseId = oldClue.oldHouseId
            }
        }

        // The LoadingDialog is shown while the request runs. Success toasts and closes the page;
        // errors toast the server message and keep the form open.
        ApiClient.getInstance().getAgentFeedbackApi().submitClue(clueParm).compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<ClueParm>(LoadingDialog(context)) {
                    override fun onData(parm: ClueParm?) {
                        ToastUtils.showToast(this@PublishClueStateActivity, "已提交线索，等待网点审核")
                        finishPage()
                    }

                    override fun logError(i: Int, msg: String) {
                        super.logError(i, msg)
                        ToastUtils.showToast(this@PublishClueStateActivity.context, msg)
                    }
                })
    }

    /**
     * Forwarding to EasyPermissions is what triggers onPermissionsGranted and onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Dispatches picker results by request code into the certification view. Results that are not
     * RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (REQUEST_CAPTURE_PHOTO == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // photoFile is the capture target stored by onShoot; it is null if the capture
                // never started.
                photoFile?.let {
                    inflate.publishRoomAttrPublicCertification.addMediaFile(MediaFile.createMediaImageFile(it))
                }
            }
        } else if (REQUEST_PICK_ALBUM == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // 相册返回照片信息
                if (intent != null) {
                    val photos: List<Uri>? = MediaPicker.obtainResult(intent)
                    if (photos != null && !photos.isEmpty()) {
                        inflate.publishRoomAttrPublicCertification.addUris(photos)
                    }
                }
            }
        } else if (REQUEST_PICK_IMAGES == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                val result = ArrayList<Uri>()
                // The !! throws if a RESULT_OK comes back with no intent. A single data uri is
                // added only when there is no clipData, so a multi-select result is not added
                // twice.
                val uri = intent!!.data
                if (uri != null && intent.clipData == null) {
                    result.add(uri)
                    inflate.publishRoomAttrPublicCertification.addUris(result)
                }
                val clipData = intent.clipData
                if (clipData != null) {
                    // Multi-select results come through clipData; all of their uris are collected
                    // and added in one call.
                    val itemCount = clipData.itemCount
                    for (i in 0 until itemCount) {
                        val it = clipData.getItemAt(i)
                        result.add(it.uri)
                    }
                    inflate.publishRoomAttrPublicCertification.addUris(result)
                }
            }
        }
    }

    override fun onMessageEvent(event: EventMessage<*>?) {
        super.onMessageEvent(event)
        // Events are forwarded to the certification view so it can react to upload events.
        inflate.publishRoomAttrPublicCertification.onMessageEvent(event)
    }

    /**
     * The pick codes must match the literals 2002 and 3003 passed in showPhotoPicker, or those
     * results fall through every branch.
     */
    companion object {
        // 请求码
        const val REQUEST_CAPTURE_PHOTO = 1001
        const val REQUEST_PICK_IMAGES = 2002
        const val REQUEST_PICK_ALBUM = 3003

        const val BED_ID_EXTRA = "EXTRA_BED_ID"

        const val CLUE_ID_EXTRA = "EXTRA_CLUE_ID"

        @JvmStatic
        fun buildEditBedIntent(ctx: Context?, bedId: String?): Intent {
            val intent = Intent(ctx, PublishClueStateActivity::class.java)
            intent.action = "ACTION_EDIT"
            intent.putExtra(BED_ID_EXTRA, bedId)
            return intent
        }

        @JvmStatic
        fun buildEditClueIntent(ctx: Context?, clueId: String?): Intent {
            val intent = Intent(ctx, PublishClueStateActivity::class.java)
            intent.action = "ACTION_EDIT"
            intent.putExtra(CLUE_ID_EXTRA, clueId)
            return intent
        }
    }
}
