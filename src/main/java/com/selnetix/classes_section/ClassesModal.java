/*
 * Gson fills status, message and the student_classes array, and the getters hand back those values
 * unchanged, with no check tying the status to the list.
 */
package com.selnetix.classes_section;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for class_section.php: the school's classes, with status "1" when found.
 */
public class ClassesModal {

    @SerializedName("status")
    String status;

    @SerializedName("message")
    String message;

    /**
     * Null when the reply has no student_classes key, since Gson does not supply an empty list.
     */
    @SerializedName("student_classes")
    List<ClassesData> studentClasses;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ClassesData> getStudentClasses() {
        return studentClasses;
    }
}
