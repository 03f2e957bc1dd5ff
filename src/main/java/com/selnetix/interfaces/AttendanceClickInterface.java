/*
 * Callback contract that hands a changed AttendanceData model to its listener.
 */
package com.selnetix.interfaces;

import com.selnetix.attendance.AttendanceData;

public interface AttendanceClickInterface {
    public void attendanceChanged(AttendanceData model);
}
