/*
 * Maps chat message types between their numeric code and their server name through two parallel
 * arrays, scanned linearly in both directions.
 */
package app.chat;

/**
 * The chat message types: the numeric type stored with a message and the name the server uses
 * for it.
 */
public final class MessageTypes {

    /**
     * TYPES[i] pairs with NAMES[i], so both arrays must keep the same length and order. Codes 4, 8
     * and 10 have no entry.
     */
    private static final int[] TYPES = {1, 2, 3, 5, 6, 7, 9, 11, 12, 13};
    private static final String[] NAMES = {"text", "image", "voice", "location", "room", "hint", "bed",
            "snapshot", "contact", "service"};

    private MessageTypes() {
    }

    /** The server name of the type, or null for a type without one. */
    public static String nameFromType(int type) {
        // For example, type 5 sits at index 3 and returns "location", while type 4 matches nothing
        // and yields null.
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == type) {
                return NAMES[i];
            }
        }
        return null;
    }

    /** The numeric type for the server name (case ignored), or 0 for an unknown name. */
    public static int typeFromName(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            // A null name never matches, so it falls through to 0, as does "Video". "IMAGE"
            // returns 2.
            if (NAMES[i].equalsIgnoreCase(name)) {
                return TYPES[i];
            }
        }
        return 0;
    }
}
