package app.ui;

import linkbuilder.ClickableTextBuilder;

/**
 * A click listener that carries one value the callback can use, such as a captured context.
 */
public abstract class ClickableValue<T> implements ClickableTextBuilder.ClickListener {
    public T value;
    public ClickableValue() {
    }

    public ClickableValue(T value) {
        this.value = value;
    }
}
