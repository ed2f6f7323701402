/*
 * Lets an agent write a feedback clue about a room and submit it. A bed id in the intent loads the
 * room's title, and a clue id loads an existing clue so it can be edited. The form has feedback
 * text, a certificate remark and up to 10 certificate photos, taken by camera, the in-app picker
 * or the system picker behind a permission check. Selected photos go through the picker listener
 * to the cloud uploader. Submitting requires feedback text and a confirmation, then posts a
 * ClueParm; in edit mode it also carries the old clue id and the loaded clue's old house id.
 */
package com.ixsavex.agent.controller.activitys.clue

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import app.binding2.PublishClueFeedbackBinding
import app.chat2.ImageCompressor
import app.chat2.MediaPicker
import events.EventMessage
import picker.SelectListener
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.api.params.file.FileTokenParamBuilder
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import com.ixsavex.common.cloudup.model.MediaFile
import observer.SchedulerTransformers
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import ui.dialog.CommonConfirmDialog
import ui.dialog.ImageSelectPlusDialog
import ui.dialog.LoadingDialog
import upload.cloud.CloudUploader
import strategy.UploadStrategy
import kotlin.jvm.JvmStatic
import java.io.File
import java.util.ArrayList

/**
 * 创建线索
 */
class PublishClueFeedBackActivity : ZuberActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Set only from the edit intent's extra in onCreate; when it is non-null, submitClue treats
     * the submission as an edit and sends it as the old clue id.
     */
    private var clueId: String? = null

    /**
     * Filled when loadClue succeeds; submitClue reads only its oldHouseId, so an edit submitted
     * before the load finishes sends no old house id.
     */
    var clueParm: ClueParm? = null

    companion object {

        @JvmStatic
        fun createBedIntent(ctx: Context?, bedId: String?): Intent {
            // The room id travels under the literal key "bedId", which onCreate reads back and
            // later submits as the house id.
            val intent = Intent(ctx, PublishClueFeedBackActivity::class.java)
            intent.putExtra("bedId", bedId)
            return intent
        }

        /**
         * 修改线索
         */
        @JvmStatic
        fun createClueEditIntent(ctx: Context?, clueId: String?): Intent {
            // The action string is set, but onCreate only looks at the clue id extra to decide
            // edit mode. This intent carries no bedId, so an edit submits a null house id.
            val intent = Intent(ctx, PublishClueFeedBackActivity::class.java)
            intent.action = "ACTION_EDIT"
            intent.putExtra(EXTRA_CLUE_ID_KEY, clueId)
            return intent
        }

        //request codes
        const val REQUEST_CODE_CAMERA = 1001

        /**
         * Request codes 1001, 2002 and 3003 are the values onActivityResult uses to tell camera,
         * system-picker and in-app-picker results apart.
         */
        const val REQUEST_CODE_PICK_FILE = 2002

        const val REQUEST_CODE_PICK_PHOTOS = 3003

        /**
         * Used both by createClueEditIntent and by onCreate, so the writer and the reader of the
         * extra stay in sync.
         */
        const val EXTRA_CLUE_ID_KEY = "EXTRA_CLUE_ID"


    }

    //camera
    private var cameraImageFile: File? = null

    /**
     * Assigned first in onCreate; every handler and network callback reads views through it, so
     * none may run before onCreate.
     */
    lateinit var inflate: PublishClueFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishClueFeedbackBinding.inflate(LayoutInflater.from(this))
        setContentView(inflate.root)
        // Both lookups are independent. An intent can trigger the room load, the clue load, both
        // or neither, and each one fills the title text when it returns.
        val bedId = intent.getStringExtra("bedId")
        bedId?.let { loadRoom(it) }
        clueId = intent.getStringExtra(EXTRA_CLUE_ID_KEY)
        clueId?.let { loadClue(it) }
        inflate.titleBar.setBackButtonListener { v: View -> onExitClick(v) }
        // The same three permissions guard all three picker options in showPhotoPicker.
        val photoPerms = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Caps the photo grid at 10 items. The dialog title is copied from the hint view's current
        // text, and picker is already built here because property initializers run when the
        // activity is constructed.
        inflate.publishRoomAttrPublicCertification.setActivity(this).setMaxCount(10)
            .setDialogSubtitle("凭证")
            .setDialogTitle(inflate.publishRoomAttrPublicCertificationHint.text.toString())
            .setPhotoSelectListener({ v -> showPhotoPicker(photoPerms, v) })
            .setUploadListener(picker)
        // bedId is captured when the listener is created, so submit always uses the intent's
        // value, null in edit mode.
        inflate.enterButton.setOnClickListener { v: View ->
            confirmSubmit(
                bedId,
                v
            )
        }
    }


    /**
     * Fetches the room for the bed id and writes "address·features" into the title view; a failed
     * call shows the server message as a toast.
     */
    fun loadRoom(bedId: String) {
        val observable =
            ApiClient.getInstance().agentCommentApi.getUserRoom(bedId)
                .compose(bindLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
        val dialog = LoadingDialog(this)
        observable.subscribe(object : DialogDataObserver<ViewUserRoom?>(dialog) {
            override fun logError(code: Int, msg: String) {
                super.logError(code, msg)
                ToastUtils.showLongToast(this@PublishClueFeedBackActivity, msg)
            }

            // A null room leaves the title unchanged.
            override fun onData(viewUserRoom: ViewUserRoom?) {
                if (viewUserRoom != null) {
                    inflate.roomsHinntText
                        .text = viewUserRoom.house.formatAddressTitle.plus("·") + viewUserRoom.house.formatFeatureTitle
                }
            }
        })
    }

    /**
     * Pre-fills the form from an existing clue. It runs without a loading dialog, stores the
     * result in clueParm, and replaces the photo grid with the clue's remote photos.
     */
    fun loadClue(clueId: String?) {
        clueId?.let {
            ApiClient.getInstance().agentFeedbackApi.getClue(it)
                .compose(bindLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<ClueParm>() {
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showLongToast(this@PublishClueFeedBackActivity, msg)
                    }

                    override fun onData(clueParm: ClueParm) {
                        this@PublishClueFeedBackActivity.clueParm = clueParm
                        inflate.roomsHinntText
                            .text = clueParm.house?.formatAddressTitle.plus("·") + clueParm.house?.formatFeatureTitle
                        // postInfo
                        if (clueParm?.postInfo != null) {
                            // Feedback text is copied only when postInfo exists; the remark is
                            // copied unconditionally, even when it is null.
                            inflate.publishRoomAttrFeedback.editTextValue = clueParm?.postInfo?.feedback
                        }

                        // certification
                        inflate.publishRoomAttrCertificateRemark.editTextValue = clueParm?.certificateRemark

                        // certificationPhotos
                        val photos = clueParm?.certificatePhotos
                        if (photos != null) {
                            val files: MutableList<MediaFile> = ArrayList()
                            for (p in photos) {
                                // Each remote photo becomes a MediaFile from its id, src and
                                // medium URLs, so it can sit in the grid next to newly picked
                                // local files.
                                val f = MediaFile.createMediaImageFromRemote(p.id, p.src, p.medium, true)
                                files.add(f)
                            }
                            inflate.publishRoomAttrPublicCertification.setMediaFiles(files)
                        }
                    }
                })
        }
    }

    /**
     * Consumes every back press. When both text fields are empty it leaves with RESULT_CANCELED
     * right away; otherwise it asks first. Photos alone do not trigger the prompt.
     */
    override fun onBackKeyPressed(keyCode: KeyEvent?): Boolean {
        return if (TextUtils.isEmpty(inflate.publishRoomAttrFeedback.editTextValue) && TextUtils.isEmpty(inflate.publishRoomAttrCertificateRemark.editTextValue)) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            true
        } else {
            CommonConfirmDialog.Builder(context)
                .setMessage("确定要放弃提交吗？")
                .setPositiveButtonRes(R.string.cancel, null)
                .setNegativeButton(
                    "放弃"
                ) { v: View -> onCancelClick(v) }
                .show()
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_CAMERA == requestCode) {
            // The result intent is not read; the file that onShoot stored before launching the
            // camera is what gets added.
            if (Activity.RESULT_OK == resultCode && cameraImageFile != null) {
                inflate.publishRoomAttrPublicCertification.addMediaFile(
                    MediaFile.createMediaImageFile(
                        cameraImageFile!!
                    )
                )
            }
        } else if (REQUEST_CODE_PICK_PHOTOS == requestCode) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                val uris = MediaPicker.obtainResult(data)
                // A null or empty selection adds nothing.
                if (uris != null && !uris.isEmpty()) {
                    inflate.publishRoomAttrPublicCertification.addUris(uris)
                }
            }
        } else if (REQUEST_CODE_PICK_FILE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                val uris: MutableList<Uri?> = ArrayList()
                // This branch assumes the result carries an intent whenever the result is OK.
                var uri = data!!.data
                if (uri != null) {
                    uris.add(uri)
                    inflate.publishRoomAttrPublicCertification.addUris(uris)
                }
                // When several files are chosen, a fresh list takes the clip items other than the
                // single data URI already added, and that list is passed.
                val clip = data.clipData
                if (clip != null) {
                    val uris: MutableList<Uri?> = ArrayList()
                    val count = clip.itemCount
                    for (i in 0 until count) {
                        uri = clip.getItemAt(i).uri
                        // The comparison uses Uri equality. For example, with data URI A and clip
                        // items A, B and C, only B and C go into the second list.
                        if (uri != data.data) uris.add(uri)
                    }
                    inflate.publishRoomAttrPublicCertification.addUris(uris)
                }
            }
        }
    }

    override fun onMessageEvent(msg: EventMessage<*>?) {
        super.onMessageEvent(msg)
        // Forwards each event to the certification view after the base handling, so that view can
        // react to events it receives this way.
        inflate.publishRoomAttrPublicCertification.onMessageEvent(msg)
    }

    fun onExitClick(v: View?) {
        // The title-bar back button goes through the same empty-check and confirm path as the
        // hardware back key.
        onBackKeyPressed(null)
    }

    /**
     * Runs when the user confirms leaving in the back-key dialog; it reports cancellation to the
     * caller.
     */
    fun onCancelClick(v: View?) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * requestCode is the value given by the certification view's photo listener and is passed on
     * unchanged to the in-app picker. Every option asks for the permissions with request code 1
     * when any one is missing. Because onPermissionsGranted is empty, the user has to pick the
     * option again after granting.
     */
    fun showPhotoPicker(photoPerms: Array<String>, requestCode: Int) {
        val dialog = ImageSelectPlusDialog(context)
        dialog.setResult(picker)
        dialog.setListener(object : ImageSelectPlusDialog.ImageSelectPlusListener {
            override fun onAlbumSelected() {
                if (EasyPermissions.hasPermissions(this@PublishClueFeedBackActivity, *photoPerms)) {
                    MediaPicker.openImagePicker(this@PublishClueFeedBackActivity, requestCode, REQUEST_CODE_PICK_PHOTOS)
                } else {
                    EasyPermissions.requestPermissions(this@PublishClueFeedBackActivity, "权限申请", 1, *photoPerms)
                }
            }

            override fun onShoot() {
                if (EasyPermissions.hasPermissions(this@PublishClueFeedBackActivity, *photoPerms)) {
                    cameraImageFile = MediaPicker.takePhoto(this@PublishClueFeedBackActivity, REQUEST_CODE_CAMERA)
                } else {
                    EasyPermissions.requestPermissions(this@PublishClueFeedBackActivity, "权限申请", 1, *photoPerms)
                }
            }

            override fun onSystemAlbumSelected() {
                if (EasyPermissions.hasPermissions(this@PublishClueFeedBackActivity, *photoPerms)) {
                    MediaPicker.pickImages(true, this@PublishClueFeedBackActivity, REQUEST_CODE_PICK_FILE)
                } else {
                    EasyPermissions.requestPermissions(this@PublishClueFeedBackActivity, "权限申请", 1, *photoPerms)
                }
            }
        })
        dialog.show()
    }

    /**
     * Feedback text is the only required field; the remark and photos may be empty. Tapping "确定"
     * in the dialog calls submitClue with the same roomId.
     */
    fun confirmSubmit(roomId: String?, v: View?) {
        if (TextUtils.isEmpty(inflate.publishRoomAttrFeedback.editTextValue)) {
            ToastUtils.showLongToast(this, "请填写“反馈内容”")
            return
        }
        CommonConfirmDialog.Builder(context)
            .setMessage("确定提交？")
            .setPositiveButtonRes(R.string.cancel, null)
            .setNegativeButton(
                "确定"
            ) { v1: View ->
                submitClue(
                    roomId,
                    v1
                )
            }
            .setPositiveButton("取消", null)
            .show()
    }

    /**
     * Builds a fresh ClueParm from the current form on every submit. It sends clue type 6, the ids
     * of the uploaded certificate images and the remark. On success it shows a toast and calls
     * defaultExit; on failure it shows the server message.
     */
    fun submitClue(roomId: String?, v: View?) {
        val parm = ClueParm()
        parm.setHouseId(roomId)
        parm.setClueType(6)
        parm.setFeedback(inflate.publishRoomAttrFeedback.editTextValue)
        parm.setCertificateFileIds(inflate.publishRoomAttrPublicCertification.imageFileIds)
        parm.certificateRemark = inflate.publishRoomAttrCertificateRemark.editTextValue
        // Only edit mode adds the old clue id, and it adds oldHouseId only if loadClue has already
        // stored clueParm.
        clueId?.let {
            parm.setOldClueId(it)
            clueParm?.let { parm.oldHouseId = it.oldHouseId }
        }
        val observable = ApiClient.getInstance()
            .agentFeedbackApi
            .publishClue(parm).compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
        val dialog = LoadingDialog(this)
        observable.subscribe(object : DialogDataObserver<ClueParm>(dialog) {
            override fun logError(code: Int, msg: String) {
                super.logError(code, msg)
                ToastUtils.showLongToast(this@PublishClueFeedBackActivity, msg)
            }

            override fun onData(clue: ClueParm) {
                ToastUtils.showLongToast(this@PublishClueFeedBackActivity, "已提交线索，等待网点审核")
                defaultExit()
            }
        })
    }

    /**
     * Acts as both the selection result for the picker dialog and the certification view's upload
     * listener, so each new batch of photos is uploaded as soon as it is selected.
     */
    val picker: SelectListener = object : SelectListener() {
        // Builds the token request for "preview" files. Here count is how many tokens to ask for,
        // and from comes from the SelectListener base.
        override fun buildTokenParams(count: Int): FileTokenParamBuilder {
            val builder = FileTokenParamBuilder()
            builder.category = "preview"
            builder.count = count
            builder.from = from
            return builder
        }

        override fun onMediaSelected(medias: List<MediaFile>) {
            // The uploader asks for file tokens through the lambda with a page count, compresses
            // images with ImageCompressor and reports progress through an UploadStrategy built
            // from zero-count params.
            CloudUploader.create { pages: Int ->
                ApiClient.getInstance().getNoticeApi().getFileToken(
                    buildTokenParams(pages).build()
                )
            }
                .setCompressor(
                    ImageCompressor(
                        context
                    )
                )
                .setUploadListener(
                    UploadStrategy(
                        buildTokenParams(0)
                    )
                )
                .upload(medias)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Any denial shows a dialog that sends the user to the app's system settings to turn on
        // camera and storage access.
        AppSettingsDialog.Builder(this)
            .setTitle("权限申请")
            .setRationale(
                "权限已被禁止,请重新开启相机以及存储权限才能使用相关功能"
            )
            .build()
            .show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

}
