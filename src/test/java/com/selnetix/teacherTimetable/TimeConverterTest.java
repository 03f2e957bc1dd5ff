/*
 * Checks TimeConverter.convertTo24HourFormat on two valid 12-hour times and one free-text input,
 * which must give null.
 */
package com.selnetix.teacherTimetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeConverterTest {

    @Test
    public void convertsTwelveHourTimesAndRejectsOthers() {
        // 1:30 PM gains twelve hours, giving 13:30, and 9:00 AM is padded to two hour digits,
        // giving 09:00.
        assertEquals("13:30", TimeConverter.convertTo24HourFormat("1:30 PM"));
        assertEquals("09:00", TimeConverter.convertTo24HourFormat("9:00 AM"));
        assertNull(TimeConverter.convertTo24HourFormat("half past one"));
    }
}
