/*
 * Describes a message for the user and shows it as a short toast, as a dialog fragment, or not at
 * all. The constructors fill title, body and type; type stays 1, the dialog constant, when a
 * constructor does not set it. The static show method dispatches on type.
 */
package app.support;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.common.MessageDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ThumbnailLoader {

    /**
     * Source-only marker for the int type parameters; it lists no allowed values, so any int
     * compiles.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PromptType {
    }

    public static final int TYPE_TOAST = 0;

    public static final int TYPE_DIALOG = 1;

    public static final int TYPE_SILENT = 2;

    public String title;
    public String body;
    public int type = 1;

    public ThumbnailLoader(String body) {
        this.body = body;
    }

    public ThumbnailLoader(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public ThumbnailLoader(@PromptType int type, String body) {
        this.type = type;
        this.body = body;
    }

    public ThumbnailLoader(@PromptType int type, String title, String body) {
        this.type = type;
        this.title = title;
        this.body = body;
    }

    public static void show(Context context, ThumbnailLoader prompt) {
        // A null prompt does nothing.
        if (prompt == null) return;
        switch (prompt.type) {
            case TYPE_TOAST:
            // Any type other than 1 or 2 falls through to the toast.
            default:
                Toast.makeText(context, prompt.body, Toast.LENGTH_SHORT).show();
                break;
            case TYPE_DIALOG:
                // The dialog path needs a FragmentActivity; any other Context fails this cast with
                // ClassCastException.
                FragmentActivity activity = (FragmentActivity) context;
                FragmentManager manager = activity.getSupportFragmentManager();
                MessageDialogFragment.newInstance(prompt.title, prompt.body)
                        .show(manager, MessageDialogFragment.class.getName());
                break;
            case TYPE_SILENT:
                // ignore!
                break;
        }
    }
}
