package app.util;

/**
 * File names for downloaded media.
 */
public final class AppFile {

    private AppFile() {
    }

    /** The last path segment of the address, without its query, e.g. "a.amr" for ".../v/a.amr?t=1". */
    public static String getFileName(String url) {
        if (url == null) {
            return null;
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int fragment = path.indexOf('#');
        if (fragment >= 0) {
            path = path.substring(0, fragment);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
