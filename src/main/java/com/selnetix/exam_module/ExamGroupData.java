package com.selnetix.exam_module;

import com.google.gson.annotations.SerializedName;

/**
 * One exam group. ExamGroupAdapter reads the fields directly.
 */
public class ExamGroupData {

    @SerializedName("id")
    String examGroupId;

    @SerializedName("name")
    String examName;

    @SerializedName("exam_type")
    String examType;
}
