/*
 * Wraps one IMMessageConversation and runs its message-table work through greenDAO: paging,
 * counting unread, saving, updating, deleting, clearing, marking read and sending. Paging,
 * clearing and mark-all-read select rows with buildConversationCondition. Other lookups filter
 * directly on the conversation id, messageId or requestId. sendMessage chains saveMessage, an
 * optional upload, the server request, and the conversation and message updates into one RxJava
 * pipeline; on failure it sets the message status to 0 and stores it. Blocking methods throw
 * IMDatabaseException with a code per operation, and the Observable variants defer the same work
 * until subscription.
 */
package app.im2;

import android.text.TextUtils;
import android.util.Log;

import app.database.DbHelper;
import app.im.messages.IMRequestSubscriber;
import app.im.messages.PendingRequests;
import app.json.JsonUtils;
import chat.ImSendErrorMapper;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import observer.SchedulerTransformers;

import com.google.gson.reflect.TypeToken;
import com.ixsavex.android.beans.Response;
import app.database.DaoSession;
import com.ixsavex.android.imlib.database.IMMessageDao;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.exceptions.IMDatabaseException;
import com.ixsavex.android.imlib.exceptions.IMMessageSendException;
import com.ixsavex.android.imlib.exceptions.IMUserLoginException;
import com.ixsavex.android.imlib.protocol.IMMessageHelper;
import com.ixsavex.android.imlib.protocol.request.IMMessageRequest;
import com.ixsavex.android.imlib.protocol.response.IMLetterResponse;
import com.ixsavex.android.imlib.protocol.response.IMMessageResponse;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

/**
 * 会话消息处理类
 *
 */
public final class ConversationMessages {
	public static final String TAG = "IMConversation";

	/**
	 * Rows per page in loadMessagePage; page n skips n*20 rows, so page 0 holds the newest 20
	 * messages.
	 */
	public static final int PAGE_SIZE = 20;

	/**
	 * All queries are scoped to this conversation; the constructor rejects null, but the field is
	 * public and can be reassigned afterwards.
	 */
	public IMMessageConversation conversation;

	public ConversationMessages(IMMessageConversation conversation) {
		this.conversation = Objects.requireNonNull(conversation, "messageConversation is not null");
	}

	/**
	 * For conversation type CUSTOMER_SERVICE, rows match on conversation id alone. Any other type
	 * matches rows with the same conversationType and targetId and a message type other than 7,
	 * joined with builder.and so the result is a single where argument.
	 */
	public final <T> WhereCondition buildConversationCondition(QueryBuilder<T> builder) {
		if ("CUSTOMER_SERVICE".equals(conversation.getConversationType())) {
			return IMMessageDao.Properties.conversationId.eq(conversation.getId());
		}
		return builder.and(
				IMMessageDao.Properties.conversationType.eq(conversation.getConversationType()),
				IMMessageDao.Properties.targetId.eq(conversation.getTargetId()),
				IMMessageDao.Properties.type.notEq(7)
		);
	}

	/**
	 * 查询最后一条消息
	 */
	public IMMessage queryLastMessage() {
		DaoSession daoSession = DbHelper.getInstance().getDaoSession();
		IMMessageDao messageDao = daoSession.getMessageDao();
		// Descending id with limit 1 gives the most recently inserted row of this conversation,
		// skipping type 7; unique returns null when nothing matches.
		return messageDao.queryBuilder()
				.where(IMMessageDao.Properties.conversationId.eq(conversation.getId()),
						IMMessageDao.Properties.type.notEq(7))
				.orderDesc(IMMessageDao.Properties.id)
				.limit(1)
				.unique();
	}

	public Observable<IMMessage> queryLastMessageObservable() {
		return Observable.create(new ObservableOnSubscribe<IMMessage>() {
			@Override
			public void subscribe(ObservableEmitter<IMMessage> emitter) throws Exception {
				try {
					IMMessage lastMessage = queryLastMessage();
					// A conversation with no messages completes without emitting anything.
					if (lastMessage != null) emitter.onNext(lastMessage);
				} catch (Exception e) {
					e.printStackTrace();
					emitter.onError(e);
				} finally {
					emitter.onComplete();
				}
			}
		});
	}

	public IMMessage queryMessageByMessageId(String messageId) {
		// An empty or null id returns null without opening the database.
		if (TextUtils.isEmpty(messageId)) return null;

		DaoSession daoSession = DbHelper.getInstance().getDaoSession();
		IMMessageDao messageDao = daoSession.getMessageDao();
		// messageId is matched across all conversations, not only this one, and the newest row
		// wins if several share the id.
		return messageDao.queryBuilder()
				.where(IMMessageDao.Properties.messageId.eq(messageId))
				.orderDesc(IMMessageDao.Properties.id)
				.limit(1)
				.unique();
	}

	public IMMessageConversation getConversation() {
		return conversation;
	}

	public long countUnreadMessages() {
		QueryBuilder<IMMessage> builder =
				DbHelper.getInstance()
						.getDaoSession()
						.getMessageDao()
						.queryBuilder();

		WhereCondition condition = IMMessageDao.Properties.conversationId.eq(conversation.getId());

		// Counts messages with direction 2 that are unread and not revoked. Only conversation id
		// is used here, not buildConversationCondition.
		return builder.where(condition,
				IMMessageDao.Properties.direct.eq(2),
				IMMessageDao.Properties.isRead.eq(0),
				IMMessageDao.Properties.isRevoke.eq(0)
		)
				.count();
	}

	public String formatUnreadCount(long unreadCount) {
		// For example, 150 becomes "99+" and 99 stays "99".
		if (unreadCount > 99) {
			return "99+";
		}
		return String.valueOf(unreadCount);
	}

	public Observable<List<IMMessage>> loadMessagePage(int page) {
		return Observable.just(page)
				.map(new Function<Integer, List<IMMessage>>() {
					@Override
					public List<IMMessage> apply(Integer page) throws Exception {
						// The login check runs inside map, so a logged-out user surfaces as
						// onError at subscription rather than as an exception from loadMessagePage
						// itself.
						if (IMClient.getConfig().userProvider.getMyUser() == null) {
							throw new IMUserLoginException("用户未登录");
						}
						DaoSession daoSession = DbHelper.getInstance().getDaoSession();
						IMMessageDao messageDao = daoSession.getMessageDao();

						// 查询指定页数记录
						QueryBuilder<IMMessage> queryBuilder = messageDao.queryBuilder();
						WhereCondition condition = ConversationMessages.this.buildConversationCondition(queryBuilder);
						// For example, page 2 gives offset 40 and limit 20, which is rows 41 to 60
						// counted from the newest by descending id.
						List<IMMessage> messages = queryBuilder
								.where(condition)
								.orderDesc(IMMessageDao.Properties.id)
								.offset(page * PAGE_SIZE)
								.limit(PAGE_SIZE)
								.list();

						// 把消息范围的方向，改为从旧->新的方向
						if (messages != null && !messages.isEmpty()) {
							// 按 ID 从小到大排序(旧至新)
							Collections.reverse(messages);

							Log.d(TAG, String.format("查询消息结果: 消息记录数: %d, 当前页数: %d",
									messages.size(),
									page));
						}

						// The non-empty list comes back ascending by id; an empty page is returned
						// as is.
						return messages;
					}
				});
	}

	/**
	 * Takes the local primary key (IMMessage.getId), not the server messageId, and reports any
	 * failure as code 4103.
	 */
	public void deleteMessage(Long messageId) throws IMDatabaseException {
		try {
			Log.i(TAG, "删除消息，ID="+messageId);
			DaoSession daoSession = DbHelper.getInstance().getDaoSession();
			IMMessageDao messageDao = daoSession.getMessageDao();
			messageDao.deleteByKey(messageId);
		} catch (Exception e) {
			throw new IMDatabaseException(4103, "删除消息失败, "+e.getMessage(), e);
		}
	}

	public Observable<Boolean> clearMessages() {
		return Observable.create(new ObservableOnSubscribe<Boolean>() {
			@Override
			public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
				try {
					DaoSession daoSession = DbHelper.getInstance().getDaoSession();
					IMMessageDao messageDao = daoSession.getMessageDao();
					QueryBuilder<IMMessage> queryBuilder = messageDao.queryBuilder();
					WhereCondition condition = ConversationMessages.this.buildConversationCondition(queryBuilder);
					// Removes all matching rows with one delete statement and leaves entities
					// already loaded into greenDAO's identity scope attached.
					queryBuilder
							.where(condition)
							.buildDelete()
							.executeDeleteWithoutDetachingEntities();
					emitter.onNext(true);
				} catch (Exception e) {
					emitter.onError(e);
				} finally {
					emitter.onComplete();
				}
			}
		});
	}

	public Observable<IMMessage> deleteMessageObservable(final IMMessage message) {
		return Observable.just(message)
				.map(new Function<IMMessage, IMMessage>() {
					@Override
					public IMMessage apply(IMMessage message) throws Exception {
						// map defers the delete until subscription and turns an
						// IMDatabaseException into onError.
						ConversationMessages.this.deleteMessage(message.getId());
						return message;
					}
				});
	}

	public Observable<IMMessage> saveMessageObservable(final IMMessage message) {
		return Observable.just(message)
				.map(new Function<IMMessage, IMMessage>() {
					@Override
					public IMMessage apply(IMMessage imMessage) throws Exception {
						return ConversationMessages.this.saveMessage(imMessage);
					}
				});
	}

	/**
	 * synchronized so that two threads using this instance cannot both pass the duplicate check
	 * for one messageId before either saves; it locks only this ConversationMessages object.
	 */
	public synchronized IMMessage saveMessage(final IMMessage message) throws IMDatabaseException {
		try {
			DaoSession daoSession = DbHelper.getInstance().getDaoSession();
			IMMessageDao messageDao = daoSession.getMessageDao();
			// A message with an empty messageId skips the duplicate check and is always saved.
			if (!TextUtils.isEmpty(message.getMessageId())) {
				List<IMMessage> messageList = messageDao.queryBuilder()
						.where(IMMessageDao.Properties.messageId.eq(message.getMessageId()))
						.orderDesc(IMMessageDao.Properties.id)
						.limit(1)
						.list();
				// 消息已存在
				if (messageList != null && messageList.size() > 0) {
					// This 4099 error is caught by the catch below and rethrown as code 4101, with
					// the 4099 exception as its cause.
					throw new IMDatabaseException(4099, "消息已存在");
				}
			}
			// greenDAO save updates when the entity already has a key and inserts otherwise, which
			// fills in the local id on a new message.
			messageDao.save(message);
			return message;
		} catch (Exception e) {
			throw new IMDatabaseException(4101, "保存消息失败, "+message.toString(), e);
		}
	}

	/**
	 * 发送消息流程：
	 * 1】保存到本地数据库
	 * 2】回调状态处理(可选)
	 * 3】如果是图片或音频，先上传
	 * 4】发送到服务器，等待响应
	 * 5】更新会话
	 * 6】更新消息
	 *
	 * 错误回调处理：
	 * 1】把消息状态改为 0 并更新消息
	 */
	public Observable<IMMessage> sendMessage(
			final IMMessage message,
			Function<IMMessage, IMMessage> onStatusHandler) {

		// The request id is set before the first save, so the stored row carries it from the
		// start.
		message.setRequestId(PendingRequests.generateRequestId());
		// 1】保存到本地数据库
		Observable<IMMessage> statusObservable = this.saveMessageObservable(message);
		if (onStatusHandler != null) {
			// The optional handler receives the saved message, which now has its local id, before
			// any upload or network call; whatever it returns is what the rest of the chain sends.
			statusObservable = statusObservable
					// 2】回调状态处理(可选)
					.compose(SchedulerTransformers.<IMMessage>subscribeMainObserveIoTransformer())
					.map(onStatusHandler)
					;
		}

		return statusObservable
				.compose(SchedulerTransformers.<IMMessage>mainThreadTransformer())
 				.flatMap(new Function<IMMessage, ObservableSource<IMMessage>>() {
					@Override
					public ObservableSource<IMMessage> apply(IMMessage message) throws Exception {
						// 3】如果是图片或音频，先上传
						if (message.getType().intValue() == IMMessage.Type.IMAGE) {
							return IMClient.getConfig().messageProcessor
									.uploadImage(message)
									.map(messageUpdater())
									;
						}
						if (message.getType().intValue() == IMMessage.Type.VOICE) {
							return IMClient.getConfig().messageProcessor
									.uploadVoice(message)
									.map(messageUpdater())
									;
						}
						return Observable.just(message);
					}
				})
 				.flatMap(new Function<IMMessage, ObservableSource<IMMessage>>() {
					@Override
					public ObservableSource<IMMessage> apply(IMMessage message) throws Exception {
						// 4】发送到服务器，等待响应
						IMMessageRequest messageRequest = new IMMessageRequest(message);
						IMRequestSubscriber requestSubscriber = new IMRequestSubscriber(messageRequest);
						// The reply must arrive within 15 seconds; otherwise timeout raises an
						// error that skips the zip function and goes straight to
						// onErrorResumeNext.
						return Observable.create(requestSubscriber)
								.timeout(15, TimeUnit.SECONDS)
								.zipWith(Observable.just(message), new BiFunction<IMMessageResponse, IMMessage, IMMessage>() {
									@Override
									public IMMessage apply(IMMessageResponse response, IMMessage sourceMessage) throws Exception {
										try {
											Log.d(TAG, "收到服务器响应="+response.toString());
											Type resultType = new TypeToken<Response<IMLetterResponse>>(){}.getType();
											Response<IMLetterResponse> result =  JsonUtils.<Response<IMLetterResponse>>fromJsonType(
													response.command.content, resultType);
											// An unparsed reply (null result) fails with the
											// three-argument exception; a non-success code or an
											// empty result fails with the four-argument one, which
											// carries result.msg.
											if (result == null) {
												Log.e(TAG, "发送消息失败, 未收到服务端响应");
												throw new IMMessageSendException("发送消息失败, 未收到服务端响应", sourceMessage, false);
											}
											if (result.code != Response.SUCCESS || result.result == null) {
												Log.e(TAG, "发送消息失败, "+result.msg);
												throw new IMMessageSendException(
														result.msg,
														sourceMessage, true, false);
											}
											return IMMessageHelper.mergeServerMessage(sourceMessage, result.result);
										} catch (Exception e) {
											// Send exceptions are rethrown unchanged so their
											// flags survive; any other exception is wrapped around
											// sourceMessage.
											if (e instanceof IMMessageSendException) {
												throw e;
											}
											throw new IMMessageSendException(e, sourceMessage);
										}
									}
								})
								.onErrorResumeNext(new ImSendErrorMapper(message))
								;
					}
				})
				.flatMap(new Function<IMMessage, ObservableSource<IMMessage>>() {
					@Override
					public ObservableSource<IMMessage> apply(IMMessage message) throws Exception {
						try {
							// An empty messageId after the merge fails the send instead of
							// updating the row.
							if (TextUtils.isEmpty(message.getMessageId())) {
								return Observable.error(new IMMessageSendException("MessageId为空", message));
							}
							// zip waits for both the conversation time update, keyed by target id
							// and stamped with the local clock, and the message row update, then
							// emits the updated message; an error from either goes to
							// ImSendErrorMapper.
							return Observable.zip(
									// 5】更新会话
									ConversationManager.updateConversationTimeAsync(
											message.getTargetId(),
											System.currentTimeMillis()),
									// 6】更新消息
									updateMessageObservable(message),
									new BiFunction<IMMessageConversation, IMMessage, IMMessage>() {
										@Override
										public IMMessage apply(IMMessageConversation imMessageConversation, IMMessage imMessage) throws Exception {
											return imMessage;
										}
									}
							).onErrorResumeNext(new ImSendErrorMapper(message));
						} catch (Exception e) {
							throw new IMMessageSendException(e, message);
						}
					}
				})
				.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends IMMessage>>() {
					@Override
					public ObservableSource<IMMessage> apply(@NonNull final Throwable throwable) throws Exception {
						throwable.printStackTrace();
						String errorMsg = throwable.getMessage();
						IMMessage failedMessage = null;
						if (throwable instanceof IMMessageSendException) {
							IMMessageSendException messageSendException = (IMMessageSendException) throwable;
							failedMessage = messageSendException.message;
							// Only send exceptions whose isShowToast is false are written to the
							// configured logger.
							if (!messageSendException.isShowToast) {
								Log.e(TAG, "发送消息失败, "+errorMsg, throwable);
								IMClient.getConfig().logger.error(TAG, "发送消息失败, "+errorMsg, throwable);
							}
						}

						if (!(throwable instanceof IMMessageSendException)) {
							failedMessage = message;
						}
						failedMessage.setStatus(0);
						updateMessage(failedMessage);
						if (throwable instanceof IMMessageSendException) {
							((IMMessageSendException) throwable).message = failedMessage;
						}

						return Observable.error(throwable);
					}
				});
	}

	public Observable<Boolean> markAllAsRead() {

		return Observable.create(new ObservableOnSubscribe<Boolean>() {
			@Override
			public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
				try {
					IMUser user = IMClient.getConfig().userProvider.getMyUser();
					if (user == null) {
						throw new IMUserLoginException("用户未登陆");
					}
					QueryBuilder<IMMessage> queryBuilder =
							DbHelper.getInstance()
									.getDaoSession()
									.getMessageDao()
									.queryBuilder();
					// Loads every unread row matched by buildConversationCondition, in both
					// directions, unlike countUnreadMessages which counts only direction 2 by
					// conversation id; updateInTx then writes them all back in one transaction.
					List<IMMessage> messages = queryBuilder.where(
							IMMessageDao.Properties.isRead.eq(0),
							conditionOf(ConversationMessages.this, queryBuilder)
					).list();

					for (IMMessage message : messages) {
						message.setIsRead(1);
					}
					DbHelper.getInstance().getDaoSession().getMessageDao().updateInTx(messages);

					emitter.onNext(true);
				} catch (Exception e) {
					emitter.onError(e);
				} finally {
					emitter.onComplete();
				}
			}
		});
	}

	public void markAsRead(IMMessage message) throws IMDatabaseException {
		message.setIsRead(1);
		// A message with no positive local id is only flagged in memory and never written.
		if (message.getId() != null && message.getId() > 0) {
			this.updateMessage(message);
		}
	}

	/**
	 * update writes by local primary key; any failure is reported as code 4102 with the message
	 * text.
	 */
	public IMMessage updateMessage(IMMessage message) throws IMDatabaseException {
		try {
			DaoSession daoSession = DbHelper.getInstance().getDaoSession();
			IMMessageDao messageDao = daoSession.getMessageDao();
			messageDao.update(message);
			return message;
		} catch (Exception e) {
			throw new IMDatabaseException(4102, "消息更新失败，"+message.toString(), e);
		}
	}

	/**
	 * Update failures are swallowed and the message passed on as it was, so an upload result
	 * continues down the send chain even if storing it fails.
	 */
	public Function<IMMessage, IMMessage> messageUpdater() {
		return new Function<IMMessage, IMMessage>() {
			@Override
			public IMMessage apply(IMMessage message) throws Exception {
				try {
					message = updateMessage(message);
				} catch (Exception e) { }
				return message;
			}
		};
	}

	/**
	 * Unlike messageUpdater, an update failure here becomes onError.
	 */
	public Observable<IMMessage> updateMessageObservable(final IMMessage message) {
		return Observable.just(message)
				.map(new Function<IMMessage, IMMessage>() {
					@Override
					public IMMessage apply(IMMessage imMessage) throws Exception {
						return updateMessage(imMessage);
					}
				});
	}

	/**
	 * Returns the same condition as buildConversationCondition on the given instance, and passes
	 * the raw QueryBuilder straight through.
	 */
	public static WhereCondition conditionOf(ConversationMessages conversationMessages, QueryBuilder builder) {
		return conversationMessages.buildConversationCondition(builder);
	}

	/**
	 * The stored message sent with this request id, so the server's copy of a message sent from
	 * here updates it instead of being stored twice. An empty or null id returns null.
	 */
	public IMMessage findByRequestId(String requestId) {
		if (TextUtils.isEmpty(requestId)) return null;

		DaoSession daoSession = DbHelper.getInstance().getDaoSession();
		IMMessageDao messageDao = daoSession.getMessageDao();
		// Matches across all conversations, and the newest row by id wins if several share the
		// request id.
		return messageDao.queryBuilder()
				.where(IMMessageDao.Properties.requestId.eq(requestId))
				.orderDesc(IMMessageDao.Properties.id)
				.limit(1)
				.unique();
	}
}
