/*
 * Loads one apartment by the id passed in the launch intent, shows its fields, photos and layouts,
 * and sends the edited photos and description back to the server. onCreate wires the views and
 * calls loadApartment. Photos come from three pickers: the in-app picker, the camera and the
 * system picker. Each picker is gated on camera and storage permissions, and its result comes back
 * through onActivityResult by request code into the photo upload layout. The description is edited
 * in PublishRemarkActivity and written back through remarkLauncher. On success, submit posts event
 * code 4148 and closes the page; receiving that code triggers a preview-only reload.
 */
package com.ixsavex.agent.controller.activitys.apartment

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding2.ApartmentEditBinding
import app.chat2.MediaPicker
import app.matisse.Matisse
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import events.EventBus
import events.EventMessage
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.publish.PublishRemarkActivity
import com.ixsavex.android.api.params.apartment.ApartmentParamBuilder
import com.ixsavex.android.beans.dto.apartment.ApartmentBean
import com.ixsavex.common.CommonActivity
import com.ixsavex.common.cloudup.model.MediaFile
import observer.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import ui.dialog.CommonConfirmDialog
import ui.dialog.ImageSelectPlusDialog
import ui.dialog.LoadingDialog
import java.io.File

class ApartmentEditAct : CommonActivity(), EasyPermissions.PermissionCallbacks {
    private lateinit var inflate: ApartmentEditBinding
    private var apartmentId: String? = null

    /**
     * Each picker callback checks and requests these as a whole: if any one is missing, all three
     * are requested under request code 1.
     */
    var permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    /**
     * Set by onShoot to the file MediaPicker.takePhoto returns; the 1006 branch of
     * onActivityResult adds it to the upload layout only on RESULT_OK.
     */
    private var tempImageFile: File? = null

    /**
     * Photo ids and description are read when the submit button is pressed, not when the dialog is
     * confirmed; apartment is still null here if loadApartment has not delivered data yet.
     */
    fun showSubmitConfirm() {
        val builder = ApartmentParamBuilder(apartment)
        builder.fileIds = inflate.editPhotoView.imageFileIds
        builder.description = inflate.editIntroduceView.textValue

        // The negative-slot button carries the confirm label and starts the submit, while the
        // positive slot only dismisses the dialog.
        CommonConfirmDialog.Builder(context)
            .setMessage("确定完成？")
            .setNegativeButtonRes(R.string.queding) { submitApartment(builder) }
            .setPositiveButtonRes(R.string.cancel, null)
            .show()
    }


    /**
     * With onlyPreview true, only the stored apartment and the layout list are refreshed, so
     * fields and photos the user has changed are left untouched.
     */
    fun loadApartment(onlyPreview: Boolean = false) {
        // apartmentId comes from the EXTRA_DATA extra and is asserted non-null, so the activity
        // must be started with an id.
        ApiClient.getInstance().agentDeviceApi.getApartment(apartmentId!!)
            .compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ApartmentBean>() {

                // On failure the loading layout switches to its error state showing the server
                // message, and the same message is toasted.
                override fun logError(i: Int, msg: String) {
                    super.logError(i, msg)
                    inflate.loadingLayout.setErrorText(msg)
                    inflate.loadingLayout.showError()
                    ToastUtils.showToast(this@ApartmentEditAct, msg)
                }

                override fun onData(result: ApartmentBean) {
                    apartment = result
                    inflate.loadingLayout.showContent()
                    if (!onlyPreview) {
                        inflate.editTitleView.textValue = result.title
                        inflate.editDepartmentView.textValue = result.road
                        inflate.editCityView.textValue = result.city
                        inflate.editPoiView.textValue = result.poiName
                        inflate.editIntroduceView.textValue = result.description

                        // Photos are set only when the list is non-empty, so an empty result
                        // leaves whatever the upload layout already holds.
                        if (!result.photos.isNullOrEmpty()) {
                            val uris = mutableListOf<MediaFile>()
                            result.photos.forEach { photo ->
                                val uri = MediaFile.createMediaImageFromRemote(photo.id, photo.src, photo.medium, true)
                                uris.add(uri)
                            }
                            inflate.editPhotoView.imageUploadLayout.setMediaFiles(uris)
                        }
                    }
                    // Layouts are set in both modes, so a preview reload still refreshes this
                    // list.
                    inflate.contentListView.setData(result.layouts)
                }
            })
    }

    /**
     * A LoadingDialog is shown while the request runs; on error only a toast appears and the page
     * stays open.
     */
    fun submitApartment(builder: ApartmentParamBuilder) {
        ApiClient.getInstance().agentDeviceApi.submit(builder)
            .compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<Any>(LoadingDialog(this)) {
                override fun logError(i: Int, msg: String) {
                    super.logError(i, msg)
                    ToastUtils.showToast(this@ApartmentEditAct, msg)
                }

                override fun onData(result: Any) {
                    // onMessageEvent in this class handles this same code with a preview-only
                    // reload.
                    EventBus.getInstance().postCode(4148)
                    closePage()
                }
            })
    }

    /**
     * Returning true consumes the key, so leaving happens only through the confirm dialog; the
     * title bar back button also routes here with a null event.
     */
    override fun onBackKeyPressed(event: KeyEvent?): Boolean {
        CommonConfirmDialog.Builder(context)
            .setMessage("确定离开？")
            .setNegativeButtonRes(R.string.queding) { exitPage() }
            .setPositiveButtonRes(R.string.cancel, null)
            .show()
        return true
    }

    /**
     * Dispatches on the request codes passed to MediaPicker in the picker callbacks: 1006 for the
     * camera, 1002 for the in-app picker (up to 9 images), 1004 for the system picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 拍照
        if (1006 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (tempImageFile != null) {
                    inflate.editPhotoView.imageUploadLayout.addMediaFile(MediaFile.createMediaImageFile(tempImageFile!!))
                }
            }
        } else if (1002 == requestCode) {
            //相册选择图片
            if (resultCode == Activity.RESULT_OK && intent != null) {
                // A null or empty list from Matisse.obtainResult adds nothing.
                val uris = Matisse.obtainResult(intent)
                if (uris != null && uris.isNotEmpty()) {
                    inflate.editPhotoView.imageUploadLayout.addUris(uris)
                }
            }
        } else if (1004 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                val uris = mutableListOf<Uri>()
                // A single pick arrives in data and is added at once as a one-item list.
                val imageUri: Uri? = intent!!.data
                if (imageUri != null) {
                    uris.add(imageUri)
                    inflate.editPhotoView.imageUploadLayout.addUris(uris)
                }
                // 往uris里添加了用户选择的图片数据
                val mClipData: ClipData? = intent.clipData
                // clipData holds every pick, so a fresh list takes them and a uri already added
                // from data is not added twice.
                if (mClipData != null) {
                    val uris = mutableListOf<Uri>()
                    val cout = mClipData.itemCount
                    for (i in 0 until cout) {
                        // 选中了多张图片
                        val imageUris = mClipData.getItemAt(i).uri
                        // Example: data holds A and clipData holds [A, B], so A is added from data
                        // above and only B is added here.
                        if (imageUris != imageUri) uris.add(imageUris)
                    }
                    inflate.editPhotoView.imageUploadLayout.addUris(uris)
                }
            }
        }
    }

    /**
     * Filled by loadApartment's onData; showSubmitConfirm hands it to ApartmentParamBuilder.
     */
    var apartment: ApartmentBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ApartmentEditBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        // The title bar back button goes through the same leave-confirm dialog as the hardware
        // back key.
        inflate.titleBar.setBackButtonListener { onBackKeyPressed(null) }

        apartmentId = intent.getStringExtra("EXTRA_DATA")

        // Title, road, city and poi are display-only; tapping any of them only shows a long
        // "cannot be modified" toast.
        inflate.editTitleView.setOnClickListener {
            ToastUtils.showLongToast(this@ApartmentEditAct, "不可修改")
        }
        inflate.editDepartmentView.setOnClickListener {
            ToastUtils.showLongToast(this@ApartmentEditAct, "不可修改")
        }
        inflate.editCityView.setOnClickListener {
            ToastUtils.showLongToast(this@ApartmentEditAct, "不可修改")
        }
        inflate.editPoiView.setOnClickListener {
            ToastUtils.showLongToast(this@ApartmentEditAct, "不可修改")
        }
        inflate.submitButton.setOnClickListener {
            showSubmitConfirm()
        }
        inflate.editIntroduceView.setOnClickListener {
            // Opens the remark editor with a label and the current text; the edited text returns
            // through remarkLauncher.
            val intent = PublishRemarkActivity.createIntent(this, "介绍", inflate.editIntroduceView.textValue)
            remarkLauncher.launch(intent)
        }
        inflate.editPhotoView.setHintText("长按照片可设为封面")
        inflate.editPhotoView.setupUpload(this, object : ImageSelectPlusDialog.ImageSelectPlusListener {
            override fun onAlbumSelected() {
                // All three picker entries share this check: with every permission granted they
                // open their picker, otherwise they request all of them, and the user must tap
                // again after granting, since onPermissionsGranted does nothing.
                if (EasyPermissions.hasPermissions(this@ApartmentEditAct, *permissions)) {
                    // 从相册选取  1002
                    MediaPicker.openImagePicker(this@ApartmentEditAct, 9, 1002)
                } else {
                    EasyPermissions.requestPermissions(this@ApartmentEditAct, "权限申请", 1, *permissions)
                }
            }

            override fun onShoot() {
                if (EasyPermissions.hasPermissions(this@ApartmentEditAct, *permissions)) {
                    // 拍照 1006
                    tempImageFile = MediaPicker.takePhoto(this@ApartmentEditAct, 1006)
                } else {
                    EasyPermissions.requestPermissions(this@ApartmentEditAct, "权限申请", 1, *permissions)
                }
            }

            override fun onSystemAlbumSelected() {
                if (EasyPermissions.hasPermissions(this@ApartmentEditAct, *permissions)) {
                    MediaPicker.pickImages(true, this@ApartmentEditAct, 1004)
                } else {
                    EasyPermissions.requestPermissions(this@ApartmentEditAct, "权限申请", 1, *permissions)
                }
            }
        })

        // The initial load runs in full mode so the fields and photos get populated.
        loadApartment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventMessage<*>) {
        // Code 4148 triggers a preview-only reload; every event, whatever its code, is also handed
        // to the photo view's upload listener.
        if (event.code == 4148) {
            loadApartment(true)
        }
        inflate.editPhotoView.setUploadListener(event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Any denial opens the app-settings dialog asking the user to turn camera and storage
        // access back on.
        AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("权限已被禁止,请重新开启相机以及存储权限才能使用相关功能").build().show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    var remarkLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val intent = result.data
            if (intent != null) {
                // A missing RESULT_DATA extra sets the description to null.
                val remark: String? = intent.getStringExtra("RESULT_DATA")
                inflate.editIntroduceView.textValue = remark
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, data: String?) {
            // data becomes the EXTRA_DATA extra read into apartmentId; a null value makes
            // loadApartment throw.
            val intent = Intent(context, ApartmentEditAct::class.java).putExtra("EXTRA_DATA", data)
            context.startActivity(intent)
        }
    }
}
