package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft-keyboard helper: shows and hides the keyboard and reports when it opens or closes. The
 * keyboard counts as open when it covers more than a quarter of the activity's root view.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Told whether the soft keyboard is open. */
    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public interface KeyboardListener extends OnKeyboardVisibilityListener {
        void onKeyboardChanged(boolean isOpen);

        @Override
        default void onVisibilityChanged(boolean visible) {
            onKeyboardChanged(visible);
        }
    }

    public interface KeyboardChangeListener extends KeyboardListener {
    }

    public interface OnSoftKeyboardHidenListener extends OnKeyboardVisibilityListener {
        void onSoftKeyboardHiden(boolean isOpen);

        @Override
        default void onVisibilityChanged(boolean visible) {
            onSoftKeyboardHiden(visible);
        }
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Shows the keyboard for the view, giving it focus first when requestFocus is true. */
    public static void showKeyboard(final View view, boolean requestFocus) {
        if (view == null) {
            return;
        }
        if (requestFocus) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
        // Posted, so it also works while the view is still being attached.
        view.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = imm(view.getContext());
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    public static void showSoftInput(View view, boolean requestFocus) {
        showKeyboard(view, requestFocus);
    }

    /** Gives the view focus, and opens the keyboard for it when showKeyboard is true. */
    public static void requestFocus(View view, boolean showKeyboard) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        if (showKeyboard) {
            showKeyboard(view, false);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideKeyboardFrom(View view) {
        hideKeyboard(view);
    }

    public static void hideActivityKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideActivitySoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void closeKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static boolean isKeyboardShown(Activity activity) {
        return activity != null && isKeyboardOpen(contentRoot(activity));
    }

    public static boolean isKeyboardOpen(Activity activity) {
        return isKeyboardShown(activity);
    }

    private static View contentRoot(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        return content != null ? content.getRootView() : activity.getWindow().getDecorView();
    }

    private static boolean isKeyboardOpen(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int rootHeight = root.getRootView().getHeight();
        return rootHeight > 0 && rootHeight - visible.bottom > rootHeight / 4;
    }

    /**
     * Calls the listener each time the keyboard opens or closes over the activity, for as long as
     * the activity's views live.
     */
    public static void setKeyboardVisibilityListener(Activity activity,
                                                     final OnKeyboardVisibilityListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View root = contentRoot(activity);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasOpen = isKeyboardOpen(root);

            @Override
            public void onGlobalLayout() {
                boolean open = isKeyboardOpen(root);
                if (open != wasOpen) {
                    wasOpen = open;
                    listener.onVisibilityChanged(open);
                }
            }
        });
    }

    public static void setOnKeyboardVisibilityListener(Activity activity, OnKeyboardVisibilityListener listener) {
        setKeyboardVisibilityListener(activity, listener);
    }

    public static void observeKeyboard(Activity activity, OnKeyboardVisibilityListener listener) {
        setKeyboardVisibilityListener(activity, listener);
    }

    public static void observeKeyboardVisibility(Activity activity, OnKeyboardVisibilityListener listener) {
        setKeyboardVisibilityListener(activity, listener);
    }

    public static void registerVisibilityListener(Activity activity, OnKeyboardVisibilityListener listener) {
        setKeyboardVisibilityListener(activity, listener);
    }

    public static void addKeyboardListener(Activity activity, OnKeyboardVisibilityListener listener) {
        setKeyboardVisibilityListener(activity, listener);
    }

    public static void addVisibilityListener(Activity activity, OnKeyboardVisibilityListener listener) {
        setKeyboardVisibilityListener(activity, listener);
    }

    public static void setKeyboardListener(Activity activity, OnKeyboardVisibilityListener listener) {
        setKeyboardVisibilityListener(activity, listener);
    }

    public static void setOnKeyboardChangeListener(Activity activity, OnKeyboardVisibilityListener listener) {
        setKeyboardVisibilityListener(activity, listener);
    }

    public static void setListener(Activity activity, OnKeyboardVisibilityListener listener) {
        setKeyboardVisibilityListener(activity, listener);
    }
}
