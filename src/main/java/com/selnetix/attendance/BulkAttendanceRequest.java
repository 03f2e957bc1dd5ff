/*
 * Builds the body that Gson serializes as a date plus an attendance_list array, each entry pairing
 * a student_session_id with an att_type_id.
 */
package com.selnetix.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BulkAttendanceRequest {
    @SerializedName("date")
    private String date;
    @SerializedName("attendance_list")
    private List<StudentAttendanceItem> attendanceList;

    public BulkAttendanceRequest(String date, List<StudentAttendanceItem> attendanceList) {
        this.date = date;
        // The list is kept by reference, so changes made to it before serialization show up in the
        // JSON.
        this.attendanceList = attendanceList;
    }

    public static class StudentAttendanceItem {
        @SerializedName("student_session_id")
        private String studentSessionId;
        @SerializedName("att_type_id")
        private String attTypeId;

        public StudentAttendanceItem(String studentSessionId, String attTypeId) {
            this.studentSessionId = studentSessionId;
            this.attTypeId = attTypeId;
        }
    }
}
