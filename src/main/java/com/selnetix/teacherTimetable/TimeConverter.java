package com.selnetix.teacherTimetable;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeConverter {

    // Converts a 12-hour time such as "1:30 PM" to "13:30"; returns null if it cannot be parsed
    public static String convertTo24HourFormat(String time12Hour) {

        try {
            // Locale.US keeps "AM"/"PM" parsing independent of the device language. Formats are
            // built per call because SimpleDateFormat is not thread-safe.
            SimpleDateFormat inputFormat = new SimpleDateFormat("h:mm a", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.US);
            Date date = inputFormat.parse(time12Hour);
            return outputFormat.format(date);

        } catch (ParseException e) {

            Log.e("teacher_app_tag", "Error parsing time: " + time12Hour, e);
            // Callers must handle a null result.
            return null;
        }
    }
}
