/*
 * Click listener that carries a fixed value plus the checkbox state, which CheckConfirmDialog sets
 * just before onClick.
 */
package dialog;

import android.view.View;

public abstract class CheckedClickListener<T> implements View.OnClickListener {

    public T value;

    public boolean checked;

    public CheckedClickListener(T value){
        this.value = value;
    }

    public void setChecked(boolean checked){
        this.checked = checked;
    }
}
