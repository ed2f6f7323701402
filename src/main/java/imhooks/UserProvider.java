package imhooks;

import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.models.IMMyUser;

/**
 * Supplies chat with the signed-in user and with other users' profiles.
 */
public interface UserProvider {

    /** The signed-in user, or null when nobody is signed in. */
    IMMyUser getMyUser();

    /** The user with this id, or null when it cannot be fetched. */
    IMUser getUser(String uid);
}
