/*
 * Lets an agent change the state of one bed listing and submit it together with a rent, a check-in
 * time, a verification code, a remark and up to ten proof images. onCreate reads the bed id from
 * the intent and loads the room detail. Only that response assigns bedItem, which the check-in and
 * state listeners write and the submit listener reads, so all three depend on the load having
 * finished. Image requests go out through pickerListener to the camera, the gallery or the picker,
 * and come back through onActivityResult into publicCertificationView, where mediaUploader uploads
 * them. A submit click is throttled, checked by submitFilter, confirmed in a dialog and then sent
 * by submitClickListener.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.BedstateEditBinding
import ui.dialog.CommonInputDialog
import app.chat2.ImageCompressor
import app.chat2.MediaPicker
import app.matisse.Matisse
import app.util.KeyboardUtils
import app.util.ToastUtils
import events.EventBus
import events.EventMessage
import io.reactivex.functions.Predicate
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.bed.BedStateParamBuilder
import com.ixsavex.android.api.params.file.FileTokenParamBuilder
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import com.ixsavex.common.cloudup.model.MediaFile
import picker.SelectListener
import observer.SchedulerTransformers
import com.jakewharton.rxbinding2.view.RxView
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import ui.dialog.CommonConfirmDialog
import ui.dialog.ImageSelectPlusDialog
import ui.dialog.LoadingDialog
import upload.cloud.CloudUploader
import strategy.UploadStrategy
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Implements PermissionCallbacks so that the results EasyPermissions forwards from
 * onRequestPermissionsResult arrive at onPermissionsDenied and onPermissionsGranted.
 */
class PublishStateEditActivity : ZuberActivity(), EasyPermissions.PermissionCallbacks {
    lateinit var binding: BedstateEditBinding

    lateinit var commonInputDialog: CommonInputDialog
    /**
     * Holds the file the camera was told to write into, set by onShoot and read back when the
     * REQUEST_CAMERA result arrives.
     */
    private var photoFile: File? = null
    /**
     * Lateinit and assigned only in loadRoomInfo's onData, so any listener that touches it before
     * the detail has loaded throws UninitializedPropertyAccessException.
     */
    private lateinit var bedItem: BedItem
    /**
     * Also read by VerifyCodeDialog, which sends it with the code to be checked.
     */
    private var bedId: String? = null
    private lateinit var clipboardManager: ClipboardManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BedstateEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // If the extra is missing, bedId stays null, no detail is requested, and the loading state
        // set below is never replaced by content.
        bedId = intent.getStringExtra(BED_ID_KEY)
        bedId?.let {
            loadRoomInfo(it)
        }

        // Only loadRoomInfo's onData calls showContent, so the form stays hidden until a non-null
        // room arrives.
        binding.loadingLayout.showLoading()

        // A successful check in this dialog writes the code into roomsHintText, which submit later
        // sends as fgjCode.
        commonInputDialog = VerifyCodeDialog(this)

        // The bottom buttons are hidden while the soft keyboard is up and shown again once it
        // closes.
        KeyboardUtils.setKeyboardVisibilityListener(this) { visible ->
            binding.bottomButtonLayout.visibility = if (visible) View.GONE else View.VISIBLE
        }

        binding.checkInTimeView.setOnCheckInTimeProvider {
            supportFragmentManager
        }
        // free uses 1 for available now and 2 for available from leaveTime, and submit sends
        // leaveTime only when free is 2.
        binding.checkInTimeView.setOnCheckInTimeListener { availableNow, leaveTime ->
            this.bedItem.free = if (availableNow) 1 else 2
            this.bedItem.leaveTime = leaveTime
        }

        // An empty value is ignored. Any other value is parsed with toInt, which throws
        // NumberFormatException on non-digits. State 1 shows the rent, check-in, code and
        // materials sections, and any other state hides them. The remark is cleared on every
        // change.
        binding.stateView.setOnRoomAttrValueChangeListener { s ->
            if (TextUtils.isEmpty(s)) {
                return@setOnRoomAttrValueChangeListener
            }
            this.bedItem.state = s.toInt()
            if (this.bedItem.state != 1) {
                binding.checkInTimeView.visibility = View.GONE
                binding.rentView.visibility = View.GONE
                (binding.roomsHintText.parent as ViewGroup).visibility = View.GONE
                binding.materialsText.visibility = View.GONE
                binding.materialsLayout.visibility = View.GONE
            } else {
                binding.checkInTimeView.visibility = View.VISIBLE
                binding.rentView.visibility = View.VISIBLE
                binding.rentView.visibility = View.VISIBLE
                (binding.roomsHintText.parent as ViewGroup).visibility = View.VISIBLE
                binding.materialsText.visibility = View.VISIBLE
                binding.materialsLayout.visibility = View.VISIBLE
            }

            binding.certificateRemarkView.setEditTextValue("")
        }

        binding.roomsHintText.setOnClickListener {
            if (!commonInputDialog.isShowing) {
                commonInputDialog.show()
            }
        }

        // The proof image view holds at most 10 files. Tapping a slot opens ImageSelectPlusDialog,
        // whose choices go to pickerListener, while mediaUploader handles both the dialog result
        // and the view's uploads.
        binding.publicCertificationView.setActivity(this)
            .setMaxCount(10)
            .setDialogSubtitle("凭证")
            .setDialogTitle(
                binding.publicCertificationHintText.text.toString()
            )
            .setPhotoSelectListener { index ->
                ImageSelectPlusDialog(mContext).setResult(mediaUploader)
                    .setListener(pickerListener).show()
            }
            .setUploadListener(mediaUploader)

        // The filter runs before the confirm dialog, so an invalid form is never offered for
        // submission. The enter button is wired as the negative button and triggers the submit,
        // while cancel only closes the dialog.
        RxView
            .clicks(binding.submitButton) // 防止连点, 设置1500毫秒的间隔事件
            .throttleFirst(1500, TimeUnit.MILLISECONDS)
            .filter(submitFilter)
            .subscribe {
                CommonConfirmDialog
                    .Builder(mContext).setMessage("确定提交？")
                    .setNegativeButtonRes(R.string.enter) {
                        submitClickListener.onClick(binding.submitButton)
                    }.setPositiveButtonRes(R.string.cancel, null)
                    .show()
            }
    }

    /**
     * After the base handling, every event is also passed to publicCertificationView so that it
     * can react to it.
     */
    override fun onMessageEvent(event: EventMessage<*>?) {
        super.onMessageEvent(event)
        binding.publicCertificationView.onMessageEvent(event)
    }

    /**
     * The request is bound to the activity lifecycle. An error shows its message as a long toast,
     * and a null room is ignored, which leaves the loading state in place.
     */
    private fun loadRoomInfo(bedId: String) {
        val observable = ApiClient.getInstance().agentCommentApi.getRoomDetail(bedId)
            .compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())

        observable.subscribe(object : DialogDataObserver<ViewUserRoom?>() {
            override fun logError(errCode: Int, errMessage: String) {
                super.logError(errCode, errMessage)
                ToastUtils.showLongToast(
                    this@PublishStateEditActivity,
                    errMessage
                )
            }

            override fun onData(room: ViewUserRoom?) {
                room?.let {
                    // The header joins the formatted address title and the formatted feature title
                    // with a middle dot.
                    binding.certiCodeText.text = "${it.house.getFormatAddressTitle()}·${
                        it.house.getFormatFeatureTitle()
                    }"
                    // bedItem must be assigned before bindBedItem runs, because the listeners that
                    // fire afterwards write into it.
                    this@PublishStateEditActivity.bedItem = it.house
                    binding.loadingLayout.showContent()
                    bindBedItem(this@PublishStateEditActivity.bedItem)
                }

            }
        })
    }

    /**
     * Copies the loaded values into the form views. A free value of 0 or below leaves the check-in
     * view unset.
     */
    private fun bindBedItem(bedItem: BedItem) {
        binding.rentView.setEditTextValue(bedItem.money)
        if (bedItem.free > 0) {
            binding.checkInTimeView.setCheckInTimeValue(
                bedItem.free == 1,
                bedItem.leaveTime
            )
        }
        binding.stateView.setItems(resources.getStringArray(R.array.publish_room_state_keep))
        // The mapping is inverted: state 2 selects radio value "1", and any other state, for
        // example 1, selects "2".
        val value = if (bedItem.state == 2) "1" else "2"
        binding.stateView.setRadioValue(value)
        binding.stateView.invalidate()
    }

    /**
     * Each of the three request codes is handled on its own branch and returns, so one result
     * never reaches two branches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (REQUEST_CAMERA == requestCode) {
            // Copied into a local val so that the null check smart-casts, which the mutable
            // property would not allow.
            val photoFile = this.photoFile
            if (resultCode == RESULT_OK && photoFile != null) {
                binding.publicCertificationView.addMediaFile(MediaFile.createMediaImageFile(photoFile))
            }
            return
        }

        if (REQUEST_PICK_FILE == requestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // A null or empty selection from the picker adds nothing.
                var selected = Matisse.obtainResult(data)
                if (selected != null && !selected.isEmpty()) {
                    binding.publicCertificationView.addUris(selected)
                }
            }
            return
        }

        // On RESULT_OK, data is assumed to be non-null, and the !! throws NullPointerException
        // otherwise.
        if (REQUEST_GALLERY == requestCode && RESULT_OK == resultCode) {
            val picturesList: MutableList<Uri> = ArrayList()
            var uri = data!!.data
            if (uri != null && data.clipData == null) {
                picturesList.add(uri)
                // The single URI is added only when no clip data is present; otherwise the clip
                // items alone are added, so that URI is not passed a second time.
                binding.publicCertificationView.addUris(picturesList)
            }
            // With multi-select, every item of the clip data contributes its URI, so a pick of
            // three images adds three URIs in a single call.
            val clipData = data.clipData
            if (clipData != null) {
                val n = clipData.itemCount
                for (i in 0 until n) {
                    picturesList.add(clipData.getItemAt(i).uri)
                }
                binding.publicCertificationView.addUris(picturesList)
            }
        }
    }

    /**
     * Forwarding to EasyPermissions is what makes onPermissionsDenied and onPermissionsGranted get
     * called.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Any denial, whatever the request code or permission, shows the dialog that leads to the
     * app's system settings.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        val settingsDialog = AppSettingsDialog.Builder(this)
            .setTitle("权限申请")
            .setRationale("权限已被禁止,请重新开启相机以及存储权限才能使用相关功能")
            .build()
        settingsDialog.show()
    }


    /**
     * A grant does nothing, so the user has to choose the camera or album option again once access
     * is given.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * For each selection, a CloudUploader asks noticeApi for upload tokens through
     * buildTokenParams(i) and compresses images before they are sent. The upload listener is built
     * from params with a count of 0.
     */
    val mediaUploader: SelectListener = object : SelectListener() {
        override fun onMediaSelected(mediaFiles: List<MediaFile>) {
            CloudUploader.create { i: Int -> ApiClient.getInstance().noticeApi.getUploadToken(buildTokenParams(i).build()) }
                .setCompressor(ImageCompressor(mContext))
                .setUploadListener(UploadStrategy(buildTokenParams(0)))
                .upload(mediaFiles)
        }

        // Builds token params with the "preview" category, a count of n and this listener's from
        // value.
        override fun buildTokenParams(n: Int): FileTokenParamBuilder {
            val builder = FileTokenParamBuilder()
            builder.category = "preview"
            builder.count = n
            builder.from = from
            return builder
        }
    }

    /**
     * EasyPermissions.hasPermissions passes only when all three of these are granted.
     */
    val permissions = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Each option first checks all permissions and, if any is missing, requests them with request
     * code 1 instead of acting. The action is not retried after a grant.
     */
    val pickerListener: ImageSelectPlusDialog.ImageSelectPlusListener = object : ImageSelectPlusDialog.ImageSelectPlusListener {
        override fun onShoot() {
            if (EasyPermissions.hasPermissions(
                    this@PublishStateEditActivity,
                    *permissions
                )
            ) {
                // The returned file is kept so the REQUEST_CAMERA branch can add it once the
                // camera reports RESULT_OK.
                photoFile = MediaPicker.takePhoto(
                    this@PublishStateEditActivity,
                    REQUEST_CAMERA
                )
            } else {
                EasyPermissions.requestPermissions(
                    this@PublishStateEditActivity,
                    "权限申请",
                    1, *permissions
                )
            }
        }

        override fun onSystemAlbumSelected() {
            if (EasyPermissions.hasPermissions(
                    this@PublishStateEditActivity,
                    *permissions
                )
            ) {
                // The chosen images come back through the REQUEST_GALLERY branch, as either a
                // single URI or clip data.
                MediaPicker.pickImages(
                    true, this@PublishStateEditActivity,
                    REQUEST_GALLERY
                )
            } else {
                EasyPermissions.requestPermissions(
                    this@PublishStateEditActivity,
                    "权限申请",
                    1, *permissions
                )
            }
        }

        override fun onAlbumSelected() {
            if (EasyPermissions.hasPermissions(
                    this@PublishStateEditActivity,
                    *permissions
                )
            ) {
                // Up to 10 items may be picked, and they come back through the REQUEST_PICK_FILE
                // branch.
                MediaPicker.openImagePicker(this@PublishStateEditActivity, 10, REQUEST_PICK_FILE)
            } else {
                EasyPermissions.requestPermissions(
                    this@PublishStateEditActivity,
                    "权限申请",
                    1, *permissions
                )
            }
        }
    }

    // Marks every invalid field, but shows a dialog only for the first one
    val submitFilter = Predicate<Any> { aVoid: Any ->
        var valid = true
        // valid also records whether a dialog has been shown yet. Example: the state is checked,
        // the rent is empty and the check-in status is 2. The rent is marked and gets the dialog,
        // valid becomes false, and the check-in is marked without a dialog and returns false.
        if (binding.stateView.getVisibility() == View.VISIBLE && !binding.stateView.hasChecked()) {

            binding.stateView.setTitleError()
            CommonConfirmDialog
                .Builder(mContext)
                .setMessage("请选择“房态”")
                .setNegativeButtonRes(R.string.i_know, null)
                .show()

            valid = false
        }

        // Rent is checked only while visible, which the state listener allows only for state 1.
        if (binding.rentView.getVisibility() == View.VISIBLE && TextUtils.isEmpty(
                binding.rentView.getEditTextValue()
            )
        ) {
            binding.rentView.setTitleError()
            if (valid) {
                CommonConfirmDialog
                    .Builder(mContext)
                    .setMessage("请填写挂牌价")
                    .setNegativeButtonRes(R.string.i_know, null)
                    .show()
            }

            valid = false
        }

        val msg: String?
        val errorCode = binding.checkInTimeView.getCheckInStatus()
        // A check-in error rejects the click at once through the labelled return, without reaching
        // the final valid.
        if (errorCode != 0 && binding.checkInTimeView.visibility == View.VISIBLE) {
            binding.checkInTimeView.setTitleError()
            if (valid) {
                // Status 1 asks the user to choose the availability, 2 asks for the check-in time,
                // and any other non-zero status reports that the time has expired.
                msg = when (errorCode) {
                    1 -> {
                        "请选择“可入住情况”"
                    }
                    2 -> {
                        "请选择”可入住时间”"
                    }
                    else -> {
                        "可入住时间已过期"
                    }
                }
                CommonConfirmDialog
                    .Builder(mContext)
                    .setMessage(msg)
                    .setNegativeButtonRes(R.string.i_know, null)
                    .show()
            }

            return@Predicate false
        }

        valid
    }

    /**
     * State, free and leaveTime come from bedItem as the listeners last set them, while the
     * images, remark, rent and code are read from the views at click time.
     */
    private val submitClickListener = View.OnClickListener {
        val stateParamBuilder = BedStateParamBuilder()
        stateParamBuilder.id = bedItem.id
        stateParamBuilder.state = bedItem.state
        stateParamBuilder.free = bedItem.free
        if (stateParamBuilder.free == 2) {
            stateParamBuilder.leaveTime = bedItem.leaveTime
        }
        stateParamBuilder.fileIds = binding.publicCertificationView.getImageFileIds()
        stateParamBuilder.remark = binding.certificateRemarkView.getEditTextValue()
        stateParamBuilder.money = binding.rentView.getEditTextValue()
        stateParamBuilder.fgjCode = binding.roomsHintText.text.toString()

        // The LoadingDialog is handed to the observer, which shows it for the duration of the
        // request.
        val observable = ApiClient.getInstance().agentVersionApi.updateBedState(
            stateParamBuilder
        ).compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())

        val loadingDialog = LoadingDialog(mContext)
        observable.subscribe(object : DialogDataObserver<Boolean?>(loadingDialog) {
            override fun onData(aBoolean: Boolean?) {
                // Other screens listening for event 4147 receive the bed id, so they can reload it.
                EventBus.getInstance().postCodeWithData(4147, bedItem.id)
                // State 2 shows a toast that the listing was taken down and closes at once. Any
                // other state shows a dialog that the edit was submitted for review and closes
                // when that dialog is confirmed.
                if (stateParamBuilder.state == 2) {
                    ToastUtils.showLongToast(mContext, "已成功下架")
                    closePage()
                } else {
                    CommonConfirmDialog.Builder(this@PublishStateEditActivity)
                        .setMessage("已提交审核，请等待...")
                        .setNegativeButtonRes(R.string.enter) { closePage() }
                        .show()
                }
            }

            override fun logError(errCode: Int, errMessage: String) {
                super.logError(errCode, errMessage)
                ToastUtils.showLongToast(this@PublishStateEditActivity, errMessage)
            }
        })
    }

    /**
     * Checks the entered code against the bed through agentVersionApi, showing a LoadingDialog
     * while the request runs.
     */
    internal class VerifyCodeDialog(private val activity: PublishStateEditActivity) :
        CommonInputDialog("请输入核验码", activity) {
        override fun onInputConfirmed(verifyCode: String?) {
            val observable = ApiClient.getInstance().agentVersionApi.checkVerifyCode(
                activity.bedId,
                verifyCode
            ).compose(activity.bindLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            val loadingDialog = LoadingDialog(activity, "正在核验...")
            observable.subscribe(PublishStateEditActivity.VerifyCodeDialog.VerifyCodeCallback(activity, verifyCode, this, loadingDialog))
        }

        /**
         * Holds the activity, the code and the dialog so that a successful response can write the
         * code into the form and close the dialog.
         */
        internal class VerifyCodeCallback(private val activity: PublishStateEditActivity,
                                          private val verifyCode: String?,
                                          private val dialog: VerifyCodeDialog,
                                          loadingDialog: LoadingDialog
        ) :
            DialogDataObserver<Boolean?>(loadingDialog) {

            override fun logError(errCode: Int, errMessage: String) {
                super.logError(errCode, errMessage)
                ToastUtils.showLongToast(activity.mContext, errMessage)
            }

            override fun onData(aBoolean: Boolean?) {
                // Only an explicit true is accepted, so false or null leaves the dialog open for
                // another try.
                if (aBoolean == true) {
                    activity.binding.roomsHintText.setText(verifyCode)
                    dialog.dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * The three request codes are distinct so that onActivityResult can route each result, and
         * permission requests use 1 separately.
         */
        const val REQUEST_CAMERA = 1001
        const val REQUEST_GALLERY = 2002
        const val REQUEST_PICK_FILE = 3003
        const val   BED_ID_KEY  = "EXTRA_BED_ID"
        const val   TASK_ID_KEY = "EXTRA_TASK_ID"

        /**
         * Sets the action and the bed id extra, but onCreate reads only the bed id, and a null id
         * means nothing is loaded.
         */
        @JvmStatic
        fun createEditIntent(context: Context?, bedId: String?): Intent {
            val intent = Intent(context, PublishStateEditActivity::class.java)
            intent.action = "ACTION_EDIT"
            intent.putExtra(BED_ID_KEY, bedId)
            return intent
        }
    }

}
