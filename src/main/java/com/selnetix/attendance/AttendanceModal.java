package com.selnetix.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for student_attendances.php: the students of one class-section with the day's marks.
 */
public class AttendanceModal {

    @SerializedName("student_attendance")
    List<AttendanceData> studentAttendance;

    public List<AttendanceData> getStudentAttendance() {
        return studentAttendance;
    }
}
