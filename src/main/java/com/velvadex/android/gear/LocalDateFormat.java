/*
 * Formats LocalDate values as text, using the device's date field order for numeric dates and the
 * default locale's short month names for long dates. The code adds one to getMonth() for numeric
 * output but uses it directly as a month-name index, so it treats months as zero-based.
 */
package com.velvadex.android.gear;

import android.content.Context;
import android.text.format.DateFormat;

import com.velvadex.android.config.scope.ForApplication;
import com.ua.zenvenix.LocalDate;

import java.text.DateFormatSymbols;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class for formatting {@link LocalDate}
 */
@Singleton
public class LocalDateFormat {
    Context context;

    @Inject
    public LocalDateFormat(@ForApplication Context context) {
        this.context = context;
    }

    public String convertDate(LocalDate date) {

        String dateString;
        String delimmiter = "/";
        char[] dateFormatOrder = DateFormat.getDateFormatOrder(context);
        // The first character of the locale order picks the layout. For month index 2, day 26 and
        // year 2010 this branch gives 3/26/2010, the d branch gives 26/3/2010 and any other order
        // gives 2010/3/26; numbers are not zero-padded.
        if (dateFormatOrder.length > 0 && dateFormatOrder[0] == 'M') {
            dateString = String.format("%d"+delimmiter+"%d"+delimmiter+"%d", date.getMonth() + 1, date.getDayOfMonth(), date.getYear());
        }
        // if device locale is dd-MM-yyyy
        else if (dateFormatOrder[0] == 'd') {
            dateString = String.format("%d"+delimmiter+"%d"+delimmiter+"%d", date.getDayOfMonth(), date.getMonth() + 1, date.getYear());
        }
        else {
            // else device locale is yyyy-MM-dd
            dateString = String.format("%d"+delimmiter+"%d"+delimmiter+"%d", date.getYear(), date.getMonth() + 1, date.getDayOfMonth());
        }
        return dateString;
    }

    /**
     * Returns date as formatted string e.g. Mar 26, 2010.
     */
    public String convertToLongDate(LocalDate dateTime) {
        return String.format("%s %d, %d"
                , getMonthName(dateTime.getMonth())
                , dateTime.getDayOfMonth()
                , dateTime.getYear()
        );

    }

    public String getMonthName(int month) {
        DateFormatSymbols fmt = new DateFormatSymbols();
        // An index outside the short-month array throws ArrayIndexOutOfBoundsException.
        return fmt.getShortMonths()[month];
    }

}
