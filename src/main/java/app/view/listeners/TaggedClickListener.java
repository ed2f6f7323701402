package app.view.listeners;

import android.view.View;

/**
 * Click listener that carries one value of type T for use in onClick.
 */
public abstract class TaggedClickListener<T> implements View.OnClickListener {
    public T tag;

    public TaggedClickListener(T tag) {
        this.tag = tag;
    }
}
