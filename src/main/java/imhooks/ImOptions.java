/*
 * App settings that chat reads: the kind of user and mode, the customer service account and map
 * image addresses.
 */
package imhooks;

/**
 * App settings that change how chat behaves.
 */
public interface ImOptions {

    boolean isNormalUser();

    boolean isAgentMode();

    /** The user id of the customer service account. */
    String getServiceAccountId();

    /** A map image of the location (longitude first, as its callers pass it), width by height pixels. */
    String getStaticMapUrl(double longitude, double latitude, int width, int height);
}
