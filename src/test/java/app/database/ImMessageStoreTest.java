/*
 * Round-trips one IM message through greenDAO; Before opens the database for a user key and After
 * releases it. The test fills every column the chat sets, saves the message and clears the
 * session's identity scopes, so the next query reads the table rather than returning the cached
 * object. It then compares each field and resolves the sender against the seeded user table.
 * Finally it updates the read flag through the entity and counts the unread received messages.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixsavex.android.imlib.database.IMMessageDao;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stores an IM message through the app's database holder (DbHelper, its DaoSession and the
 * greenDAO DAOs) the way the chat saves one, and reads it back from the database.
 */
@RunWith(RobolectricTestRunner.class)
public class ImMessageStoreTest {

    @Before
    public void openDatabase() {
        // As IMClient opens a user's database at login, with the key.
        DbHelper.init(RuntimeEnvironment.getApplication(), "im_owner_1001");
    }

    @After
    public void closeDatabase() {
        DbHelper.release();
    }

    @Test
    public void savedMessageIsReadBackWithItsSender() {
        IMMessage message = new IMMessage();
        message.setMessageId("m-42");
        message.setRequestId("r-42");
        message.setConversationType("CUSTOMER_SERVICE");
        message.setConversationId(1L);
        message.setTargetId("73");
        message.setIsCount((short) 1);
        message.setFromUid("73");
        message.setToUid("1001");
        message.setContent("{\"content\":\"hello\"}");
        message.setType(IMMessage.Type.TXT);
        message.setMessageType("TXT");
        message.setDirect(IMMessage.Direct.RECEIVE);
        message.setStatus(IMMessage.Status.SUCCESS);
        message.setIsRead(0);
        message.setIsReceiveRead(0);
        message.setIsVoiceRead(0);
        message.setIsRevoke(0);
        message.setCreateTime(1700000000000L);

        // What ConversationMessages.saveMessage does
        DbHelper.getInstance().getDaoSession().getIMMessageDao().save(message);
        // save inserts when the id is null and fills in the new row id.
        assertNotNull(message.getId());

        // Forget the cached entities so the row is read from the table again.
        DbHelper.getInstance().getDaoSession().clearIdentityScopes();
        // Ordering by id descending with limit 1 takes the newest row for this messageId, so
        // unique never sees more than one.
        IMMessage stored = DbHelper.getInstance().getDaoSession().getIMMessageDao().queryBuilder()
                .where(IMMessageDao.Properties.messageId.eq("m-42"))
                .orderDesc(IMMessageDao.Properties.id)
                .limit(1)
                .unique();

        assertNotNull(stored);
        // The row read back keeps the id that save assigned.
        assertEquals(message.getId(), stored.getId());
        assertEquals("r-42", stored.getRequestId());
        assertEquals("CUSTOMER_SERVICE", stored.getConversationType());
        // Expected values are boxed to the getters' types, because assertEquals on objects fails
        // when a Short is compared with an Integer or a Long.
        assertEquals(Long.valueOf(1L), stored.getConversationId());
        assertEquals("73", stored.getTargetId());
        assertEquals(Short.valueOf((short) 1), stored.getIsCount());
        assertEquals("1001", stored.getToUid());
        assertEquals("{\"content\":\"hello\"}", stored.getContent());
        assertEquals(Integer.valueOf(IMMessage.Type.TXT), stored.getType());
        assertEquals("TXT", stored.getMessageType());
        assertEquals(Integer.valueOf(IMMessage.Direct.RECEIVE), stored.getDirect());
        assertEquals(Integer.valueOf(IMMessage.Status.SUCCESS), stored.getStatus());
        assertEquals(Integer.valueOf(0), stored.getIsRead());
        assertEquals(Long.valueOf(1700000000000L), stored.getCreateTime());

        // The sender is the official account that the database seeds when it is created.
        IMUser sender = stored.getFromUser();
        assertNotNull(sender);
        assertEquals("官方客服", sender.getUserName());
        // No user row exists for 1001, so the receiver relation resolves to null.
        assertNull(stored.getToUser());

        // Marking it read through the entity writes the row, so the unread count drops to zero.
        stored.setIsRead(1);
        // update works because the entity is attached to the session it was loaded from.
        stored.update();
        // count queries the table, so it sees the update; this was the only received message, so
        // zero remain unread.
        long unread = DbHelper.getInstance().getDaoSession().getIMMessageDao().queryBuilder()
                .where(IMMessageDao.Properties.direct.eq(IMMessage.Direct.RECEIVE),
                        IMMessageDao.Properties.isRead.eq(0))
                .count();
        assertEquals(0L, unread);
    }
}
