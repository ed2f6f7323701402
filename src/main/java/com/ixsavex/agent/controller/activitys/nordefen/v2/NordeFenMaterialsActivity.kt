/*
 * Lets the user review and complete the document photos for one deal. It loads the deal by id,
 * shows only the photo sections the server asks for, fills them with stored photos, and on submit
 * sends the file ids each section has collected. Each of the four sections opens a chooser dialog
 * with three sources: the in-app picker, the camera and the system picker. Each source launches
 * with its own request code, and onActivityResult sends every result back to the section that
 * asked for it. Camera captures wait in per-section fields between takePhoto and the result. One
 * shared upload listener fetches upload tokens tagged with the deal id.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import android.Manifest
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.client.ApiClient
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.file.FileTokenParamBuilder
import com.ixsavex.android.api.params.seekroom.RoomAddressItem
import com.ixsavex.android.api.params.seekroom.RoomDealFile
import com.ixsavex.android.api.params.seekroom.RoomDealFinish
import com.ixsavex.common.cloudup.model.MediaFile
import app.binding2.SeekroomMaterialsBinding
import ui.dialog.ImageSelectPlusDialog
import ui.dialog.LoadingDialog
import events.EventMessage
import app.chat2.ImageCompressor
import app.chat2.MediaPicker
import api.observer.DialogDataObserver
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import observer.SchedulerTransformers
import picker.SelectListener
import strategy.UploadStrategy
import upload.cloud.CloudUploader
import app.util.LogUtils
import app.util.ToastUtils
import java.io.File

/**
 * Acts as its own EasyPermissions callback, so permission results from any section's dialog land
 * in onPermissionsDenied or onPermissionsGranted below.
 */
class NordeFenMaterialsActivity : ZuberActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Holds the file returned by takePhoto for the contract section (request 5103). Its result is
     * added only while this is non-null.
     */
    private var lastCaptureFile: File? = null
    /**
     * Set by the sign section's camera action (request 4096). Under 4096 its image is added to
     * seekroomMaterialsDeal, not to the contract section.
     */
    private var contractCaptureFile: File? = null
    /**
     * Set by the lessor section's camera action (request 4097) and read back under 4097.
     */
    private var ownerFeeCaptureFile: File? = null
    /**
     * Set by the lessee section's camera action (request 5102) and read back under 5102.
     */
    private var feeCaptureFile: File? = null
    /**
     * Inflated in onCreate. Every use below, including the load and upload callbacks, assumes
     * onCreate has already run.
     */
    lateinit var binding: SeekroomMaterialsBinding

    /**
     * Read from the "EXTRA_DATA" extra. It is used as the load id, as RoomDealFile.id on submit
     * and as the token params' from field.
     */
    var dealId: String? = null

    /**
     * Null until loadDealFinish delivers a result. After that it holds the last loaded deal.
     */
    var dealFinish: RoomDealFinish? = null

    /**
     * Every source in every section checks all three permissions together. If any is missing, all
     * three are requested under code 1.
     */
    val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * One instance is shared by all four sections and their dialogs. It cannot tell which section
     * the files came from, so every upload gets the same token parameters.
     */
    val uploadCallback: SelectListener = object : SelectListener() {
        // Reads dealId each time it is called, so tokens requested after onCreate carry the deal
        // id. Before onCreate they would carry null.
        override fun buildTokenParams(count: Int): FileTokenParamBuilder {
            val build = FileTokenParamBuilder()
            build.category = "preview"
            build.count = count
            build.from = dealId
            return build
        }

        // Builds an uploader whose token fetcher passes the count it receives into
        // buildTokenParams and calls getFileToken. Images go through ImageCompressor, and upload
        // events go to an UploadStrategy built with count 0.
        override fun onMediaSelected(mediaFiles: List<MediaFile>) {
            CloudUploader.create { count ->
                ApiClient.getInstance().noticeApi.getFileToken(buildTokenParams(count).build())
            }.setCompressor(ImageCompressor(context))
                .setUploadListener(UploadStrategy(buildTokenParams(0)))
                .upload(mediaFiles)
        }
    }

    /**
     * Sets a RoomDealFile field only when its section has a non-empty id string, so empty sections
     * leave their field unset. For example, with only the contract section filled, only
     * contractFileIds goes out beside the id.
     */
    val submitFuntion: (View) -> Unit = {

        val file = RoomDealFile()
        file.id = dealId

        if (!TextUtils.isEmpty(binding.seekroomMaterialsContract.imageFileIds)) {
            file.contractFileIds = binding.seekroomMaterialsContract.imageFileIds
        }
        if (!TextUtils.isEmpty(binding.seekroomMaterialsDeal.imageFileIds)) {
            file.signFileIds = binding.seekroomMaterialsDeal.imageFileIds
        }
        if (!TextUtils.isEmpty(binding.seekroomMaterialsDealLessor.imageFileIds)) {
            file.ownerFeeReceivedFileIds = binding.seekroomMaterialsDealLessor.imageFileIds
        }
        if (!TextUtils.isEmpty(binding.seekroomMaterialsDealLessee.imageFileIds)) {
            file.feeReceivedFileIds = binding.seekroomMaterialsDealLessee.imageFileIds
        }

        ApiClient.getInstance().agentStatApi.submitDealFile(file)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(SubmitCallback(this, LoadingDialog(this)))
    }

    /**
     * Fetches the deal, then in onData sets the address row, section visibility and stored photos.
     * Errors only produce a toast through logError.
     */
    fun loadDealFinish(id: String?) {
        ApiClient.getInstance()
            .agentStatApi.getDealFinish(id)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomDealFinish>(LoadingDialog(this)) {
                override fun onData(result: RoomDealFinish) {
                    // The result is stored before the null check, so a null result also clears any
                    // earlier dealFinish.
                    dealFinish = result
                    if (dealFinish != null) {
                        binding.seekroomRoad.showSingleAddressItem(
                            RoomAddressItem(
                                dealFinish?.address, dealFinish?.houseId, dealFinish?.house
                            ),
                            false
                        )
                        (binding.seekroomMaterialsContract
                            .parent as View).visibility =
                            if (dealFinish!!.needFileKey.contains("contract")) View.VISIBLE else View.GONE
                        (binding.seekroomMaterialsDeal
                            .parent as View).visibility =
                            if (dealFinish!!.needFileKey.contains("sign")) View.VISIBLE else View.GONE
                        (binding.seekroomMaterialsDealLessor
                            .parent as View).visibility =
                            if (dealFinish!!.needFileKey.contains("owner_fee_received")) View.VISIBLE else View.GONE
                        (binding.seekroomMaterialsDealLessee
                            .parent as View).visibility =
                            if (dealFinish!!.needFileKey.contains("fee_received")) View.VISIBLE else View.GONE

                        // Turns each stored photo into a remote MediaFile from its id, src and
                        // medium. A null list leaves the section as it is, and an empty list sets
                        // an empty one.
                        if (dealFinish!!.contractPhotos != null) {
                            val arrayList = ArrayList<MediaFile>()
                            dealFinish!!.contractPhotos.forEach {

                                arrayList.add(
                                    MediaFile.createMediaImageFromRemote(
                                        it.id,
                                        it.src,
                                        it.medium,
                                        true
                                    )
                                )
                            }
                            binding.seekroomMaterialsContract.setMediaFiles(arrayList)
                        }

                        if (dealFinish!!.signPhotos != null) {
                            val arrayList = ArrayList<MediaFile>()
                            dealFinish!!.signPhotos.forEach {

                                arrayList.add(
                                    MediaFile.createMediaImageFromRemote(
                                        it.id,
                                        it.src,
                                        it.medium,
                                        true
                                    )
                                )
                            }
                            binding.seekroomMaterialsDeal.setMediaFiles(arrayList)
                        }

                        // Fee-received photos fill the lessee section.
                        if (dealFinish!!.feeReceivedPhotos != null) {
                            val arrayList = ArrayList<MediaFile>()
                            dealFinish!!.feeReceivedPhotos.forEach {

                                arrayList.add(
                                    MediaFile.createMediaImageFromRemote(
                                        it.id,
                                        it.src,
                                        it.medium,
                                        true
                                    )
                                )
                            }
                            binding.seekroomMaterialsDealLessee.setMediaFiles(arrayList)
                        }

                        // Owner-fee photos fill the lessor section.
                        if (dealFinish!!.ownerFeeReceivedPhotos != null) {
                            val arrayList = ArrayList<MediaFile>()
                            dealFinish!!.ownerFeeReceivedPhotos.forEach {

                                arrayList.add(
                                    MediaFile.createMediaImageFromRemote(
                                        it.id,
                                        it.src,
                                        it.medium,
                                        true
                                    )
                                )
                            }
                            binding.seekroomMaterialsDealLessor.setMediaFiles(arrayList)
                        }
                    }
                }

                // Keeps the base error handling and also shows the server message as a long toast.
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@NordeFenMaterialsActivity, msg)
                }
            })
    }

    /**
     * Each section uses three request codes. Album (MediaPicker) results are read with
     * obtainResult. Camera results use that section's capture field. System-picker results come as
     * a single data Uri or as a clipData list. Any code not listed is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Camera result for the sign section, started by its onShoot.
            4096 -> {
                // A cancelled capture, or a result with no capture field set, adds nothing.
                if (resultCode == RESULT_OK && null != contractCaptureFile) {
                    binding.seekroomMaterialsDeal.addMediaFile(MediaFile.createMediaImageFile(contractCaptureFile))
                }
            }
            4098 -> {
                if (resultCode == RESULT_OK && data!=null) {
                    // A null or empty list is ignored, so backing out of the picker changes
                    // nothing.
                    val list = MediaPicker.obtainResult(data)
                    if (list!=null && !list.isEmpty()) {
                        binding.seekroomMaterialsDeal.addUris(list)
                    }
                }
            }
            // System-picker result for the sign section, started by pickImages with 4100.
            4100 -> {
                if (RESULT_OK == resultCode) {
                    val uriList = ArrayList<Uri>()
                    // A single pick arrives in data, without clipData, and is added straight away.
                    data!!.data?.takeIf { data.clipData == null }?.run {
                        uriList.add(this)
                        binding.seekroomMaterialsDeal.addUris(uriList)
                    }

                    // A multiple pick comes as clipData. Because the block above only runs when
                    // clipData is null, each result is added once. For example, three picked
                    // images give itemCount 3 and one addUris call with three Uris.
                    val clipData: ClipData? = data.clipData
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            val uri: Uri = clipData.getItemAt(i).uri
                            uriList.add(uri)
                        }

                        binding.seekroomMaterialsDeal.addUris(uriList)
                    }
                }
            }
            // Camera result for the lessor section.
            4097 -> {
                if (resultCode == RESULT_OK && null != ownerFeeCaptureFile) {
                    binding.seekroomMaterialsDealLessor.addMediaFile(MediaFile.createMediaImageFile(ownerFeeCaptureFile))
                }
            }
            // Album result for the lessor section.
            4099 -> {
                if (resultCode == RESULT_OK && data!=null) {
                    val list = MediaPicker.obtainResult(data)
                    if (list!=null && !list.isEmpty()) {
                        binding.seekroomMaterialsDealLessor.addUris(list)
                    }
                }
            }
            // System-picker result for the lessor section. The raw Intent is logged first, even
            // when the result is not OK.
            4101 -> {
                LogUtils.log("NordeFenMaterials", data.toString())
                if (RESULT_OK == resultCode) {
                    val uriList = ArrayList<Uri>()
                    data!!.data?.takeIf { data.clipData == null }?.run {
                        uriList.add(this)
                        binding.seekroomMaterialsDealLessor.addUris(uriList)
                    }

                    val clipData: ClipData? = data.clipData
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            val uri: Uri = clipData.getItemAt(i).uri
                            uriList.add(uri)
                        }
                        binding.seekroomMaterialsDealLessor.addUris(uriList)
                    }
                }
            }
            // Camera result for the lessee section.
            5102 -> {
                if (resultCode == RESULT_OK && null != feeCaptureFile) {
                    binding.seekroomMaterialsDealLessee.addMediaFile(MediaFile.createMediaImageFile(feeCaptureFile))
                }
            }
            // Album result for the lessee section.
            5100 -> {
                if (resultCode == RESULT_OK && data!=null) {
                    val list = MediaPicker.obtainResult(data)
                    if (list!=null && !list.isEmpty()) {
                        binding.seekroomMaterialsDealLessee.addUris(list)
                    }
                }
            }
            // System-picker result for the lessee section, handled the same way as 4100.
            4102 -> {
                if (RESULT_OK == resultCode) {
                    val uriList = ArrayList<Uri>()
                    data!!.data?.takeIf { data.clipData == null }?.run {
                        uriList.add(this)
                        binding.seekroomMaterialsDealLessee.addUris(uriList)
                    }

                    val clipData: ClipData? = data.clipData
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            val uri: Uri = clipData.getItemAt(i).uri
                            uriList.add(uri)
                        }
                        binding.seekroomMaterialsDealLessee.addUris(uriList)
                    }
                }
            }
            // Camera result for the contract section.
            5103 -> {
                if (resultCode == RESULT_OK && null != lastCaptureFile) {
                    binding.seekroomMaterialsContract.addMediaFile(MediaFile.createMediaImageFile(lastCaptureFile))
                }
            }
            // Album result for the contract section.
            5101 -> {
                if (resultCode == RESULT_OK && data!=null) {
                    val list = MediaPicker.obtainResult(data)
                    if (list!=null && !list.isEmpty()) {
                        binding.seekroomMaterialsContract.addUris(list)
                    }
                }
            }
            // System-picker result for the contract section.
            4103 -> {
                if (RESULT_OK == resultCode) {
                    val uriList = ArrayList<Uri>()
                    data!!.data?.takeIf { data.clipData == null }?.run {
                        uriList.add(this)
                        binding.seekroomMaterialsContract.addUris(uriList)
                    }

                    val clipData: ClipData? = data.clipData
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            val uri: Uri = clipData.getItemAt(i).uri
                            uriList.add(uri)
                        }
                        binding.seekroomMaterialsContract.addUris(uriList)
                    }
                }
            }
        }
    }

    /**
     * The order matters. The binding must be inflated and set before any listener or load touches
     * it, and dealId must be read before loadDealFinish and before any token request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SeekroomMaterialsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dealId = intent.getStringExtra("EXTRA_DATA")

        binding.run {
            bottomButton.setOnClickListener(submitFuntion)
        }

        // Starts the load before the sections are configured. The returned photos are set through
        // setMediaFiles whenever the result arrives.
        loadDealFinish(dealId)

        // Contract section: up to 10 images, with the subtitle taken from its label. Its sources
        // use 5101 (album), 5103 (camera) and 4103 (system picker).
        binding.seekroomMaterialsContract.setActivity(this).setMaxCount(10)
            .setDialogSubtitle(binding.seekroomMaterialsContractTx.text.toString())
            .setPhotoSelectListener { nMax ->
                if (isLoading()) {
                    return@setPhotoSelectListener
                } else {
                    // The dialog reports its own uploads to uploadCallback. The listener below
                    // only starts the three external sources.
                    val dialog =
                        ImageSelectPlusDialog(context)
                            .setResult(uploadCallback)
                            .setListener(object :
                                ImageSelectPlusDialog.ImageSelectPlusListener {
                                override fun onAlbumSelected() {
                                    // If permission is missing, only the request is made. After a
                                    // grant nothing relaunches the source, because
                                    // onPermissionsGranted does nothing, so the user must choose
                                    // again.
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        // nMax comes from the section and is passed to the picker
                                        // as its limit.
                                        MediaPicker.openImagePicker(this@NordeFenMaterialsActivity, nMax, 5101)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }

                                override fun onShoot() {
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        // Kept so the 5103 result can add the captured file to
                                        // this section.
                                        lastCaptureFile = MediaPicker.takePhoto(this@NordeFenMaterialsActivity, 5103)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }

                                override fun onSystemAlbumSelected() {
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        MediaPicker.pickImages(true, this@NordeFenMaterialsActivity, 4103)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }
                            })
                    dialog.show()
                }
            }.setUploadListener(uploadCallback)

        // Sign section: up to 10 images, with a fixed dialog title and a subtitle from its label.
        // Its sources use 4098, 4096 and 4100.
        binding.seekroomMaterialsDeal.setActivity(this).setMaxCount(10)
            .setDialogSubtitle(binding.seekroomMaterialsDealTx.text.toString())
            .setDialogTitle("房东产证和身份证复印件，包租合同或委托书、房东身份证/营业执照、租客的身份证/营业执照")
            .setPhotoSelectListener { nMax ->
                if (isLoading()) {
                    return@setPhotoSelectListener
                } else {
                    val dialog =
                        ImageSelectPlusDialog(context)
                            .setResult(uploadCallback)
                            .setListener(object :
                                ImageSelectPlusDialog.ImageSelectPlusListener {
                                override fun onAlbumSelected() {
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        // 4098 routes the picker result to the sign section.
                                        MediaPicker.openImagePicker(this@NordeFenMaterialsActivity, nMax, 4098)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }

                                override fun onShoot() {
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        // Stored in contractCaptureFile. The 4096 result adds this
                                        // file to the sign section.
                                        contractCaptureFile = MediaPicker.takePhoto(this@NordeFenMaterialsActivity, 4096)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }

                                override fun onSystemAlbumSelected() {
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        MediaPicker.pickImages(true, this@NordeFenMaterialsActivity, 4100)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }
                            })
                    dialog.show()
                }
            }.setUploadListener(uploadCallback)

        // Lessor section: up to 10 images, with a subtitle from its label with line breaks
        // removed. Its sources use 4099, 4097 and 4101.
        binding.seekroomMaterialsDealLessor.setActivity(this).setMaxCount(10)
            .setDialogSubtitle(binding.seekroomMaterialsDealLessorTx.text.toString().replace("\n", ""))
            .setPhotoSelectListener { nMax ->
                if (isLoading()) {
                    return@setPhotoSelectListener
                } else {
                    val dialog =
                        ImageSelectPlusDialog(context)
                            .setResult(uploadCallback)
                            .setListener(object :
                                ImageSelectPlusDialog.ImageSelectPlusListener {
                                override fun onAlbumSelected() {
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        // 4099 routes the picker result to the lessor section.
                                        MediaPicker.openImagePicker(this@NordeFenMaterialsActivity, nMax, 4099)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }

                                override fun onShoot() {
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        // Read back when the 4097 result arrives.
                                        ownerFeeCaptureFile =
                                            MediaPicker.takePhoto(this@NordeFenMaterialsActivity, 4097)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }

                                override fun onSystemAlbumSelected() {
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        MediaPicker.pickImages(true, this@NordeFenMaterialsActivity, 4101)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }
                            })

                    dialog.show()
                }
            }.setUploadListener(uploadCallback)

        // Lessee section: up to 10 images, with a subtitle from its label with line breaks
        // removed. Its sources use 5100, 5102 and 4102.
        binding.seekroomMaterialsDealLessee.setActivity(this).setMaxCount(10)
            .setDialogSubtitle(binding.seekroomMaterialsDealLesseeTx.text.toString().replace("\n", ""))
            .setPhotoSelectListener { nMax ->
                if (isLoading()) {
                    return@setPhotoSelectListener
                } else {
                    val dialog =
                        ImageSelectPlusDialog(context)
                            .setResult(uploadCallback)
                            .setListener(object :
                                ImageSelectPlusDialog.ImageSelectPlusListener {
                                override fun onAlbumSelected() {
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        MediaPicker.openImagePicker(this@NordeFenMaterialsActivity, nMax, 5100)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }

                                override fun onShoot() {
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        // Read back when the 5102 result arrives.
                                        feeCaptureFile = MediaPicker.takePhoto(this@NordeFenMaterialsActivity, 5102)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }

                                override fun onSystemAlbumSelected() {
                                    if (EasyPermissions.hasPermissions(this@NordeFenMaterialsActivity, *permissions)) {
                                        MediaPicker.pickImages(true, this@NordeFenMaterialsActivity, 4102)
                                    } else {
                                        EasyPermissions.requestPermissions(this@NordeFenMaterialsActivity, "权限申请", 1, *permissions)
                                    }
                                }
                            })
                    dialog.show()
                }
            }.setUploadListener(uploadCallback)
    }

    /**
     * Every event goes to all four sections in turn. The activity does no filtering, so each
     * section deals with events that are not its own.
     */
    override fun onMessageEvent(event: EventMessage<*>?) {
        super.onMessageEvent(event)
        binding.seekroomMaterialsContract.onMessageEvent(event)
        binding.seekroomMaterialsDeal.onMessageEvent(event)
        binding.seekroomMaterialsDealLessor.onMessageEvent(event)
        binding.seekroomMaterialsDealLessee.onMessageEvent(event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Any denial, whatever the request code, shows the app-settings dialog with the rationale
     * text.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        AppSettingsDialog.Builder(this)
            .setTitle("权限申请")
            .setRationale("权限已被禁止,请重新开启相机以及存储权限才能使用相关功能")
            .build().show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * Always false, so none of the four select listeners ever returns early.
     */
    fun isLoading(): Boolean {
        return false
    }

    companion object {

        /**
         * Puts the id under "EXTRA_DATA", the key onCreate reads. Both places must use the same
         * key.
         */
        fun createIntent(context: Context?, id: String): Intent {
            val intent =
                Intent(context, NordeFenMaterialsActivity::class.java)

            intent.putExtra("EXTRA_DATA", id)
            return intent
        }
    }
}
