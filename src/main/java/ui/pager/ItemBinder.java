package ui.pager;

import h.h0_2;

/**
 * Binds data of type T to a layout resource and releases it in recycle.
 */
public interface ItemBinder<T, E> {
	@h0_2
	int getLayoutId();

	void bind(T t, E e);

	void recycle(T t);
}
