/*
 * Builds a bottom-up share sheet whose buttons send content to WeChat chat, to WeChat moments, to
 * the clipboard, to a poster callback, or to a report screen. Each private subclass supplies the
 * share object, the copy URL and the ShareParam for each channel, and onClick reads them only when
 * a button is tapped. The companion factory builds a subclass, calls show() so onCreate inflates
 * the layout, and only then toggles options. Calling any hide or show method before show() would
 * touch the uninitialized binding and throw. shareType records the last channel chosen before a
 * callback runs.
 */
package share

import app.chat2.UserManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.ixsavex.agent.R
import com.ixsavex.android.beans.dto.apartment.ApartmentBean
import com.ixsavex.android.beans.dto.apartment.ViewApartmentBean
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.common.activitys.UserOrRoomAccuseAct
import app.binding2.ShareDialogBinding
import dialog.BottomUpDialog
import app.navigation.ActivityNavigator
import app.util.ToastUtils
import im.config.WeChatShare

abstract class ShareDialog(private val mContext: Context) : BottomUpDialog(mContext), View.OnClickListener {

    /**
     * Created and registered in onCreate, so WeChat buttons only work once the dialog has been
     * shown.
     */
    lateinit var weChatHolder: WeChatShare
    /**
     * Assigned in onCreate, which Dialog runs on the first show(); every hide and show helper
     * reads it, so they must follow show().
     */
    lateinit var inflate: ShareDialogBinding

    /**
     * Public, and set before invokeCallback runs, so a poster callback can tell which channel was
     * picked; it stays null until a poster or WeChat button is tapped.
     */
    var shareType: String? = null

    abstract fun invokeCallback()

    /**
     * Hides the report text and its parent view together, so the surrounding row does not stay
     * visible as an empty space.
     */
    fun hideAccuse() {
        inflate.accuseText.visibility = View.GONE
        val parent = inflate.accuseText.parent as View
        parent.visibility = View.GONE
    }

    fun hideCopy() {
        inflate.copyText.visibility = View.GONE
    }

    fun hidePoster() {
        inflate.posterText.visibility = View.GONE
    }

    fun hideWeixin() {
        inflate.weixinText.visibility = View.GONE
    }

    fun hideWeixinTimeline() {
        inflate.weixinTimelineText.visibility = View.GONE
    }

    fun showAccuse() {
        inflate.accuseText.visibility = View.VISIBLE
        val parent = inflate.accuseText.parent as View
        parent.visibility = View.VISIBLE
    }

    fun showCopy() {
        inflate.copyText.visibility = View.VISIBLE
    }

    fun showPoster() {
        inflate.posterText.visibility = View.VISIBLE
    }

    fun showWeixin() {
        inflate.weixinText.visibility = View.VISIBLE
    }

    fun showWeixinTimeline() {
        inflate.weixinTimelineText.visibility = View.VISIBLE
    }

    /**
     * Dispatches on the tapped view's id. Copy and report dismiss the dialog themselves, the
     * poster leaves dismissal to invokeCallback, and the WeChat branches never dismiss.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.dialog_share_accuse -> {
                // The share object is cast to Parcelable?, so a subclass must return a Parcelable
                // or null; Blank and Poster dialogs return null and pass no object.
                val accuseObject = getShareObject()
                ActivityNavigator.from(mContext)
                    .putParcelable("accuseObject", accuseObject as Parcelable?)
                    .setTarget(UserOrRoomAccuseAct::class.java)
                    .start()
                dismiss()
            }
            R.id.dialog_share_copy -> {
                // The URL may be null or empty (UserShareDialog returns empty text when the user
                // has no share), and it is copied as given.
                val shareUrl = getShareUrl()
                copyToClipboard(shareUrl, mContext)
            }

            R.id.dialog_share_poster -> {
                // Only records the channel; what happens next, including whether the dialog
                // closes, is up to the subclass's invokeCallback.
                shareType = POSTER_TYPE
                invokeCallback()
            }

            R.id.dialog_share_weixin -> {
                shareType = WEIXIN_FRIENDS_TYPE
                val weixinParam = getWeixinParam()
                // scene 0: WeChat chat session
                if (TextUtils.isEmpty(weixinParam.path)) {
                    weChatHolder.shareText(mContext, 0, weixinParam.shareTitle)
                } else {
                    // A param with a drawable id sends its resource as the card thumbnail; one
                    // with -1 uses imageUrl instead, which defaults to DEFAULT_IMAGE_URL.
                    if (weixinParam.hasDrawableId()) {
                        weChatHolder.sendMiniProgramWithResThumb(mContext,
                            0,
                            weixinParam.url,
                            weixinParam.drawableId,
                            weixinParam.shareTitle,
                            weixinParam.shareContent,
                            weixinParam.path)
                    } else {
                        weChatHolder.sendMiniProgramWithUrlThumb(mContext,
                            0,
                            weixinParam.url,
                            weixinParam.imageUrl,
                            weixinParam.shareTitle,
                            weixinParam.shareContent,
                            weixinParam.path)
                    }
                }
            }

            R.id.dialog_share_weixin_timeline -> {
                shareType = WEIXIN_CIRCLE_TYPE
                // Moments always get a webpage card with the launcher icon as thumbnail, so path,
                // drawableId and imageUrl in this param are ignored.
                val weixinTimelineParam = getWeixinTimelineParam()
                // scene 1: WeChat moments timeline
                weChatHolder.sendWebpageWithResThumb(mContext,
                    1,
                    weixinTimelineParam.url,
                    R.mipmap.ic_launcher,
                    weixinTimelineParam.shareTitle,
                    weixinTimelineParam.shareContent)
            }
            else -> {
            }
        }
    }

    /**
     * Whatever this returns is put into the report screen's extras, so a non-null result has to be
     * Parcelable.
     */
    abstract fun getShareObject(): Any?

    abstract fun getShareUrl(): String?

    abstract fun getPosterParam(): ShareParam

    abstract fun getWeixinParam(): ShareParam

    abstract fun getWeixinTimelineParam(): ShareParam

    /**
     * Report and copy start hidden here; the factories re-show copy, and report only where the
     * viewer is not the owner, while poster and both WeChat buttons keep the layout's visibility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ShareDialogBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.weixinText.setOnClickListener(this)
        inflate.weixinTimelineText.setOnClickListener(this)
        inflate.posterText.setOnClickListener(this)
        inflate.copyText.setOnClickListener(this)
        inflate.accuseText.setOnClickListener(this)
        inflate.accuseText.visibility = View.GONE
        inflate.copyText.visibility = View.GONE
        inflate.cancelButton.setOnClickListener { dismiss() }
        weChatHolder = WeChatShare()
        // Registration happens each time onCreate runs, before any WeChat button can be tapped.
        weChatHolder.register(mContext)
    }

    /**
     * Shows the copy-success toast and dismisses the dialog after every copy, whatever text was
     * passed.
     */
    fun copyToClipboard(text: String?, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("shareContent", text)
        clipboard.setPrimaryClip(clip)

        ToastUtils.showToast(context, context.getString(R.string.copysuccess))
        dismiss()
    }

    /**
     * Returns no object and no URL, and uses the default param for every channel. A WeChat friends
     * tap therefore sends a mini program card to "/pages/index" with the launcher icon as
     * thumbnail.
     */
    private class BlankShareDialog(activity: Context, private val posterClickCallback: ShareCallback?) : ShareDialog(activity) {

        override fun getShareObject(): Any? {
            return null
        }

        override fun getShareUrl(): String? {
            return null
        }

        override fun getPosterParam(): ShareParam {
            return ShareParam.createDefault()
        }

        override fun getWeixinParam(): ShareParam {
            return ShareParam.createDefault()
        }

        override fun getWeixinTimelineParam(): ShareParam {
            return ShareParam.createDefault()
        }

        override fun invokeCallback() {
            posterClickCallback?.onShare()
        }
    }

    /**
     * Uses the one param built from the user for every channel, so poster and WeChat shares all
     * carry the same title, content and avatar image.
     */
    private class UserShareDialog(activity: Context, private val param: ShareParam, private val user: User) : ShareDialog(activity) {

        /**
         * Builds a fresh User holding only id and username to pass to the report screen, rather
         * than the full user.
         */
        override fun getShareObject(): Any? {
            val accuseObject = User()
            accuseObject.id = user.id
            accuseObject.username = user.username
            return accuseObject
        }

        override fun getShareUrl(): String? {
            return if (user.share != null) {
                user.share.url
            } else ""
        }

        override fun getPosterParam(): ShareParam {
            return param
        }

        override fun getWeixinParam(): ShareParam {
            return param
        }

        override fun getWeixinTimelineParam(): ShareParam {
            return param
        }

        /**
         * Left empty, so tapping poster on a user dialog only sets shareType and keeps the dialog
         * open.
         */
        override fun invokeCallback() {
        }
    }

    /**
     * Each param getter writes the room's share URLs into the same param object. After a WeChat
     * friends tap the path stays set, and the url holds whichever channel was read last.
     */
    private class RoomShareDialog(
        activity: Context, private val param: ShareParam,
        private val room: BedItem, private val posterClickCallback: ShareCallback?,
    ) : ShareDialog(activity) {

        override fun getShareObject(): Any? {
            return room
        }

        override fun getShareUrl(): String? {
            return room.share.url
        }

        override fun getPosterParam(): ShareParam {
            // Overwrites url on the shared param; a later WeChat tap replaces it again with
            // share.weixin.
            param.url = room.share.weibo
            return param
        }

        override fun getWeixinParam(): ShareParam {
            param.url = room.share.weixin
            param.path = room.share.weixinMiniApp
            return param
        }

        override fun getWeixinTimelineParam(): ShareParam {
            param.url = room.share.weixin
            return param
        }

        /**
         * Dismisses before notifying, so the callback runs with the sheet already closing.
         */
        override fun invokeCallback() {
            dismiss()
            posterClickCallback?.onShare()
        }
    }

    /**
     * Mirrors RoomShareDialog but reads the share block from the apartment view and reports the
     * optional apartment bean, which may be null.
     */
    private class ApartmentShareDialog(
        activity: Context, private val param: ShareParam, private val viewUserRoom: ViewApartmentBean,
        private val posterClickCallback: ShareCallback?, private val apartment: ApartmentBean?) : ShareDialog(activity) {

        override fun getShareObject(): Any? {
            return apartment
        }

        override fun getShareUrl(): String? {
            return viewUserRoom.share.url
        }

        override fun getPosterParam(): ShareParam {
            param.url = viewUserRoom.share.weibo
            return param
        }

        override fun getWeixinParam(): ShareParam {
            val share = viewUserRoom.share
            param.url = share.weixin
            param.path = share.weixinMiniApp
            return param
        }

        override fun getWeixinTimelineParam(): ShareParam {
            param.url = viewUserRoom.share.weixin
            return param
        }

        override fun invokeCallback() {
            dismiss()
            posterClickCallback?.onShare()
        }
    }

    /**
     * The WeChat friends param comes from createCustom and has no path, so a friends tap sends
     * plain text of the title. Moments get a freshly built param instead.
     */
    private class PosterShareDialog(
        activity: Context, private val param: ShareParam, private val title: String,
        private val dec: String, private val url: String, private val posterClickCallback: ShareCallback?) : ShareDialog(activity) {
        override fun getShareObject(): Any? {
            return null
        }

        override fun getShareUrl(): String? {
            return param.url
        }

        override fun getPosterParam(): ShareParam {
            return param
        }

        override fun getWeixinParam(): ShareParam {
            return param
        }

        override fun getWeixinTimelineParam(): ShareParam {
            // A new param is built from the constructor values and then its title and content are
            // replaced with fixed text, so only the url argument reaches the moments card.
            val param = ShareParam.createCustom(title, dec, url)
            param.shareTitle = "推荐一款租房应用：示例之家"
            param.shareContent = "推荐一款租房应用：示例之家"
            return param
        }

        override fun invokeCallback() {
            posterClickCallback?.onShare()
        }
    }

    /**
     * Every factory calls show() before adjusting options, because the binding exists only after
     * onCreate. The nullable ones return null after a toast when there is no share data.
     */
    companion object ShareDialogFactory {

        /**
         * Values stored in shareType; both WeChat constants share the "share_weixin_friends"
         * prefix, so compare them whole.
         */
        const val WEIXIN_FRIENDS_TYPE = "share_weixin_friends"
        const val WEIXIN_CIRCLE_TYPE = "share_weixin_friends_circle"
        const val POSTER_TYPE = "share_poster"

        /**
         * Returns null after a "not supported" toast when user.share is null. Otherwise it seeds
         * the param url with the user's share URL.
         */
        @JvmStatic
        fun createUserDialog(context: Context, user: User): ShareDialog? {
            val param = ShareParam.createFromUser(user)
            if (user.share != null) {
                param.url = user.share.url
                val shareDialog: ShareDialog = UserShareDialog(context, param, user)
                shareDialog.show()
                // Viewing your own profile hides the report option; anyone else's shows it.
                if (UserManager.getInstance().isCurrentUser(user)) {
                    shareDialog.hideAccuse()
                } else {
                    shareDialog.showAccuse()
                }
                shareDialog.showCopy()
                return shareDialog
            } else {
                ToastUtils.showToast(context, context.getString(R.string.notsupport))
        }
            return null
        }

        /**
         * Availability is decided by the room's share block; the isMyself flag from the view
         * decides whether the report option appears.
         */
        @JvmStatic
        fun createRoomDialog(context: Context, viewUserRoom: ViewUserRoom, posterClickCallback: ShareCallback?): ShareDialog? {
            val bed = viewUserRoom.house
            val user = bed.contactUser
            if (bed.share != null) {
                val param = ShareParam.createFromBed(bed)
                val shareDialog: ShareDialog = RoomShareDialog(context, param, bed, posterClickCallback)
                shareDialog.show()
                val myself = viewUserRoom.isMyself
                if (myself) {
                    shareDialog.hideAccuse()
                } else {
                    shareDialog.showAccuse()
                }
                shareDialog.showCopy()
                return shareDialog
            } else {
                ToastUtils.showToastById(context, R.string.notsupport)
        }
            return null
        }

        /**
         * Never shows the report option, so it stays hidden from onCreate; only copy is turned on.
         */
        @JvmStatic
        fun createApartmentDialog(
            context: Context,
            viewUserRoom: ViewApartmentBean,
            posterClickCallback: ShareCallback?,
        ): ShareDialog? {
            val apartment = viewUserRoom.apartment
            if (viewUserRoom.share != null) {
                val param = ShareParam.createFromApartment(viewUserRoom)
                val shareDialog: ShareDialog = ApartmentShareDialog(context, param, viewUserRoom, posterClickCallback, apartment)
                shareDialog.show()
                // Copy is the only option switched on after show(); report stays hidden.
                shareDialog.showCopy()
                return shareDialog
            } else {
                ToastUtils.showToastById(context, R.string.notsupport)
        }
            return null
        }


        /**
         * Always returns a shown dialog, with report and copy hidden from onCreate.
         */
        @JvmStatic
        fun createBlankDialog(context: Context, posterClickCallback: ShareCallback?): ShareDialog {
            val shareDialog: ShareDialog = BlankShareDialog(context, posterClickCallback)
            shareDialog.show()
            return shareDialog
        }

        /**
         * Always returns a shown dialog with report and copy hidden; the url given here is what
         * copy would place on the clipboard if it is shown.
         */
        @JvmStatic
        fun createPosterDialog(context: Context,
            title: String,
            dec: String,
            url: String,
            posterClickCallback: ShareCallback?,
        ): ShareDialog {
            val param = ShareParam.createCustom(title, dec, url)
            val shareDialog: ShareDialog = PosterShareDialog(context, param, title, dec, url, posterClickCallback)
            shareDialog.show()
            return shareDialog
        }

    }

    /**
     * Hides every share option, so the caller can then show only the ones it offers.
     */
    fun hideDefaultOption() {
        // Sets the report text to GONE directly, without hiding its parent as hideAccuse does, so
        // the parent row keeps its visibility.
        inflate.accuseText.visibility = View.GONE
        hideCopy()
        hidePoster()
        hideWeixin()
        hideWeixinTimeline()
    }

    fun showPosterOption() {
        showPoster()
    }

    fun showLinkOption() {
        showCopy()
    }

    /**
     * The QR code comes on the poster, so this shows the poster option.
     */
    fun showQrCodeOption() {
        showPoster()
    }

    /**
     * The WeChat friends share goes out as a mini program card when the param has a path.
     */
    fun showMiniProgramOption() {
        showWeixin()
    }

}
