/*
 * A callback that receives an input's new value, typed by T.
 */
package listener;

/**
 * Told when an input view's value changes.
 */
public interface OnValueChangeListener<T> {

    void onValueChanged(T value);
}
