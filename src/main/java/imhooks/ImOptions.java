package imhooks;

/**
 * App settings that change how chat behaves.
 */
public interface ImOptions {

    boolean isNormalUser();

    boolean isAgentMode();

    /** The user id of the customer service account. */
    String getServiceAccountId();

    /** A map image of the location, width by height pixels. */
    String getStaticMapUrl(double latitude, double longitude, int width, int height);
}
