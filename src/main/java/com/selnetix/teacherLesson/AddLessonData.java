/*
 * Carries the status and message strings of the lesson plan save reply. Gson fills both, and the
 * getters only read them.
 */
package com.selnetix.teacherLesson;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply of add_LessonPlan.php.
 */
public class AddLessonData {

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
