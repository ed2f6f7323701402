/*
 * Lets an agent change a sale listing's state. Changing to state 1 needs a money value and a
 * verification code, while changing to state 2 takes the listing down. The bed id from the intent
 * drives loadSale, which stores the result in the lateinit sale and binds money and the state
 * radio. The radio listener writes the chosen state back into sale and toggles the money and code
 * rows. VerifyCodeDialog checks a typed code with the server and writes it into fgjCodeText only
 * when accepted. A throttled, confirmed submit sends sale id, state, money and that text, posts
 * event 4148 and finishes.
 */
package com.ixsavex.agent.controller.activitys.sale

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.bed.BedStateParamBuilder
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.room.BedSaleItem
import com.ixsavex.android.beans.dto.room.ViewUserSale
import dh.ActivitySaleStateEditBinding
import api.Api
import ui.dialog.CodeInputDialog
import api.observer.DialogDataObserver
import java.io.File
import java.util.concurrent.TimeUnit
import events.EventBus
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import observer.SchedulerTransformers
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import app.util.KeyboardUtils
import app.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView

class SaleStateEditActivity : ZuberActivity(), EasyPermissions.PermissionCallbacks  {
    lateinit var inflate: ActivitySaleStateEditBinding
    private var bedId: String? = null
    /**
     * Assigned only when loadSale succeeds. The radio listener and submit both read it, so they
     * depend on the detail having loaded.
     */
    private lateinit var sale: BedSaleItem

    private lateinit var clipboardManager: ClipboardManager

    private var tempFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivitySaleStateEditBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // Without the bed id no request is made, and the loading view stays shown.
        bedId = intent.getStringExtra(EXTRA_BED_ID_KEY)
        if (bedId != null) {
            loadSale(bedId!!)
        }
        inflate.loadingLayout.showLoading()
        // Created before the click listener below can open it. Declared lateinit further down.
        commonInputDialog = VerifyCodeDialog()

        // Hides the bottom bar while the soft keyboard is visible and restores it when the
        // keyboard closes.
        KeyboardUtils.observeKeyboard(this){
            inflate.bottomBar.visibility = if(it) View.GONE else View.VISIBLE
        }

        // Empty values are ignored. Otherwise the value is parsed to an Int and stored in
        // sale.state. Only state 1 shows the money input and the row holding fgjCodeText, and any
        // other state hides both.
        inflate.stateRadio.setOnRoomAttrValueChangeListener {
            if (TextUtils.isEmpty(it)) {
                return@setOnRoomAttrValueChangeListener
            }
            sale!!.state = it.toInt()
            if (sale!!.state == 1) {
                inflate.moneyInput.visibility = View.VISIBLE
                (inflate.fgjCodeText.parent as ViewGroup).visibility = View.VISIBLE
            } else {
                inflate.moneyInput.visibility = View.GONE
                (inflate.fgjCodeText.parent as ViewGroup).visibility = View.GONE
            }
        }

        inflate.fgjCodeText.setOnClickListener {
            // 弹出核验码输入框
            if (!commonInputDialog.isShowing) {
                commonInputDialog.show()
            }
        }

        // 审核
        RxView.clicks(inflate.submitButton)
            .throttleFirst(1500, TimeUnit.MILLISECONDS)
            .subscribe {
                // throttleFirst passes the first tap and drops further taps for 1500 ms.
                // Confirming invokes submitClickListener directly with the submit button.
                CommonConfirmDialog.Builder(context)
                    .setMessage("确定提交？")
                    .setPositiveButton(R.string.enter) {
                        submitClickListener.onClick(inflate.submitButton)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }

    }

    lateinit var commonInputDialog: CodeInputDialog

    /**
     * 核验码输入弹窗
     */
    inner class VerifyCodeDialog : CodeInputDialog(
        "请输入核验码",
        this@SaleStateEditActivity
    ) {

        /**
         * Sends bedId and the typed code to checkFgjCode. The callback keeps the code and this
         * dialog so it can write the accepted code and dismiss.
         */
        override fun onVerifyCodeSubmitted(s: String) {
            Api.getInstance().bedApi().checkFgjCode(bedId, s)
                .compose(this@SaleStateEditActivity.bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(VerifyCodeCallback(this@SaleStateEditActivity, s, this, LoadingDialog(this@SaleStateEditActivity, "正在核验...")))
        }

        /**
         * 验证码回调
         */
        private inner class VerifyCodeCallback constructor(
            private val activity: SaleStateEditActivity,
            private val code: String,
            private val dialog: VerifyCodeDialog,
            loadingContext: LoadingDialog
        ) :
            DialogDataObserver<Boolean?>(loadingContext) {
            /**
             * Toasts the server message. The dialog stays open so the code can be retried.
             */
            override fun logError(i: Int, msg: String) {
                super.logError(i, msg)
                ToastUtils.showToast(activity.context, msg)
            }

            /**
             * Only an explicit true accepts the code. False or null leaves the dialog open and
             * fgjCodeText unchanged.
             */
            override fun onData(result: Boolean?) {
                if (result == true) {
                    activity.inflate.fgjCodeText.text = code
                    dialog.dismiss()
                }
            }
        }
    }


    /**
     * On success, sets the title from the address and feature titles, stores the sale, shows
     * content and binds it. A null result leaves the loading view shown.
     */
    private fun loadSale(bedId: String) {
        Api.getInstance().saleApi().saleDetail(bedId)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<ViewUserSale>() {
                    override fun logError(i: Int, msg: String) {
                        super.logError(i, msg)
                        ToastUtils.showToast(this@SaleStateEditActivity, msg)
                    }

                    override fun onData(sale: ViewUserSale?) {
                        if(sale != null) {
                            inflate.titleText.text = sale.sale.formatAddressTitle + "·" + sale.sale.formatFeatureTitle
                            this@SaleStateEditActivity.sale = sale!!.sale
                            inflate.loadingLayout.showContent()
                            bindBedItem(this@SaleStateEditActivity.sale)
                        }
                    }
                })

    }

    /**
     * The radio items must be set before setRadioValue so the chosen value exists among them.
     */
    private fun bindBedItem(sale: BedItem) {
        inflate.moneyInput.setEditTextValue(sale.money)
        inflate.stateRadio.setItems(resources.getStringArray(R.array.publish_room_state_keep))
        // The radio starts on the value opposite to the current state, a loaded state 2
        // preselecting "1"; checking it fires the listener so visibility matches.
        inflate.stateRadio.setRadioValue(if (sale.state != null && sale.state == 2) "1" else "2")
    }

    /**
     * 提交
     */
    private val submitClickListener =
        View.OnClickListener { v: View? ->
            val params =
                BedStateParamBuilder()
            // Reads the lateinit sale, so nothing is submitted before loadSale succeeds.
            if (!this::sale.isInitialized) return@OnClickListener
            // State comes from sale as last set by the radio listener, and money is read from the
            // input at submit time. fgjCode is whatever fgjCodeText shows, and VerifyCodeCallback
            // only writes a server-accepted code into it.
            params.id = sale.id
            params.state = sale.state
            params.money = inflate.moneyInput.editTextValue
            params.fgjCode = inflate.fgjCodeText.text.toString()
            Api.getInstance().bedApi().updateBedState(params)
                    .compose(bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(object : DialogDataObserver<Boolean?>(LoadingDialog(context)) {
                        override fun onData(result: Boolean?) {
                            // Broadcasts 4148 with the id for either state. Taking down (state 2) finishes
                            // at once; a review submission waits for the user to confirm the dialog.
                            EventBus.getInstance().postCodeWithData(4148, sale.id)
                            if (params.state == 2) {
                                ToastUtils.showToast(context, "已成功下架")
                                finishPage()
                            } else {
                                CommonConfirmDialog.Builder(this@SaleStateEditActivity).setMessage("已提交审核，请等待...").setPositiveButton(R.string.enter) {
                                    finishPage()
                                }.show()
                            }
                        }

                        // On failure the server message is shown in a dialog, and the page stays
                        // open for another attempt.
                        override fun logError(i: Int, msg: String) {
                            super.logError(i, msg)
                            CommonConfirmDialog.Builder(context).setMessage(msg)
                                .setPositiveButton("知道了", null)
                                .show()
                        }
                    })
        }


    /**
     * Passes the result to EasyPermissions, which calls back onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
                grantResults,this)
    }


    /**
     * Any denial shows a settings dialog asking the user to re-enable camera and storage
     * permissions.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        val builder = AppSettingsDialog.Builder(this)
            .setTitle("权限申请")
            .setRationale("权限已被禁止,请重新开启相机以及存储权限才能使用相关功能")
            .build()
        builder.show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    companion object SaleStateEditLauncher {
        const val REQUEST_CODE_SETTINGS = 1001

        const val REQUEST_CODE_CAMERA_PERMISSION = 2002

        const val REQUEST_CODE_STORAGE_PERMISSION = 3003

        const val EXTRA_TASK_ID_KEY = "EXTRA_TASK_ID"

        const val EXTRA_BED_ID_KEY = "EXTRA_BED_ID"

        /**
         * Sets action "ACTION_EDIT" and stores the bed id under EXTRA_BED_ID_KEY, the key onCreate
         * reads. A null id gives a page that never loads.
         */
        @JvmStatic
        fun createIntent(
            context: Context?,
            bedId: String?
        ): Intent {
            val intent = Intent(context, SaleStateEditActivity::class.java)
            intent.action = "ACTION_EDIT"
            intent.putExtra(EXTRA_BED_ID_KEY, bedId)
            return intent
        }
    }
}
