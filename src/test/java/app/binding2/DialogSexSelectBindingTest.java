/*
 * Inflates the sex select dialog's binding into a parent and checks three things: attaching puts
 * the root into that parent, the binding's fields are the very views found by their ids, and the
 * cancel button reads Cancel.
 */
package app.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogSexSelectBindingTest {

    @Test
    public void inflateBindsTheChoicesOfTheSexSelectLayout() {
        // A theme wrapper gives the inflater the app's theme for the layout's styled views.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);

        DialogSexSelectBinding binding = DialogSexSelectBinding.inflate(LayoutInflater.from(context), parent, true);

        LinearLayout root = binding.getRoot();
        assertSame(root, parent.getChildAt(0));
        assertSame(binding.sexSelectMan, root.findViewById(R.id.dialog_sex_select_man));
        assertSame(binding.sexSelectWoman, root.findViewById(R.id.dialog_sex_select_woman));
        assertEquals("Cancel", binding.btnCancel.getText().toString());
    }
}
