/*
 * Shows toasts through ToastCompat only while the given context is alive, always creating them on
 * the application context. Each show method checks isContextAlive, makes the toast, replaces its
 * view with a CommonToastView or an icon-bearing CustomToastView carrying the same text, sets
 * gravity and shows it. Resource-id variants resolve the string and hand it to the matching String
 * variant, and the success and error methods are thin wrappers.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import com.ixsavex.android.base.views.CommonToastView;
import com.ixsavex.android.base.views.CustomToastView;

import res.R;
import me.drakeet.support.toast.ToastCompat;

/**
 * 吐司工具类
 */
public final class ToastUtils {

    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        // An Activity counts as alive only when it is neither destroyed nor finishing.
        return !activity.isDestroyed() && !activity.isFinishing();
    }

    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            return isActivityAlive((Activity) context);
        } else {
            // Any non-Activity context, such as the application context, is treated as alive.
            return true;
        }
    }

    public static void setCommonToastView(Context context, String text, ToastCompat toast) {
        // context must be non-null, since getApplicationContext is called on it directly.
        CommonToastView commonToastView = new CommonToastView(context.getApplicationContext());
        commonToastView.setText(text);
        toast.setView(commonToastView);
    }

    public static void showIconToastById(Context context, int messageRes, int iconRes) {
        // getString runs before showIconToast checks the context, so a null context fails here
        // instead of being skipped.
        String text = context.getString(messageRes);
        showIconToast(context, text, iconRes);
    }

    public static void showIconToast(Context context, String text, int iconRes) {
        if (isContextAlive(context)) {
            // The text given to makeText is also set on the custom view that replaces the default
            // toast view.
            ToastCompat toast = ToastCompat.makeText(context.getApplicationContext(), text, 1);
            CustomToastView customToastView = new CustomToastView(context.getApplicationContext());
            customToastView.setText(text);
            customToastView.setIcon(iconRes);
            toast.setView(customToastView);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void showSuccessToastById(Context context, int messageRes) {
        showIconToastById(context, messageRes, R.drawable.icon_toast_success);
    }

    public static void showSuccessToast(Context context, String text) {
        showIconToast(context, text, R.drawable.icon_toast_success);
    }

    public static void showToastById(Context context, int resourceId) {
        if (isContextAlive(context)) {
            String text = context.getString(resourceId);
            showToast(context, text);
        }
    }

    /**
     * 显示常规Toast
     */
    public static void showToast(Context context, String message) {
        if (isContextAlive(context)) {
            ToastCompat toast = ToastCompat.makeText(context.getApplicationContext(), message, 1);
            setCommonToastView(context, message, toast);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 显示常规Toast
     */
    public static void showToastAtBottom(Context context, String message) {
        if (isContextAlive(context)) {
            ToastCompat toast = ToastCompat.makeText(context.getApplicationContext(), message, 1);
            setCommonToastView(context, message, toast);
            // Bottom gravity with a 90 dp vertical offset, converted through DensityUtils, lifts
            // the toast above the bottom edge.
            toast.setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(context, 90));
            toast.show();
        }
    }

    public static void showLongToastById(Context context, int resourceId) {
        if (isContextAlive(context)) {
            String text = context.getString(resourceId);
            showLongToast(context, text);
        }
    }

    /**
     * 显示常规Toast
     */
    public static void showLongToast(Context context, String message) {
        if (isContextAlive(context)) {
            ToastCompat toast = ToastCompat.makeText(context.getApplicationContext(), message, 0);
            setCommonToastView(context, message, toast);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 显示错误提示：错误信息以常规Toast显示
     */
    public static void showError(Context context, String message) {
        // Same centred common toast as showToast, with no separate error styling.
        showToast(context, message);
    }

}
