/*
 * Loads one room style by id, shows it in an editable form, lets the user add photos and videos,
 * checks the price range and, after a confirmation, saves it. onCreate inflates the binding, wires
 * every listener and only then calls loadRoom; the fetched RoomBean is kept in room and later
 * seeds the LayoutParamBuilder in confirmSubmit. Each media action first passes an EasyPermissions
 * check, then launches an activity whose result comes back through onActivityResult, matched by
 * request code; cameraFile and videoFile carry the capture target from launch to result. Upload
 * events reach the photo and video views through onMessageEvent, and a successful save posts an
 * EventBus code before the page finishes.
 */
package com.ixsavex.agent.controller.activitys.apartment

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding2.RoomStyleEditBinding
import app.chat2.MediaPicker
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import events.EventBus
import events.EventMessage
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.publish.PublishRemarkActivity
import com.ixsavex.android.api.params.apartment.LayoutParamBuilder
import com.ixsavex.android.beans.dto.Photo
import com.ixsavex.android.beans.dto.Video
import com.ixsavex.android.beans.dto.apartment.RoomBean
import com.ixsavex.common.CommonActivity
import com.ixsavex.common.cloudup.model.MediaFile
import observer.SchedulerTransformers
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import ui.dialog.CommonConfirmDialog
import ui.dialog.ImageSelectDialog
import ui.dialog.ImageSelectPlusDialog
import ui.dialog.LoadingDialog
import java.io.File

/**
 * Implements PermissionCallbacks so that EasyPermissions, fed from onRequestPermissionsResult, can
 * report grants and denials back to this activity.
 */
class ApartmentRoomStyleEditAct : CommonActivity(), EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Request codes tell onActivityResult which launch a result belongs to, so each must stay
         * distinct from the others.
         */
        const val REQUEST_IMAGE_PICKER = 1001
        const val REQUEST_PICK_IMAGES = 1002
        const val REQUEST_TAKE_PHOTO = 1003   // 编辑 拍照
        const val REQUEST_RECORD_VIDEO = 1004/// 编辑 录像
        const val REQUEST_PICK_VIDEOS = 1005

        @JvmStatic
        fun start(context: Context, roomId: Int?) {
            val intent: Intent = Intent(context, ApartmentRoomStyleEditAct::class.java)
                .putExtra("EXTRA_DATA", roomId)
            context.startActivity(intent)
        }
    }

    /**
     * Set from the intent in loadRoom, where a missing extra yields -1.
     */
    private var roomId: Int? = null
    /**
     * Null until loadRoom succeeds; afterwards confirmSubmit hands it to LayoutParamBuilder as the
     * base of the save request.
     */
    private var room: RoomBean? = null

    /**
     * Assigned in onCreate before any listener is set or loadRoom runs; the launcher callback and
     * onMessageEvent also rely on it.
     */
    private lateinit var binding: RoomStyleEditBinding

    /**
     * Fetches the room style and, on success, stores it and fills the form; on error the base
     * observer logs first, then errorInfo is shown as a toast. bindToLifecycle ties the request to
     * this activity's lifecycle.
     */
    private fun loadRoom() {
        this.roomId = intent.getIntExtra("EXTRA_DATA", -1)
        // roomId is an Int?, so toString sends its digits, and a missing extra gives "-1".
        ApiClient.getInstance().agentDeviceApi.getRoomStyle(roomId.toString()).compose(this.bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomBean>() {
                override fun onData(data: RoomBean) {
                    room = data
                    bindRoom(room)
                }

                override fun logError(errorCode: Int, errorInfo: String) {
                    super.logError(errorCode, errorInfo)
                    ToastUtils.showToast(this@ApartmentRoomStyleEditAct, errorInfo)
                }
            })
    }

    /**
     * A null bean leaves the form untouched. Numbers that are zero or below stay blank instead of
     * showing "0": with maxMoney 0, priceMax stays empty, which matches confirmSubmit writing 0
     * when priceMax is empty.
     */
    private fun bindRoom(bean: RoomBean?) {
        if (bean != null) {
            binding.title.setTextValue(bean.name)
            binding.housetype.setTextValue(bean.layout)
            if (bean.minSquareMeter > 0) binding.squareMin.setText(bean.minSquareMeter.toString())
            if (bean.maxSquareMeter > 0) binding.squareMax.setText(bean.maxSquareMeter.toString())
            if (bean.minMoney > 0) binding.priceMin.setText(bean.minMoney.toString())
            if (bean.maxMoney > 0) binding.priceMax.setText(bean.maxMoney.toString())
            binding.apartmentStyleIntroduce.setTextValue(bean.description)

            // Every remote photo becomes a MediaFile built from its id, src and medium. A null
            // photo list yields an empty list, and that empty list still goes to setMediaFiles.
            val pictures = ArrayList<MediaFile>()
            if (bean.photos != null) {
                for (photo in bean.photos) {
                    val file = MediaFile.createMediaImageFromRemote(
                        photo.id,
                        photo.src,
                        photo.medium,
                        true
                    )
                    pictures.add(file)
                }
            }
            binding.photo.imageUploadLayout.setMediaFiles(pictures)
            // Videos follow the same pattern, using the screenshot in place of the medium image.
            val videos = ArrayList<MediaFile>()
            if (bean.videos != null) {
                for (photo in bean.videos) {
                    val file = MediaFile.createMediaVideoFileFromRemote(
                        photo.id,
                        photo.src,
                        photo.screenshot
                    )
                    videos.add(file)
                }
            }
            binding.video.uploadLayout.setMediaFiles(videos)
        }
    }

    /**
     * The builder takes the description and file ids before any check runs. Each failed check
     * shows a toast and returns before the dialog opens, so nothing is sent. The minimum price is
     * required and must parse as an Int; the maximum is optional, but when present it must parse
     * and be larger.
     */
    private fun confirmSubmit() {
        val builder = LayoutParamBuilder(room)
        builder.description = binding.apartmentStyleIntroduce.getTextValue()
        builder.fileIds = binding.photo.imageFileIds
        builder.videoFileIds = binding.video.fileIds
        if (TextUtils.isEmpty(binding.priceMin.text)) {
            ToastUtils.showLongToast(this, "请填写价格最小值")
            return
        }
        // toIntOrNull gives null on text that is not a whole number in Int range, e.g.
        // "12.5" or "99999999999".
        val min: Int? = binding.priceMin.text.toString().toIntOrNull()
        if (min == null) {
            ToastUtils.showLongToast(this, "请填写正确的价格")
            return
        }
        builder.minMoney = min

        // Example: with min 1000, a max of 800 or 1000 is rejected because the test is >=, while
        // 1001 is accepted. An empty max stores 0.
        if (!TextUtils.isEmpty(binding.priceMax.text)) {
            val max: Int = binding.priceMax.text.toString().toIntOrNull() ?: run {
                ToastUtils.showLongToast(this, "请填写正确的价格")
                return
            }
            if (builder.minMoney >= max) {
                ToastUtils.showLongToast(this, "价格的最大值应大于最小值")
                return
            }
            builder.maxMoney = max
        } else {
            builder.maxMoney = 0
        }

        // All values were copied into the builder above, so the request sends what the form held
        // when the dialog opened; only the positive button submits.
        CommonConfirmDialog.Builder(activityContext)
            .setMessage("确定完成？")
            .setPositiveButtonRes(R.string.queding) {
                submitRoom(builder)
            }
            .setNegativeButtonRes(R.string.cancel, null)
            .show()
    }

    /**
     * Saves the builder's fields. Unlike loadRoom, this passes a LoadingDialog to the observer. On
     * success it posts code 4148 on the EventBus for other listeners and finishes the page. On
     * error it shows errorInfo and keeps the page open, so the user can submit again.
     */
    private fun submitRoom(builder: LayoutParamBuilder) {
        val observable =
            ApiClient.getInstance().agentDeviceApi.saveRoomStyle(builder)
                .compose(this.bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
        observable.subscribe(object : DialogDataObserver<Any>(LoadingDialog(this)) {
            override fun onData(data: Any) {
                EventBus.getInstance().postCode(4148)
                finishPage()
            }

            override fun logError(errorCode: Int, errorInfo: String) {
                super.logError(errorCode, errorInfo)
                ToastUtils.showToast(this@ApartmentRoomStyleEditAct, errorInfo)

            }
        })
    }

    /**
     * Returning true consumes the back key, so the page closes only through exitPage after the
     * user confirms.
     */
    override fun onKeyBack(event: KeyEvent?): Boolean {
        CommonConfirmDialog.Builder(activityContext)
            .setMessage("确定离开？")
            .setPositiveButtonRes(R.string.queding) {
                exitPage()
            }
            .setNegativeButtonRes(R.string.cancel, null)
            .show()
        return true
    }

    /**
     * Set when the camera or the recorder is launched, and read in onActivityResult to add the
     * file that the capture wrote; neither is cleared afterwards.
     */
    private var cameraFile: File? = null
    private var videoFile: File? = null

    /**
     * Dispatches on the request code. Any result other than RESULT_OK adds nothing, except that
     * the two system picker branches dereference data before using it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_TAKE_PHOTO == requestCode) {
            if (resultCode == RESULT_OK && cameraFile != null) binding.photo.imageUploadLayout.addMediaFile(
                MediaFile.createMediaImageFile(cameraFile)
            )

        } else if (REQUEST_IMAGE_PICKER == requestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // The in-app picker's selection is decoded by MediaPicker.obtainResult; a null or
                // empty selection adds nothing.
                val selected = MediaPicker.obtainResult(data)
                if (selected != null && !selected.isEmpty()) {
                    binding.photo.imageUploadLayout.addUris(selected)
                }
            }
        } else if (REQUEST_PICK_IMAGES == requestCode) {
            // The system picker returns a single pick in data.data with no clipData, and several
            // picks in clipData, so the clipData == null test keeps one pick from being added
            // twice.
            if (Activity.RESULT_OK == resultCode) {
                val uriList: MutableList<Uri> = ArrayList()
                val uri: Uri? = data!!.data
                if (uri != null && data.clipData == null) {
                    uriList.add(uri)
                    binding.photo.imageUploadLayout.addUris(uriList)
                }

                // clipData holds every pick, so a fresh list takes them and a uri already added
                // from data.data is not added twice.
                val clipData: ClipData? = data.clipData
                if (clipData != null) {
                    val uriList: MutableList<Uri> = ArrayList()
                    val count: Int = clipData.itemCount
                    for (i in 0 until count) {
                        uriList.add(clipData.getItemAt(i).uri)
                    }
                    binding.photo.imageUploadLayout.addUris(uriList)
                }
            }
        } else if (REQUEST_RECORD_VIDEO == requestCode) {
            // The recorded file is added by its absolute path, which is passed as both arguments.
            if (resultCode == RESULT_OK && videoFile != null) binding.video.uploadLayout.addMediaFile(
                MediaFile.createMediaVideoFile(videoFile!!.absolutePath, videoFile!!.absolutePath)
            )
        } else if (REQUEST_PICK_VIDEOS == requestCode) {
            // Handles picked videos with the same single-versus-clipData split as the image branch
            // above.
            if (Activity.RESULT_OK == resultCode) {
                val uriList: MutableList<Uri> = ArrayList()
                val uri: Uri? = data!!.data
                if (uri != null && data.clipData == null) {
                    uriList.add(uri)
                    binding.video.uploadLayout.addUris(uriList)
                }

                val clipData: ClipData? = data.clipData
                if (clipData != null) {
                    val uriList: MutableList<Uri> = ArrayList()
                    val count: Int = clipData.itemCount
                    for (i in 0 until count) {
                        uriList.add(clipData.getItemAt(i).uri)
                    }
                    binding.video.uploadLayout.addUris(uriList)
                }
            }
        }
    }

    /**
     * The binding must be set before the listeners that use it, and loadRoom runs last so bindRoom
     * finds the views in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RoomStyleEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The title bar's right button ("完成") is the only path to confirmSubmit.
        binding.titleBar.setRightButtonTextWithListener("完成") {
            confirmSubmit()
        }

        // Title, layout, area and maximum area are read-only: a tap only shows a toast, and their
        // values come from bindRoom alone.
        binding.title.setOnClickListener {
            ToastUtils.showLongToast(this, "不可修改")
        }

        binding.housetype.setOnClickListener {
            ToastUtils.showLongToast(this, "不可修改")
        }

        binding.square.setOnClickListener {
            ToastUtils.showLongToast(this, "不可修改")
        }

        binding.squareMax.setOnClickListener {
            ToastUtils.showLongToast(this, "不可修改")
        }

        // Opens PublishRemarkActivity with the current introduction; the edited text comes back
        // through remarkLauncher.
        binding.apartmentStyleIntroduce.setOnClickListener {
            remarkLauncher.launch(
                PublishRemarkActivity.createIntent(
                    this@ApartmentRoomStyleEditAct,
                    "房型介绍",
                    binding.apartmentStyleIntroduce.getTextValue()
                )
            )
        }

        // 长按照片上传 -> 可设置为封面
        binding.photo.setHintText("长按照片可设为封面")

        // All three photo sources check cameraPermissions. When these are missing they request
        // them with code 1, and nothing re-runs the action after a grant, because
        // onPermissionsGranted is empty.
        binding.photo.setupUpload(this, object : ImageSelectPlusDialog.ImageSelectPlusListener {
            override fun onAlbumSelected() {
                if (EasyPermissions.hasPermissions(
                        this@ApartmentRoomStyleEditAct,
                        *cameraPermissions
                    )
                ) {
                    MediaPicker.openImagePicker(
                        this@ApartmentRoomStyleEditAct,
                        9,
                        REQUEST_IMAGE_PICKER
                    )
                } else {
                    EasyPermissions.requestPermissions(
                        this@ApartmentRoomStyleEditAct,
                        "权限申请",
                        1,
                        *cameraPermissions
                    )
                }
            }

            override fun onShoot() {
                if (EasyPermissions.hasPermissions(
                        this@ApartmentRoomStyleEditAct,
                        *cameraPermissions
                    )
                ) {
                    // cameraFile is stored now so the REQUEST_TAKE_PHOTO result can add the
                    // captured image.
                    cameraFile = MediaPicker.takePhoto(this@ApartmentRoomStyleEditAct,
                        REQUEST_TAKE_PHOTO
                    )

                } else {
                    EasyPermissions.requestPermissions(
                        this@ApartmentRoomStyleEditAct,
                        "权限申请",
                        1,
                        *cameraPermissions
                    )
                }
            }

            override fun onSystemAlbumSelected() {
                if (EasyPermissions.hasPermissions(
                        this@ApartmentRoomStyleEditAct,
                        *cameraPermissions
                    )
                ) {
                    MediaPicker.pickImages(
                        true, this@ApartmentRoomStyleEditAct, REQUEST_PICK_IMAGES
                    )
                } else {
                    EasyPermissions.requestPermissions(
                        this@ApartmentRoomStyleEditAct,
                        "权限申请",
                        1,
                        *cameraPermissions
                    )
                }


            }
        })

        // Video sources check mediaPermissions, which adds RECORD_AUDIO; the trailing lambda below
        // is a further record path that repeats onShoot.
        binding.video.initUpload(this, object : ImageSelectDialog.ImageSelectListener {
            override fun onAlbumSelected() {
                if (EasyPermissions.hasPermissions(this@ApartmentRoomStyleEditAct, *mediaPermissions)) {
                    MediaPicker.pickVideos(
                        true,
                        this@ApartmentRoomStyleEditAct,
                        REQUEST_PICK_VIDEOS
                    )
                } else {
                    EasyPermissions.requestPermissions(
                        this@ApartmentRoomStyleEditAct,
                        "权限申请",
                        1,
                        *mediaPermissions
                    )
                }
            }

            override fun onShoot() {
                if (EasyPermissions.hasPermissions(
                        this@ApartmentRoomStyleEditAct,
                        *mediaPermissions
                    )
                ) {
                    videoFile = MediaPicker.recordVideoWithRequest(this@ApartmentRoomStyleEditAct,
                        REQUEST_RECORD_VIDEO
                    )
                } else {
                    EasyPermissions.requestPermissions(
                        this@ApartmentRoomStyleEditAct,
                        "权限申请",
                        1,
                        *mediaPermissions
                    )
                }
            }
        }) {
            // Same check and recording launch as onShoot, reached through the extra callback of
            // initUpload.
            if (EasyPermissions.hasPermissions(
                    this@ApartmentRoomStyleEditAct,
                    *mediaPermissions
                )
            ) {
                videoFile = MediaPicker.recordVideoWithRequest(this@ApartmentRoomStyleEditAct,
                    REQUEST_RECORD_VIDEO
                )
            } else {
                EasyPermissions.requestPermissions(
                    this@ApartmentRoomStyleEditAct,
                    "权限申请",
                    1,
                    *mediaPermissions
                )
            }
        }

        loadRoom()

    }

    /**
     * Camera plus external storage read and write, used for all three photo sources, including the
     * album pickers.
     */
    var cameraPermissions:Array<String>
        = arrayOf(Manifest.permission.CAMERA,  Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * The camera and storage set plus audio recording, used for both video sources.
     */
    val mediaPermissions = arrayOf(
        Manifest.permission.CAMERA,  Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Every event is forwarded to both upload views, each of which decides whether the event
     * concerns it.
     */
    override fun onMessageEvent(event: EventMessage<*>?) {
        super.onMessageEvent(event)
        binding.photo.setUploadListener(event)
        binding.video.setUploadConfig(event)
    }

    /**
     * Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
     * activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 把结果转发给 EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    /**
     * Any denial, whatever its request code or permissions, opens the settings dialog that asks
     * the user to re-enable camera and storage.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // 权限被拒绝
        AppSettingsDialog.Builder(this)
            .setTitle("权限申请")
            .setRationale("权限已被禁止,请重新开启相机以及存储权限才能使用相关功能")
            .build()
            .show()
    }

    /**
     * Registered while the activity is being constructed, which registerForActivityResult requires
     * before the activity starts. With RESULT_OK, the "RESULT_DATA" string replaces the
     * introduction; a cancel or a null intent leaves the text unchanged.
     */
    var remarkLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    binding.apartmentStyleIntroduce.setTextValue(
                        intent.getStringExtra(
                            "RESULT_DATA"
                        )
                    )
                }
            }
        }

}
