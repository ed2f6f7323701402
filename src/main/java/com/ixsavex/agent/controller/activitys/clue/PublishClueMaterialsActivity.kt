/*
 * Collects the materials for a housing clue: cover and gallery photos, videos, certificate images
 * and a remark, then submits them as one clue with type 4. The page can be prefilled from a bed id
 * (room address only), from an existing clue id (edit mode), or from a bed imported from the
 * private listing picker. Each camera or picker launch carries a request code, and
 * onActivityResult routes the returned file or URIs to the photo, video or certificate view that
 * asked for it. Submission reads the file ids back out of those views. Leaving the page asks for
 * confirmation and first checks CloudUpManager for uploads still running.
 */
package com.ixsavex.agent.controller.activitys.clue

import android.Manifest
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.room.RoomsSelectAct
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.api.params.file.FileTokenParamBuilder
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import com.ixsavex.common.cloudup.model.MediaFile

import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.PublishClueMaterialsBinding
import app.chat2.ImageCompressor
import app.chat2.MediaPicker
import app.util.ToastUtils
import observer.SchedulerTransformers
import ui.dialog.CommonConfirmDialog
import ui.dialog.ImageSelectDialog
import ui.dialog.ImageSelectPlusDialog
import ui.dialog.LoadingDialog
import upload.cloud.CloudUpManager
import upload.cloud.CloudUploader

import events.EventMessage
import picker.SelectListener
import strategy.UploadStrategy

import kotlin.jvm.JvmStatic

import java.io.File

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * 线索素材上传页面
 */
class PublishClueMaterialsActivity : ZuberActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Each camera or picker launch uses one of these codes, and onActivityResult dispatches on it
     * to pick the target view. The values 1001 to 1008 are distinct and none equals 4106, the code
     * used for the room import, so no two branches can match the same result.
     */
    companion object {
        const val REQUEST_PICK_IMAGES = 1001

        const val REQUEST_PICK_CERT_IMAGES = 1002

        const val REQUEST_PICK_IMAGES_GALLERY = 1003

        const val REQUEST_PICK_CERT_GALLERY = 1004

        const val REQUEST_CAPTURE_IMAGE = 1005

        const val REQUEST_CAPTURE_CERT_IMAGE = 1006

        const val REQUEST_CAPTURE_VIDEO = 1007

        const val REQUEST_PICK_VIDEOS = 1008

        /**
         * Intent key for the clue being edited. onCreate reads it into clueId, which switches the
         * page into edit mode.
         */
        const val EXTRA_CLUE_ID = "EXTRA_CLUE_ID"

        /**
         * Starts a new clue for a bed. The "bedId" extra is read in onCreate to load the room
         * address, and it is later passed as the house id on submit.
         */
        @JvmStatic
        fun createIntent(ctx: Context?, bedId: String?): Intent {
            return Intent(ctx, PublishClueMaterialsActivity::class.java).apply {
                putExtra("bedId", bedId)
            }
        }

        /**
         * Starts edit mode. onCreate finds the clue id extra and calls loadClue, and the submitted
         * ClueParm then carries it as the old clue id.
         */
        @JvmStatic
        fun createEditIntent(ctx: Context?, clueId: String?): Intent {
            return Intent(ctx, PublishClueMaterialsActivity::class.java).apply {
                action = "ACTION_EDIT"
                putExtra(EXTRA_CLUE_ID, clueId)
            }
        }
    }

    lateinit var binding: PublishClueMaterialsBinding
    /**
     * Each file is stored when the camera is launched and read back in the matching
     * onActivityResult branch. A null file means no capture was started, so the result is ignored.
     */
    private var capturedImageFile: File? = null
    private var capturedCertImageFile: File? = null
    private var capturedVideoFile: File? = null
    /**
     * A non-null value marks edit mode for both loadClue and submitClue.
     */
    private var clueId: String? = null
    /**
     * Set by loadClue. On submit, only its oldHouseId is carried into the new request.
     */
    var clueParm: ClueParm? = null
    /**
     * Set only by the private listing import. Its id overrides any oldHouseId taken from clueParm.
     */
    var bedItem: BedItem? = null

    /**
     * Camera and storage are requested together even for album picks. Lacking any one of the three
     * sends the user to the permission request instead of the picker.
     */
    val imagePermissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Same as the image set plus RECORD_AUDIO, which video capture needs.
     */
    val videoPermissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Shared upload handler for the certificate layout and the certificate picker dialog. On
     * selection it builds a CloudUploader whose token factory asks the notice API for an upload
     * token sized to i files. Images are compressed before upload, and upload events go to an
     * UploadStrategy built with a count of 0.
     */
    val mediaSelectListener: SelectListener = object : SelectListener() {
        // Every token request uses the "preview" category and copies the listener's own from
        // value, so all files in one selection share a source tag.
        override fun buildTokenParams(count: Int): FileTokenParamBuilder =
            FileTokenParamBuilder().apply { category = "preview"; this.count = count; from = mediaSelectListener.from }

        override fun onMediaSelected(list: List<MediaFile>) {
            CloudUploader.create { i -> ApiClient.getInstance().getNoticeApi().getUploadToken(buildTokenParams(i).build()) }
                .setCompressor(ImageCompressor(mContext))
                .setUploadListener(UploadStrategy(buildTokenParams(0)))
                .upload(list)
        }
    }

    private val isPickerBlocked: Boolean
        get() = false

    /* ============================ UI/事件 ============================ */

    private fun loadRoomAddress(houseId: String?) {
        // Fetches the room behind the bed id while showing a loading dialog. The request is bound
        // to the activity lifecycle. On success the hint shows address and feature titles joined
        // by "·". A failure is shown as a long toast and the hint is left unchanged.
        ApiClient.getInstance().getAgentCommentApi().getUserRoom(houseId)
            .compose(this.bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(
                object : DialogDataObserver<ViewUserRoom?>(LoadingDialog(this@PublishClueMaterialsActivity)) {
                    override fun logError(code: Int, message: String) {
                        super.logError(code, message)
                        ToastUtils.showLongToast(this@PublishClueMaterialsActivity, message)
                    }

                    public override fun onData(v: ViewUserRoom?) {
                        v?.let {
                            binding.roomsHintText.text = "${it.house.formatAddressTitle}·${it.house.formatFeatureTitle}"
                        }
                    }
                }
            )
    }

    private fun loadClue(clueId: String?) {
        // The null guard lets callers pass the intent extra straight through.
        clueId ?: return
        ApiClient.getInstance().getAgentFeedbackApi().getClue(clueId)
            .compose(this.bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(
                object : DialogDataObserver<ClueParm>() {
                    override fun logError(code: Int, message: String) {
                        super.logError(code, message)
                        ToastUtils.showLongToast(this@PublishClueMaterialsActivity, message)
                    }

                    // Stores the clue for submitClue, then rebuilds the page from it. The house
                    // titles go to the hint, postInfo fills the photo and video lists through
                    // showBedMedia, and the remark and certificate photos are restored.
                    public override fun onData(info: ClueParm) {
                        clueParm = info
                        binding.roomsHintText.text = "${info.house?.formatAddressTitle}·${info.house?.formatFeatureTitle}"
                        info.postInfo?.let { showBedMedia(it) }
                        binding.remarkView.setEditTextValue(info.certificateRemark)
                        val data = ArrayList<MediaFile>()
                        // Certificate photos are wrapped as remote media with the trailing flag
                        // set to true. If the list is null the certificate layout keeps whatever
                        // it already holds.
                        info.certificatePhotos?.let { photos ->
                            photos.forEach {
                                data.add(MediaFile.createMediaImageFromRemote(it.id, it.src, it.medium, true))
                            }
                            binding.certificationLayout.setMediaFiles(data)
                        }
                    }
                }
            )
    }

    /**
     * count comes from the certificate layout's photo select callback. The in-app picker is capped
     * at count and returns under REQUEST_PICK_CERT_IMAGES. Shooting stores capturedCertImageFile.
     * The system album allows multiple picks under REQUEST_PICK_CERT_GALLERY. Each option requests
     * permission with code 1 if it is missing.
     */
    private fun showImagePickerDialog(count: Int) {
        if (isPickerBlocked) return
        ImageSelectPlusDialog(mContext).setResult(this.mediaSelectListener).setListener(object : ImageSelectPlusDialog.ImageSelectPlusListener {
            override fun onAlbumSelected() {
                if (EasyPermissions.hasPermissions(this@PublishClueMaterialsActivity, *imagePermissions)) {
                    MediaPicker.openImagePicker(this@PublishClueMaterialsActivity, count, REQUEST_PICK_CERT_IMAGES)
                } else {
                    EasyPermissions.requestPermissions(this@PublishClueMaterialsActivity, "权限申请", 1, *imagePermissions)
                }
            }

            override fun onShoot() {
                if (EasyPermissions.hasPermissions(this@PublishClueMaterialsActivity, *imagePermissions)) capturedCertImageFile = MediaPicker.takePhoto(this@PublishClueMaterialsActivity, REQUEST_CAPTURE_CERT_IMAGE)
                else EasyPermissions.requestPermissions(this@PublishClueMaterialsActivity, "权限申请", 1, *imagePermissions)
            }

            override fun onSystemAlbumSelected() {
                if (EasyPermissions.hasPermissions(this@PublishClueMaterialsActivity, *imagePermissions)) MediaPicker.pickImages(true, this@PublishClueMaterialsActivity, REQUEST_PICK_CERT_GALLERY)
                else EasyPermissions.requestPermissions(this@PublishClueMaterialsActivity, "权限申请", 1, *imagePermissions)
            }
        }).show()
    }

    /**
     * Passed as the trailing lambda of videoView.initUpload. It does the same check and record as
     * the video listener's onShoot.
     */
    private fun captureVideoWithPermission() {
        if (EasyPermissions.hasPermissions(this, *videoPermissions)) {
            capturedVideoFile = MediaPicker.recordVideoWithRequest(this, REQUEST_CAPTURE_VIDEO)
        } else {
            EasyPermissions.requestPermissions(this, "权限申请", 1, *videoPermissions)
        }
    }

    /**
     * Reads every file id back from the three upload views at submit time, so items that failed or
     * are still uploading contribute only what those views report.
     */
    private fun submitClue(houseId: String?, activity: PublishClueMaterialsActivity, v: View?) {
        val parm = ClueParm().apply {
            setHouseId(houseId)
            setClueType(4)
            photoId = binding.photoView.getCoverImageFileId()
            fileIds = binding.photoView.getImageFileIds()
            videoFileIds = binding.videoView.getFileIds()
            setCertificateFileIds(binding.certificationLayout.getImageFileIds())
            certificateRemark = binding.remarkView.getEditTextValue()
        }
        // Edit mode: the old clue id is sent, and the previous house link is kept from the loaded
        // clue.
        if (clueId != null) {
            parm.setOldClueId(clueId!!)
            clueParm?.let { parm.oldHouseId = it.oldHouseId }
        }
        // Runs after the edit branch, so an import wins. For example, a loaded clue with
        // oldHouseId "A" plus an imported bed with id "B" submits oldHouseId "B".
        bedItem?.let { parm.oldHouseId = it.id }

        // A success toasts that the clue awaits review and closes the page. A failure toasts the
        // message and keeps the page open with its inputs.
        ApiClient.getInstance().getAgentFeedbackApi().createClue(parm)
            .compose(activity.bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ClueParm>(LoadingDialog(activity)) {
                override fun logError(code: Int, message: String) {
                    super.logError(code, message)
                    ToastUtils.showLongToast(activity, message)
                }

                override fun onData(data: ClueParm) {
                    ToastUtils.showLongToast(activity, "已提交线索，等待网点审核")
                    activity.closePage()
                }
            })
    }

    /**
     * The positive button calls submitClue. houseId is the intent's bedId, which is null when the
     * page was opened through createEditIntent.
     */
    private fun showSubmitConfirm(activity: PublishClueMaterialsActivity, houseId: String?, v: View?) {
        CommonConfirmDialog.Builder(activity.mContext)
            .setMessage("确定提交？")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton("确定") { submitClue(houseId, activity, it) }.setNegativeButton("取消", null)
            .show()
    }

    /**
     * Every branch returns after handling its own code, so one result never reaches two views.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = this@PublishClueMaterialsActivity
        // 从私盘房源选择返回
        if (4106 == requestCode) {
            // Only RESULT_OK is handled. The picked item is fetched again by id, and on success
            // showBedMedia replaces both the photo list and the video list.
            if (resultCode == RESULT_OK) {
                val item: BedItem = data!!.getParcelableExtra("RESULT_DATA")!!
                ApiClient.getInstance().getAgentVersionApi().getBedItem(item.id)
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(object : DialogDataObserver<BedItem?>(LoadingDialog(activity)) {
                        // Import errors are only logged, with no toast, unlike the other requests
                        // on this page.
                        override fun logError(code: Int, message: String) {
                            super.logError(code, message)
                        }

                        override fun onData(data: BedItem?) {
                            bedItem = data
                            data?.let { showBedMedia(it) }
                        }
                    })
            }
            return
        }

        // A cancelled camera, or a missing file, leaves the photo list unchanged.
        if (REQUEST_CAPTURE_IMAGE == requestCode) {
            val file = capturedImageFile
            if (resultCode == RESULT_OK && file != null) {
                val media = MediaFile.createMediaImageFile(file)
                binding.photoView.getImageUploadLayout().addMediaFile(media)
            }
            return
        } else if (REQUEST_CAPTURE_VIDEO == requestCode) {
            val file = capturedVideoFile
            if (resultCode == RESULT_OK && file != null) {
                // The local path is passed as both arguments of the video factory.
                val media = MediaFile.createMediaVideoFile(file.absolutePath, file.absolutePath)
                binding.videoView.getUploadLayout().addMediaFile(media)
            }
            return
        } else if (REQUEST_CAPTURE_CERT_IMAGE == requestCode) {
            val file = capturedCertImageFile
            if (resultCode == RESULT_OK && file != null) {
                binding.certificationLayout.addMediaFile(MediaFile.createMediaImageFile(file))
            }
            return
        } else if (REQUEST_PICK_IMAGES == requestCode) {
            if (resultCode == RESULT_OK && data != null) {
                val first = MediaPicker.obtainResult(data)
                if (first != null && !first.isEmpty()) {
                    binding.photoView.getImageUploadLayout().addUris(first)
                }
            }
            return
        } else if (REQUEST_PICK_CERT_IMAGES == requestCode) {
            // This comes from the certificate picker in showImagePickerDialog, capped at the count
            // the layout reported.
            if (resultCode == RESULT_OK && data != null) {
                val first = MediaPicker.obtainResult(data)
                if (first != null && !first.isEmpty()) {
                    binding.certificationLayout.addUris(first)
                }
            }
            return
        } else if (REQUEST_PICK_IMAGES_GALLERY == requestCode) {
            // A single pick arrives in data.data and a multiple pick in clipData;
            // data.data is taken only when there is no clipData, so no pick is added twice.
            if (RESULT_OK == resultCode) {
                val uris = ArrayList<Uri>()
                val uri: Uri? = data!!.data
                if (uri != null && data.clipData == null) {
                    uris.add(uri)
                    binding.photoView.getImageUploadLayout().addUris(uris)
                }
                val clipData: ClipData? = data.clipData
                if (clipData != null) {
                    for (j in 0 until clipData.itemCount) {
                        uris.add(clipData.getItemAt(j).uri)
                    }
                    binding.photoView.getImageUploadLayout().addUris(uris)
                }
            }
            return
        } else if (REQUEST_PICK_VIDEOS == requestCode) {
            // Picking three videos returns a clipData with itemCount 3. The loop adds indices 0 to
            // 2, and they are sent in one addUris call.
            if (RESULT_OK == resultCode) {
                val uris = ArrayList<Uri>()
                val uri: Uri? = data!!.data
                if (uri != null && data.clipData == null) {
                    uris.add(uri)
                    binding.videoView.getUploadLayout().addUris(uris)
                }
                val clipData: ClipData? = data.clipData
                if (clipData != null) {
                    for (j in 0 until clipData.itemCount) {
                        uris.add(clipData.getItemAt(j).uri)
                    }
                    binding.videoView.getUploadLayout().addUris(uris)
                }
            }
            return
        } else if (REQUEST_PICK_CERT_GALLERY == requestCode) {
            // Handles the system album result for certificates, using the same data versus
            // clipData rule as the photo gallery branch.
            if (RESULT_OK == resultCode) {
                val uris = ArrayList<Uri>()
                val uri: Uri? = data!!.data
                if (uri != null && data.clipData == null) {
                    uris.add(uri)
                    binding.certificationLayout.addUris(uris)
                }
                val clipData: ClipData? = data.clipData
                if (clipData != null) {
                    for (j in 0 until clipData.itemCount) {
                        uris.add(clipData.getItemAt(j).uri)
                    }
                    binding.certificationLayout.addUris(uris)
                }
            }
            return
        }
    }

    /**
     * The binding must be inflated before the title bar listener is set and before setContentView.
     * Prefill starts only after the content is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PublishClueMaterialsBinding.inflate(LayoutInflater.from(this))
        // The import uses request code 4106, which onActivityResult matches to handle the returned
        // BedItem.
        binding.titleBar.setRightButtonTextWithListener("从私盘房源导入") { v ->
            startActivityForResult(
                RoomsSelectAct.buildIntent(this@PublishClueMaterialsActivity),
                4106
            )
        }
        setContentView(binding.root)
        // bedId is also captured by the submit button's lambda below, so it becomes the submitted
        // house id.
        val bedId = intent.getStringExtra("bedId")
        if (bedId != null) loadRoomAddress(bedId)
        clueId = intent.getStringExtra(EXTRA_CLUE_ID)
        if (clueId != null) kotlin.run { loadClue(clueId) }

        val activity = this@PublishClueMaterialsActivity

        binding.titleBar.setBackButtonListener({ v: View? -> this.onBackClicked(activity, v) })

        binding.photoView.setHasAdvice(false)

        // Photo sources: the in-app album with up to 9 images under REQUEST_PICK_IMAGES, the
        // camera under REQUEST_CAPTURE_IMAGE, or the system album with multiple picks under
        // REQUEST_PICK_IMAGES_GALLERY.
        binding.photoView.setupUpload(this, object : ImageSelectPlusDialog.ImageSelectPlusListener {
            override fun onAlbumSelected() {
                if (EasyPermissions.hasPermissions(this@PublishClueMaterialsActivity, *imagePermissions)) {
                    MediaPicker.openImagePicker(this@PublishClueMaterialsActivity, 9, REQUEST_PICK_IMAGES)
                } else {
                    EasyPermissions.requestPermissions(this@PublishClueMaterialsActivity, "权限申请", 1, *imagePermissions)
                }
            }

            override fun onShoot() {
                if (EasyPermissions.hasPermissions(this@PublishClueMaterialsActivity, *imagePermissions)) capturedImageFile = MediaPicker.takePhoto(this@PublishClueMaterialsActivity, REQUEST_CAPTURE_IMAGE)
                else EasyPermissions.requestPermissions(this@PublishClueMaterialsActivity, "权限申请", 1, *imagePermissions)
            }

            override fun onSystemAlbumSelected() {
                if (EasyPermissions.hasPermissions(this@PublishClueMaterialsActivity, *imagePermissions)) MediaPicker.pickImages(true, this@PublishClueMaterialsActivity, REQUEST_PICK_IMAGES_GALLERY)
                else EasyPermissions.requestPermissions(this@PublishClueMaterialsActivity, "权限申请", 1, *imagePermissions)
            }
        })

        // The certificate layout is configured with a maximum of 10. Its photo select callback
        // hands the count to showImagePickerDialog, and its uploads run through
        // mediaSelectListener.
        binding.certificationLayout.setActivity(this).setMaxCount(10).setDialogSubtitle("凭证").setPhotoSelectListener { count ->
            showImagePickerDialog(count)
        }.setUploadListener(mediaSelectListener)

        // Video sources: the system picker with multiple picks, or recording. The video permission
        // set is checked first, which includes audio.
        binding.videoView.initUpload(this, object : ImageSelectDialog.ImageSelectListener {
            override fun onAlbumSelected() {
                if (EasyPermissions.hasPermissions(this@PublishClueMaterialsActivity, *videoPermissions)) {
                    MediaPicker.pickVideos(true, this@PublishClueMaterialsActivity, REQUEST_PICK_VIDEOS)
                } else {
                    EasyPermissions.requestPermissions(this@PublishClueMaterialsActivity, "权限申请", 1, *videoPermissions)
                }
            }

            override fun onShoot() {
                if (EasyPermissions.hasPermissions(this@PublishClueMaterialsActivity, *videoPermissions)) capturedVideoFile = MediaPicker.recordVideoWithRequest(this@PublishClueMaterialsActivity, REQUEST_CAPTURE_VIDEO)
                else EasyPermissions.requestPermissions(this@PublishClueMaterialsActivity, "权限申请", 1, *videoPermissions)
            }
        }) { captureVideoWithPermission() }
        binding.button.setOnClickListener { v: View? ->
            this@PublishClueMaterialsActivity.showSubmitConfirm(
                this@PublishClueMaterialsActivity,
                bedId, v
            )
        }
    }

    /**
     * Each event is forwarded to all three upload views, so each can update whichever upload it
     * owns.
     */
    override fun onMessageEvent(event: EventMessage<*>?) {
        super.onMessageEvent(event)
        binding.certificationLayout.onMessageEvent(event)
        binding.videoView.setUploadConfig(event)
        binding.photoView.setUploadListener(event)
    }

    /**
     * Hands the result to EasyPermissions, which calls back onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Granting does not reopen the picker or camera. The user taps the control again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * Any denial, for any request, shows the app settings dialog asking for camera and storage
     * permission.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("权限已被禁止,请重新开启相机以及存储权限才能使用相关功能").build().show()
    }

    /**
     * Replaces the photo and video lists instead of appending to them. A null photos or videos
     * field gives an empty list, which clears that view. Video ids are converted to Int for the
     * media factory.
     */
    private fun showBedMedia(bedItem: BedItem) {
        val data = ArrayList<MediaFile>()
        bedItem.photos?.forEach {
            data.add(MediaFile.createMediaImageFromRemote(it.id, it.src, it.medium, true))
        }
        binding.photoView.getImageUploadLayout().setMediaFiles(data)
        val videoData = ArrayList<MediaFile>()
        bedItem.videos?.forEach {
            videoData.add(MediaFile.createMediaVideoFileFromRemote(it.id.toInt(), it.src, it.screenshot))
        }
        binding.videoView.getUploadLayout().setMediaFiles(videoData)
    }

    /**
     * While uploads are unfinished, confirming cancels them all and calls exitPage. Otherwise
     * confirming abandons the draft through closePage. Returning true consumes the key, so the
     * page stays open until a choice is made.
     */
    override fun onBackKey(event: KeyEvent?): Boolean {
        if (CloudUpManager.getInstance().hasUnfinished()) {
            CommonConfirmDialog.Builder(mContext).setTitle(R.string.hint).setMessage(getString(R.string.zhaopianhuoshipinzhengzaishang87)).setPositiveButton(R.string.enter) { v: View? ->
                CloudUpManager.getInstance().cancelAll()
                exitPage()
            }.setNegativeButton(R.string.cancel, null).show()
        } else {
            CommonConfirmDialog.Builder(mContext).setMessage("确定要放弃提交吗?").setPositiveButton(R.string.queding) { v: View? ->
                closePage()
            }.setNegativeButton(R.string.cancel, null).show()
        }
        return true
    }

    /**
     * The title bar back button goes through the same confirmation as the hardware key, with a
     * null event.
     */
    private fun onBackClicked(activity: PublishClueMaterialsActivity, v: View?) {
        onBackKey(null)
    }
}
