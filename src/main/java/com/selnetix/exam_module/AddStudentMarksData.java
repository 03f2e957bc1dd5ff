/*
 * Carries the status and message strings of the marks save reply, as Gson reads them, through two
 * read-only getters.
 */
package com.selnetix.exam_module;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply of add_student_exam_marks.php.
 */
public class AddStudentMarksData {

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
