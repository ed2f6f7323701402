/*
 * Abstract subclass that changes none of BaseDialogFragment's behaviour; subclasses still supply
 * the layout ID.
 */
package dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class DefaultDialogFragment extends BaseDialogFragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
