/*
 * Reads the Calendar.YEAR field of a DateRangeLimiter's start and end dates; each call asks the
 * limiter afresh.
 */
package app.datepicker;

import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;

import java.util.Calendar;

public final class DateRangeYears {
    public static int getStartYear(DateRangeLimiter limiter) {
        return limiter.getStartDate().get(Calendar.YEAR);
    }

    public static int getEndYear(DateRangeLimiter limiter) {
        return limiter.getEndDate().get(Calendar.YEAR);
    }
}
