/*
 * Month adapter for the date picker library that creates SimpleMonthView instances, each built
 * with a null attribute set and the controller inherited as mController from MonthAdapter.
 */
package app.datepicker;

import android.content.Context;

import com.wdullaer.materialdatetimepicker.date.DatePickerController;
import com.wdullaer.materialdatetimepicker.date.MonthAdapter;
import com.wdullaer.materialdatetimepicker.date.MonthView;
import com.wdullaer.materialdatetimepicker.date.SimpleMonthView;

public class SimpleMonthViewFactory extends MonthAdapter {
    public SimpleMonthViewFactory(DatePickerController controller) {
        super(controller);
    }

    @Override
    public MonthView createMonthView(Context context) {
        return new SimpleMonthView(context, null, this.mController);
    }
}
