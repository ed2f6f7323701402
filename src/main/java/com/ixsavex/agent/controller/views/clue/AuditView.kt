/*
 * Shows the details of an audit clue: the certificate remark and photos, the person who reported
 * the house with a button to chat with them, and one extra section chosen by the clue's type.
 * initView hides the type-specific sections, and bind reveals the one matching the type code,
 * filling it from postInfo. On a first bind, sections that do not match the type keep the hidden
 * state initView gave them. Tapping the chat button saves the reporter as an IM contact through an
 * observable, then opens a private chat with the saved user.
 */
package com.ixsavex.agent.controller.views.clue

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import com.ixsavex.agent.controller.activitys.chat.ChatActivity
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.android.imlib.database.pojo.IMUser
import app.im2.ContactManager
import app.binding2.ViewClueDetailContentBinding
import app.im.IMUserConverter
import observer.SchedulerTransformers

class AuditView : LinearLayout {

    lateinit var inflate: ViewClueDetailContentBinding


    constructor(context: Context?) : super(context) {
        initView(context)
    }

    fun bind(parm: ClueParm?) {
        // A null parm leaves the view as initView set it up.
        parm?.run {
            //认证描述
            inflate.certRemarkView.setTextValue(certificateRemark)
            inflate.certPhotoView.setPhotos(certificatePhotos)
            inflate.certPhotoView.setNumColumns(3)
            //房源提供人
            contactUser?.let {
                inflate.houseReporterView.setTextValue(it.username)
                val avatar = it.avatar?.avatarUrl
                inflate.chatButton.setOnClickListener { view ->
                    onContactClick(it, avatar, view)
                }
                inflate.houseReporterLayout.isVisible = true
            } ?: run {
                inflate.houseReporterLayout.isVisible = false
            }
            // Type values not listed here reveal no extra section. In each branch postInfo may be
            // null, and then the section is made visible but left unfilled.
            when (type) {
                2 -> {
                    inflate.stateView.isVisible = true
                    inflate.freeLayout.isVisible = true
                    //房源状态
                    postInfo?.let {
                        inflate.stateView.setTextValue(it?.stateStr)
                        //价格
                        inflate.priceView.setTextValue("${it?.money} 元/月")
                        //空闲时间
                        inflate.freeView.setTextValue(it?.dateDetail2)
                    }

                }

                // Like type 2, but the free-time row is hidden and only the state is filled.
                7 -> {
                    inflate.stateView.isVisible = true
                    inflate.freeLayout.isVisible = false
                    //房源状态
                    postInfo?.let {
                        inflate.stateView.setTextValue(it.stateStr)
                    }

                }

                // The price row is shown and filled; freeLayout is shown while freeView inside it
                // stays hidden.
                3 -> {
                    inflate.priceView.isVisible = true
                    postInfo?.let {
                        inflate.priceView.setTextValue("${it.money} 元/月")
                    }
                    //空闲时间
                    inflate.freeLayout.isVisible = true
                    inflate.freeView.isVisible = false
                }

                // Photos and videos go into three-column grids, and setPhotosWithFace also
                // receives the photoId.
                4 -> {
                    inflate.prospectLayout.isVisible = true
                    postInfo?.let {
                        //房间照片
                        inflate.photoView.setPhotosWithFace(it.photos, it.photoId)
                        inflate.photoView.setNumColumns(3)
                        //房间视频
                        inflate.videoView.setVideos(it.videos)
                        inflate.videoView.setNumColumns(3)
                    }

                }

                // Name, phone and remark are filled and shown only when isOpenContact is exactly
                // 1. Otherwise only the not-shared label is set and those three views are hidden,
                // so visibility is set in both directions.
                5 -> {
                    inflate.landlordLayout.isVisible = true
                    postInfo?.let {
                        val isOpenContact = it.isOpenContact
                        if (isOpenContact == 1) {
                            //共享
                            inflate.openContactView.setTextValue("共享")
                            //房东姓名
                            inflate.usernameView.setTextValue(it.contactUsername)
                            //手机号
                            inflate.phoneView.setTextValue(it.contactPhone)
                            //备注
                            inflate.remarkView.setTextValue(it.remark)
                            inflate.usernameView.isVisible = true
                            inflate.phoneView.isVisible = true
                            inflate.remarkView.isVisible = true
                        } else {
                            //房东信息
                            inflate.openContactView.setTextValue("不共享")
                            inflate.usernameView.isVisible = false
                            inflate.phoneView.isVisible = false
                            inflate.remarkView.isVisible = false
                        }
                    }


                }

                // Shows the feedback text only for this type.
                6 -> {
                    inflate.feedbackView.isVisible = true
                    postInfo?.let {
                        //反馈信息
                        inflate.feedbackView.setTextValue(it.feedback)
                    }

                }
            }
        }
    }

    /**
     * Builds an IMUser from the reporter's id, name, avatar and validation status and saves it
     * through ContactManager. Each emitted user starts the chat; errors are only printed, and
     * completion does nothing.
     */
    private fun onContactClick(contactUser: User, avatar: String?, it1: View) {
        val user = IMUserConverter.create(
            contactUser!!.id,
            contactUser!!.username,
            avatar,
            contactUser!!.identityValidateStatus
        )
        ContactManager.saveContactObservable(user)
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer<IMUser>())
            .subscribe(
                { onChatStarted(user, it) },
                { logError(it) },
                { noop() })
    }

    private fun noop() {

    }

    /**
     * A null throwable is ignored.
     */
    private fun logError(it: Throwable?) {
        it?.printStackTrace()
    }

    /**
     * The intent is built from the locally created user's uid, while launchChat receives the uid
     * of the user emitted by the save.
     */
    private fun onChatStarted(user: IMUser, it: IMUser) {
        val intent = ChatActivity.createChatIntent(
            context,
            "PRIVATE",
            user.uid,
            user
        )
        ChatActivity.launchChat(
            context,
            it.uid,
            intent,
            true
        )
    }


    /**
     * Hides every type-specific section, so bind only has to reveal the one it needs.
     */
    fun initView(context: Context?) {
        inflate =
            ViewClueDetailContentBinding.inflate(LayoutInflater.from(context), this, true)
        inflate.stateView.isVisible = false
        inflate.freeLayout.isVisible = false
        inflate.prospectLayout.isVisible = false
        inflate.landlordLayout.isVisible = false
        inflate.feedbackView.isVisible = false
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        initView(context)
    }

}
