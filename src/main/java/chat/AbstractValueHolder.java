package chat;

import rx.BitmapSource;

/**
 * Holds a value of type E; the no-arg constructor leaves it null.
 */
public abstract class AbstractValueHolder<T,E> implements BitmapSource<T> {

    public E value;

    public AbstractValueHolder() {
        super();
    }

    public AbstractValueHolder(E value) {
        super();
        this.value = value;
    }
}
