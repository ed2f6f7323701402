/*
 * Holds the single customer service account as a constant. INSTANCE is the same object, and getUid
 * and getUserId both return its id.
 */
package account;

/**
 * The platform's customer service account (user id 73, as the IM options name it), whom users open a chat with.
 */
public final class ServiceAccount {

    public static final ServiceAccount CUSTOMER_SERVICE = new ServiceAccount("73");
    public static final ServiceAccount INSTANCE = CUSTOMER_SERVICE;

    private final String uid;

    private ServiceAccount(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return uid;
    }
}
