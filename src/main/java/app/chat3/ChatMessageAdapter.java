/*
 * Backs a chat RecyclerView. It keeps an ordered, synchronized list of IMMessage objects and maps
 * each message's type code and direction to one of the TYPE_ view types. For each view type it
 * inflates a matching holder and binds it through the holder's bind method, using either the
 * stored message or an IMMessage passed as a payload. The mutation methods change the list and
 * then send the matching RecyclerView notifications, so callers should use them rather than
 * editing getMessages() directly. The adapter also implements the click and long-click callbacks
 * for item views: it reads the row index from a view tag and forwards the event to
 * ChatItemListener or ResendListener.
 */
package app.chat3;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.ImageMessage;

import androidx.annotation.NonNull;

import ic.ChatHost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.holder.BedRoomHolder;
import app.chat.holder.HintHolder;
import app.chat.holder.MessageHolder;
import app.chat.holder.ReceiveBedListHolder;
import app.chat.holder.ReceiveBedListViewHolder;
import app.chat.holder.ReceiveContactHolder;
import app.chat.holder.ReceiveImageHolder;
import app.chat.holder.ReceiveLocationHolder;
import app.chat.holder.ReceiveRoomHolder;
import app.chat.holder.ReceiveVoiceViewHolder;
import app.chat.holder.SendBedListViewHolder;
import app.chat.holder.SendBedRoomViewHolder;
import app.chat.holder.SendContactViewHolder;
import app.chat.holder.SendImageViewHolder;
import app.chat.holder.SendLocationViewHolder;
import app.chat.holder.SendSnapshotViewHolder;
import app.chat.holder.SendTextViewHolder;
import app.chat.holder.SendVoiceViewHolder;
import app.chat.holder.ServiceHolder;
import app.chat.holder.ServiceViewHolder;
import app.chat.holder.SnapshotHolder;
import app.chat.holder.TextHolder;

import app.json.JsonUtils;

import observer.SchedulerTransformers;

import dialog.ValueClickListener;

import app.im2.IMClient;

import ng.R;

import io.reactivex.Observable;

public class ChatMessageAdapter extends RecyclerView.Adapter<MessageHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * View types for message rows. getItemViewType produces them and onCreateViewHolder turns each
     * one into a layout and a holder. Kinds that have a direction use an adjacent receive/send
     * pair of values.
     */
    public final static int TYPE_RECEIVE_NORMAL = 1; //接收文本
    public final static int TYPE_SEND_NORMAL = 2; //发送文本
    public final static int TYPE_RECEIVE_VOICE = 3; //接收语音
    public final static int TYPE_SEND_VOICE = 4; //发送语音
    public final static int TYPE_RECEIVE_IMAGE = 5; //接收图片
    public final static int TYPE_SEND_IMAGE = 6; //发送图片
    public final static int TYPE_RECEIVE_ROOM = 7; //聊天-房源
    public final static int TYPE_SEND_ROOM = 8; //发送-房源
    public final static int TYPE_HINT = 9;  //提示
    public final static int TYPE_ROOM = 10; //房源
    public final static int TYPE_BEDROOM = 11;   //床位
    public final static int TYPE_SEND_BEDROOM = 12; //发送床位
    public final static int TYPE_RECEIVE_BEDROOM = 13;  //接收床位
    public final static int TYPE_SEND_LOCATION = 14;   //发送房源位置
    public final static int TYPE_RECEIVE_LOCATION = 15;    //接收房源位置

    public final static int TYPE_SEND_SNAPSHOT = 16;   //发送房源快照
    public final static int TYPE_RECEIVE_SNAPSHOT = 17;    //接收房源快照
    public final static int TYPE_SEND_CONTACT = 18;     //发送名片
    public final static int TYPE_RECEIVE_CONTACT = 19;  //接收名片
    public final static int TYPE_SEND_SERVICE = 20;     //发送租房服务
    public final static int TYPE_RECEIVE_SERVICE = 21;  //接收租房服务
    public final static int PAGE_SIZE = 50;

    /**
     * Weak reference to the host that supplies the Context. It does not keep the host alive, so
     * getContext and getHost only work while the host is still referenced elsewhere.
     */
    public WeakReference<ChatHost> hostRef;
    /**
     * Log tag for markReceiveRead's debug and error output.
     */
    public final String tag = ChatMessageAdapter.class.getSimpleName();
    public String conversationId;
    /**
     * Backing list in display order; addMessage and appendMessages add at the end, which the
     * searches treat as the newest side. The synchronized wrapper makes single calls atomic.
     * Multi-step scans lock on the list itself, which is the monitor the wrapper uses.
     */
    public final List<IMMessage> messages = Collections.synchronizedList(new ArrayList<>());
    /**
     * Must be set before a resend is confirmed, because the dialog's confirm handler calls it
     * without a null check.
     */
    public ResendListener resendListener;
    /**
     * When null, onClick ignores every click and onLongClick returns false.
     */
    public ChatItemListener chatListener;

    public boolean scrollToBottom = true;
    public int lastPosition = -1;

    public ChatMessageAdapter(ChatHost host) {
        hostRef = new WeakReference<>(host);
    }


    public void setResendListener(ResendListener listener) {
        this.resendListener = listener;
    }

    /**
     * Replaces the whole list. The old size is read and the list cleared under one lock, so the
     * removal count matches exactly what was cleared.
     */
    public void setMessages(List<IMMessage> list) {
        int oldSize;
        synchronized (messages) {
            oldSize = this.messages.size();
            this.messages.clear();
        }
        notifyItemRangeRemoved(0, oldSize);
        // A single addAll on the synchronized wrapper is atomic, so no explicit lock is taken
        // here.
        this.messages.addAll(list);
        notifyItemRangeInserted(0, this.messages.size());
        // Also marks every new row as changed, which forces a full rebind of all rows.
        notifyItemRangeChanged(0, this.messages.size());
    }

    /**
     * 标记这批消息已读
     */
    public void markReceiveRead(List<IMMessage> messages) {
        // Finds the adapter rows that match the pending messages, flags them read and
        // received-read, and emits {lowest matched index, row count} for a range refresh.
        Observable.just(messages).map(new Function<List<IMMessage>, Integer[]>() {
            @Override
            public Integer[] apply(final List<IMMessage> messages) {
                // index ends at the lowest matched position. itemCount counts every row visited
                // from the first match downward.
                int index = -1;
                int itemCount = 0;
                synchronized (ChatMessageAdapter.this.messages) {
                    // Walks backward from the newest end and compares each row only with the last
                    // pending message. The pending list must therefore run oldest to newest for
                    // consecutive rows to match. Matched entries are removed from the caller's
                    // list, so this call modifies that list.
                    for (int i = ChatMessageAdapter.this.messages.size() - 1; i >= 0; i--) {
                        IMMessage item = ChatMessageAdapter.this.messages.get(i);
                        // 只与待标记列表中的最后一条比较
                        int last = messages.size() - 1;
                        // With an empty pending list, last is -1 and nothing matches. The result
                        // is {-1, 0} and the subscriber does nothing.
                        if (last >= 0) {
                            IMMessage message = messages.get(last);
                            // Rows with a null message id never match.
                            if (item.getMessageId() != null && item.getMessageId().equals(message.getMessageId())) {
                                item.setIsReceiveRead(1);
                                item.setIsRead(1);
                                messages.remove(message);
                                // Example with 10 rows and pending messages at rows 7 and 8, in
                                // that order. At i=9 there is no match. At i=8 the row matches,
                                // giving index 8 and count 1. At i=7 it matches again, giving
                                // index 7 and count 2, and the empty pending list ends the loop.
                                // The result {7, 2} refreshes rows 7 and 8.
                                index = i;
                            }
                            // Counting starts at the first match and also includes unmatched rows
                            // passed after it, so the range covers any gaps between matched rows.
                            if (index != -1) {
                                itemCount++;
                            }
                            // Stops once every pending message is matched. Otherwise the loop runs
                            // down to index 0 and keeps counting.
                            if (messages.isEmpty()) {
                                break;
                            }
                        }
                    }
                }
                return new Integer[]{index, itemCount};
            }
        }).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new Consumer<Integer[]>() {
            @Override
            public void accept(Integer[] result) {
                // Notifies only when at least one row matched. The debug line is written only
                // while IMClient.sqlLoggingEnabled is set.
                if (result[0] >= 0 && result[1] > 0) {
                    if (IMClient.sqlLoggingEnabled) {
                        IMClient.getConfig().logger.debug(tag, "[setMessageReceiveRead] index: " + result[0] + ", itemCount: " + result[1]);
                    }
                    ChatMessageAdapter.this.notifyItemRangeChanged(result[0], result[1]);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A failure is only logged, and no rows are refreshed.
                IMClient.getConfig().logger.error(tag, throwable.getMessage(), throwable);
            }
        });
    }

    /**
     * 替换列表中的同一条消息
     */
    public void replaceMessage(IMMessage message) {
        // Either a matching message id or a matching record id is enough, so a row that has no
        // message id can still be found by its record id. Only the newest match is replaced; when
        // nothing matches, the call does nothing.
        synchronized (messages) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                IMMessage item = messages.get(i);
                if (isSameMessageId(item, message) || isSameRecordId(item, message)) {
                    messages.set(i, message);
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Appends at the end. The extra change notification rebinds the new last row.
     */
    public void addMessage(IMMessage message) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);

        notifyItemChanged(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage message = getItem(position);
        int type = message.getType();
        boolean fromSelf = message.getDirect() == 1;
        int viewType;
        switch (type) {
            // The literal numbers in the first three cases equal the TYPE_RECEIVE/SEND constants
            // for text (1/2), image (5/6) and voice (3/4).
            case 1:
                viewType = 1;
                if (fromSelf) {
                    viewType = 2;
                }
                break;
            case 2:
                viewType = 5;
                if (fromSelf) {
                    viewType = 6;
                }
                break;
            case 3:
                viewType = 3;
                if (fromSelf) {
                    viewType = 4;
                }
                break;
            case 5:
                viewType = TYPE_RECEIVE_LOCATION;
                if (fromSelf) {
                    viewType = TYPE_SEND_LOCATION;
                }
                break;
            case 6:
                viewType = TYPE_RECEIVE_ROOM;
                if (fromSelf) {
                    viewType = TYPE_SEND_ROOM;
                }
                break;
            case 7:
                viewType = TYPE_HINT;
                break;
            case 8:
                viewType = TYPE_ROOM;
                break;
            case 9:
                viewType = TYPE_RECEIVE_BEDROOM;
                if (fromSelf) {
                    viewType = TYPE_SEND_BEDROOM;
                }
                break;
            case 10:
                viewType = TYPE_BEDROOM;
                break;
            case 11:
                viewType = TYPE_RECEIVE_SNAPSHOT;
                if (fromSelf) {
                    viewType = TYPE_SEND_SNAPSHOT;
                }
                break;
            case 12:
                viewType = TYPE_RECEIVE_CONTACT;
                if (fromSelf) {
                    viewType = TYPE_SEND_CONTACT;
                }
                break;
            case 13:
                viewType = TYPE_RECEIVE_SERVICE;
                if (fromSelf) {
                    viewType = TYPE_SEND_SERVICE;
                }
                break;
            default:
                viewType = TYPE_RECEIVE_NORMAL;
                if (fromSelf) {
                    viewType = TYPE_SEND_NORMAL;
                }
                break;
        }
        return viewType;
    }

    /**
     * index may range from 0 to the current size. Rows from index onward are then rebound, so rows
     * after the insert receive their new positions in bind.
     */
    public void insertMessage(IMMessage message, int index) {
        messages.add(index, message);
        notifyItemInserted(index);
        notifyItemRangeChanged(index, messages.size() - 1);
    }

    public void insertMessagesAt(int index, List<IMMessage> list) {
        insertMessagesAt(index, list, true);
    }

    /**
     * When updateList is false, the list grows with no notification. The caller must then notify
     * RecyclerView itself, or the adapter's contents will differ from what RecyclerView was told.
     */
    public void insertMessagesAt(int index, List<IMMessage> list, boolean updateList) {
        messages.addAll(index, list);
        if (updateList) {
            notifyItemRangeInserted(index, list.size());
        }
    }

    /**
     * startIndex is read before adding, so the announced range starts at the old end. Example: 5
     * rows plus 3 new messages announces the range (5, 3).
     */
    public void appendMessages(List<IMMessage> list) {
        int startIndex = messages.size();

        messages.addAll(list);

        notifyItemRangeInserted(startIndex, list.size());
        notifyItemRangeChanged(startIndex, list.size());
    }

    /**
     * Null or empty ids never match, so two messages that both lack an id are not treated as the
     * same.
     */
    public final boolean isSameMessageId(IMMessage item, IMMessage message) {
        return !TextUtils.isEmpty(item.getMessageId())
                && !TextUtils.isEmpty(message.getMessageId())
                && item.getMessageId().equals(message.getMessageId());
    }

    /**
     * A null messageId argument never matches: stored null ids are excluded, and equals(null)
     * returns false.
     */
    public final boolean hasMessageId(IMMessage item, String messageId) {
        return item.getMessageId() != null && item.getMessageId().equals(messageId);
    }

    /**
     * Compares the primitive long values rather than the boxed Long references, which can differ
     * for equal ids outside the Long cache range.
     */
    public final boolean isSameRecordId(IMMessage item, IMMessage message) {
        return item.getId() != null
                && message.getId() != null
                && item.getId().longValue() == message.getId().longValue();
    }

    /**
     * Dereferences hostRef directly, so the host must still be alive when this runs.
     */
    public Context getContext() {
        return hostRef.get().getContext();
    }

    /**
     * Dispatches on the clicked view's id. Row-based handlers read the adapter index from the
     * im_item_chat_position tag.
     */
    @Override
    public void onClick(View v) {
        if (chatListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.im_avatar_view) {       // 头像
            chatListener.onAvatarClick((String) v.getTag(R.id.im_item_chat_tag_user_id));
            return;
        }

        // Resend applies only to self-sent messages. The confirm handler reads the message again
        // by the stored index when the user confirms, so that index must still point at the same
        // row.
        if (id == R.id.im_view_message_status) {   // 重新发送消息
            final int index = (int) v.getTag(R.id.im_item_chat_position);
            IMMessage message = getItem(index);
            if (message.getDirect() != 1) {    //只处理发送的信息
                return;
            }
            new AlertDialog.Builder(getContext()).setTitle(R.string.im_hint).setMessage(R.string.im_hint_chat_resend).setPositiveButton(R.string.im_enter, new ValueClickListener<Integer>(index) {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IMMessage message = getItem(value);
                    resendListener.onResend(message);
                }
            }).setNegativeButton(R.string.im_cancel, null).setCancelable(false).show();
            return;
        }

        // Builds a gallery from every non-revoked image message, in list order. Each entry uses
        // the local file path when it is non-empty and the remote URL otherwise.
        if (id == R.id.im_item_chat_send_image || id == R.id.im_item_chat_receive_image) { // 图片
            int index = (int) v.getTag(R.id.im_item_chat_position);
            IMMessage current = getItem(index);
            ArrayList<String> photos = new ArrayList<>();
            ArrayList<IMMessage> messageList = new ArrayList<>();
            for (int i = 0; i < messages.size(); i++) {
                IMMessage message = messages.get(i);
                // Revoked images are left out, so the gallery index counts only non-revoked
                // images. Example: rows [image A, text, revoked image B, image C]; tapping C gives
                // photos [A, C] and position 1.
                if (message.getType() == 2 && message.getIsRevoke() == 0) {
                    ImageMessage imageMessage = JsonUtils.fromJson(message.getContent(), ImageMessage.class);
                    String url = TextUtils.isEmpty(imageMessage.localFilePath) ? imageMessage.remoteURL : imageMessage.localFilePath;
                    photos.add(url);
                    messageList.add(message);
                }
            }
            // Opens the gallery only when the tapped row is itself an image message.
            if (current.getType() == 2) {
                int position = messageList.indexOf(current);
                chatListener.onImageClick(photos, current, position);
            }
            return;
        }

        // A click on the send button is consumed and does nothing.
        if (id == R.id.im_view_chat_btn_send) {
            return;
        } else if (id == R.id.im_view_chat_btn_send_bed) {   // 床位
            // The bed button carries its BedItem in the plain tag, not in a keyed tag.
            BedItem bed = (BedItem) v.getTag();
            chatListener.onBedClick(bed);
        } else if (id == R.id.im_item_chat_send_room || id == R.id.im_item_chat_receive_room) { // 床位列表
            int index = (int) v.getTag(R.id.im_item_chat_position);
            IMMessage message = getItem(index);
            chatListener.onItemClick(message, index);
        } else if (id == R.id.im_item_chat_send_location_layout || id == R.id.im_item_chat_receive_location_layout) { //房源位置
            int index = (int) v.getTag(R.id.im_item_chat_position);
            IMMessage message = getItem(index);
            chatListener.onItemClick(message, index);
        } else if (id == R.id.im_item_chat_send_snapshot || id == R.id.im_item_chat_receive_snapshot) { //分享房源快照
            int index = (int) v.getTag(R.id.im_item_chat_position);
            IMMessage message = getItem(index);
            chatListener.onItemClick(message, index);
        } else if (id == R.id.im_item_chat_receive_contact || id == R.id.im_item_chat_send_contact) { //名片
            int index = (int) v.getTag(R.id.im_item_chat_position);
            IMMessage message = getItem(index);
            chatListener.onItemClick(message, index);
        }
        // A separate check after the chain, handled like the room, location, snapshot and contact
        // rows. The ids differ, so at most one branch runs.
        if (id == R.id.im_item_chat_service_layout) { //租房服务
            int index = (int) v.getTag(R.id.im_item_chat_position);
            IMMessage message = getItem(index);
            chatListener.onItemClick(message, index);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (chatListener == null) {
            return false;
        }
        int id = v.getId();
        if (id == R.id.im_item_chat_receive_image
                || id == R.id.im_item_chat_send_image
                || id == R.id.im_item_chat_send_room
                || id == R.id.im_item_chat_receive_voice_layout
                || id == R.id.im_item_chat_send_voice_layout
                || id == R.id.im_item_chat_receive_text
                || id == R.id.im_item_chat_receive_room
                || id == R.id.im_item_chat_send_text
                || id == R.id.im_item_chat_receive_location_layout
                || id == R.id.im_item_chat_send_location_layout
                || id == R.id.im_item_chat_send_snapshot
                || id == R.id.im_item_chat_receive_snapshot
                || id == R.id.im_item_chat_send_contact
                || id == R.id.im_item_chat_receive_contact) {
            int index = (int) v.getTag(R.id.im_item_chat_position);
            chatListener.onItemLongClick(getItem(index), index);
            return true;
        }
        return false;
    }

    public ChatHost getHost() {
        return hostRef.get();
    }

    /**
     * No bounds check: an out-of-range index throws from List.get.
     */
    public IMMessage getItem(int index) {
        return messages.get(index);
    }

    /**
     * 从最新的消息开始查找
     */
    public IMMessage findMessageById(String messageId) {
        synchronized (messages) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                IMMessage message = messages.get(i);
                if (hasMessageId(message, messageId)) {
                    return message;
                }
            }
            return null;
        }
    }

    /**
     * Returns the live synchronized list, not a copy. Edits through it send no notifications, and
     * iterating it needs a synchronized block on the list.
     */
    public List<IMMessage> getMessages() {
        return messages;
    }

    /**
     * Matches by record id only, so rows without a record id cannot be removed here. Rows from the
     * removed position onward are rebound so their positions shift down.
     */
    public void removeMessage(IMMessage message) {
        synchronized (messages) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                IMMessage item = messages.get(i);
                if (isSameRecordId(item, message)) {
                    messages.remove(i);
                    notifyItemRemoved(i);
                    notifyItemRangeChanged(i, messages.size());
                    return;
                }
            }
        }
    }

    /**
     * Uses the same matching rule as replaceMessage, searching newest first. Returns -1 when
     * nothing matches.
     */
    public int indexOfMessage(IMMessage message) {
        synchronized (messages) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                IMMessage item = messages.get(i);
                if (isSameMessageId(item, message) || isSameRecordId(item, message)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * When the list is already empty, no notification is sent.
     */
    public void clearMessages() {
        int size = messages.size();
        if (size > 0) {
            messages.clear();
            notifyItemRangeRemoved(0, size);
        }
    }

    public void setChatListener(ChatItemListener listener) {
        this.chatListener = listener;
    }

    /**
     * Called from the resend dialog's confirm button with the message at the confirmed row.
     */
    public interface ResendListener {
        void onResend(IMMessage message);
    }

    /**
     * Receives the callbacks from onClick and onLongClick. Each index is the adapter position read
     * from the clicked view's tag.
     */
    public interface ChatItemListener {
        void onItemClick(IMMessage message, int index);

        /**
         * 点击图片事件
         *
         * @param photos     图片列表
         * @param imageIndex 当前图片在图片列表中的索引
         */
        void onImageClick(ArrayList<String> photos, IMMessage current, int imageIndex);

        void onBedClick(BedItem bed);

        void onAvatarClick(String userId);

        void onItemLongClick(IMMessage message, int index);
    }

    /**
     * Delegates with an empty payload list, which makes the holder bind the stored message.
     */
    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList(0));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position, @NonNull List<Object> payloads) {
        // When a payload is present, its first element is cast to IMMessage and bound instead of
        // the stored message, so payloads passed to notify calls must be IMMessage objects. Any
        // exception, including a failed cast, is printed and swallowed, and the row keeps its
        // previous content.
        try {
            holder.bind(this, payloads.isEmpty() ? getItem(position) : (IMMessage) payloads.get(0), position);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_SEND_NORMAL) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_send_normal, parent, false);
            return new SendTextViewHolder(view);
        } else if (viewType == TYPE_RECEIVE_NORMAL) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_receive_normal, parent, false);
            return new TextHolder(view);
        } else if (viewType == TYPE_SEND_VOICE) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_send_voice, parent, false);
            return new SendVoiceViewHolder(view);
        } else if (viewType == TYPE_RECEIVE_VOICE) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_receive_voice, parent, false);
            return new ReceiveVoiceViewHolder(view);
        } else if (viewType == TYPE_SEND_IMAGE) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_send_image, parent, false);
            return new SendImageViewHolder(view);
        } else if (viewType == TYPE_RECEIVE_IMAGE) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_receive_image, parent, false);
            return new ReceiveImageHolder(view);
        } else if (viewType == TYPE_RECEIVE_ROOM) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_receive_room, parent, false);
            return new ReceiveBedListHolder(view);
        } else if (viewType == TYPE_SEND_ROOM) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_send_room, parent, false);
            return new SendBedListViewHolder(view);
        } else if (viewType == TYPE_HINT) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_hint, parent, false);
            return new HintHolder(view);
        } else if (viewType == TYPE_SEND_SNAPSHOT) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_send_snapshot, parent, false);
            return new SendSnapshotViewHolder(view);
        } else if (viewType == TYPE_RECEIVE_SNAPSHOT) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_receive_snapshot, parent, false);
            return new SnapshotHolder(view);
        } else if (viewType == TYPE_ROOM) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_room, parent, false);
            return new ReceiveBedListViewHolder(view);
        } else if (viewType == TYPE_BEDROOM) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_bedroom, parent, false);
            return new BedRoomHolder(view);
        } else if (viewType == TYPE_SEND_BEDROOM) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_send_bedroom, parent, false);
            return new SendBedRoomViewHolder(view);
        } else if (viewType == TYPE_RECEIVE_BEDROOM) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_receive_bedroom, parent, false);
            return new ReceiveRoomHolder(view);
        } else if (viewType == TYPE_SEND_LOCATION) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_send_location, parent, false);
            return new SendLocationViewHolder(view);
        } else if (viewType == TYPE_RECEIVE_LOCATION) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_receive_location, parent, false);
            return new ReceiveLocationHolder(view);
        } else if (viewType == TYPE_RECEIVE_CONTACT) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_receive_contact, parent, false);
            return new ReceiveContactHolder(view);
        } else if (viewType == TYPE_SEND_CONTACT) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_send_contact, parent, false);
            return new SendContactViewHolder(view);
        } else if (viewType == TYPE_RECEIVE_SERVICE) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_receive_service, parent, false);
            return new ServiceHolder(view);
        } else if (viewType == TYPE_SEND_SERVICE) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_send_service, parent, false);
            return new ServiceViewHolder(view);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_chat_receive_normal, parent, false);
            return new TextHolder(view);
        }
    }

}
