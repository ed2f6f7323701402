/*
 * Holds one chat message row and carries it between Android components as a Parcelable, while also
 * acting as a greenDAO active entity once a session is attached. __setDaoSession stores the
 * session and its message DAO; delete, refresh, update and the lazy sender and recipient lookups
 * all need that link and throw DaoException without it. fromUser and toUser are cached against
 * fromUid and toUid through the resolved-key fields, so a getter reloads from the user DAO only
 * when the key has changed. The Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.ixsavex.android.imlib.database.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.imlib.database.IMMessageDao;
import com.ixsavex.android.imlib.database.IMUserDao;

import app.database.DaoSession;

import org.greenrobot.greendao.DaoException;

public class IMMessage implements Parcelable {
    /**
     * IMMessage 主键
     */
    private Long id;
    /**
     * 消息 id
     */
    private String messageId;
    /**
     * 请求 id
     */
    private String requestId;
    private String conversationType;
    /**
     * 会话 id
     */
    private Long conversationId;
    /**
     * 消息所属用户
     */
    private String targetId;
    private Short isCount;
    /**
     * Sender uid; getFromUser passes it to the user DAO's load, and setFromUser overwrites it.
     */
    private String fromUid;
    /**
     * Recipient uid; getToUser passes it to the user DAO's load, and setToUser overwrites it.
     */
    private String toUid;
    /**
     * 消息内容
     */
    private String content;
    private Integer type;
    /**
     * 消息类型
     */
    private String messageType;
    private Integer direct;
    private Integer status;
    private Integer isRead;
    private Integer isReceiveRead;
    /**
     * 语音是否读过
     */
    private Integer isVoiceRead;
    /**
     * 是否已撤销
     */
    private Integer isRevoke;
    private Long createTime;
    /**
     * Cached sender, filled by getFromUser or setFromUser and carried in the parcel, but not set
     * by the column constructor.
     */
    private IMUser fromUser;
    private IMUser toUser;
    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    private transient IMMessageDao myDao;
    /**
     * Uid that the cached fromUser was loaded for, with null meaning nothing is cached yet. It is
     * not parceled, so a copy rebuilt from a Parcel starts unresolved even though fromUser came
     * across.
     */
    private transient String fromUser__resolvedKey;
    private transient String toUser__resolvedKey;

    /**
     * Message kind codes, numbered 1 to 13 without gaps; nothing in this class checks that type
     * holds one of them.
     */
    public interface Type {
        /**
         * 文本
         */
        int TXT = 1;
        /**
         * 图片
         */
        int IMAGE = 2;
        /**
         * 语音
         */
        int VOICE = 3;
        /**
         * 视频
         */
        int VIDEO = 4;
        /**
         * 位置
         */
        int LOCATION = 5;
        /**
         * 包房类型
         */
        int ROOM = 6;
        /**
         * 提示
         */
        int HINT = 7;
        int CHAT_ROOM = 8;
        /**
         * 占床
         */
        int BED = 9;
        /**
         * 聊天房间占床
         */
        int CHAT_BED = 10;
        /**
         * 快照
         */
        int SNAPSHOT = 11;
        /**
         * 名片
         */
        int CONTACT = 12;
        /**
         * 服务
         */
        int SERVICE = 13;
    }

    /**
     * Send state codes from 0 to 3; status is not checked against them here.
     */
    public interface Status {
        /**
         * 消息发送失败
         */
        int FAIL = 0;
        /**
         * 消息发送成功
         */
        int SUCCESS = 1;
        /**
         * 消息创建
         */
        int CREATE = 2;
        /**
         * 消息发送中
         */
        int INPROGRESS = 3;
    }

    /**
     * Direction codes: 1 for outgoing and 2 for incoming.
     */
    public interface Direct {
        /**
         * 发送消息
         */
        int SEND = 1;
        /**
         * 接收消息
         */
        int RECEIVE = 2;
    }

    /**
     * 删除消息
     */
    public void delete() {
        // Removes the row through the attached DAO; throws DaoException if __setDaoSession was
        // never called or was given null.
        __throwIfDetached();
        myDao.delete(this);
    }

    /**
     * 刷新
     */
    public void refresh() {
        __throwIfDetached();
        // Overwrites this object's fields with the stored row, so changes that were not saved are
        // lost.
        myDao.refresh(this);
    }

    /**
     * 更新
     */
    public void update() {
        __throwIfDetached();
        myDao.update(this);
    }

    /**
     * Only myDao is checked, but __setDaoSession sets and clears it together with daoSession, so
     * the relation getters can rely on the session as well.
     */
    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

    public IMMessage(Parcel in) {
        // Reads in exactly the order writeToParcel writes; readValue restores nulls for the boxed
        // numbers, and the two users come back through IMUser's Parcelable creator.
        id = (Long) in.readValue(Long.class.getClassLoader());
        messageId = in.readString();
        requestId = in.readString();
        conversationType = in.readString();
        conversationId = (Long) in.readValue(Long.class.getClassLoader());
        targetId = in.readString();
        isCount = (Short) in.readValue(Short.class.getClassLoader());
        fromUid = in.readString();
        toUid = in.readString();
        content = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        messageType = in.readString();
        direct = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        isRead = (Integer) in.readValue(Integer.class.getClassLoader());
        isReceiveRead = (Integer) in.readValue(Integer.class.getClassLoader());
        isVoiceRead = (Integer) in.readValue(Integer.class.getClassLoader());
        isRevoke = (Integer) in.readValue(Integer.class.getClassLoader());
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        fromUser = in.readParcelable(IMUser.class.getClassLoader());
        toUser = in.readParcelable(IMUser.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added here and at the same position in the Parcel constructor, or
        // every later field is read shifted. The DAO link and the resolved keys are not written.
        dest.writeValue(id);
        dest.writeString(messageId);
        dest.writeString(requestId);
        dest.writeString(conversationType);
        dest.writeValue(conversationId);
        dest.writeString(targetId);
        dest.writeValue(isCount);
        dest.writeString(fromUid);
        dest.writeString(toUid);
        dest.writeString(content);
        dest.writeValue(type);
        dest.writeString(messageType);
        dest.writeValue(direct);
        dest.writeValue(status);
        dest.writeValue(isRead);
        dest.writeValue(isReceiveRead);
        dest.writeValue(isVoiceRead);
        dest.writeValue(isRevoke);
        dest.writeValue(createTime);
        dest.writeParcelable(fromUser, flags);
        dest.writeParcelable(toUser, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IMMessage> CREATOR = new Parcelable.Creator<IMMessage>() {
        @Override
        public IMMessage createFromParcel(Parcel in) {
            return new IMMessage(in);
        }

        @Override
        public IMMessage[] newArray(int size) {
            return new IMMessage[size];
        }
    };

    public IMMessage(Long id) {
        this.id = id;
    }

    /**
     * Column constructor: sets every stored field but neither related user nor the session, so
     * fromUser and toUser stay unresolved until they are first fetched.
     */
    public IMMessage(Long id, String messageId, String requestId,
                     String conversationType, Long conversationId, String targetId,
                     Short isCount, String fromUid, String toUid, String content,
                     Integer type, String messageType, Integer direct, Integer status,
                     Integer isRead, Integer isReceiveRead, Integer isVoiceRead,
                     Integer isRevoke, Long createTime) {
        this.id = id;
        this.messageId = messageId;
        this.requestId = requestId;
        this.conversationType = conversationType;
        this.conversationId = conversationId;
        this.targetId = targetId;
        this.isCount = isCount;
        this.fromUid = fromUid;
        this.toUid = toUid;
        this.content = content;
        this.type = type;
        this.messageType = messageType;
        this.direct = direct;
        this.status = status;
        this.isRead = isRead;
        this.isReceiveRead = isReceiveRead;
        this.isVoiceRead = isVoiceRead;
        this.isRevoke = isRevoke;
        this.createTime = createTime;
    }

    public IMMessage() {
    }

    public String getMessageId() {
        return this.messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId =  messageId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Short getIsCount() {
        return this.isCount;
    }

    public void setIsCount(Short isCount) {
        this.isCount = isCount;
    }

    public String getFromUid() {
        return this.fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getToUid() {
        return this.toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMessageType() {
        return this.messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public Integer getIsRevoke() {
        return this.isRevoke;
    }

    public void setIsRevoke(Integer isRevoke) {
        this.isRevoke = isRevoke;
    }

    public Integer getDirect() {
        return this.direct;
    }

    public void setDirect(Integer direct) {
        this.direct = direct;
    }

    public Integer getIsRead() {
        return this.isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public Integer getIsReceiveRead() {
        return this.isReceiveRead;
    }

    public void setIsReceiveRead(Integer isReceiveRead) {
        this.isReceiveRead = isReceiveRead;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getConversationType() {
        return this.conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Long getConversationId() {
        return this.conversationId;
    }

    public void setConversationId(Long conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public IMUser getFromUser() {
        // Example: after setFromUser(u) where u has uid "a", fromUid and the resolved key are the
        // same String object, so this returns u with no query. If setFromUid then stores a
        // different String object, even an equal one, the != test sees a new reference and the
        // user is loaded again. A null fromUid never counts as resolved.
        String __key = this.fromUid;
        if (fromUser__resolvedKey == null || fromUser__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            __throwIfDetached();
            IMUserDao targetDao = daoSession.getUserDao();
            // The load runs outside the lock; only the swap of user and key is synchronized, so
            // the two change together.
            IMUser fromUserNew = targetDao.load(__key);
            synchronized (this) {
                fromUser = fromUserNew;
                fromUser__resolvedKey = __key;
            }
        }
        return fromUser;
    }

    public void setFromUser(IMUser fromUser) {
        synchronized (this) {
            this.fromUser = fromUser;
            // Keeps fromUid in step with the user; passing null clears both the uid and the
            // resolved key.
            fromUid = fromUser == null ? null : fromUser.getUid();
            fromUser__resolvedKey = fromUid;
        }
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public IMUser getToUser() {
        String __key = this.toUid;
        // Same reference-based cache check as getFromUser, keyed on toUid.
        if (toUser__resolvedKey == null || toUser__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            __throwIfDetached();
            IMUserDao targetDao = daoSession.getUserDao();
            IMUser toUserNew = targetDao.load(__key);
            synchronized (this) {
                toUser = toUserNew;
                toUser__resolvedKey = __key;
            }
        }
        return toUser;
    }

    public void setToUser(IMUser toUser) {
        synchronized (this) {
            this.toUser = toUser;
            // Setting toUser overwrites toUid, so the stored recipient column follows the object
            // once the entity is updated.
            toUid = toUser == null ? null : toUser.getUid();
            toUser__resolvedKey = toUid;
        }
    }

    public Integer getIsVoiceRead() {
        return this.isVoiceRead;
    }

    public void setIsVoiceRead(Integer isVoiceRead) {
        this.isVoiceRead = isVoiceRead;
    }

    @Override
    public String toString() {
        // Prints the fromUser and toUser fields directly instead of calling their getters, so it
        // never queries the database; requestId is left out.
        return "IMMessage{" +
                "id=" + id +
                ", messageId='" + messageId + '\'' +
                ", conversationType='" + conversationType + '\'' +
                ", conversationId=" + conversationId +
                ", targetId='" + targetId + '\'' +
                ", isCount=" + isCount +
                ", fromUid='" + fromUid + '\'' +
                ", fromUser='" + fromUser + '\'' +
                ", toUid='" + toUid + '\'' +
                ", toUser='" + toUser + '\'' +
                ", content='" + content + '\'' +
                ", type=" + type +
                ", messageType=" + messageType +
                ", direct=" + direct +
                ", status=" + status +
                ", isRead=" + isRead +
                ", isReceiveRead=" + isReceiveRead +
                ", isVoiceRead=" + isVoiceRead +
                ", isRevoke=" + isRevoke +
                ", createTime=" + createTime +
                '}';
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity; after that, delete, update, refresh and any unresolved
        // relation lookup throw.
        myDao = daoSession != null ? daoSession.getMessageDao() : null;
    }
}
