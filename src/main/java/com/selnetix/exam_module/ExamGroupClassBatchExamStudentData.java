/*
 * Maps one student row of the batch exam reply onto Java fields, including the keys attendence and
 * get_marks. Attendance and marks have setters, so screen code can change them in place on the
 * same objects. marksEntered has no JSON key and only a setter.
 */
package com.selnetix.exam_module;

import com.google.gson.annotations.SerializedName;

/**
 * One student of a batch exam with the marks and attendance stored for the subject.
 */
public class ExamGroupClassBatchExamStudentData {

    @SerializedName("exam_group_class_batch_exam_student_id")
    String examGroupClassBatchExamStudentId;

    @SerializedName("roll_no")
    String rollNo;

    @SerializedName("firstname")
    String firstName;

    @SerializedName("middlename")
    String middleName;

    @SerializedName("lastname")
    String lastName;

    /**
     * The JSON key is spelled attendence. The annotation must keep that spelling to match the
     * reply, whatever the field is called.
     */
    @SerializedName("attendence")
    String attendance;

    /**
     * Read from get_marks as a string, so a blank or non-numeric value is kept exactly as given.
     */
    @SerializedName("get_marks")
    String marks;

    /**
     * Set on screen only: whether the mark field holds text.
     */
    boolean marksEntered;

    public String getExamGroupClassBatchExamStudentId() {
        return examGroupClassBatchExamStudentId;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAttendance() {
        return attendance;
    }

    /**
     * Overwrites the value parsed from attendence, so later reads see the screen's choice.
     */
    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setMarksEntered(boolean marksEntered) {
        this.marksEntered = marksEntered;
    }
}
