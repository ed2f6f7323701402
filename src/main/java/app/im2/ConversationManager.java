/*
 * Manages chat conversations and their messages in the local greenDAO database, and keeps an
 * in-memory map of ConversationMessages holders. Incoming letters go through onLetterReceived,
 * which picks the other party, gets or creates the holder through targetHolder and
 * getOrCreateConversation, then merges or stores the message and triggers dispatch and
 * notifications. Read-receipt and revoke command responses update flags on stored messages and
 * post events on the EventBus. Most queries are wrapped in RxJava Observables that do their
 * database work on subscription and emit a single value. Conversation lookup and insertion share
 * the static lock, so callers in this class create at most one row per target id.
 */
package app.im2;

import android.database.Cursor;
import android.util.Log;

import functions.BitmapMapper;
import io.reactivex.functions.Consumer;

import com.ixsavex.android.imlib.database.IMMessageConversationDao;
import com.ixsavex.android.imlib.database.IMMessageDao;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.exceptions.IMDatabaseException;
import com.ixsavex.android.imlib.exceptions.IMMessageReceiveException;
import com.ixsavex.android.imlib.exceptions.IMUserLoginException;
import com.ixsavex.android.imlib.models.IMMyUser;
import com.ixsavex.android.imlib.models.IMReceiveReadEvent;
import com.ixsavex.android.imlib.protocol.IMMessageHelper;
import com.ixsavex.android.imlib.protocol.content.MarkReadContent;
import com.ixsavex.android.imlib.protocol.content.RevokeContent;
import com.ixsavex.android.imlib.protocol.content.TextContent;
import com.ixsavex.android.imlib.protocol.response.IMCommandResponse;
import com.ixsavex.android.imlib.protocol.response.IMLetterResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import app.database.DbHelper;
import app.json.JsonUtils;
import events.EventBus;
import events.EventMessage;

public class ConversationManager {

    public static final String TAG = "IMConversationManager";
    /**
     * Holders are keyed by conversation target id in cachedHolder, targetHolder and reloadCache,
     * but by user uid in userHolder. A conversation from getUserConversation uses the uid as its
     * target id, so both paths land on the same entry.
     */
    public static final Map<String, ConversationMessages> cache = Collections.synchronizedMap(new HashMap<>());

    /**
     * The custom-user flag picks the type: a value of 1 gives CUSTOMER_SERVICE and anything else
     * gives PRIVATE. The user's uid is passed as both target id and forUid.
     */
    public static IMMessageConversation getUserConversation(IMUser owner) throws IMDatabaseException {
        String conversationType = "PRIVATE";
        if (owner.getIsCustomUser() == 1) {
            conversationType = "CUSTOMER_SERVICE";
        }
        return getOrCreateConversation(conversationType, owner.getUid(), owner.getUid());
    }

    /**
     * Returns the stored conversation whose target id matches, or inserts a new one. The lookup
     * matches on target id only, so an existing row is returned even if its type or forUid differ
     * from the arguments. Every failure is caught at the end and rethrown with code 4106 and
     * forUid appended, including the 4109 not-logged-in check.
     */
    public static IMMessageConversation getOrCreateConversation(String conversationType, String targetId, String forUid) throws IMDatabaseException {
        try {
            IMUser me = IMClient.getConfig().userProvider.getMyUser();
            if (me == null) {
                throw new IMDatabaseException(4109, "用户未登陆");
            }
            // Rejects a conversation whose forUid is the logged-in user's own uid, before any
            // database access.
            if (me.getUid().equals(forUid)) {
                throw new IMDatabaseException(4106, "不能创建和自己的会话");
            }

            // Holding the lock across both the query and the insert stops two callers with the
            // same target id from each finding nothing and each inserting a row.
            synchronized (lock) {
                IMMessageConversation conversation = DbHelper.getInstance()
                        .getDaoSession()
                        .getConversationDao()
                        .queryBuilder()
                        .where(IMMessageConversationDao.Properties.targetId.eq(targetId))
                        .limit(1)
                        .unique();
                // An existing row is returned unchanged; the hook below is never called for it.
                if (conversation != null) {
                    return conversation;
                }

                conversation = new IMMessageConversation();
                conversation.setConversationType(conversationType);
                conversation.setTargetId(targetId);

                // The priority is taken from conversationHook only when one is configured;
                // otherwise the sort is left at the entity's default.
                if (IMClient.getConfig().conversationHook != null) {
                    int sortNumber = IMClient.getConfig().conversationHook.getPriority(forUid);
                    conversation.setSort(sortNumber);
                }
                // New conversations start unpinned and stamped with the local clock, so a new
                // conversation sorts among the newest in loadConversationList until a message time
                // replaces it.
                conversation.setIsTop(0);
                conversation.setForUid(forUid);
                conversation.setLastUpdateTime(System.currentTimeMillis());
                DbHelper.getInstance()
                        .getDaoSession()
                        .getConversationDao()
                        .insertInTx(conversation);
                // The hook is told about the conversation only after the insert has run, so it
                // sees a stored row.
                if (IMClient.getConfig().conversationHook != null) {
                    IMClient.getConfig().conversationHook.onConversationUpdated(conversation);
                }
                return conversation;
            }
        } catch (Exception e) {
            // Because the checks above throw inside this try, a missing login surfaces here as
            // 4106 rather than 4109, with the original exception as the cause.
            throw new IMDatabaseException(4106, "创建会话失败, " + forUid, e);
        }
    }

    /**
     * Clears the cached holder's messages, then drops the cache entry and deletes every
     * conversation row with this target id. A target id that is not in the cache only logs a
     * warning and emits true, leaving any stored row as it is.
     */
    public static Observable<Boolean> removeConversation(String targetId) {
        final ConversationMessages holder = cache.get(targetId);
        if (holder == null) {
            Log.w(TAG, "目标ID[" + targetId + "]不在会话缓存中");
            return Observable.just(true);
        }
        return holder.clearMessages()
                .map(new BitmapMapper<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {
                        // This runs only after clearMessages emits. If clearing errors, the map is
                        // skipped and both the cache entry and the row stay in place.
                        cache.remove(targetId);
                        DbHelper.getInstance()
                                .getDaoSession()
                                .getConversationDao()
                                .queryBuilder()
                                .where(IMMessageConversationDao.Properties.targetId.eq(targetId))
                                .buildDelete()
                                .executeDeleteWithoutDetachingEntities();
                        return true;
                    }
                });
    }

    /**
     * Deletes every conversation row whose forUid equals uid, clearing each one's messages first.
     * Emits false when no row matches and true otherwise. Cache entries keyed by uid and by
     * targetId are dropped before the query runs, whatever it finds.
     */
    public static Observable<Boolean> deleteConversations(String uid, String targetId) {
        return Observable.just(uid)
                .map(new BitmapMapper<String, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull String uid) throws Exception {
                        if (cache.containsKey(uid)) {
                            cache.remove(uid);
                        }
                        if (cache.containsKey(targetId)) {
                            cache.remove(targetId);
                        }

                        QueryBuilder<IMMessageConversation> query = DbHelper.getInstance()
                                .getDaoSession()
                                .getConversationDao()
                                .queryBuilder()
                                .where(IMMessageConversationDao.Properties.forUid.eq(uid));

                        List<IMMessageConversation> list = query.list();
                        if (list == null || list.isEmpty()) {
                            return false;
                        }

                        for (IMMessageConversation conv : list) {
                            ConversationMessages holder = new ConversationMessages(conv);
                            // Each clear is subscribed here and its outcome is only logged. The
                            // true returned below does not depend on whether these clears succeed.
                            holder.clearMessages()
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean result) throws Exception {
                                            Log.i(TAG, "删除会话" + (result ? "成功" : "失败"));
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            Log.e(TAG, "删除会话失败，" + throwable.getMessage());
                                        }
                                    });
                        }
                        // The delete reuses the same forUid condition, so it removes exactly the
                        // rows listed above.
                        query.buildDelete()
                                .executeDeleteWithoutDetachingEntities();

                        return true;
                    }
                });
    }

    /**
     * Marks the acknowledged message and all earlier unread ones between the same two users as
     * read by the receiver, then posts one event listing them.
     */
    public static void handleMarkRead(IMCommandResponse response) throws IMMessageReceiveException {
        try {
            MarkReadContent content = JsonUtils.fromJson(response.content, MarkReadContent.class);
            AbstractDao<IMMessage, Long> dao = DbHelper.getInstance().getDaoSession().getMessageDao();
            // If several local rows share the messageId, ordering by id descending picks the
            // newest one.
            IMMessage message = dao.queryBuilder()
                    .where(IMMessageDao.Properties.messageId.eq(content.messageId))
                    .orderDesc(IMMessageDao.Properties.id)
                    .limit(1)
                    .build()
                    .unique();
            if (message == null) {
                throw new IMMessageReceiveException("收到已读消息没有找到对应消息, " + JsonUtils.toJson(response));
            }

            // Unread messages of the same sender and receiver up to the acknowledged one
            List<IMMessage> messages = dao.queryBuilder()
                    .where(
                            IMMessageDao.Properties.id.le(message.getId()),
                            IMMessageDao.Properties.isReceiveRead.eq(0),
                            IMMessageDao.Properties.toUid.eq(message.getToUid()),
                            IMMessageDao.Properties.fromUid.eq(message.getFromUid()))
                    .list();
            // For example, if the acknowledged message has id 10 and unread rows 7, 8 and 10 share
            // its sender and receiver, all three get isReceiveRead 1 in one transaction. One event
            // with code 4124 then carries those three rows and the receiver uid. When nothing
            // matches, there is neither an update nor an event.
            if (messages != null && messages.size() > 0) {
                for (IMMessage item : messages) {
                    item.setIsReceiveRead(1);
                }
                dao.updateInTx(messages);
                EventBus.getInstance().postEvent(new EventMessage<IMReceiveReadEvent>(4124, new IMReceiveReadEvent(messages, message.getToUid())));
            }
        } catch (Exception e) {
            // Every failure is rethrown wrapped, including a parse error and the missing-message
            // case above.
            throw new IMMessageReceiveException(e);
        }
    }

    /**
     * Flags the message named in a revoke command as revoked and read, stores it, and posts its
     * id.
     */
    public static void handleRevoke(IMCommandResponse response) throws IMMessageReceiveException {
        try {
            RevokeContent content = JsonUtils.fromJson(response.content, RevokeContent.class);
            AbstractDao<IMMessage, Long> dao = DbHelper.getInstance().getDaoSession().getMessageDao();
            // This unique() has no limit, so if several rows share the messageId, greenDAO throws,
            // and that failure is wrapped below.
            IMMessage message = dao.queryBuilder()
                    .where(IMMessageDao.Properties.messageId.eq(content.messageId))
                    .build()
                    .unique();
            if (message == null) {
                throw new IMMessageReceiveException("收到撤回消息没有找到对应消息, " + JsonUtils.toJson(response));
            }

            // Setting both flags takes the message out of countUnread, which counts only rows with
            // isRead 0 and isRevoke 0, and out of searchMessages.
            message.setIsRevoke(1);
            message.setIsRead(1);

            dao.update(message);

            // The event with code 4123 is posted only after the update succeeds, and it carries
            // the revoked messageId string.
            EventBus.getInstance().postEvent(new EventMessage<String>(4123, content.messageId));
        } catch (Exception e) {
            throw new IMMessageReceiveException(e);
        }
    }

    /**
     * Returns the cached holder for the conversation's target id. On a miss it creates and caches
     * one without any database access.
     */
    public static ConversationMessages cachedHolder(IMMessageConversation conversation) {
        ConversationMessages holder = cache.get(conversation.getTargetId());
        if (holder == null) {
            holder = new ConversationMessages(conversation);
            cache.put(conversation.getTargetId(), holder);
        }
        return holder;
    }

    /**
     * Keyed by the user's uid. On a miss, getUserConversation may insert a conversation row. If it
     * throws, nothing is cached and the exception propagates.
     */
    public static ConversationMessages userHolder(IMUser user) throws IMDatabaseException {
        ConversationMessages holder;
        if (!cache.containsKey(user.getUid())) {
            holder = new ConversationMessages(getUserConversation(user));
            cache.put(user.getUid(), holder);
        } else {
            holder = cache.get(user.getUid());
        }
        return holder;
    }

    /**
     * A cache hit returns immediately, without checking the database or comparing
     * conversationType. A miss first calls ContactManager.getContact for forUid, then gets or
     * creates the conversation; a failure leaves the cache unchanged.
     */
    public static ConversationMessages targetHolder(String conversationType, String targetId, String forUid) throws IMDatabaseException {
        ConversationMessages holder;
        if (!cache.containsKey(targetId)) {
            ContactManager.getContact(forUid);
            holder = new ConversationMessages(ConversationManager.getOrCreateConversation(conversationType, targetId, forUid));
            cache.put(targetId, holder);
        } else {
            holder = cache.get(targetId);
        }
        return holder;
    }

    /**
     * Emits one cursor over all conversations, sorted by sort descending and then by
     * lastUpdateTime descending. So a row with sort 1 comes before every row with sort 0, and rows
     * with equal sort come newest first. Nothing here closes the cursor, so the subscriber owns
     * it. A missing login is reported as a 4107 error.
     */
    public static Observable<Cursor> loadConversationList() {
        return Observable.create(new ObservableOnSubscribe<Cursor>() {
            @Override
            public void subscribe(ObservableEmitter<Cursor> emitter) throws Exception {
                try {
                    IMUser loginUser = IMClient.getConfig().userProvider.getMyUser();
                    if (loginUser == null) {
                        throw new IMUserLoginException("用户未登陆");
                    }
                    Cursor cursor = DbHelper.getInstance()
                            .getDaoSession()
                            .getConversationDao()
                            .queryBuilder()
                            .orderDesc(IMMessageConversationDao.Properties.sort, IMMessageConversationDao.Properties.lastUpdateTime)
                            .buildCursor()
                            .query();
                    emitter.onNext(cursor);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                    emitter.onError(new IMDatabaseException(4107, "获取会话列表失败", e));
                } finally {
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Defers targetHolder until subscription, so any conversation insert runs on the subscribing
     * thread or scheduler.
     */
    public static Observable<ConversationMessages> observeHolder(String conversationType, String targetId, String forUid) {
        return Observable.create(new ObservableOnSubscribe<ConversationMessages>() {
            @Override
            public void subscribe(ObservableEmitter<ConversationMessages> emitter) throws Exception {
                try {
                    emitter.onNext(targetHolder(conversationType, targetId, forUid));
                } catch (Exception e) {
                    emitter.onError(e);
                } finally {
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Returns null when no conversation has this target id.
     */
    public static IMMessageConversation findConversation(String targetId) {
        IMMessageConversation conversation = DbHelper.getInstance()
                .getDaoSession()
                .getConversationDao()
                .queryBuilder()
                .where(IMMessageConversationDao.Properties.targetId.eq(targetId))
                .limit(1)
                .unique();
        return conversation;
    }

    /**
     * Reads the entity at the cursor's current row with the entity columns starting at offset 0.
     * The caller must already have moved the cursor to a valid row.
     */
    public static IMMessageConversation readConversation(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        return DbHelper.getInstance().getDaoSession().getConversationDao().readEntity(cursor, 0);
    }

    /**
     * Counts messages with direct equal to 2 that are unread, countable and not revoked.
     */
    public static Observable<Long> countUnread() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                try {
                    IMUser loginUser = IMClient.getConfig().userProvider.getMyUser();
                    if (loginUser == null) {
                        // Only a missing login is reported as an error; the early return avoids
                        // emitting a count as well.
                        emitter.onError(new IMUserLoginException("用户未登陆"));
                        return;
                    }
                    long count = DbHelper.getInstance()
                            .getDaoSession()
                            .getMessageDao()
                            .queryBuilder()
                            .where(
                                    IMMessageDao.Properties.direct.eq(2),
                                    IMMessageDao.Properties.isRead.eq(0),
                                    IMMessageDao.Properties.isCount.eq(1),
                                    IMMessageDao.Properties.isRevoke.eq(0)
                            )
                            .buildCount()
                            .count();
                    emitter.onNext(count);
                } catch (Exception e) {
                    // Any query failure emits 0 instead of an error, so subscribers see an empty
                    // badge rather than a failure.
                    emitter.onNext(0L);
                } finally {
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Empties the cache and rebuilds it from every stored conversation, keyed by target id.
     * Holders created earlier are replaced by new instances.
     */
    public static void reloadCache() {
        cache.clear();
        List<IMMessageConversation> conversations = DbHelper.getInstance()
                .getDaoSession()
                .getConversationDao()
                .loadAll();
        for (IMMessageConversation conversation : conversations) {
            cache.put(conversation.getTargetId(), new ConversationMessages(conversation));
        }
    }

    // Guards the lookup-then-insert of a conversation
    public static final byte[] lock = new byte[0];

    /**
     * Handles a letter for the given owner. The letter is ignored when either argument is null, or
     * when neither side of the letter is the owner.
     */
    public static void onLetterReceived(IMMyUser owner, IMLetterResponse response) throws IMDatabaseException {
        if (response == null || owner == null) {
            return;
        }

        IMUser other;
        // For example, if the owner is A, a letter from B to A gives B as the other party, a
        // letter from A to B also gives B, and a letter from B to C is ignored with a warning.
        if (response.toUser.getUid().equals(owner.getUid())) {
            other = response.fromUser;
        } else if (response.fromUser.getUid().equals(owner.getUid())) {
            other = response.toUser;
        } else {
            Log.w(TAG, "消息的双方都不属于自己");
            return;
        }

        // The other party is stored as a contact before the conversation is resolved.
        ContactManager.saveContact(other);

        // The holder is keyed by the letter's target id, with the other party's uid as forUid. On
        // a cache miss this can insert a conversation.
        ConversationMessages holder = targetHolder(response.conversationType, response.targetId, other.getUid());

        // A local message with the same requestId means this letter is the server's copy of a
        // message already stored, so the server's fields are merged into it instead of creating a
        // second message.
        IMMessage message = holder.findByRequestId(response.requestId);
        if (message != null) {
            message = IMMessageHelper.mergeServerMessage(message, response);
        } else {
            message = IMMessageHelper.convertLetterToMessage(response);
        }

        IMMessageConversation conversation = holder.getConversation();
        // The conversation time comes from the letter's createTime, not the local clock, and it is
        // saved before the message is written.
        conversation.setLastUpdateTime(response.createTime);
        saveConversation(conversation);

        // A message that already has a database id is only updated, so an echo of one's own
        // message is neither dispatched nor announced again. Only a message without an id is
        // saved, dispatched and notified.
        if (message.getId() != null) {
            holder.updateMessage(message);
        } else {
            holder.saveMessage(message);

            IMClient.dispatchMessage(message);
            // A notification is shown only when the client is ready; otherwise existing
            // notifications are cleared.
            if (IMClient.isReady()) {
                IMClient.getConfig().notificationHandler.notifyMessage(message);
            } else {
                IMClient.getConfig().notificationHandler.clearNotification();
            }
        }
    }

    /**
     * Finds messages of type 1 that are not revoked and whose stored content contains key, newest
     * first. The key is placed into the LIKE pattern as given, so any % or _ in it act as SQL
     * wildcards.
     */
    public static Observable<List<IMMessage>> searchMessages(String key) {
        return Observable.create(new ObservableOnSubscribe<List<IMMessage>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<IMMessage>> emitter) throws Exception {
                try {
                    List<IMMessage> list = DbHelper.getInstance()
                            .getDaoSession()
                            .getMessageDao()
                            .queryBuilder()
                            .where(
                                    IMMessageDao.Properties.type.eq(1),
                                    IMMessageDao.Properties.isRevoke.eq(0),
                                    IMMessageDao.Properties.content.like("%" + key + "%")
                            )
                            .orderDesc(IMMessageDao.Properties.id)
                            .build()
                            .list();
                    emitter.onNext(list);
                } catch (Exception e) {
                    emitter.onError(e);
                } finally {
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Emits true if any message to this target has content exactly equal to key wrapped as
     * TextContent and serialized to JSON. Only the newest match is fetched, because just its
     * presence matters.
     */
    public static Observable<Boolean> hasSameMessage(String toUid, String content) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    TextContent textContent = new TextContent();
                    textContent.content = content;

                    IMMessage message = DbHelper.getInstance()
                            .getDaoSession()
                            .getMessageDao()
                            .queryBuilder()
                            .where(
                                    IMMessageDao.Properties.targetId.eq(toUid),
                                    IMMessageDao.Properties.content.eq(JsonUtils.toJson(textContent))
                            )
                            .orderDesc(IMMessageDao.Properties.id)
                            .limit(1)
                            .unique();

                    emitter.onNext(message != null);
                } catch (Exception e) {
                    emitter.onError(e);
                } finally {
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Updates an existing row only and never inserts, so the conversation must already be stored,
     * for example by getOrCreateConversation. Returns the same instance it was given.
     */
    public static IMMessageConversation saveConversation(IMMessageConversation conversation) {
        DbHelper.getInstance()
                .getDaoSession()
                .getConversationDao()
                .update(conversation);
        return conversation;
    }

    /**
     * Sets a stored conversation's time and saves it. A missing conversation throws 4107 inside
     * the try, and that is rethrown as 4108 with the 4107 exception as its cause.
     */
    public static IMMessageConversation updateConversationTime(String toUid, Long timestamp) throws IMDatabaseException {
        try {
            IMMessageConversation conversation = DbHelper.getInstance()
                    .getDaoSession()
                    .getConversationDao()
                    .queryBuilder()
                    .where(IMMessageConversationDao.Properties.targetId.eq(toUid))
                    .limit(1)
                    .unique();

            if (conversation == null) {
                throw new IMDatabaseException(4107, "会话不存在");
            }
            conversation.setLastUpdateTime(timestamp);
            return saveConversation(conversation);
        } catch (Exception e) {
            throw new IMDatabaseException(4108, "更新会话列表失败", e);
        }
    }

    /**
     * Looks up the conversation by target id and creates it through getOrCreateConversation if
     * absent, which repeats the lookup under the lock. The time is then set and saved. Any
     * failure, including the 4106 from creation, is rethrown as 4108 with forUid appended.
     */
    public static IMMessageConversation updateOrCreateConversation(String conversationType, String toId, String forUid, Long timestamp) throws IMDatabaseException {
        try {
            IMMessageConversation conversation = DbHelper.getInstance()
                    .getDaoSession()
                    .getConversationDao()
                    .queryBuilder()
                    .where(IMMessageConversationDao.Properties.targetId.eq(toId))
                    .limit(1)
                    .unique();

            if (conversation == null) {
                conversation = getOrCreateConversation(conversationType, toId, forUid);
            }
            conversation.setLastUpdateTime(timestamp);

            return saveConversation(conversation);
        } catch (Exception e) {
            throw new IMDatabaseException(4108, "更新会话列表失败, " + forUid, e);
        }
    }

    /**
     * Runs updateConversationTime on subscription and forwards its 4108 failure through onError.
     */
    public static Observable<IMMessageConversation> updateConversationTimeAsync(final String toUid, final Long timestamp) {
        return Observable.create(new ObservableOnSubscribe<IMMessageConversation>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<IMMessageConversation> observableEmitter) throws Exception {
                try {
                    observableEmitter.onNext(updateConversationTime(toUid, timestamp));
                } catch (Exception e) {
                    observableEmitter.onError(e);
                } finally {
                    observableEmitter.onComplete();
                }
            }
        });
    }

}
