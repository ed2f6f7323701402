/*
 * Lets the user submit a price clue for a listing. The clue has a required listing price, an
 * optional certificate remark and up to ten certificate images. It is either a new clue keyed by a
 * bed id or an edit of an existing clue. onCreate reads the intent extras, starts loadRoomInfo
 * and/or loadClue to fill the header and prefill fields, and wires the certificate image view to
 * the picker dialog and upload callback. Picked media return through onActivityResult and go into
 * that view. Submitting asks for confirmation, sends createClue and finishes with the entered
 * price and remark as the result.
 */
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
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.api.params.file.FileTokenParamBuilder
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import com.ixsavex.common.cloudup.model.MediaFile
import app.binding2.PublishClueMoneyBinding
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import ui.dialog.ImageSelectPlusDialog
import events.EventMessage
import strategy.UploadStrategy
import app.chat2.MediaPicker
import app.chat2.ImageCompressor
import api.observer.DialogDataObserver
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import observer.SchedulerTransformers
import picker.SelectListener
import upload.cloud.CloudUploader
import app.util.ToastUtils
import java.io.File

class PublishClueMoneyActivity : ZuberActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Set in onCreate from EXTRA_CLUE_ID_KEY. A non-null value means edit mode, and submitClue
     * then sends it as the old clue id.
     */
    private var clueId: String? = null
    lateinit var binding: PublishClueMoneyBinding

    /**
     * Holds the file returned by MediaPicker.takePhoto when the camera starts. onActivityResult
     * reads it for REQUEST_CODE_CAMERA, so it must survive until the camera returns.
     */
    private var cameraFile: File? = null

    /**
     * Filled by loadClue in edit mode. submitClue reads its oldHouseId only when clueId is also
     * set.
     */
    var clueParm: ClueParm? = null

    /**
     * Shared by the picker dialog and the certificate view, so both upload selected media the same
     * way.
     */
    val mediaCallback: SelectListener = object : SelectListener() {
        override fun buildTokenParams(count: Int): FileTokenParamBuilder {
            val builder = FileTokenParamBuilder()
            builder.category = "preview"
            builder.count = count
            builder.from = from
            return builder
        }

        override fun onMediaSelected(mediaFiles: List<MediaFile>) {
            // The factory receives a file count and requests an upload token for that many files
            // with category "preview". Files pass through ImageCompressor before upload, and
            // UploadStrategy gets a builder built with count 0.
            CloudUploader.create { i: Int ->
                ApiClient.getInstance().fileApi().getUploadToken(
                    buildTokenParams(i).build()
                )
            }.setCompressor(ImageCompressor(context))
                .setUploadListener(UploadStrategy(buildTokenParams(0)))
                .upload(mediaFiles)

        }

    }

    companion object {
        /**
         * Request codes handed to MediaPicker; onActivityResult branches on them to pick the
         * camera file, the in-app picker result or the system gallery result.
         */
        const val REQUEST_CODE_CAMERA = 1001
        const val REQUEST_CODE_GALLERY = 2002
        const val REQUEST_CODE_PICK_FILE = 3003

        /**
         * Extra carrying the clue id for edit mode; onCreate reads it.
         */
        const val EXTRA_CLUE_ID_KEY = "EXTRA_CLUE_ID"

        /**
         * 获取发布页面 Intent
         *
         * @param ctx 上下文
         * @return Intent
         */
        @JvmStatic
        fun createIntent(ctx: Context?, bedId: String?): Intent {
            // Only "bedId" is set, so onCreate skips loadClue and clueId stays null, and
            // submitClue creates a fresh clue.
            val intent = Intent(ctx, PublishClueMoneyActivity::class.java)
            intent.putExtra("bedId", bedId)
            return intent
        }

        /**
         * 获取编辑线索页面 Intent
         */
        @JvmStatic
        fun createEditIntent(ctx: Context?, clueId: String?): Intent {
            val intent = Intent(ctx, PublishClueMoneyActivity::class.java)
            // onCreate decides edit mode from the extra, not from this action.
            intent.action = "ACTION_EDIT"
            intent.putExtra(EXTRA_CLUE_ID_KEY, clueId)
            return intent
        }
    }


    /**
     * Each of the three choices checks the whole permissions array. If any permission is missing,
     * it requests all of them with request code 1 instead of opening the picker. Because
     * onPermissionsGranted does nothing, the user must choose again after granting.
     */
    private fun showMediaPickerDialog(activity: PublishClueMoneyActivity, requestCode: Int) {
        val dialog = ImageSelectPlusDialog(activity.context)
        // The dialog gets the same upload callback as the certificate view.
        dialog.setResult(mediaCallback)
        dialog.setListener(object : ImageSelectPlusDialog.ImageSelectPlusListener {
            override fun onAlbumSelected() {
                if (EasyPermissions.hasPermissions(activity, *permissions)) {
                    MediaPicker.openImagePicker(activity, requestCode, REQUEST_CODE_PICK_FILE)
                } else {
                    EasyPermissions.requestPermissions(activity, "权限申请", 1, *permissions)
                }
            }

            override fun onShoot() { //拍照
                if (EasyPermissions.hasPermissions(activity, *permissions)) {
                    // Stored on the activity before the camera result arrives so onActivityResult
                    // can add the photo.
                    activity.cameraFile = MediaPicker.takePhoto(activity, REQUEST_CODE_CAMERA)
                } else {
                    EasyPermissions.requestPermissions(activity, "权限申请", 1, *permissions)
                }
            }

            override fun onSystemAlbumSelected() { //图库
                if (EasyPermissions.hasPermissions(activity, *permissions)) {
                    MediaPicker.pickImages(true, activity, REQUEST_CODE_GALLERY)
                } else {
                    EasyPermissions.requestPermissions(activity, "权限申请", 1, *permissions)
                }
            }
        })
        dialog.show()
    }

    /**
     * RESULT_CANCELED tells the caller that no clue was submitted.
     */
    private fun  onExitConfirmed(activity: PublishClueMoneyActivity, view: View) {
        activity.setResult(RESULT_CANCELED)
        activity.finish()
    }

    private fun onBackClick(activity: PublishClueMoneyActivity, view: View) {
        // The title-bar back button goes through the same discard check as the hardware back key.
        activity.onBackEvent(null)
    }

    private fun onSubmitClick(activity: PublishClueMoneyActivity, bedId: String?, view: View) {
        // The price is the only required field; remark and images may be empty.
        if (TextUtils.isEmpty(activity.binding.rent.getEditTextValue())) {
            ToastUtils.showToast(activity, "请填写“挂牌价”")
            return
        }

        val builder = CommonConfirmDialog.Builder(activity.context)
        // Submission only starts from the positive button, with the bedId captured in onCreate.
        builder
            .setMessage("确定提交？")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton("确定") { submitClue(bedId,  activity, it) }
            
            .setNegativeButton("取消", null)
            .show()
    }

    private fun submitClue(bedId: String?, activity: PublishClueMoneyActivity, view: View) {
        val resultIntent = Intent()
        val parm = ClueParm()
        parm.setHouseId(bedId)
        // The clue type is fixed for this screen.
        parm.setClueType(3)
        parm.money = activity.binding.rent.getEditTextValue()
        // Certificate file ids are taken from the image view at submit time.
        parm.setCertificateFileIds(activity.binding.publicCertification.getImageFileIds())
        parm.certificateRemark = activity.binding.certificateRemark.getEditTextValue()

        val oldClueId = activity.clueId
        // In edit mode the old clue id links this submission to the edited clue. oldHouseId is
        // copied only if loadClue has already returned; otherwise it stays unset.
        if (oldClueId != null) {
            parm.setOldClueId(oldClueId)
            val oldClueParm = activity.clueParm
            if (oldClueParm != null) {
                parm.oldHouseId = oldClueParm.oldHouseId
            }
        }

        // The request is bound to the activity lifecycle, and a LoadingDialog is shown while it
        // runs.
        ApiClient.getInstance().clueApi().createClue(parm)
            .compose(activity.bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ClueParm>(LoadingDialog(activity)) {
                override fun onData(result: ClueParm) {
                    // The result carries the price and remark read from the fields on success, not
                    // values from the server response.
                    resultIntent.putExtra("money", activity.binding.rent.getEditTextValue())
                    resultIntent.putExtra("money_remark", activity.binding.certificateRemark.getEditTextValue())

                    ToastUtils.showToast(activity, "已提交线索，等待网点审核")
                    activity.finishWithResult(resultIntent)
                }

                // On failure the server message is only toasted, and the screen stays open so the
                // user can retry.
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(activity, msg)

                }
            })
    }

    override fun onBackEvent(event: KeyEvent?): Boolean {
        // The flag is true when both price and remark are empty; the screen then closes at once.
        // Otherwise a dialog asks before discarding. Selected images alone never trigger the
        // dialog.
        val hasChanges = TextUtils.isEmpty(binding.rent.getEditTextValue())
                && TextUtils.isEmpty(binding.certificateRemark.getEditTextValue())
        if (hasChanges) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            val activity = this
            CommonConfirmDialog.Builder(context)
                .setMessage("确定要放弃提交吗？")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("放弃") { view ->
                    onExitConfirmed(activity, view)
                }
                .show()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For the camera the photo comes from cameraFile; the result intent is not read.
        if (REQUEST_CODE_CAMERA == requestCode) {
            val file = cameraFile
            if (resultCode == RESULT_OK && file != null) {
                binding.publicCertification.addMediaFile(MediaFile.createMediaImageFile(file))
            }
        } else if (REQUEST_CODE_PICK_FILE == requestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // The in-app picker returns its selection through MediaPicker.obtainResult. A null
                // or empty list adds nothing.
                val uris = MediaPicker.obtainResult(data)
                if (uris != null && !uris.isEmpty()) {
                    binding.publicCertification.addUris(uris)
                }
            }
        } else if (REQUEST_CODE_GALLERY == requestCode && RESULT_OK == resultCode) {
            // A single system-gallery pick arrives in data.data, and multiple picks arrive in
            // clipData. Example: selecting three images gives clipData.itemCount 3, and all three
            // URIs are added in one call.
            val dataUris = ArrayList<Uri>()
            val uri = data!!.data
            if (uri != null && data.clipData == null) {
                dataUris.add(uri)
                binding.publicCertification.addUris(dataUris)
            }

            // The single URI is added above only without clipData, so it is not passed twice.
            val singSelectUris = data.clipData
            if (singSelectUris != null) {
                val selectCount = singSelectUris.itemCount
                for (i in 0 until selectCount) {
                    dataUris.add(singSelectUris.getItemAt(i).uri)
                }
                binding.publicCertification.addUris(dataUris)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before anything below touches the views.
        binding = PublishClueMoneyBinding.inflate(
            LayoutInflater.from(this),
        )
        setContentView(binding.root)
        // A new clue is keyed by bedId; edit mode uses EXTRA_CLUE_ID_KEY. When both extras are
        // present both loads run and whichever finishes last sets roomsHintText.
        val bedId = intent.getStringExtra("bedId")

        if (bedId != null) {
            loadRoomInfo(bedId)
        }

        val clueId = intent.getStringExtra(EXTRA_CLUE_ID_KEY)
        // Stored before loadClue runs, so submitClue still sees edit mode even if the load fails.
        this.clueId = clueId
        if (clueId != null) {
            loadClue(clueId)
        }

        val activity = this

        // Allows at most 10 images, and the dialog title reuses the hint label's text. The view
        // supplies its own request code, which showMediaPickerDialog forwards to the in-app
        // picker.
        binding.publicCertification
            .setActivity(activity)
            .setMaxCount(10)
            .setDialogSubtitle("凭证")
            .setDialogTitle(
                binding.publicCertificationHint
                    .text
                    .toString()
            )
            .setPhotoSelectListener { requestCode ->
                showMediaPickerDialog(activity, requestCode)
            }
            .setUploadListener(mediaCallback)

        binding.titleBar.setBackButtonListener { view -> onBackClick(activity, view) }
        // bedId is captured here, so submission uses the value from the launching intent.
        binding.btnEnter.setOnClickListener { view -> onSubmitClick(activity, bedId, view) }
    }

    override fun onMessageEvent(event: EventMessage<*>?) {
        super.onMessageEvent(event)

        // After the base handling, each event is also passed to the certificate view.
        binding.publicCertification.onMessageEvent(event)

    }

    /**
     * 权限列表
     */
    val permissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // EasyPermissions dispatches the outcome to onPermissionsGranted or onPermissionsDenied
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Nothing happens on grant; the user reopens the chooser to continue.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Any denial opens the app-settings dialog asking the user to re-enable camera and storage
        // permissions.
        AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("权限已被禁止,请重新开启相机以及存储权限才能使用相关功能").build().show()
    }


    /**
     * 加载线索信息
     */
    private fun loadClue(id: String?) {
        // Prefills the form from an existing clue. Unlike loadRoomInfo, it passes no loading
        // dialog to the observer.
        if (id != null) {
            ApiClient.getInstance()
                .clueApi()
                .getClue(id)
                .compose(bindLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<ClueParm>() {
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showToast(this@PublishClueMoneyActivity, msg)
                    }

                    override fun onData(result: ClueParm) {
                        clueParm = result
                        // The header joins the house address and feature titles with a middle dot,
                        // the same format loadRoomInfo uses.
                        binding.roomsHintText.setText(
                            "${result.getHouse()?.getFormatAddressTitle()}·${result.getHouse()?.getFormatFeatureTitle()}"
                        )
                        // The price is prefilled only when post info exists; the remark is always
                        // set, even if null.
                        if (result.getPostInfo() != null) {
                            binding.rent.setEditTextValue(result.postInfo?.money)
                        }
                        binding.certificateRemark.setEditTextValue(result.certificateRemark)

                        // 初始化凭证图片
                        val mediaFiles: MutableList<MediaFile> = ArrayList<MediaFile>()
                        val certificatePhotos = result.getCertificatePhotos()
                        // The image view is filled only when the clue has a photo list. Each photo
                        // becomes a remote MediaFile built from its id, src and medium.
                        if (certificatePhotos != null) {
                            for (photo in certificatePhotos) {
                                val mediaFile: MediaFile = MediaFile.createMediaImageFromRemote(
                                    photo.id,
                                    photo.src,
                                    photo.medium,
                                    true
                                )
                                mediaFiles.add(mediaFile)
                            }
                            binding.publicCertification.setMediaFiles(mediaFiles)
                        }
                    }
                })
        }
    }

    /**
     * 加载房源信息
     */
    private fun loadRoomInfo(roomId: String?) {
        // Only the header text is filled here; no form field is prefilled. A null room leaves the
        // header unchanged.
        ApiClient.getInstance()
            .roomApi()
            .getRoom(roomId)
            .compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ViewUserRoom?>(LoadingDialog(this)) {
                override fun onData(room: ViewUserRoom?) {
                    if (room != null) {
                        val address =
                            room.house.getFormatAddressTitle() + "·" + room.house.getFormatFeatureTitle()
                        binding.roomsHintText.setText(address)
                    }
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    // Load failures are toasted, and the screen remains usable without the header
                    // text.
                    ToastUtils.showToast(
                        this@PublishClueMoneyActivity,
                        msg
                    )
                }
            })
    }
}
