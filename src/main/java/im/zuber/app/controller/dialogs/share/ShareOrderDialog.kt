/*
 * A bottom-up dialog, stretched to full window height, that saves or shares a poster image. The
 * poster is the view that setPosterView places in the poster container. That call uses the binding
 * created in onCreate, so it must come after show(). On a save or WeChat click, the dialog
 * dismisses, draws the container into a bitmap on the main thread, and then launches a coroutine.
 * The coroutine either writes the bitmap to the album and shows a toast, or hands it to
 * WeChatShare on the main thread.
 */
package im.zuber.app.controller.dialogs.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ixsavex.agent.R
import com.ixsavex.android.api.params.order.Order
import databinding.DialogShareOrderBinding
import dialog.BottomUpDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ImageUtils
import app.util.ToastUtils
import im.config.WeChatShare
import java.io.FileNotFoundException

class ShareOrderDialog private constructor(private val mContext: Context) : BottomUpDialog(mContext), View.OnClickListener {

    /**
     * Created and registered with the context in onCreate; only the WeChat click uses it.
     */
    lateinit var weChatHolder: WeChatShare

    lateinit var inflate: DialogShareOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window attributes are changed and set back so that the full height takes effect.
        val attributes = window?.attributes
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(attributes)

        inflate = DialogShareOrderBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.dialogShareWeixin.setOnClickListener(this)
        inflate.dialogShareSave.setOnClickListener(this)
        inflate.dialogShareCancel.setOnClickListener {
            dismiss()
        }
        weChatHolder = WeChatShare()
        weChatHolder.register(mContext)
    }

    private fun captureView(v: View): Bitmap {
        // Draws at the view's current laid-out size in RGB_565, which has no alpha channel;
        // createBitmap throws if either dimension is zero.
        val screenshot = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.RGB_565)
        val c = Canvas(screenshot)
        v.draw(c)
        return screenshot
    }

    @Throws(FileNotFoundException::class)
    private fun saveToAlbum(bitmap: Bitmap) {
        ImageUtils.saveToAlbum(mContext, bitmap)
    }

    override fun onClick(view: View) {
        dismiss()
        // The capture happens on the main thread before the coroutine starts, because drawing a
        // view belongs on the UI thread.
        val bitmap = captureView(inflate.dialogSharePosterContent)
        // GlobalScope.launch runs on Dispatchers.Default, so the album write stays off the main
        // thread; toasts and the WeChat call switch back to Main.
        GlobalScope.launch {
            when (view.id) {
                R.id.dialog_share_save -> {
                    try {
                        saveToAlbum(bitmap)
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToastById(mContext, R.string.yijingbaocunzhixiangce)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(mContext, "保存失败${e.message}")
                        }
                    }
                }
                R.id.dialog_share_weixin -> withContext(Dispatchers.Main) { weChatHolder.shareImage(mContext, 0, bitmap) }
            }
        }
    }


    fun setPosterView(view: View) {
        // Clears any previous poster so the container holds the single child that gets captured on
        // click.
        inflate.dialogSharePosterContent.removeAllViews()
        inflate.dialogSharePosterContent.addView(view)
    }

    companion object {

        fun showDialog(context: Context, order: Order?): ShareOrderDialog? {
            // A null order shows the not-supported toast and returns null, so callers must handle
            // a missing dialog.
            if (order == null) {
                ToastUtils.showToastById(context, R.string.notsupport)
                return null
            }

            val shareOrderDialog = ShareOrderDialog(context)
            // show() triggers onCreate, so the returned dialog already has its binding and
            // setPosterView can be called on it.
            shareOrderDialog.show()
            return shareOrderDialog
        }
    }
}
