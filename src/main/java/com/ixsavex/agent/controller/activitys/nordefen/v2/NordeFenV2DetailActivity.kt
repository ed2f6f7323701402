/*
 * Loads one viewing record by the "id" extra and shows it: status text and colors, addresses,
 * time, taker, remark and the linked user. Each load stores the record in roomSee, which chat,
 * remark saving and deal creation then read. Cancelling (with a reason) and marking as seen send a
 * RoomSee with only id and status set. Each then posts event code 4169 and reloads the record so
 * the screen is redrawn. Event codes 4147 and 4166 also reload. Remark edits go out to
 * PublishRemarkActivity and come back through onActivityResult under request code 4170.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding2.SeekroomDetailBinding
import app.chat2.InitConfig
import app.im.IMUserConverter
import app.im2.ContactManager
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import events.EventBus
import events.EventMessage
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.chat.ChatActivity
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity
import com.ixsavex.agent.controller.activitys.customer.CustomerDetailActivity
import com.ixsavex.agent.controller.activitys.publish.PublishRemarkActivity
import com.ixsavex.android.api.params.seekroom.RoomRemark
import com.ixsavex.android.api.params.seekroom.RoomSee
import com.ixsavex.android.beans.dto.init.WebPageSetting
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.android.imlib.database.pojo.IMUser
import kotlin.jvm.JvmStatic
import observer.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import ui.dialog.CommonConfirmDialog
import ui.dialog.ItemListDialog
import ui.dialog.LoadingDialog
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class NordeFenV2DetailActivity : ZuberActivity() {

    lateinit var binding: SeekroomDetailBinding
    /**
     * Null until the first successful load. openChat, startChat, openFinishCreate and
     * onActivityResult all read it.
     */
    var roomSee: RoomSee? = null

    /**
     * A null id returns without a request. This happens when the "id" extra is missing, or when an
     * event arrives before roomSee has loaded.
     */
    fun loadSee(id: String?) {
        if (id == null) {
            return
        }
        val api = ApiClient.getInstance().getAgentTagApi()
        val observable = api.getSeeDetail(id)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
        val dialog = LoadingDialog(this)
        // DialogDataObserver is handed the loading dialog. On error, logError also shows the
        // server message in a long toast.
        observable.subscribe(object : DialogDataObserver<RoomSee>(dialog) {
            override fun logError(code: Int, msg: String) {
                super.logError(code, msg)
                ToastUtils.showLongToast(this@NordeFenV2DetailActivity, msg)
            }

            override fun onData(o: RoomSee) {
                val p: RoomSee = o
                roomSee = p
                bindSeeDetail(p)
            }
        })
    }

    /**
     * A null record leaves the screen unchanged. jumpDealButton is always made visible. The rework
     * button's parent row and the "编辑" title button appear only when seeStatus is 0. Statuses 0, 1
     * and 2 each get their own colors, and any other value keeps the current colors.
     */
    fun bindSeeDetail(p: RoomSee?) {
        if (p == null) {
            return
        }
        roomSee = p
        binding.jumpDealButton.visibility = View.VISIBLE
        (binding.reworkButton.parent as ViewGroup).visibility = View.GONE
        if (p.seeStatus == 0) {
            binding.titleBar.addRightTextButton("编辑", 0) { view -> openEditCreate(p, view) }
            (binding.reworkButton.parent as ViewGroup).visibility = View.VISIBLE
        }
        binding.seeAddressListView.showAddressList(p)
        bindUser(p.user)
        // getSeeStatus() supplies the display text, while the numeric seeStatus drives the
        // branches.
        binding.statusText.text = p.getSeeStatus()
        if (p.seeStatus == 0) {
            binding.statusText.setBackgroundColor(Color.parseColor("#FFFBE8"))
            binding.instructionText.setBackgroundColor(Color.parseColor("#FFFBE8"))
            binding.instructionText.setTextColor(Color.parseColor("#ED6A0C"))
        } else if (p.seeStatus == 1) {
            binding.statusText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            binding.instructionText.setTextColor(Color.parseColor("#ffffff"))
            binding.instructionText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        } else if (p.seeStatus == 2) {
            binding.statusText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_text_color))
            binding.instructionText.setTextColor(Color.parseColor("#ffffff"))
            binding.instructionText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_text_color))
        }
        binding.remarkView.setOnClickListener { view -> openRemarkEditor(view) }
        binding.instructionText.setOnClickListener { view -> openInstructions(view) }
        binding.statusText.visibility = View.VISIBLE
        binding.seekerTimeView.setTextValue(p.formatSeeTime)
        binding.takerUsernameView.setTextValue(p.takerUsername)
        binding.remarkView.setTextValue(p.remark)
        // Both listeners capture this record p, so their requests target its id.
        binding.reworkButton.setOnClickListener { view -> showCancelDialog(p, view) }
        binding.finishButton.setOnClickListener { view -> showMarkSeenDialog(p, view) }
    }

    /**
     * With no user the whole target-user block is hidden. Otherwise its click opens customer
     * detail and the message button opens chat.
     */
    fun bindUser(user: User?) {
        if (user == null) {
            binding.targetUserLayout.visibility = View.GONE
            return
        }
        binding.targetUserLayout.visibility = View.VISIBLE
        binding.targetUserLayout.setOnClickListener { view -> openCustomerDetail(user, view) }
        binding.genderView.setGender(user.gender)
        binding.avatarView.setAvatar(user.avatar.avatarUrl)
        binding.nicknameText.text = user.getUserNameAndNickName()
        binding.messageButton.setOnClickListener { view -> openChat(user, view) }
    }

    private fun openCustomerDetail(user: User, view: View) {
        startActivity(CustomerDetailActivity.createIntentWithUid(this, user.id))
    }

    /**
     * Does nothing unless a record with a conversation is loaded. The user is saved as an IM
     * contact first, and the chat opens only from the success callback. The dialog is closed on
     * completion or on error.
     */
    private fun openChat(user: User, view: View) {
        val p = roomSee
        if (p != null && p.conversation != null) {
            val loadingDialog = LoadingDialog(mContext)
            loadingDialog.showDialog()
            val imUser: IMUser = IMUserConverter.create(user.id, user.username, user.avatar.avatarUrl, user.identityValidateStatus)
            // The contact is saved before the chat opens. The dialog closes on completion or on an
            // error.
            ContactManager.saveContactObservable(imUser).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe({ savedUser -> startChat(imUser, savedUser) }, { e -> logChatError(e); loadingDialog.dismiss() }, { loadingDialog.dismiss() })
        }
    }

    /**
     * The saved contact's uid is passed to launchChat. The intent is built with the user converted
     * in openChat and with the conversation type and id from roomSee.
     */
    private fun startChat(user: IMUser, savedUser: IMUser) {
        val p = roomSee
        val type = p?.conversation?.type
        val conversationId = p?.conversation?.id
        ChatActivity.launchChat(mContext, savedUser.uid, ChatActivity.createChatIntent(mContext, type, conversationId, user), true)
    }

    /**
     * Prints the stack trace and sends a log line through ApiClient.reportLog. The fixed prefix
     * string is sent as it is.
     */
    private fun logChatError(e: Throwable?) {
        if (e != null) {
            e.printStackTrace()
            ApiClient.getInstance().reportLog("RoomDetailBottomView#showAskDemandDialog" + e.message + e)
        }
    }

    private fun openEditCreate(see: RoomSee, view: View) {
        startActivity(NordeFenCreateV2Activity.newEditIntent(mContext, see.id))
    }

    private fun openRemarkEditor(view: View) {
        // Request code 4170 is the one onActivityResult checks. The current remark text is passed
        // in so the editor starts from it.
        startActivityForResult(PublishRemarkActivity.newIntent(mContext, "", binding.remarkView.textValue.toString()), 4170)
    }

    /**
     * If the init config has no webpage settings, the tap does nothing.
     */
    private fun openInstructions(view: View) {
        val webpage: WebPageSetting? = InitConfig.getConfig().webpage
        if (webpage != null) {
            startActivity(WebViewActivity.createIntent(this, "", webpage.houseSeeInstruction))
        }
    }

    /**
     * Offers two reasons. The chosen text becomes cancelReason on a new RoomSee that carries only
     * the id, seeStatus 2 and that reason.
     */
    private fun showCancelDialog(see: RoomSee, view: View) {
        val itemDialog = object : ItemListDialog(this) {
            override fun loadItems(): List<SpannableString> {
                val list: MutableList<SpannableString> = ArrayList()
                list.add(SpannableString("租客取消看房"))
                list.add(SpannableString("经纪人取消带看"))
                return list
            }

            override fun onItemSelected(content: String) {
                val cancelSee = RoomSee()
                cancelSee.seeStatus = 2
                cancelSee.id = see.id
                cancelSee.cancelReason = content
                val observable = ApiClient.getInstance().getAgentTagApi().updateSee(cancelSee)
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                val loadingDialog = LoadingDialog(this@NordeFenV2DetailActivity)
                observable.subscribe(object : DialogDataObserver<Boolean>(loadingDialog) {
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showLongToast(this@NordeFenV2DetailActivity, msg)
                    }

                    override fun onData(o: Boolean) {
                        // Posts 4169 to other listeners, then reloads this record so the new
                        // status, colors and buttons show.
                        EventBus.getInstance().postCode(4169)
                        ToastUtils.showLongToast(this@NordeFenV2DetailActivity, "已取消")
                        this@NordeFenV2DetailActivity.loadSee(see.id)
                    }
                })
            }

            // Closing the dialog without a choice sends nothing.
            override fun onCancelled() {}
        }
        itemDialog.show()
        itemDialog.setTitleText("请选择取消原因")
    }

    /**
     * Only the positive button calls markSeen. The negative button has a null listener.
     */
    private fun showMarkSeenDialog(see: RoomSee, view: View) {
        CommonConfirmDialog.Builder(mContext).setMessage("设为\u201c已看房\u201d")
                .setPositiveButton("确定") { button -> markSeen(see, button) }.setNegativeButton("取消", null).show()
    }

    /**
     * Sends a RoomSee with only the id and seeStatus 1. On success it posts 4169, shows a toast
     * and reloads, the same as a cancel.
     */
    private fun markSeen(see: RoomSee, view: View) {
        val seenSee = RoomSee()
        seenSee.seeStatus = 1
        seenSee.id = see.id
        val observable = ApiClient.getInstance().getAgentTagApi().updateSee(seenSee)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
        val loadingDialog = LoadingDialog(this)
        observable.subscribe(object : DialogDataObserver<Boolean>(loadingDialog) {
            override fun logError(code: Int, msg: String) {
                super.logError(code, msg)
                ToastUtils.showLongToast(this@NordeFenV2DetailActivity, msg)
            }

            override fun onData(o: Boolean) {
                EventBus.getInstance().postCode(4169)
                ToastUtils.showLongToast(this@NordeFenV2DetailActivity, "已看房")
                loadSee(see.id)
            }
        })
    }

    private fun openFinishCreate(view: View) {
        // If the record has not loaded yet, the id passed on is null.
        startActivity(NordeFenFinishCreateV2Activity.newSeeIntent(this, roomSee?.id))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The remark view is updated before the request is sent. The returned RoomSee is ignored.
        // On error only a toast is shown, so the view keeps the new text.
        if (4170 == requestCode && RESULT_OK == resultCode) {
            val body = data?.getStringExtra("RESULT_DATA")
            binding.remarkView.setTextValue(body)
            val api = ApiClient.getInstance().getAgentTagApi()
            // roomSee must already be loaded here. A null value makes !! throw.
            val observable = api.updateSeeRemark(RoomRemark(roomSee!!.id, body)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            observable.subscribe(object : DialogDataObserver<RoomSee>(LoadingDialog(mContext)) {
                override fun onData(o: RoomSee) {}
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(mContext, msg)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SeekroomDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // statusText stays hidden until bindSeeDetail shows it after the first load.
        binding.statusText.visibility = View.GONE
        binding.jumpDealButton.setOnClickListener { view -> openFinishCreate(view) }
        loadSee(intent.getStringExtra("id"))
    }

    /**
     * Runs on the main thread. Codes 4147 and 4166 both reload the current record, and every other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMessage(event: EventMessage<*>) {
        if (event.code == 4147) {
            loadSee(roomSee?.id)
        } else if (event.code == 4166) {
            loadSee(roomSee?.id)
        }
    }

    companion object Launcher {

        /**
         * With the companion named Launcher, JvmStatic lets Java callers write
         * NordeFenV2DetailActivity.newIntent without naming Launcher.
         */
        @JvmStatic
        fun newIntent(context: Context?, id: String?): Intent {
            val intent = Intent(context, NordeFenV2DetailActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }
}
