/*
 * Rebuilds the local private-message store from the server timeline. restorePrivateMessages
 * returns a cold Observable. On subscribe, doOnSubscribe first fetches the database, and then the
 * create body runs inside one transaction. The body drops and recreates the message and
 * conversation tables, re-adds the customer-service conversation, and pages through getTimeline.
 * For each message it saves the contact and conversation, then inserts the message row. The
 * transaction commits only if every page succeeds. Disposing cancels the in-flight HTTP call and
 * stops the loop before the next page. A successful run emits true, which reloads the conversation
 * cache.
 */
package app.im;

import android.util.Log;

import app.im2.ConversationManager;
import app.im2.ContactManager;
import app.im2.IMClient;
import app.database.DbHelper;
import api.client.ApiClient;
import app.util.CollectionUtils;

import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.SequenceResult;
import com.ixsavex.android.beans.dto.letter.NettyLetter;
import com.ixsavex.android.imlib.database.ImDatabaseHelper;
import com.ixsavex.android.imlib.database.IMMessageConversationDao;
import com.ixsavex.android.imlib.database.IMMessageDao;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.protocol.IMMessageHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;

public final class PrivateMessageRestorer {
    public final String tag = PrivateMessageRestorer.class.getSimpleName();

    /**
     * Holds the call for the current page so the cancellable can abort it when the subscriber
     * disposes; it is replaced on each page.
     */
    public Call<Response<SequenceResult<NettyLetter>>> request;
    /**
     * Assigned in doOnSubscribe, which RxJava runs before the create body, so it is set by the
     * time the transaction begins.
     */
    public Database database;

    public Observable<Boolean> restorePrivateMessages() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        if (request != null && !request.isCanceled()) {
                            request.cancel();
                        }
                    }
                });
                // This throw sits outside the try, so no transaction starts; ObservableCreate
                // catches it and reports it through onError.
                if (IMClient.getConfig().userProvider.getMyUser() == null) {
                    throw new IllegalArgumentException("用户未登录");
                }
                try {
                    // Dropping and recreating the tables inside the transaction means any later
                    // exception skips setTransactionSuccessful. endTransaction then rolls SQLite
                    // back to the old tables and rows.
                    database.beginTransaction();
                    IMMessageDao.dropTable(database, true);
                    IMMessageDao.createTable(database, true);
                    IMMessageConversationDao.dropTable(database, true);
                    IMMessageConversationDao.createTable(database, true);
                    ImDatabaseHelper.insertCustomerServiceConversation(database);

                    // 插入消息
                    StringBuilder insertSqlBuilder = new StringBuilder();
                    insertSqlBuilder.append("INSERT INTO IMMESSAGE ");
                    insertSqlBuilder.append("(");
                    insertSqlBuilder.append(IMMessageDao.Properties.messageId.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.conversationType.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.conversationId.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.targetId.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.isCount.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.fromUid.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.toUid.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.content.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.type.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.direct.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.status.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.isRead.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.isReceiveRead.columnName).append(", ");
                    insertSqlBuilder.append(IMMessageDao.Properties.isVoiceRead.columnName).append(", ");
                    insertSqlBuilder.append(IMMessageDao.Properties.isRevoke.columnName).append(",");
                    insertSqlBuilder.append(IMMessageDao.Properties.createTime.columnName);
                    insertSqlBuilder.append(")");
                    insertSqlBuilder.append(" VALUES ");
                    insertSqlBuilder.append("(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                    final String insertSql = insertSqlBuilder.toString();

                    // An empty sequence asks for the first page. Each response supplies the
                    // sequence for the next page. For example, "" returns S1 with hasNextPage
                    // true, then S1 returns hasNextPage false and the loop ends.
                    String sequence = "";
                    boolean hasNextPage;

                    do {
                        // Checked once per page, so a dispose during a page takes effect only when
                        // the next page would begin.
                        if (e.isDisposed()) {
                            Log.d(tag, "e.isDisposed");
                            throw new Exception("取消同步");
                        }

                        request = ApiClient.getInstance().letterApi().getTimeline(sequence);
                        // execute blocks the subscribing thread. A call cancelled through the
                        // cancellable throws here, and the catch below swallows it because the
                        // emitter is already disposed.
                        final retrofit2.Response<Response<SequenceResult<NettyLetter>>> apiResponse = request.execute();
                        if (!apiResponse.isSuccessful()) {
                            Log.e(tag, "网络发生错误, " + apiResponse.toString());
                            throw new Exception("网络发生错误");
                        }

                        final Response<SequenceResult<NettyLetter>> response = apiResponse.body();
                        // A body that is missing or carries a non-success code aborts the whole
                        // restore. The server's msg becomes the error text when there is a body.
                        if (response == null || response.code != Response.SUCCESS) {
                            Log.e(tag, "服务器返回错误, " + apiResponse.toString());
                            throw new Exception(response != null ? response.msg : "服务器返回错误");
                        } else {
                            // A response with a null result throws here, and that also rolls back
                            // the restore.
                            hasNextPage = response.result.hasNextPage;
                            sequence = response.result.sequence;

                            if (!CollectionUtils.isCollectionEmpty(response.result.result)) {
                                // 单条插入出错时只记录异常，继续处理后续消息
                                final List<NettyLetter> letters = response.result.result;
                                for (NettyLetter letter : letters) {
                                    final IMMessage message = IMMessageHelper.convertLetterToMessage(letter);

                                    final IMUser user;
                                    // When direct is 1, the receive-read flag copies isRead and
                                    // the contact is the to-user; otherwise the contact is the
                                    // from-user.
                                    if (message.getDirect() == 1) {
                                        message.setIsReceiveRead(message.getIsRead());
                                        user = message.getToUser();
                                    } else {
                                        user = message.getFromUser();
                                    }

                                    // Contact and conversation saves sit outside the inner try, so
                                    // a failure in either aborts the restore instead of skipping
                                    // one message.
                                    ContactManager.saveContact(user);

                                    final IMMessageConversation conversation = ConversationManager.getOrCreateConversation(
                                            message.getConversationType(),
                                            message.getTargetId(),
                                            user.getUid()
                                    );
                                    // Pages are applied in order, so the conversation keeps the
                                    // create time of the last message processed for it.
                                    conversation.setLastUpdateTime(message.getCreateTime());
                                    ConversationManager.saveConversation(conversation);
                                    try {
                                        Log.i(tag, String.format("messageId:%s", message.toString()));

                                        // A failed insert is only logged. That message is lost,
                                        // but the rest of the page and later pages continue.
                                        database.execSQL(insertSql, new Object[]{message.getMessageId(),
                                                        message.getConversationType(),
                                                        message.getConversationId(),
                                                        message.getTargetId(),
                                                        message.getIsCount(),
                                                        message.getFromUid(),
                                                        message.getToUid(),
                                                        message.getContent(),
                                                        message.getType(),
                                                        message.getDirect(),
                                                        message.getStatus(),
                                                        message.getIsRead(),
                                                        message.getIsReceiveRead(),
                                                        message.getIsVoiceRead(),
                                                        message.getIsRevoke(),
                                                        message.getCreateTime()
                                                }
                                        );
                                    } catch (Exception ex) {
                                        Log.e(tag, "保存记录出错" + ex.getMessage(), ex);
                                    }
                                }
                            }
                            Log.d(tag, "hasNextPage: " + hasNextPage);
                        }
                    } while (hasNextPage);
                    Log.i(tag, "恢复私信完成");
                    // Marks the transaction for commit. The commit itself happens in
                    // endTransaction in the finally block.
                    database.setTransactionSuccessful();
                    if (!e.isDisposed()) {
                        // doOnNext runs synchronously inside this call, so reloadCache runs before
                        // endTransaction has closed the transaction.
                        e.onNext(true);
                    }
                } catch (Exception ex) {
                    // After cancellation the error is dropped instead of being delivered to a
                    // subscriber that has gone.
                    if (!e.isDisposed()) {
                        e.onError(ex);
                    }
                } finally {
                    // Runs on every path that began the transaction. It commits only when
                    // setTransactionSuccessful was reached, and otherwise rolls back.
                    database.endTransaction();
                    // After onError the emitter reports disposed, so this check keeps onComplete
                    // from following an error; after onNext(true) it completes the stream.
                    if (!e.isDisposed()) {
                        e.onComplete();
                    }
                }
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Runs on each subscription, so every restore uses the DAO session's current
                // database.
                database = DbHelper.getInstance().getDaoSession().getDatabase();
            }
        }).doOnNext(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Rebuilds the in-memory conversation cache from the restored tables before true
                // reaches the subscriber.
                ConversationManager.reloadCache();
            }
        });
    }

}
