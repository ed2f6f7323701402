package com.ixsavex.agent.controller.activitys.clue

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import api.client.ApiClient
import upload.cloud.CloudUploader
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.clue.contact.UserContactSelectActivity
import com.ixsavex.agent.controller.activitys.publish.PublishRemarkActivity
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.api.params.file.FileTokenParamBuilder
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.common.cloudup.model.MediaFile
import app.binding2.PublishClueLandlordBinding
import ui.dialog.CommonConfirmDialog
import ui.dialog.ImageSelectPlusDialog
import ui.dialog.LoadingDialog
import events.EventMessage
import listener.OnValueChangeListener
import app.chat2.ImageCompressor
import app.chat2.MediaPicker
import api.observer.DialogDataObserver
import picker.SelectListener
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import observer.SchedulerTransformers
import strategy.UploadStrategy
import app.util.ToastUtils
import java.io.File
import java.util.ArrayList

/**
 * 提交房东信息线索；带 EXTRA_CLUE_ID 进入时为编辑已有线索.
 */
class PublishClueLandlordActivity : ZuberActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Stays null for a new clue; when set, loadClueDetail fills the form from it and submitClue
     * sends it as the old clue id, so the server treats the submission as an edit.
     */
    private var clueId: String? = null
    /**
     * All three permissions are checked and requested together before the camera or either album
     * picker opens, so lacking any one of them blocks every photo source.
     */
    val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Set just before the camera opens so the REQUEST_CAMERA branch of onActivityResult can wrap
     * the captured file; if it is null there, the result is ignored.
     */
    private var cameraFile: File? = null

    /** 编辑模式下加载到的原线索 */
    var existingClue: ClueParm? = null

    /**
     * Assigned first in onCreate; every listener and network callback reads views through it, so
     * touching it before setContentView would throw an uninitialized-property error.
     */
    lateinit var inflate: PublishClueLandlordBinding

    /**
     * Starts both optional loads before wiring listeners; their responses arrive later on the
     * observer and overwrite whatever the user has already entered in those fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishClueLandlordBinding.inflate(LayoutInflater.from(this))
        setContentView(inflate.root)

        // Only newBedIntent puts this extra; newEditIntent does not, so in edit mode loadBedInfo
        // is skipped and the house title comes from loadClueDetail instead.
        val bedId = intent.getStringExtra("bedId")
        bedId?.let { loadBedInfo(it) }

        clueId = intent.getStringExtra(EXTRA_CLUE_ID)
        clueId?.let { loadClueDetail(it) }

        inflate.titleBar.setBackButtonListener { onKeyBack(null) }

        // Request code 4205 is matched in onActivityResult, which copies the chosen user's
        // username and phone into the contact fields.
        inflate.publishRoomAttrContactSelect.setOnClickListener {
            val intent = UserContactSelectActivity.LAUNCHER.createIntent(this, true)
            startActivityForResult(intent, 4205)
        }
        // Request code 4170 is matched in onActivityResult; the current remark is passed in so the
        // editor opens with it, and the returned text replaces it.
        inflate.publishRoomAttrRemark.setOnClickListener {
            startActivityForResult(
                PublishRemarkActivity.createIntent(
                    mContext,
                    "",
                    inflate.publishRoomAttrRemark.textValue
                ), 4170
            )
        }
        inflate.publishRoomAttrLandlord.setOnRoomAttrValueChangeListener(object :
            OnValueChangeListener<String> {
            // An empty value returns early and leaves visibility unchanged; any other value must
            // parse as an integer or parseInt throws. For example "0" hides the landlord contact
            // block and "1" shows it.
            override fun onValueChanged(values: String) {
                if (TextUtils.isEmpty(values)) {
                    return
                }
                val selectedValue = Integer.parseInt(values)
                // 选择 0 时不需要填写房东联系方式
                inflate.publishAddressLandlordLl.visibility =
                    if (selectedValue == 0) View.GONE else View.VISIBLE
            }
        })
        // Holds at most 10 certificate photos; the count handed to the photo-select listener is
        // passed on as the limit for the in-app album picker, while the camera adds one file per
        // shot.
        inflate.publishRoomAttrPublicCertification
            .setActivity(this)
            .setMaxCount(10)
            .setDialogSubtitle("凭证")
            .setDialogTitle(inflate.publishRoomAttrPublicCertificationHint.text.toString())
            .setPhotoSelectListener { count ->
                ImageSelectPlusDialog(mContext)
                    .setResult(mediaPicker)
                    .setListener(object : ImageSelectPlusDialog.ImageSelectPlusListener {
                        // Opens the camera only when every permission is already held; otherwise
                        // it asks for them with request code 1, and the user must tap again after
                        // granting because onPermissionsGranted does nothing.
                        override fun onShoot() {
                            if (EasyPermissions.hasPermissions(
                                    this@PublishClueLandlordActivity,
                                    *permissions
                                )
                            ) {
                                // The returned file is where the photo will be written, kept so
                                // onActivityResult can add it once the camera reports RESULT_OK.
                                cameraFile = MediaPicker.takePhoto(this@PublishClueLandlordActivity, REQUEST_CAMERA)
                            } else {
                                EasyPermissions.requestPermissions(
                                    this@PublishClueLandlordActivity,
                                    "权限申请",
                                    1,
                                    *permissions
                                )
                            }
                        }

                        override fun onAlbumSelected() {
                            if (EasyPermissions.hasPermissions(
                                    this@PublishClueLandlordActivity,
                                    *permissions
                                )
                            ) {
                                MediaPicker.openImagePicker(
                                    this@PublishClueLandlordActivity,
                                    count,
                                    REQUEST_FILE_PICK
                                )
                            } else {
                                EasyPermissions.requestPermissions(
                                    this@PublishClueLandlordActivity,
                                    "权限申请",
                                    1,
                                    *permissions
                                )
                            }
                        }

                        override fun onSystemAlbumSelected() {
                            if (EasyPermissions.hasPermissions(
                                    this@PublishClueLandlordActivity,
                                    *permissions
                                )
                            ) {
                                // Uses the system picker with REQUEST_GALLERY; its result may
                                // carry a single data URI or clip data for several images, which
                                // onActivityResult handles separately.
                                MediaPicker.pickImages(
                                    true,
                                    this@PublishClueLandlordActivity,
                                    REQUEST_GALLERY
                                )
                            } else {
                                EasyPermissions.requestPermissions(
                                    this@PublishClueLandlordActivity,
                                    "权限申请",
                                    1,
                                    *permissions
                                )
                            }
                        }
                    })
                    .show()
            }
            .setUploadListener(mediaPicker)

        // bedId was read once from the intent, so every submission from this screen sends the same
        // house id, or null when the screen was opened for editing.
        inflate.btnEnter.setOnClickListener { submit(bedId) }
    }

    /**
     * Fills only the room title, address and feature joined by "·"; a null room leaves the hint
     * text as it was, and errors are shown as a toast after the observer's own logging.
     */
    fun loadBedInfo(bedId: String?) {
        ApiClient.getInstance().agentCommentApi.getRoomDetail(bedId)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ViewUserRoom?>(LoadingDialog(this@PublishClueLandlordActivity)) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@PublishClueLandlordActivity, msg)
                }

                override fun onData(room: ViewUserRoom?) {
                    if (room != null) {
                        inflate.roomsHintText.text = (
                                room.house.getFormatAddressTitle() +
                                        "·" +
                                        room.house.getFormatFeatureTitle()
                                )
                    }
                }
            })
    }

    /**
     * Unlike loadBedInfo, no LoadingDialog is passed to the observer here. The result is kept in
     * existingClue so submitClue can copy its oldHouseId later.
     */
    fun loadClueDetail(clueId: String?) {
        if (clueId == null) {
            return
        }
        ApiClient.getInstance().agentFeedbackApi.getClueDetail(clueId)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ClueParm>() {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@PublishClueLandlordActivity, msg)
                }

                override fun onData(result: ClueParm) {
                    existingClue = result
                    inflate.roomsHintText.text =
                        "${result.house?.getFormatAddressTitle()}·${result.house?.getFormatFeatureTitle()}"
                    result.postInfo?.let { postInfo ->
                        inflate.publishRoomAttrLandlord.setRadioValue(postInfo.isOpenContact.toString())
                        // Only 1 shows the contact block here; any other value hides it, whereas
                        // the radio listener hides it only for 0.
                        if (postInfo.isOpenContact == 1) {
                            inflate.publishAddressLandlordLl.visibility = View.VISIBLE
                        } else {
                            inflate.publishAddressLandlordLl.visibility = View.GONE
                        }
                        // Empty contact values are skipped, so fields already typed by the user
                        // are not cleared by a blank server value.
                        if (!TextUtils.isEmpty(postInfo.contactUsername)) {
                            inflate.publishRoomAttrContactUsername.setEditTextValue(postInfo.contactUsername)
                        }
                        if (!TextUtils.isEmpty(postInfo.contactPhone)) {
                            inflate.publishRoomAttrContactPhone.setEditTextValue(postInfo.contactPhone)
                        }
                        if (!TextUtils.isEmpty(postInfo.remark)) {
                            inflate.publishRoomAttrRemark.setTextValue(postInfo.remark)
                        }
                    }
                    inflate.publishRoomAttrCertificateRemark.setEditTextValue(result.certificateRemark)
                    val mediaFiles = ArrayList<MediaFile>()
                    val certificatePhotos = result.certificatePhotos
                    // Server photos are wrapped as remote media so the view can show them without
                    // uploading again; when the list is null the view keeps its current photos
                    // instead of being cleared.
                    if (certificatePhotos != null) {
                        certificatePhotos.forEach { photo ->
                            val mediaFile = MediaFile.createMediaImageFromRemote(
                                photo.id,
                                photo.src,
                                photo.medium,
                                true
                            )
                            mediaFiles.add(mediaFile)
                        }
                        inflate.publishRoomAttrPublicCertification.setMediaFiles(mediaFiles)
                    }
                }
            })
    }

    /**
     * Validates before asking for confirmation: the landlord radio must be chosen, and the phone
     * is required only while the contact block is visible, so hidden contact fields never block
     * submission.
     */
    private fun submit(bedId: String?) {
        if (!inflate.publishRoomAttrLandlord.hasChecked()) {
            ToastUtils.showLongToast(this, "请选择“房东信息”")
            return
        }
        if (inflate.publishAddressLandlordLl.visibility == View.VISIBLE
            && TextUtils.isEmpty(inflate.publishRoomAttrContactPhone.getEditTextValue())
        ) {
            ToastUtils.showLongToast(this, "请填写“房东手机号”")
            return
        }
        // Only the "确定" handler calls submitClue; the other buttons have no listener, so they
        // close the dialog without sending anything.
        CommonConfirmDialog.Builder(mContext)
            .setMessage("确定提交？")
            .setPositiveButtonRes(R.string.cancel, null)
            .setNegativeButton("确定") { _ -> submitClue(bedId) }
            .setPositiveButton("取消", null)
            .show()
    }

    /**
     * Builds a fresh ClueParm from the current view state each time. Contact fields are read even
     * when their block is hidden, so any leftover text is still sent.
     */
    private fun submitClue(bedId: String?) {
        val clueParm = ClueParm()
        clueParm.setHouseId(bedId)
        clueParm.setClueType(5)
        val value = inflate.publishRoomAttrLandlord.selectValue
        // submit has already required the radio to be checked, so selectValue is expected to hold
        // a numeric string here.
        clueParm.isOpenContact = value.toInt()
        clueParm.contactUsername = inflate.publishRoomAttrContactUsername.getEditTextValue()
        clueParm.contactPhone = inflate.publishRoomAttrContactPhone.getEditTextValue()
        clueParm.remark = inflate.publishRoomAttrRemark.textValue
        // Only file ids the view reports are sent, so photos that have not finished uploading
        // through mediaPicker are not part of the clue.
        clueParm.setCertificateFileIds(inflate.publishRoomAttrPublicCertification.imageFileIds)
        clueParm.certificateRemark = inflate.publishRoomAttrCertificateRemark.getEditTextValue()
        if (clueId != null) {
            clueParm.setOldClueId(clueId)
            // 编辑时同时带上原线索的房源 id
            existingClue?.let { clueParm.oldHouseId = it.oldHouseId }
        }
        // createClue is used for both new and edited clues; the old ids set above are what mark an
        // edit. On success the activity finishes with a result after the toast.
        ApiClient.getInstance().agentFeedbackApi.createClue(clueParm)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ClueParm>(LoadingDialog(this@PublishClueLandlordActivity)) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@PublishClueLandlordActivity, msg)
                }

                override fun onData(result: ClueParm) {
                    ToastUtils.showLongToast(this@PublishClueLandlordActivity, "已提交线索，等待网点审核")
                    finishWithResult()
                }
            })
    }

    /**
     * Returns true in every case, so the default back handling never runs. The screen closes at
     * once with RESULT_CANCELED only when the radio is unchecked and all four text fields are
     * empty; otherwise a confirm dialog must be accepted first.
     */
    override fun onKeyBack(event: KeyEvent?): Boolean {
        if (!inflate.publishRoomAttrLandlord.hasChecked()
            && TextUtils.isEmpty(inflate.publishRoomAttrRemark.getTextValue())
            && TextUtils.isEmpty(inflate.publishRoomAttrContactUsername.getEditTextValue())
            && TextUtils.isEmpty(inflate.publishRoomAttrContactPhone.getEditTextValue())
            && TextUtils.isEmpty(inflate.publishRoomAttrCertificateRemark.getEditTextValue())
        ) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            CommonConfirmDialog.Builder(mContext)
                .setMessage("确定要放弃提交吗？")
                .setPositiveButtonRes(R.string.cancel, null)
                .setNegativeButton("放弃") { setResult(RESULT_CANCELED); finish() }
                .show()
        }
        return true
    }

    /**
     * Routes by request code. Each branch checks RESULT_OK itself, so a cancelled picker or
     * contact screen leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (4205 == requestCode) {
            if (RESULT_OK == resultCode) {
                // The contact screen returns a User under "RESULT_DATA"; a missing extra is
                // ignored rather than clearing the fields.
                val user = data?.getParcelableExtra<User>("RESULT_DATA")
                if (user != null) {
                    inflate.publishRoomAttrContactUsername.setEditTextValue(user.username)
                    inflate.publishRoomAttrContactPhone.setEditTextValue(user.phone)
                }
            }
        } else if (4170 == requestCode) {
            if (RESULT_OK == resultCode && data != null) {
                val value = data.getStringExtra("RESULT_DATA")
                inflate.publishRoomAttrRemark.setTextValue(value)
            }
        } else if (REQUEST_CAMERA == requestCode) {
            cameraFile?.let {
                if (resultCode == RESULT_OK) {
                    val mediaFile = MediaFile.createMediaImageFile(it)
                    inflate.publishRoomAttrPublicCertification.addMediaFile(mediaFile)
                }
            }
        } else if (REQUEST_FILE_PICK == requestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // Results from the in-app album picker are read with Matisse; a null or empty list
                // adds nothing.
                val uris = app.matisse.Matisse.obtainResult(data)
                if (uris != null && uris.isNotEmpty()) {
                    inflate.publishRoomAttrPublicCertification.addUris(uris)
                }
            }
        } else if (REQUEST_GALLERY == requestCode) {
            if (RESULT_OK == resultCode) {
                // The list is shared by both paths below, but because the single URI is added only
                // when clip data is absent, each call to addUris receives just the URIs from one
                // path.
                val uris = ArrayList<Uri>()
                // The single-pick URI is added only when no clip data is present; otherwise the
                // clip items alone are added.
                val uri = data!!.data
                if (uri != null && data.clipData == null) {
                    uris.add(uri)
                    inflate.publishRoomAttrPublicCertification.addUris(uris)
                }
                val clipData = data.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        uris.add(clipData.getItemAt(i).uri)
                    }
                    inflate.publishRoomAttrPublicCertification.addUris(uris)
                }
            }
        }
    }

    /**
     * Every event is forwarded to the certificate view after the base handling, so the view can
     * react to the events it recognises.
     */
    override fun onMessageEvent(message: EventMessage<*>?) {
        super.onMessageEvent(message)
        inflate.publishRoomAttrPublicCertification.onMessageEvent(message)
    }

    /**
     * Passing results to EasyPermissions lets it call back onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Any denial, whatever the request code or permissions list, opens the app-settings dialog
     * explaining that camera and storage access are needed.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        AppSettingsDialog.Builder(this)
            .setTitle("权限申请")
            .setRationale("权限已被禁止,请重新开启相机以及存储权限才能使用相关功能")
            .build()
            .show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * The three REQUEST_ codes route camera, system gallery and in-app album results in
     * onActivityResult, kept apart from 4205 and 4170 used for contacts and remarks.
     */
    companion object {
        const val REQUEST_CAMERA = 1001
        const val REQUEST_GALLERY = 2002
        const val REQUEST_FILE_PICK = 3003

        /** 编辑已有线索时传入的线索 id */
        const val EXTRA_CLUE_ID = "EXTRA_CLUE_ID"

        /**
         * Opens the screen for a new clue on a given house; bedId is both loaded for the title and
         * sent as the house id on submit.
         */
        @JvmStatic
        fun newBedIntent(ctx: Context?, bedId: String?): Intent {
            val intent = Intent(ctx, PublishClueLandlordActivity::class.java)
            intent.putExtra("bedId", bedId)
            return intent
        }

        /**
         * Opens the screen for editing; without a bedId, the house id sent on submit is null and
         * the clue's old ids identify what is being changed.
         */
        @JvmStatic
        fun newEditIntent(ctx: Context?, clueId: String?): Intent {
            val intent = Intent(ctx, PublishClueLandlordActivity::class.java)
            intent.setAction("ACTION_EDIT")
            intent.putExtra(EXTRA_CLUE_ID, clueId)
            return intent
        }
    }

    /** 凭证图片选中后申请上传凭证并上传 */
    val mediaPicker = object : SelectListener() {
        // Each call makes a new builder with category "preview", the requested count and the
        // listener's own from value.
        override fun buildTokenParams(count: Int): FileTokenParamBuilder {
            val builder = FileTokenParamBuilder()
            builder.category = "preview"
            builder.count = count
            builder.from = from
            return builder
        }

        // Requests an upload token sized to each batch's count, compresses each image with this
        // activity's context, and hands progress to an UploadStrategy built with a count of 0. The
        // property is set during construction, so it already exists when onCreate passes it to the
        // photo view.
        override fun onMediaSelected(mediaFiles: List<MediaFile>) {
            CloudUploader
                .create { count -> ApiClient.getInstance().noticeApi.getUploadToken(buildTokenParams(count).build()) }
                .setCompressor(ImageCompressor(this@PublishClueLandlordActivity.mContext))
                .setUploadListener(UploadStrategy(buildTokenParams(0)))
                .upload(mediaFiles)
        }
    }
}
