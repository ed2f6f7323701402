/*
 * Base click listener that carries a value of type T for subclasses to read in onClick.
 */
package app.ui;

import com.klinker.android.link_builder.Link;

public abstract class ClickableValue<T> implements Link.OnClickListener {
    public T value;
    public ClickableValue() {
    }

    public ClickableValue(T value) {
        this.value = value;
    }
}
