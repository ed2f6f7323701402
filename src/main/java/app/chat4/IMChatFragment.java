/*
 * Shows one chat conversation. When the view is created, it reads the conversation type, target id
 * and sender id from the arguments and obtains the conversation's ConversationMessages holder. It
 * then wires up the input control, message list, adapter and listeners, and loads the first page
 * of history. Text, images, voice, bed snapshots and locations are each wrapped into an IMMessage
 * and passed through sendMessage, which adds the message to the adapter and later replaces it with
 * the stored or failed result. Incoming messages arrive through onMessage and event-bus events,
 * and are added, marked read or revoked. Many methods use chatSession and adapter, which are only
 * set once onViewCreated has obtained the holder.
 */
package app.chat4;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.ixsavex.android.api.params.CommonsLogParamBuilder;
import com.ixsavex.android.api.params.HouseIdParamBuilder;
import com.ixsavex.android.beans.bo.LocationSelectResult;
import com.ixsavex.android.beans.dto.bed.SnapshotBedResult;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.imkit.fragments.IMLinearLayoutManager;
import com.ixsavex.android.imkit.view.ChatRecyclerView;
import com.ixsavex.android.imkit.view.IMInputMessageControl;
import com.ixsavex.android.imkit.view.IMVoiceRecorderView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.exceptions.IMDatabaseException;
import com.ixsavex.android.imlib.exceptions.IMMessageSendException;
import com.ixsavex.android.imlib.models.IMLocalImage;
import com.ixsavex.android.imlib.models.IMReceiveReadEvent;
import com.ixsavex.android.imlib.models.Snapshot;
import com.ixsavex.android.imlib.protocol.IMMessageBuilder;
import com.ixsavex.android.imlib.protocol.content.ImageMessage;
import com.ixsavex.android.imlib.protocol.content.LocationContent;
import com.ixsavex.android.imlib.protocol.content.SnapshotContent;
import com.ixsavex.android.imlib.protocol.content.TextContent;
import com.ixsavex.android.imlib.protocol.content.VoiceMessage;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import app.fragment.BaseFragment;
import app.chat3.ChatMessageAdapter;
import api.client.ApiClient;
import app.draft.DraftCache;
import events.EventBus;
import events.EventMessage;
import app.im2.ConversationManager;
import app.im2.ConversationMessages;
import app.im2.IMClient;
import imres.R;
import app.listener.MessageListener;
import app.im.messages.IMMessageActions;
import api.observer.DialogDataObserver;
import voice.VoiceRecorder;
import observer.SchedulerTransformers;
import app.util.KeyboardUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

/**
 * The fragment registers itself as message listener and event-bus subscriber only after the
 * session is available, and onDestroyView undoes both registrations.
 */
public class IMChatFragment extends BaseFragment implements IMInputMessageControl.IMInputMessageControlListener,
        MessageListener,
        ChatMessageAdapter.ResendListener, ic.ChatHost {

    public static final String LOG_TAG = "IMChatFragment";
    public static final boolean DEBUG = false;

    /**
     * The three argument keys are read in onViewCreated; setup stops with a toast when the bundle
     * is missing or the sender id is empty.
     */
    public static final String ARG_CONVERSATION_TYPE = "EXTRA_CHAT_CONVERSATION_TYPE";
    public static final String ARG_TARGET_ID = "EXTRA_CHAT_TARGET_ID";
    public static final String ARG_FROM_UID = "EXTRA_CHAT_MESSAGE_FROM_UID";

    private IMInputMessageControl inputMessageControl;

    /**
     * conversationType, targetId and fromUid are the same three values passed to
     * ConversationManager.observeHolder, both in onViewCreated and in onResume.
     */
    private String conversationType;
    /**
     * Incoming messages are kept only when their target id equals this value, and drafts are saved
     * and restored under it.
     */
    private String targetId;
    /**
     * Used as the sender of every message built here, and compared with an incoming message's
     * sender so that the sound plays only for messages from others.
     */
    private String fromUid;

    /**
     * Created in onViewCreated, started for incoming messages, released in onDestroyView; it stays
     * null if setup returned early.
     */
    private MediaPlayer mediaPlayer;

    private LinearLayoutManager layoutManager;
    private ChatMessageAdapter adapter;
    private ChatRecyclerView recyclerView;

    /**
     * The page number loadHistory asks for next; it grows by one only after a non-empty page is
     * inserted, and reloadMessages sets it back to 0.
     */
    private int pageIndex = 0;
    /**
     * Null until the holder arrives in onViewCreated or onResume; sendMessage returns early while
     * it is null.
     */
    private ConversationMessages chatSession;

    private IMVoiceRecorderView voiceRecorderView;

    private ChatMessageAdapter.ChatItemListener adapterListener;
    private FrameLayout hintLayout;

    /**
     * Set at the start of a page request and cleared in its completion action, so that scroll
     * events arriving while a page is in flight do not start a second request.
     */
    private boolean loading = false;

    private OnLoadCompleteListener loadCompleteListener;

    /**
     * pageIndex is reset before loadHistory runs so that the request starts again from page 0 on
     * the now empty adapter.
     */
    public void reloadMessages() {
        adapter.clearMessages();
        pageIndex = 0;
        loadHistory();
    }

    public void deleteMessage(final IMMessage message) {
        // A message with an empty message id skips the IMMessageActions delete step and goes
        // straight to the session's local delete.
        Observable<IMMessage> observable = TextUtils.isEmpty(message.getMessageId())
                ? Observable.just(message)
                : IMMessageActions.deleteMessage(message.getConversationType(), message.getTargetId(), message);
        observable
                .flatMap(new Function<IMMessage, ObservableSource<IMMessage>>() {
                    @Override
                    public ObservableSource<IMMessage> apply(IMMessage message) throws Exception {
                        // The adapter removes the message only after this emits, so a failure
                        // leaves it visible and is only logged.
                        return chatSession.deleteMessageObservable(message);
                    }
                })
                .compose(SchedulerTransformers.<IMMessage>subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<IMMessage>() {
                    @Override
                    public void accept(final IMMessage message) throws Exception {
                        adapter.removeMessage(message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        IMClient.getConfig().logger.error(LOG_TAG, "删除消息失败, " + throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * The position and conversationId are stored on the adapter even when the message is not found
     * (position -1); only the scroll is skipped in that case.
     */
    public void highlightMessage(IMMessage message, final String conversationId) {
        if (adapter != null && recyclerView != null) {
            final int position = adapter.indexOfMessage(message);
            adapter.lastPosition = position;
            adapter.conversationId = conversationId;
            if (position != -1) {
                // The scroll is posted so that it runs after pending layout; a message at index 5,
                // for example, scrolls the list to position 5.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.scrollToPosition(position);
                    }
                });
            }
        }
    }

    /**
     * Sending has two steps: the function given to the session adds the message to the adapter,
     * then the result replaces it. On success the returned message replaces it; on
     * IMMessageSendException the exception's message replaces it, so the list shows its failed
     * form. Any other error is only printed.
     */
    public void sendMessage(final IMMessage message) {
        LogUtils.log(DEBUG, LOG_TAG, "【IMChatFragment.sendMessage()】【message=" + message + "】");
        // Content that arrives before the holder has loaded is dropped without notice.
        if (this.chatSession == null) {
            return;
        }
        this.chatSession
                .sendMessage(message, new Function<IMMessage, IMMessage>() {
                    @Override
                    public IMMessage apply(IMMessage message) throws Exception {
                        // This is the only place in sendMessage where the message is added to the
                        // list; both result paths below only call replaceMessage.
                        adapter.addMessage(message);
                        return message;
                    }
                })
                .compose(SchedulerTransformers.<IMMessage>subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<IMMessage>() {
                    @Override
                    public void accept(IMMessage message) throws Exception {
                        adapter.replaceMessage(message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Only this exception type carries a message to show; other throwables
                        // leave the list as it was.
                        if (throwable instanceof IMMessageSendException) {
                            IMMessageSendException exception = (IMMessageSendException) throwable;
                            adapter.replaceMessage(exception.message);
                            // The toast appears only when the exception asks for it, so some
                            // failures show only in the list item.
                            if (exception.isShowToast) {
                                ToastUtils.showLongToast(getContext(), exception.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Takes effect only if called before onViewCreated's subscriber creates the adapter, because
     * the listener is handed over once, there.
     */
    public void setAdapterListener(ChatMessageAdapter.ChatItemListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Adds no methods of its own. Like the adapter listener, it must be set before setup, since
     * setInputProvider does not update a control that already exists.
     */
    public static interface InputProvider extends IMInputMessageControl.IMInputMessageControlProvider {
    }

    private InputProvider inputProvider;

    public void setInputProvider(InputProvider inputProvider) {
        this.inputProvider = inputProvider;
    }

    /**
     * The value is passed through unchanged, and nothing happens while the input control has not
     * been set up.
     */
    public void setRoomButtonVisible2(int show) {
        if (inputMessageControl != null) {
            inputMessageControl.setRoomButtonVisible(show);
        }
    }

    /**
     * Called after each non-empty history page has been inserted; empty pages do not call it.
     */
    public static interface OnLoadCompleteListener {
        void onLoadComplete();
    }

    public void setLoadCompleteListener(OnLoadCompleteListener loadCompleteListener) {
        this.loadCompleteListener = loadCompleteListener;
    }

    /**
     * Requests a snapshot for the chosen bed and sends the result as a SnapshotContent message.
     * The request is bound to the fragment's DESTROY event. An error shows a toast after the
     * observer's own logging.
     */
    @Override
    public void onBedItemSelected(BedItem bed) {
        ApiClient.getInstance()
                .getAgentVersionApi()
                .snapshotBed(new HouseIdParamBuilder("" + bed.id))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<SnapshotBedResult>() {
                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                        ToastUtils.showLongToast(getContext(), "发送失败");
                    }

                    @Override
                    public void onData(SnapshotBedResult result) {

                        // bedId, id and the snapshot all come from the server's answer, not from
                        // the selected BedItem.
                        IMMessage message = IMMessageBuilder.obtain(
                                fromUid,
                                chatSession.getConversation(),
                                SnapshotContent.obtain(result.bedId, result.id, new Snapshot(result.snapshot)));
                        sendMessage(message);
                    }
                });

    }

    @Override
    public void onTextSent(String text) {
        LogUtils.log(DEBUG, LOG_TAG, "【IMChatFragment.onSendTextMessage()】【targetId=" + chatSession.getConversation().getTargetId() + "】");
        // Text goes through the same sendMessage path as every other kind of content, so it fails
        // silently when chatSession is null.
        sendMessage(IMMessageBuilder.obtain(fromUid, chatSession.getConversation(), TextContent.obtain(text)));
    }

    @Override
    public void onImagesSelected(List<IMLocalImage> images) {
        // Each image becomes its own message, sent in list order; an empty list sends nothing.
        for (IMLocalImage image : images) {
            IMMessage message = IMMessageBuilder.obtain(
                    fromUid,
                    chatSession.getConversation(),
                    ImageMessage.obtain(image.path, image.width, image.height));
            sendMessage(message);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.im_fragment_chat;
    }

    @Override
    public void onItemSent(String filePath, int size) {
        // The file path and size are passed to VoiceMessage.obtain unchanged.
        sendMessage(IMMessageBuilder.obtain(fromUid, chatSession.getConversation(), VoiceMessage.obtain(filePath, size)));
    }

    @Override
    public void onMessage(IMMessage message) {
        // A null message is ignored before the stream is built.
        if (message == null) {
            return;
        }
        Flowable.just(message)
                .filter(new Predicate<IMMessage>() {
                    @Override
                    public boolean test(IMMessage message) throws Exception {
                        // targetId is set in onViewCreated before this listener is registered. A
                        // message for another conversation is dropped here, so it plays no sound,
                        // is not marked read and is not added.
                        return targetId.equals(message.getTargetId());
                    }
                })
                .map(new Function<IMMessage, IMMessage>() {
                    @Override
                    public IMMessage apply(IMMessage message) throws Exception {
                        // The sound plays only when sound is enabled and the sender differs from
                        // fromUid, so your own messages echoed back stay silent.
                        if (IMClient.isSoundEnabled() && !fromUid.equals(message.getFromUid())) {
                            mediaPlayer.start();
                        }
                        // A database error while marking the message read is swallowed, so the
                        // message is still added to the list.
                        try {
                            chatSession.markAsRead(message);
                        } catch (IMDatabaseException e) {
                        }
                        adapter.addMessage(message);
                        return message;
                    }
                })
                .compose(SchedulerTransformers.<IMMessage>ioFlowableTransformer())
                .subscribe(new Consumer<IMMessage>() {
                    @Override
                    public void accept(IMMessage message) throws Exception {
                        if (IMClient.isReady()) {
                            return;
                        }

                        if (message != null) {
                            // A NumberFormatException from sendMarkRead is caught here, so it
                            // never reaches the error consumer below.
                            try {
                                IMMessageActions.sendMarkRead(message.getMessageId(), message.getConversationType(), targetId);
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Resending deletes the failed message from the session and the list, then sends a fresh copy.
     * The copy keeps the original content, type, direction and flags. It clears the first two
     * constructor fields, sets the third to an empty string, passes a fixed 2 in the slot after
     * direction, and stamps the current time.
     */
    @Override
    public void onResend(final IMMessage message) {
        chatSession
                .deleteMessageObservable(message)
                .compose(SchedulerTransformers.<IMMessage>subscribeMainObserveIoTransformer())
                .map(new Function<IMMessage, IMMessage>() {
                    @Override
                    public IMMessage apply(IMMessage message) throws Exception {
                        adapter.removeMessage(message);
                        // The copy goes through sendMessage like any new message, so it is added
                        // to the adapter again and replaced by the send result.
                        return new IMMessage(null,
                                null,
                                "",
                                message.getConversationType(),
                                message.getConversationId(),
                                message.getTargetId(), message.getIsCount(),
                                message.getFromUid(),
                                message.getToUid(),
                                message.getContent(),
                                message.getType(),
                                message.getMessageType(),
                                message.getDirect(),
                                2,
                                message.getIsRead(),
                                message.getIsReceiveRead(),
                                message.getIsVoiceRead(),
                                message.getIsRevoke(),
                                System.currentTimeMillis());
                    }
                })
                .compose(SchedulerTransformers.<IMMessage>mainThreadTransformer())
                .subscribe(new Consumer<IMMessage>() {
                    @Override
                    public void accept(IMMessage message) throws Exception {
                        sendMessage(message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * An older page loads when the first item is visible and adapter.scrollToBottom is still true.
     * loadHistory sets that flag to false when a page is empty or holds other than 20 messages,
     * which stops further loads.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (adapter.scrollToBottom && layoutManager.findFirstVisibleItemPosition() == 0) {
                loadHistory();
            }
        }
    };

    /**
     * Runs on every layout change of the list, for example when the keyboard resizes it. It
     * re-checks the stacking mode and keeps the last item in view when the bottom edge moves.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, final int oldBottom) {
            updateStackFromEnd();
            final int count = adapter.getItemCount() - 1;
            // With an empty adapter, count is -1 and nothing is scrolled.
            if (count < 0) {
                return;
            }
            // An oldBottom of 0 means the first layout, which is skipped. For 10 items count is 9,
            // so if item 9 was the last visible one, the list scrolls to 9 again after resizing.
            if (oldBottom != 0 && oldBottom != bottom) {
                if (layoutManager.findLastVisibleItemPosition() == count) {
                    recyclerView.smoothScrollToPosition(count);
                }
            }

            // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully shown. With
            // the first visible item at 0, -1 + 1 equals 0, so the list scrolls item 0 fully into
            // view.
            if (!layoutManager.getStackFromEnd() && layoutManager.findFirstCompletelyVisibleItemPosition() + 1
                    == layoutManager.findFirstVisibleItemPosition()) {
                recyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition());
            }

        }
    };

    /**
     * Turns stackFromEnd off when every item is fully visible, so a short list lays out from the
     * top. It turns stackFromEnd back on when the first item is not fully visible. For example,
     * with 3 items the first fully visible is 0 and the last is 2, which equals count - 1, so
     * stacking switches off.
     */
    private void updateStackFromEnd() {
        final int count = adapter.getItemCount();
        if (layoutManager.getStackFromEnd()
                && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                && layoutManager.findLastCompletelyVisibleItemPosition() == count - 1) {
            // The change is posted, not made directly, because this runs inside layout callbacks
            // and setStackFromEnd would request another layout during the current one.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    layoutManager.setStackFromEnd(false);
                    Log.d("IMClient", "stackFromEnd false");
                }
            });
        } else if (!layoutManager.getStackFromEnd() && layoutManager.findFirstCompletelyVisibleItemPosition() != 0
                && count > layoutManager.findLastCompletelyVisibleItemPosition()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    layoutManager.setStackFromEnd(true);
                    Log.d("IMClient", "stackFromEnd true");
                }
            });
        }
    }

    /**
     * Scrolls to a newly added last item and re-checks stacking after removals.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            int lastPosition = positionStart + itemCount;
            // Only inserts that reach the end of the list and do not start at 0 scroll. With 10
            // items, one message appended at 10 gives lastPosition 11 >= 11, so the list scrolls
            // to 10. History pages inserted at 0 never scroll.
            if (positionStart != 0 && lastPosition >= adapter.getItemCount()) {
                recyclerView.smoothScrollToPosition(lastPosition - 1);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            // A removal can make the remaining items fit on screen, so the stacking mode is
            // evaluated again.
            updateStackFromEnd();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
        // adapter and recyclerView are null when onViewCreated returned early or the holder
        // failed, hence the checks.
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
        }
        IMClient.removeMessageListener(this);

        // A voice recording still running is stopped on every view destroy, not only when this
        // fragment started one.
        VoiceRecorder.getInstance().stopRecording();

        // MediaPlayer.create returns null when it cannot create the player, and the field is also
        // null if setup stopped early.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // Event codes other than these two are ignored. For 4124 the data is an
        // IMReceiveReadEvent, applied only when its toUserId equals fromUid. For 4123 the data is
        // a message id, which is looked up in the adapter and revoked.
        if (eventMessage.code == 4124) {
            IMReceiveReadEvent event = (IMReceiveReadEvent) eventMessage.data;
            // 收到消息已送达的通知
            if (fromUid.equals(event.toUserId)) {
                adapter.markReceiveRead(event.messages);
            }
        } else if (eventMessage.code == 4123) {
            String messageId = (String) eventMessage.data;
            revokeMessage(adapter.findMessageById(messageId));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The draft is saved under targetId, the same key onViewCreated reads it back from. Any
        // failure is printed and traced rather than thrown, so pausing continues.
        if (inputMessageControl != null && inputMessageControl.getMessageEditText() != null) {
            try {
                DraftCache.getInstance().saveDraft(targetId, inputMessageControl.getMessageEditText().getText().toString());
            } catch (Exception ex) {
                ex.printStackTrace();
                ApiClient.getInstance().logTrace("放入草稿箱异常");
            }
        } else {
            Log.i("IMChatFragment", "inputMessageControl#getMessageEditText is null");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Observable<IMMessage> observable;
            // onResume can run before onViewCreated's asynchronous setup has stored the holder. In
            // that case the holder is obtained here and stored first, then the last message is
            // queried.
            if (chatSession == null) {
                observable = ConversationManager.observeHolder(conversationType, targetId, fromUid).compose(SchedulerTransformers.<ConversationMessages>mainThreadTransformer()).flatMap(new Function<ConversationMessages, ObservableSource<IMMessage>>() {
                    @Override
                    public ObservableSource<IMMessage> apply(ConversationMessages conversationMessages) throws Exception {
                        chatSession = conversationMessages;
                        return chatSession.queryLastMessageObservable();
                    }
                });
            } else {
                observable = chatSession.queryLastMessageObservable();
            }
            observable.compose(SchedulerTransformers.<IMMessage>mainThreadTransformer()).subscribe(new Consumer<IMMessage>() {
                @Override
                public void accept(IMMessage message) throws Exception {
                    // A read receipt is sent only for a last message that has a message id; a null
                    // message or a message without an id sends none.
                    if (message != null && message.getMessageId() != null) {
                        IMMessageActions.sendMarkRead(message.getMessageId(), message.getConversationType(), targetId);
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            IMClient.getConfig().logger.error(LOG_TAG, "目标用户[" + fromUid + "]" + ex.getMessage(), ex);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Each early return below leaves every view field null, which later null checks rely on.
        if (bundle == null) {
            return;
        }
        if (!IMClient.isSessionActive()) {
            ToastUtils.showLongToast(getContext(), getResources().getString(R.string.im_dangqianyonghuweidenglu));
            return;
        }
        this.conversationType = bundle.getString(ARG_CONVERSATION_TYPE);
        this.targetId = bundle.getString(ARG_TARGET_ID);
        this.fromUid = bundle.getString(ARG_FROM_UID);

        if (TextUtils.isEmpty(this.fromUid)) {
            ToastUtils.showLongToast(getContext(), getResources().getString(R.string.im_wufahuoqumubiaoyonghu));
            return;
        }

        // Bound to DESTROY so that the setup below never runs on a destroyed fragment.
        ConversationManager.observeHolder(conversationType, targetId, fromUid)
                .compose(this.<ConversationMessages>bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.<ConversationMessages>subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<ConversationMessages>() {
                    @Override
                    public void accept(ConversationMessages session) throws Exception {
                        chatSession = session;
                        // Listeners are registered only once a session exists, so incoming
                        // messages are not handled before chatSession and the list are ready.
                        EventBus.getInstance().register(IMChatFragment.this);
                        IMClient.addMessageListener(IMChatFragment.this);

                        hintLayout = (FrameLayout) findViewById(R.id.im_chat_hint_layout);

                        voiceRecorderView = (IMVoiceRecorderView) findViewById(R.id.im_voice_recorder_view);

                        inputMessageControl = (IMInputMessageControl) findViewById(R.id.im_input_message_control);
                        inputMessageControl.setIMInputMessageControlListener(IMChatFragment.this);
                        // inputProvider is read only here, so it must be set before the holder
                        // arrives.
                        inputMessageControl.setIMInputMessageControlProvider(inputProvider);
                        inputMessageControl.setVoiceRecorderView(voiceRecorderView);

                        // Restores the text saved by onPause under the same targetId; an empty
                        // draft leaves the field untouched.
                        String draft = DraftCache.getInstance().getDraft(targetId);
                        if (!TextUtils.isEmpty(draft)) {
                            inputMessageControl.getMessageEditText().setText(draft);
                        }


                        recyclerView = (ChatRecyclerView) findViewById(R.id.im_chat_recycler_view);
                        layoutManager = new IMLinearLayoutManager(getContext());
                        // Starts stacked from the end so that the newest messages sit at the
                        // bottom; updateStackFromEnd flips this once the content is measured.
                        layoutManager.setStackFromEnd(true);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.addOnScrollListener(scrollListener);
                        recyclerView.addOnLayoutChangeListener(layoutChangeListener);

                        adapter = new ChatMessageAdapter(IMChatFragment.this);
                        // Registered before the adapter is attached, so the first history insert
                        // already passes through dataObserver.
                        adapter.registerAdapterDataObserver(dataObserver);
                        adapter.setChatListener(adapterListener);
                        adapter.setResendListener(IMChatFragment.this);
                        recyclerView.setAdapter(adapter);
                        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                        recyclerView.getItemAnimator().setAddDuration(0);

                        recyclerView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Any touch on the list closes the input panels. If the keyboard
                                // is shown, it is hidden and the touch is consumed (true);
                                // otherwise the touch passes on to the list.
                                inputMessageControl.hidePanels();
                                if (KeyboardUtils.isKeyboardShown(getActivity())) {
                                    KeyboardUtils.hideKeyboard(recyclerView);
                                    return true;
                                }
                                return false;
                            }
                        });

                        KeyboardUtils.setKeyboardVisibilityListener(getActivity(), new KeyboardUtils.OnKeyboardVisibilityListener() {
                            @Override
                            public void onVisibilityChanged(boolean visible) {
                                if (visible) {
                                    // count is the last index, so a list with a single item (count
                                    // 0) is not scrolled when the keyboard opens.
                                    int count = adapter.getItemCount() - 1;
                                    if (count > 0) {
                                        recyclerView.scrollToPosition(count);
                                    }
                                }
                            }
                        });

                        IMChatFragment.this.mediaPlayer = MediaPlayer.create(getContext(), R.raw.im_music);
                        // The first page loads only after the adapter and layout manager exist,
                        // because loadHistory's callback and the scroll listener use them.
                        loadHistory();

                        // The Boolean result is ignored; only errors are printed.
                        chatSession.markAllAsRead()
                                .compose(SchedulerTransformers.<Boolean>mainThreadTransformer())
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean result) throws Exception {
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                    }
                                });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // When the holder cannot be obtained, the fragment stays without a list or
                        // input control, and the failure is reported with fromUid.
                        ToastUtils.showLongToast(getContext(), getResources().getString(R.string.im_wufahuoqudaoyonghuhuihua));
                        ApiClient.getInstance()
                                .logError(CommonsLogParamBuilder.ErrorCategory.CHAT, "获取会话失败," + "[" + fromUid + "]", throwable);
                    }
                });

    }

    /**
     * Returns null until the holder has loaded.
     */
    public ConversationMessages getSession() {
        return chatSession;
    }
    public FrameLayout getHintLayout() {
        return hintLayout;
    }

    public IMInputMessageControl getInputMessageControl() {
        return inputMessageControl;
    }

    /**
     * All checks run on the lowercased content. matches needs the whole text to be exactly 11
     * digits, so "12345678901" matches but "call 12345678901" does not; the other checks are
     * substring tests. The resource strings are loaded again on each call.
     */
    private boolean containsContactInfo(IMMessage message) {
        String content = message.getContent().toLowerCase();

        return content.contains(getResources().getString(R.string.im_weixin))
                || content.contains(getResources().getString(R.string.im_shouji))
                || content.contains("wx")
                || content.contains("weixin")
                || content.contains("wechat")
                || content.contains("tel")
                || content.matches("\\d{11}")
                || content.contains(getResources().getString(R.string.im_jiaxia))
                || content.contains(getResources().getString(R.string.im_dianhua))
                || content.contains(getResources().getString(R.string.im_qq))
                || content.contains(getResources().getString(R.string.im_jiaxiavxin));
    }

    /**
     * The flags are set on the same object that was passed in, which for event-driven revokes is
     * the instance held by the adapter. The change is stored through the session, then the stored
     * result replaces the list entry.
     */
    public void revokeMessage(final IMMessage message) {
        // 撤回消息
        Observable.just(message)
                .map(new Function<IMMessage, IMMessage>() {
                    @Override
                    public IMMessage apply(IMMessage message) throws Exception {
                        message.setIsRevoke(1);
                        message.setIsRead(1);
                        return message;
                    }
                })
                .compose(SchedulerTransformers.<IMMessage>mainThreadTransformer())
                .flatMap(new Function<IMMessage, ObservableSource<IMMessage>>() {
                    @Override
                    public ObservableSource<IMMessage> apply(IMMessage message) throws Exception {
                        return chatSession.updateMessageObservable(message);
                    }
                })
                .compose(SchedulerTransformers.<IMMessage>subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<IMMessage>() {
                    @Override
                    public void accept(final IMMessage message) throws Exception {
                        adapter.replaceMessage(message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Longitude is passed before latitude, matching the order LocationContent.obtain takes them
     * in.
     */
    public void sendLocation(LocationSelectResult result) {
        sendMessage(IMMessageBuilder.obtain(
                fromUid,
                chatSession.getConversation(),
                LocationContent.obtain(
                        result.location.lng,
                        result.location.lat,
                        result.title,
                        result.subTitle)));
    }

    /**
     * loading and the synchronized keyword together keep to one page request at a time. The page
     * is loaded on the io scheduler and delivered on the main thread. The loading flag is cleared
     * only in the completion action.
     */
    private synchronized void loadHistory() {
        if (loading) {
            return;
        }
        loading = true;
        chatSession.loadMessagePage(pageIndex)
                .compose(this.<List<IMMessage>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<IMMessage>>() {
                    @Override
                    public void accept(List<IMMessage> messages) throws Exception {
                        // A null or empty page marks the end of the history and leaves pageIndex
                        // unchanged.
                        if (messages == null || messages.isEmpty()) {
                            adapter.scrollToBottom = false;
                            return;
                        }
                        // A page holding other than 20 messages is treated as the last one; it is
                        // still inserted, but the scroll listener will not ask for more.
                        if (messages.size() != 20) {
                            adapter.scrollToBottom = false;
                        }
                        // Older messages go in at index 0, above those already shown.
                        adapter.insertMessagesAt(0, messages);
                        if (pageIndex != 0) {
                            // After insertion, the item that used to be first sits at index
                            // messages.size(). For example, a second page of 20 moves the old
                            // first item to index 20, and that item is rebound.
                            adapter.notifyItemChanged(messages.size());
                        }

                        pageIndex++;
                        if (loadCompleteListener != null) {
                            loadCompleteListener.onLoadComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        loading = false;
                    }
                });
    }

    /**
     * Ends a stream when this screen is destroyed, as the message list's downloads need.
     */
    @Override
    public <T> com.trello.rxlifecycle2.LifecycleTransformer<T> getLifecycleTransformer() {
        // Uses the same DESTROY binding as the holder subscription and loadHistory.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }
}
