/*
 * Opens the system calendar's insert screen with a title and a begin time, plus either an end time
 * or an all-day flag.
 */
package com.prinevio.virtapp.capacitor.Helpers;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import java.util.Calendar;

public class VirtappCalendar {

    public static void addEvent(Context context, String title, String startDate) {
        addEvent(context, title, startDate, null);
    }

    public static void addEvent(Context context, String title, String startDate, String endDate) {
        Calendar beginTime = Calendar.getInstance();
        // Dates are year-month-day split on "-", so a month of 3 becomes Calendar month 2; the
        // time is midnight, but seconds and milliseconds keep the current clock values.
        String[] date = startDate.split("-");
        // Calendar months are zero-based
        beginTime.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]), 0, 0);
        Calendar endTime = Calendar.getInstance();
        if (endDate != null) {
            String[] end = endDate.split("-");
            endTime.set(Integer.parseInt(end[0]), Integer.parseInt(end[1]) - 1, Integer.parseInt(end[2]), 0, 0);
        }
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, title);

        if (endDate != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis());
        } else {
            // Without an end date the event is all-day, and endTime goes unused.
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
        }

        context.startActivity(intent);
    }
}
