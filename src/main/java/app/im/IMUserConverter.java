/*
 * Builds IMUser records from a User, from a NettyUser, or from raw fields. All three factories
 * fill the same fields the same way. Each marks the user as custom (1) only when its id equals the
 * service account id from the IMClient configuration, and otherwise 0. Each stamps the current
 * time as the update time.
 */
package app.im;

import app.im2.IMClient;

import com.ixsavex.android.beans.dto.letter.NettyUser;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imlib.database.pojo.IMUser;

public class IMUserConverter {

    public static IMUser fromUser(User user) {
        final IMUser iMUser = new IMUser(user.id);
        iMUser.setUserName(user.username);
        // The avatar object is dereferenced, so a User with no avatar throws a
        // NullPointerException.
        iMUser.setAvatar(user.avatar.getAvatarUrl());
        iMUser.setIsIdentityValidate(user.identityValidateStatus);
        // equals is called on the configured id, so a null user id gives 0 instead of throwing.
        iMUser.setIsCustomUser(IMClient.getConfig().options.getServiceAccountId().equals(user.id) ? 1 : 0);
        iMUser.setUpdateTime(System.currentTimeMillis());
        return iMUser;
    }

    public static IMUser fromNettyUser(NettyUser nettyUser) {
        final IMUser iMUser = new IMUser(nettyUser.uid);
        iMUser.setUserName(nettyUser.userName);
        iMUser.setAvatar(nettyUser.avatar);
        // Unboxing a null identityValidate throws a NullPointerException.
        iMUser.setIsIdentityValidate(nettyUser.identityValidate.intValue());
        iMUser.setIsCustomUser(IMClient.getConfig().options.getServiceAccountId().equals(nettyUser.uid) ? 1 : 0);
        iMUser.setUpdateTime(System.currentTimeMillis());
        return iMUser;
    }

    public static IMUser create(String userId, String userName, String avatar, int identityValidate) {
        final IMUser iMUser = new IMUser(userId);
        iMUser.setUserName(userName);
        iMUser.setAvatar(avatar);
        iMUser.setIsIdentityValidate(identityValidate);
        iMUser.setIsCustomUser(IMClient.getConfig().options.getServiceAccountId().equals(userId) ? 1 : 0);
        iMUser.setUpdateTime(System.currentTimeMillis());
        return iMUser;
    }

}
