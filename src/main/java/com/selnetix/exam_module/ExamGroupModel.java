package com.selnetix.exam_module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_exam_group_list.php: the exam groups of the current session.
 */
public class ExamGroupModel {

    @SerializedName("session_id")
    String session_id;

    @SerializedName("exam_group")
    List<ExamGroupData> examGroup;

    public String getSession_id() {
        return session_id;
    }

    public List<ExamGroupData> getExamGroup() {
        return examGroup;
    }
}
