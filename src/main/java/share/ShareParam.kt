/*
 * Holds the fields the share dialog reads for each channel: title, text, link, mini program path
 * and thumbnail. Factories fill it from app resources, custom strings, an apartment, a room or a
 * user. Fields left unset keep their defaults, a drawableId of -1 and DEFAULT_IMAGE_URL for both
 * images, and the dialog chooses its WeChat send method from them.
 */
package share

import android.text.TextUtils
import com.ixsavex.agent.R
import com.ixsavex.agent.ZuberApplication
import com.ixsavex.android.beans.dto.apartment.ViewApartmentBean
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.user.User

class ShareParam {
    @JvmField var shareTitle: String? = null
    @JvmField var shareContent: String? = null
    @JvmField var url: String? = null
    @JvmField var path: String? = null
    /**
     * -1 means no resource thumbnail; hasDrawableId tests this sentinel, and the dialog then falls
     * back to imageUrl.
     */
    @JvmField var drawableId = -1
    @JvmField var imageUrl = DEFAULT_IMAGE_URL
    var bigImageUrl = DEFAULT_IMAGE_URL


    fun hasDrawableId(): Boolean {
        return drawableId != -1
    }

    /**
     * Builds a debug string with each field quoted; null fields print as null.
     */
    override fun toString(): String {
        return "ShareParamBuilder{" +
                "title='" + shareTitle + '\''.toString() +
                ", shareContent='" + shareContent + '\''.toString() +
                ", url='" + url + '\''.toString() +
                ", path='" + path + '\''.toString() +
                ", drawableId=" + drawableId +
                ", imageUrl='" + imageUrl + '\''.toString() +
                ", bigImageUrl='" + bigImageUrl + '\''.toString() +
                '}'.toString()
    }


    companion object ShareParamFactory {

        const val HOME_URL = "https://mobile.share.example/"
        const val DEFAULT_IMAGE_URL = "https://img.share.example/share_icon.png"

        val TAG = ShareParam::class.java.simpleName

        const val IS_ENABLED = true

        /**
         * Reads title and content from the application context, and sets the launcher icon, the
         * "/pages/index" path and HOME_URL, so a WeChat friends share becomes a resource-thumbnail
         * mini program card.
         */
        @JvmStatic
        fun createDefault(): ShareParam {
            val shareTitle = ZuberApplication.appContext.getString(R.string.sharetitle)
            val shareContent = ZuberApplication.appContext.getString(R.string.sharecontent)
            return ShareParam().apply {
                this.shareTitle = shareTitle
                this.shareContent = shareContent
                this.drawableId = R.mipmap.ic_launcher
                this.path = "/pages/index"
                this.url = HOME_URL
            }

        }

        /**
         * Leaves path null and drawableId at -1, so WeChat friends shares of this param go out as
         * plain text.
         */
        fun createCustom(title: String, dec: String, url: String): ShareParam {
            return ShareParam().apply {
                shareTitle = title
                shareContent = dec
                this.url = url
            }
        }

        fun createFromApartment(apartment: ViewApartmentBean): ShareParam {
            val param = ShareParam()
            val share = apartment.share
            // Each image falls back to DEFAULT_IMAGE_URL when empty. The checks below then set
            // both images to medium when it is present: with medium "M" and large "L", both end as
            // "M"; with medium empty, imageUrl is the default and bigImageUrl stays "L".
            param.imageUrl = share.photo.medium.takeIf { !TextUtils.isEmpty(it) } ?: DEFAULT_IMAGE_URL
            param.bigImageUrl = share.photo.large.takeIf { !TextUtils.isEmpty(it) } ?: DEFAULT_IMAGE_URL
            param.shareContent = share.title

            val photo = share.photo
            if (!TextUtils.isEmpty(photo.medium)) {
                param.imageUrl = photo.medium
            }
            if (!TextUtils.isEmpty(photo.medium)) {
                param.bigImageUrl = photo.medium
            }
            // Title is the share title and first subtitle joined by " | ", with "null" appearing
            // in place of either part that is null.
            param.shareTitle = "${share.title} | ${share.subTitle1}"
            return param
        }

        @JvmStatic
        fun createFromBed(room: BedItem): ShareParam {
            val param = ShareParam()
            param.shareContent = room.contentForShare
            val share = room.share
            // With no share block only shareContent is set, so the title stays null. With a share
            // block but no photo, both images keep DEFAULT_IMAGE_URL.
            if (share != null) {
                val photo = share.photo
                if (photo != null) {
                    if (!TextUtils.isEmpty(photo.medium)) {
                        param.imageUrl = photo.medium
                    }
                    if (!TextUtils.isEmpty(photo.medium)) {
                        param.bigImageUrl = photo.medium
                    }
                }
                param.shareTitle = "${share.title} | ${share.subTitle1}"
            }
            return param
        }

        @JvmStatic
        fun createFromUser(user: User?): ShareParam {
            val param = ShareParam()
            param.shareContent = ZuberApplication.appContext.getString(R.string.shareroomatecontent)
            // A null user throws here; otherwise the avatar URL becomes the thumbnail and the
            // title is "@" plus the username plus the homepage string.
            param.imageUrl = user!!.avatar.avatarUrl
            param.shareTitle = "@" + user.username + ZuberApplication.appContext.getString(R.string.homepage)
            return param
        }
    }
}
