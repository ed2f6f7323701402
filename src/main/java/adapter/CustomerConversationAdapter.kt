/*
 * Shows customer conversations about a house or apartment as list rows and opens the matching chat
 * when a row's chat button is tapped. getView fills each row from the item's house, or its
 * apartment when house is null, plus its optional enquiry. It then binds the button to
 * openConversation for that item. openConversation opens ChatActivity directly for a locally
 * stored conversation. Otherwise it asks the server for the conversation and builds the chat user
 * from the response.
 */
package adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.adapter2.PagedListAdapter
import app.binding2.ItemCustomerConversationBinding
import app.glide.CornerTransformations
import com.bumptech.glide.Glide
import com.ixsavex.agent.controller.activitys.chat.ChatActivity
import com.ixsavex.android.beans.dto.letter.ConversationResponse
import com.ixsavex.android.beans.dto.room.CustomerConversation
import com.ixsavex.android.imlib.database.pojo.IMUser
import com.ixsavex.android.imlib.exceptions.IMDatabaseException
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.im2.ContactManager
import app.im2.ConversationManager
import app.util.ToastUtils
import observer.SchedulerTransformers

class CustomerConversationAdapter(context: Context?) :
    PagedListAdapter<CustomerConversation>(context) {


    /**
     * The item's id keys both the local lookup and the server request, and the adapter argument
     * supplies the context used to build and start the intent.
     */
    private fun openConversation(item: CustomerConversation, adapter: CustomerConversationAdapter, view: View) {

        //本地有会话就直接打开，否则先向服务端获取会话
        val id = item.id
        try {
            val conversation = ConversationManager.findConversation(id)
            // apply returns the conversation itself, so the fallback after the elvis runs only
            // when findConversation returned null.
            conversation?.apply {
                val user = ContactManager.queryContact(conversation.forUid)
                val intent = ChatActivity.createChatIntent(
                    adapter.contextRef.get(),
                    conversation.conversationType,
                    conversation.targetId,
                    user
                )
                // The new-task flag lets startActivity launch from a context that is not an
                // Activity. The launch is skipped when the context reference yields null.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                adapter.contextRef.get()?.startActivity(intent)
            } ?: let {
                ApiClient.getInstance().getUserRepository()
                    .getConversationResponse(id)
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(object : DialogDataObserver<ConversationResponse>() {
                        // Server errors are shown to the user as a toast with the server's
                        // message, after the base observer's own handling.
                        override fun logError(code: Int, msg: String) {
                            super.logError(code, msg)
                            ToastUtils.showToast(adapter.contextRef.get(), msg)
                        }

                        override fun onData(conversationResponse: ConversationResponse) {
                            val fromUser = conversationResponse.fromUser
                            val user = IMUser(fromUser.uid)
                            user.avatar = fromUser.avatar
                            user.userName = fromUser.userName
                            // A type of exactly "apartment" maps to "APARTMENT". Any other value,
                            // including other letter cases, maps to "BED". The target is the id
                            // returned by the server.
                            val intent = ChatActivity.createChatIntent(
                                adapter.contextRef.get(),
                                if (item.type.equals("apartment"))
                                    "APARTMENT" else "BED",
                                conversationResponse.id,
                                user
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            adapter.contextRef.get()?.startActivity(intent)
                        }
                    })
            }
        } catch (e: IMDatabaseException) {
            // An IMDatabaseException raised by the local lookups is printed, and the tap then
            // opens nothing.
            e.printStackTrace()
        }

    }




    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val (holder, root) = convertView?.run {
            (this.tag as ViewHolder) to this
        } ?: run {
            val fb = ItemCustomerConversationBinding.inflate(inflater, parent, false)
            val root = fb.root
            val holder = ViewHolder(fb)
            root.tag = holder
            Pair(holder, root)
        }

        val item = getItem(position)

        // The house is preferred, and the apartment is used only when house is null. The chosen
        // object supplies every displayed field.
        var house = item.house
        if (house == null) house = item.apartment

        val enquiry = item.enquiry

        // When both are null the row's fields and click listener are cleared.
        if (house == null) {
            // Glide.clear cancels any pending load and drops the image a recycled row may still
            // show. The click listener is removed so a stale item cannot be opened.
            holder.binding.imRoomManageChildImage?.let { Glide.with(root.context).clear(it) }
            holder.binding.subTitle?.text = null
            holder.binding.title?.text = null
            holder.binding.moneryLabel?.text = null
            holder.binding.statusLabel?.text = null
            holder.binding.itemCustomerConversationDate?.text = null
            holder.binding.itemCustomerConversationCheckusers?.text = null
            holder.binding.itemCustomerConversationPets?.text = null
            holder.binding.itemCustomerConversationChat?.setOnClickListener(null)
        }
        house?.let { apartment ->
            val ba = holder.binding
            val view = ba.imRoomManageChildImage
            val options = Glide.with(root.context).load(apartment.photo)
            val transformation = CornerTransformations.getDialogTransform(root.context)
            view?.run { options.transforms(transformation).into(view) }
            holder.binding.subTitle?.text = apartment.subTitle1
            holder.binding.title?.text = apartment.title
            holder.binding.moneryLabel?.text = apartment.subTitle2
            // Items typed APARTMENT in any letter case show changeLeftNumberTimeLabel, and all
            // others show stateTimeLabel.
            if (item.type.equals("APARTMENT", ignoreCase = true)) {
                holder.binding.statusLabel?.text = apartment.changeLeftNumberTimeLabel
                holder.binding.statusLabel?.setTextColor(Color.parseColor("#45ABB7"))
            } else {
                holder.binding.statusLabel?.text = apartment.stateTimeLabel
            }

            // Any exception from applying stateColorId is printed and swallowed, so binding the
            // rest of the row continues.
            try {
                holder.binding.statusLabel?.setTextColor(apartment.stateColorId)
            }catch (e:Exception){
                e.printStackTrace()
            }

            // The enquiry fields are set when present and cleared otherwise.
            enquiry?.let {
                holder.binding.itemCustomerConversationDate?.text = enquiry.checkinTime
                holder.binding.itemCustomerConversationCheckusers?.text = enquiry.checkinUsers
                holder.binding.itemCustomerConversationPets?.text = enquiry.pet
            } ?: run {
                holder.binding.itemCustomerConversationDate?.text = null
                holder.binding.itemCustomerConversationCheckusers?.text = null
                holder.binding.itemCustomerConversationPets?.text = null
            }

            // The listener is replaced on every bind so it captures this row's current item, not
            // the item the recycled view held before.
            holder.binding.itemCustomerConversationChat?.setOnClickListener {
                openConversation(item, this, it)
            }
        }

        return root
    }


    inner class ViewHolder(conversationBinding: ItemCustomerConversationBinding) {
        var binding = conversationBinding
    }
}
