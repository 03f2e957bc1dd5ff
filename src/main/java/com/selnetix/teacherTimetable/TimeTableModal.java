/*
 * Gson fills the reply's status and its list of TimetableData slots from the "status" and
 * "timetable" keys; both getters return them unchanged.
 */
package com.selnetix.teacherTimetable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_teacher_timetables.php.
 */
public class TimeTableModal {

    @SerializedName("status")
    String status;

    @SerializedName("timetable")
    List<TimetableData> timetableData;

    public String getStatus() {
        return status;
    }

    public List<TimetableData> getTimetableData() {
        return timetableData;
    }
}
