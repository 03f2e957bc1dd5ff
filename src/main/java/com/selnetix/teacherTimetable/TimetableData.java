/*
 * Holds one timetable slot as Gson parses it, with every field a string taken from the JSON key
 * named in its annotation, and the getters hand these back unchanged. The only derived value is
 * the start time passed through TimeConverter, which callers can use to order slots.
 */
package com.selnetix.teacherTimetable;

import com.google.gson.annotations.SerializedName;

/**
 * One timetable slot. Times come in the 12-hour form "9:00 AM".
 */
public class TimetableData {

    @SerializedName("day")
    String day;

    @SerializedName("time_from")
    String timeFrom;

    @SerializedName("time_to")
    String timeTo;

    @SerializedName("subject_name")
    String subject;

    @SerializedName("class")
    String classInfo;

    @SerializedName("section")
    String sectionInfo;

    @SerializedName("room_no")
    String roomNo;

    @SerializedName("subject_group_subject_id")
    String subject_group_subject_id;

    @SerializedName("subject_group_class_section_id")
    String subject_group_class_section_id;

    public String getDay() {
        return day;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public String getSubject() {
        return subject;
    }

    public String getClassInfo() {
        return classInfo;
    }

    public String getSectionInfo() {
        return sectionInfo;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getSubject_group_subject_id() {
        return subject_group_subject_id;
    }

    public String getSubject_group_class_section_id() {
        return subject_group_class_section_id;
    }

    /**
     * The start time as zero-padded "HH:mm", so that plain string order is time order.
     */
    public String getTime24hour() {
        // Raw start times would order wrongly as text: "9:00 AM" sorts after "10:00 AM" because
        // '9' is greater than '1'.
        return TimeConverter.convertTo24HourFormat(timeFrom);
    }
}
