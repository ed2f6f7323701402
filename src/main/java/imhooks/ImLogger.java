/*
 * Gives chat one place for logging and remote reporting: four local log levels, versions of warn
 * and error that may drop repeats, messages and errors sent to the server's log, and uploads of
 * log data.
 */
package imhooks;

import com.ixsavex.android.beans.Response;

import java.util.List;

import io.reactivex.Observable;

/**
 * Chat's logging and error reporting, and its uploads of log data.
 */
public interface ImLogger {

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    /** Like warn, but a repeat of the same message may be dropped. */
    void warnOnce(String tag, String msg);

    void error(String tag, String msg, Throwable throwable);

    /** Like error, but a repeat of the same message may be dropped. */
    void errorOnce(String tag, String msg, Throwable throwable);

    /** Sends the message to the server's log. */
    void reportMessage(String tag, String msg);

    /** Sends the error to the server's log. */
    void reportError(String tag, String msg, Throwable throwable);

    /** Uploads data under key; returns the upload service's answer. */
    String uploadBytes(String key, String data);

    /**
     * Emits the server's Response holding a list of upload tokens.
     */
    Observable<Response<List<String>>> getPersonaUploadTokens();
}
