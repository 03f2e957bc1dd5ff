package com.selnetix.teacherLogin;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for teacher_login.php: the session id and the staff record, or only a message when no staff matched.
 */
public class TeacherModal {

    @SerializedName("session_id")
    String session_id;

    @SerializedName("staff")
    TeacherData teacherData;

    @SerializedName("message")
    String message;

    public String getSession_id() {
        return session_id;
    }

    public TeacherData getTeacherData() {
        return teacherData;
    }
}
