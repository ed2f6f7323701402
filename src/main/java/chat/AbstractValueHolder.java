/*
 * Abstract RxJava subscribe source that carries one public value of type E, set by the second
 * constructor or left null.
 */
package chat;

import io.reactivex.ObservableOnSubscribe;

public abstract class AbstractValueHolder<T,E> implements ObservableOnSubscribe<T> {

    public E value;

    public AbstractValueHolder() {
        super();
    }

    public AbstractValueHolder(E value) {
        super();
        this.value = value;
    }
}
