/*
 * Base for dialog fragments that show a layout supplied by the subclass. onCreate applies a
 * frameless style, onCreateView inflates the layout into rootView, and findViewInRoot searches
 * that view afterwards. Chaining setters store a result callback and a dismiss listener, and
 * dismiss notifies that listener after closing the fragment.
 */
package dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import yf.R;

/**
 * {@link DialogFragment} 弹窗基类，提供默认关闭弹窗的 {@link View.OnClickListener}，
 * 并支持简化子视图的获取，数据回调等机制；子类需实现 {@link #getLayoutId()}，
 * 提供弹窗使用的布局文件 ID。
 */
public abstract class BaseDialogFragment extends RxDialogFragment {

    /**
     * 子类代表的子视图使用的布局 ID。
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 默认关闭弹窗的点击监听接口。
     */
    public final View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Goes through the overridden dismiss, so the dismiss listener fires too.
            dismiss();
        }
    };

    public ResultCallback resultCallback;
    public DialogInterface.OnDismissListener dismissListener;
    public View rootView;

    /**
     * 设置弹窗结果回调
     */
    public BaseDialogFragment setResultCallback(ResultCallback callback){
        resultCallback = callback;
        return this;
    }

    /**
     * 设置弹窗关闭监听
     */
    public BaseDialogFragment setDismissListener(DialogInterface.OnDismissListener listener){
        dismissListener = listener;
        return this;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            // The listener is notified only if super.dismiss returned normally, and it gets null
            // instead of a DialogInterface.
            if(dismissListener != null)
                dismissListener.onDismiss(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.FragmentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super returns a view only for a fragment built with a content layout; otherwise
        // getLayoutId is inflated. With a non-null container, the two-argument inflate attaches to
        // it and returns the container rather than the layout root.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(rootView == null)
            rootView = inflater.inflate(getLayoutId(), container);
        return rootView;
    }

    /**
     * 快捷获取视图当中的子视图。
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewInRoot(@IdRes int viewId) {
        // rootView is null before onCreateView has run, so earlier calls throw.
        return (T) rootView.findViewById(viewId);
    }

    /**
     * 获取弹窗结果回调，可以在子类实现里简化数据回调调用：
     * <pre>
     *     getResultCallback().onResult(data);
     * </pre>
     */
    @SuppressWarnings("unchecked")
    public <T> ResultCallback<T> getResultCallback(){
        // Returns null when no callback was set, and the cast adds no type check.
        return this.resultCallback;
    }

    /**
     * 弹窗结果回调接口。
     * @param <T> 回调数据类型
     */
    public interface ResultCallback<T>{
        void onResult(T data);
    }
}
