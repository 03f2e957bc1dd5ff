/*
 * Carries the status and message strings of the attendance save reply, filled by Gson and only
 * read through the two getters.
 */
package com.selnetix.attendance;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply of add_attendance.php.
 */
public class AddAttendanceData {

    @SerializedName("status")
    String status;

    @SerializedName("message")
    String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
