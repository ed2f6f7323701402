/*
 * Stores and looks up IMUser contacts: it reads the local greenDAO user table first and falls back
 * to the configured userProvider, whose result is written back locally. saveContact and
 * queryContact turn any database exception into an IMDatabaseException with a fixed code.
 * getContactObservable and getContact build the same local-then-remote lookup on top of them, the
 * first as an RxJava stream and the second as a blocking call.
 */
package app.im2;

import android.util.Log;

import app.database.DbHelper;
import chat.AbstractValueHolder;
import io.reactivex.functions.Consumer;

import app.database.DaoSession;
import com.ixsavex.android.imlib.database.IMUserDao;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.exceptions.IMDatabaseException;
import com.ixsavex.android.imlib.exceptions.IMUserException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 联系人管理
 */
public class ContactManager {
	public static final String TAG = "IMContactManager";

	/**
	 * 保存联系人
	 */
	public static IMUser saveContact(IMUser contact) throws IMDatabaseException {
		try {
			DaoSession daoSession = DbHelper.getInstance().getDaoSession();
			IMUserDao userDao = daoSession.getUserDao();
			// insertOrReplace overwrites a row whose key is already stored instead of failing, so
			// saving the same fetched user again is harmless.
			userDao.insertOrReplace(contact);
			return contact;
		}catch (Exception e) {
			throw new IMDatabaseException(4105, "保存联系人失败", e);
		}
	}

	public static Observable<IMUser> saveContactObservable(final IMUser contact) {
		return Observable.create(new ObservableOnSubscribe<IMUser>() {
			@Override
			public void subscribe(ObservableEmitter<IMUser> emitter) throws Exception {
				try {
					// The write runs only when the stream is subscribed, and a failure reaches the
					// subscriber through onError instead of being thrown to the caller.
					emitter.onNext(saveContact(contact));
				}catch (Exception e) {
					emitter.onError(e);
				}finally {
					emitter.onComplete();
				}
			}
		});
	}

	public static Observable<IMUser> getContactObservable(final String userId) {
		// Emits the stored contact when there is one and completes either way, so a missing row
		// gives an empty stream rather than an error.
		Observable<IMUser> dbSource = Observable.create(new AbstractValueHolder<IMUser, String>(userId) {
			@Override
			public void subscribe(ObservableEmitter<IMUser> emitter) throws Exception {
				IMUser user = queryContact(value);
				if (user != null) {
					emitter.onNext(user);
				}
				emitter.onComplete();
			}
		});
		// This source is subscribed only after dbSource completes without an item, because concat
		// waits for the first source to finish and take(1) is not yet satisfied.
		Observable<IMUser> networkSource = Observable.create(new AbstractValueHolder<IMUser, String>(userId) {
			@Override
			public void subscribe(ObservableEmitter<IMUser> emitter) throws Exception {
				IMUser user = IMClient.getConfig().userProvider.getUser(value);
				if (user != null) {
					emitter.onNext(user);
				}
				emitter.onComplete();
			}
		}).doOnNext(new Consumer<IMUser>() {
			@Override
			public void accept(IMUser imUser) throws Exception {
				if (imUser == null) {
					return;
				}
				try {
					// A failed local save is only printed, so the fetched user still reaches the
					// subscriber.
					saveContact(imUser);
				} catch (IMDatabaseException e) {
					e.printStackTrace();
				}
			}
		});
		// concat runs dbSource to completion before networkSource, and take(1) stops after the
		// first user, so a local hit never calls the provider; if both are empty, the stream
		// completes with no item.
		return Observable.concat(dbSource, networkSource)
				.take(1);
	}

	public static IMUser queryContact(String userId) throws IMDatabaseException {
		try {
			DaoSession daoSession = DbHelper.getInstance().getDaoSession();
			IMUserDao userDao = daoSession.getUserDao();
			return userDao.load(userId);
		} catch (Exception e) {
			throw new IMDatabaseException(4104, "获取联系人失败", e);
		}
	}

	public static IMUser getContact(String userId) throws IMUserException {
		// 尝试从本地库查找
		IMUser contact = null;
		try {
			// A database error is treated like a miss, so the provider is still asked.
			contact = queryContact(userId);
		} catch (IMDatabaseException e) {
			e.printStackTrace();
			Log.w(TAG, "获取联系人失败,"+e.getMessage());
		}
		if (contact != null) {
			return contact;
		}
		// 本地库找不到，从用户服务获取
		contact = IMClient.getConfig().userProvider.getUser(userId);
		if (contact == null) {
			// Only a null from the provider raises IMUserException; if the fetch succeeds but the
			// local save fails, the contact is still returned.
			throw new IMUserException("没有获取到联系人信息");
		}
		// 获取完成，保存到本地
		try {
			saveContact(contact);
		} catch (IMDatabaseException e) {
			e.printStackTrace();
		}
		return contact;
	}
}
