/*
 * Names a layout resource, binds a value of type E onto a T, and releases a T through recycle.
 */
package ui.pager;

import androidx.annotation.LayoutRes;

public interface ItemBinder<T, E> {
	@LayoutRes
	int getLayoutId();

	void bind(T t, E e);

	void recycle(T t);
}
