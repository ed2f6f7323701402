/*
 * Shows a button that asks the server for an Fgj code for one bizId and reports the result in
 * dialogs. The view inflates its layout hidden. bind stores the bizId and host activity, then
 * shows the view only when canApplyFgjCode returns true. A click on the root layout opens a
 * confirmation dialog whose confirm button runs requestCode, which calls getFgjCode and routes the
 * outcome to logError or onData. The view stays hidden until bind's check succeeds, so in that
 * flow bizId and activity are set before any click.
 */
package com.ixsavex.agent.view

import android.annotation.TargetApi
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import api.client.ApiClient
import app.binding.ViewRoomCreateCodeBinding
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.publish.PublishBizBedActivity
import com.ixsavex.android.api.params.IdParamBuilder
import com.ixsavex.android.api.params.room.CodeCheckResult
import com.ixsavex.android.base.BaseActivity
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.util.ToastUtils

class CreateHycodeButton : LinearLayout {

    lateinit var inflate: ViewRoomCreateCodeBinding
    /**
     * Id sent with getFgjCode and passed to the edit screen on error. It is set only by bind, so
     * it is null until bind runs.
     */
    private var bizId: String? = null
    /**
     * Host activity from bind; its bindToLifecycle ties the code request to that activity's
     * lifecycle.
     */
    private var activity:BaseActivity?=null

    constructor(context: Context?) : super(context){
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        initView(context)
    }

    @TargetApi(11)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        initView(context)
    }

    private fun initView(context: Context?) {
        // The layout is attached to this view and starts hidden, so nothing shows until bind's
        // check returns true.
        inflate = ViewRoomCreateCodeBinding.inflate(LayoutInflater.from(context),this,true)
        visibility = View.GONE

        // requestCode runs only from the button labelled with R.string.enter; the cancel button
        // has no action.
        inflate.rootLayout.setOnClickListener {
            CommonConfirmDialog.Builder(context)
                .setMessage("确定由平台协助生成核验码？")
                .setPositiveButtonRes(R.string.cancel, null)
                .setNegativeButtonRes(R.string.enter){
                    requestCode()
                }.show()
        }
    }

    private fun requestCode(){
        ApiClient.getInstance()
            .agentVersionApi
            .getFgjCode(IdParamBuilder(this.bizId))
            .compose(activity?.bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<CodeCheckResult>(LoadingDialog(context!!)){
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)

                    // The first two branches both offer to open PublishBizBedActivity in edit mode
                    // for bizId and differ only in button text. Any other code just shows the
                    // server message with a dismiss button.
                    when(code){

                        300903, 300904, 300909 -> {
                            CommonConfirmDialog.Builder(context)
                                .setMessage(msg)
                                .setPositiveButtonRes(R.string.cancel, null)
                                .setNegativeButton("去补充"){
                                    context?.startActivity(PublishBizBedActivity.newEditIntent(context,bizId))
                                }.show()
                        }

                        440001 ->{
                            CommonConfirmDialog.Builder(context)
                                .setMessage(msg)
                                .setPositiveButtonRes(R.string.cancel, null)
                                .setNegativeButton("去填写"){
                                    context?.startActivity(PublishBizBedActivity.newEditIntent(context,bizId))
                                }.show()
                        }

                        else -> {
                            CommonConfirmDialog.Builder(context)
                                .setMessage(msg)
                                .setNegativeButtonRes(R.string.knowed){}
                                .show()
                        }
                    }
                }

                // isFromCache picks the dialog. True shows the returned code with a copy button.
                // False tells the user the code is still being made and offers no code.
                override fun onData(element: CodeCheckResult) {
                    if(element.isFromCache){
                        CommonConfirmDialog.Builder(context)
                            .setMessage("已生成核验码：\n${element.code}")
                            .setNegativeButton("复制核验码"){
                                // Copying happens only when the user taps the copy button. The
                                // code's text is used as both the clip label and its content, and
                                // a toast then repeats the code.
                                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE)
                                        as ClipboardManager
                                // Creates a new text clip to put on the clipboard
                                val clip = ClipData.newPlainText(element.code.toString(), element.code.toString())
                                // Set the clipboard's primary clip.
                                clipboard.setPrimaryClip(clip)

                                ToastUtils.showLongToast(context, "已复制${element.code}")
                            }
                            .show()
                    } else {
                        CommonConfirmDialog.Builder(context)
                            .setMessage("核验码生成中，请等待...")
                            .setNegativeButtonRes(R.string.knowed){}
                            .show()
                    }
                }

            })
    }

    /**
     * This is the only place that makes the view visible. It stores bizId and act for requestCode,
     * then sets visibility from canApplyFgjCode's answer. Calling it again replaces the stored id
     * and activity.
     */
    fun bind(bizId: String?, act: BaseActivity) {
        this.bizId = bizId
        this.activity = act
        ApiClient.getInstance()
            .agentVersionApi
            .canApplyFgjCode()
            .compose(act.lifecycleTransformer())
            .subscribe(object:DialogDataObserver<Boolean>(){
                override fun onData(element: Boolean) {
                    visibility = if(element) View.VISIBLE
                    else View.GONE
                }

                // A failed check toasts the message and hides the button, the same as a false
                // answer.
                override fun logError(code: Int, msg: String?) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(context,msg)
                    visibility = View.GONE
                }
            })
    }
}
