package com.selnetix.classes_section;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_class_teacher.php: the current session and the teacher's class-section pairs.
 */
public class TeacherClassModal {

    @SerializedName("session_id")
    String session_id;

    @SerializedName("class_teacher")
    List<TeacherClassData> teacherClassData;

    public String getSession_id() {
        return session_id;
    }

    public List<TeacherClassData> getTeacherClassData() {
        return teacherClassData;
    }
}
