/*
 * Holds one subject row with class, section, session, subject group, group subject and subject ids
 * plus the subject name, all as strings read from matching snake_case keys.
 */
package com.selnetix.homework;

import com.google.gson.annotations.SerializedName;

/**
 * One subject with the ids that add_Homework.php takes.
 */
public class SubjectData {

    @SerializedName("class_id")
    String class_id;

    @SerializedName("section_id")
    String section_id;

    @SerializedName("session_id")
    String session_id;

    @SerializedName("subject_group_id")
    String subject_group_id;

    /**
     * subject_group_subject_id is a separate key from both subject_id and subject_group_id. The
     * getter names differ by a single word, so pick the one that matches the id a request needs.
     */
    @SerializedName("subject_group_subject_id")
    String subject_group_subject_id;

    @SerializedName("subject_id")
    String subject_id;

    @SerializedName("subject_name")
    String subject_name;

    public String getClass_id() {
        return class_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getSubject_group_id() {
        return subject_group_id;
    }

    public String getSubject_group_subject_id() {
        return subject_group_subject_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }
}
