package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import yf.R;

/**
 * 半透明遮罩背景的弹窗，默认不可取消
 */
public class DimmedDialog extends Dialog {

    /**
     * Ready-made listener for close buttons. It goes through this class's dismiss(), so any
     * exception from closing is printed and dropped.
     */
    public final View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    private boolean cancelable;

    public DimmedDialog(@NonNull Context context) {
        this(context, R.style.AppDialog);
    }

    public DimmedDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public DimmedDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener){
        this(context);
        this.cancelable = cancelable;
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    /**
     * Runs from onCreate, after every constructor. It ends with the dialog cancelable only when
     * the three-argument constructor was given cancelable true; otherwise non-cancelable.
     */
    public final void setupWindow() {
        Window window = getWindow();
        // getWindow() can be null. In that case nothing is configured, and the cancelable flags
        // set below are left as they were.
        if(window == null)
            return;
        // Darkens whatever is behind the dialog to 60%, which gives the dimmed backdrop.
        window.setDimAmount(0.6f);
        // The decor goes in first: installing it (at the first setContentView) sets a floating window's size to wrap_content.
        window.getDecorView();
        final WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
        // A transparent window background means only the layout's own drawables are visible,
        // across the full-width window.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // Exceptions from closing, for example when the window is already gone, are printed and
        // swallowed rather than rethrown.
        try {
            super.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();

    }
}
