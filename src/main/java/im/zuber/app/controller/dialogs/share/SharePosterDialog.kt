/*
 * A full-height bottom-up dialog that shows a poster container and two share buttons. Either
 * button renders the container to a bitmap on the main thread and passes it to WeChatShare with a
 * scene number. The companion factories create and show the dialog; the apartment and room
 * variants toast and return null when the item has no share data. Dialog.show() runs onCreate,
 * which sets up the binding, so setPosterView only works once the dialog has been shown.
 */
package im.zuber.app.controller.dialogs.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ixsavex.android.beans.dto.apartment.ViewApartmentBean
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import com.ixsavex.agent.R
import app.binding2.SharePosterBinding
import dialog.BottomUpDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.ToastUtils
import im.config.WeChatShare

class SharePosterDialog(private val mContext: Context) : BottomUpDialog(mContext),
    View.OnClickListener {
    lateinit var weChatHolder: WeChatShare
    lateinit var inflate: SharePosterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The attributes are changed and then assigned back, because the window applies new layout
        // params only on that assignment.
        val params = window?.attributes
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params

        inflate = SharePosterBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.weixinButton.setOnClickListener(this)
        inflate.weixinTimelineButton.setOnClickListener(this)
        inflate.cancelButton.setOnClickListener { _ -> this.dismiss() }
        weChatHolder = WeChatShare()
        // weChatHolder is lateinit and only set here, so onCreate must run before any click
        // reaches shareImage.
        weChatHolder.register(mContext)
    }

    override fun onClick(view: View) {
        // This runs on Main because drawing a view must happen on the UI thread, and the share
        // call follows the capture in the same coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            val bitmap = inflate.posterContent.awaitCapture()

            // Scene 0 shares to a chat, scene 1 to the timeline.
            when (view.id) {
                R.id.dialog_share_weixin -> weChatHolder.shareImage(
                    mContext,
                    0,
                    bitmap
                )

                R.id.dialog_share_weixin_timeline -> weChatHolder.shareImage(
                    mContext,
                    1,
                    bitmap
                )
            }
        }
    }

    private suspend fun View.awaitCapture(): Bitmap {
        // The bitmap uses the container's laid-out size, so a container that has not been measured
        // yet has zero size, and createBitmap rejects that; RGB_565 stores no alpha, so
        // transparent areas are not kept.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        draw(Canvas(bitmap))
        return bitmap
    }

    companion object {
        fun openForApartment(context: Context, viewUserRoom: ViewApartmentBean): SharePosterDialog? {
            // With no share data, the dialog is never built and the caller gets null instead.
            if (viewUserRoom.share == null) {
                ToastUtils.showToastById(context, R.string.notsupport)
                return null
            }
            val dialog = SharePosterDialog(context)
            dialog.show()
            return dialog
        }

        fun openDefault(context: Context): SharePosterDialog {
            val dialog = SharePosterDialog(context)
            dialog.show()
            return dialog
        }

        fun openForRoom(context: Context, viewUserRoom: ViewUserRoom): SharePosterDialog? {
            if (viewUserRoom.house.share == null) {
                ToastUtils.showToastById(context, R.string.notsupport)
                return null
            }
            val dialog = SharePosterDialog(context)
            dialog.show()
            return dialog
        }
    }

    fun setPosterView(view: View) {
        // Old children are cleared first so the capture contains only the newest poster.
        inflate.posterContent.removeAllViews()
        inflate.posterContent.addView(view)
    }
}
