/*
 * Dialog button listener that carries one value, set in the constructor or by setValue, for
 * onClick implementations to read. The no-argument constructor leaves the value null.
 */
package dialog;

import android.content.DialogInterface;

/**
 * 附带一个值的 {@link DialogInterface.OnClickListener}，
 * 可在按钮点击回调中取得该值，无需为此自定义单独的弹窗子类。
 *
 * @param <T> 点击回调附带的值
 */
public abstract class ValueClickListener<T> implements DialogInterface.OnClickListener {

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T value;

    public ValueClickListener(){
        super();
    }

    public ValueClickListener(T value) {
        super();
        this.value = value;
    }
}
