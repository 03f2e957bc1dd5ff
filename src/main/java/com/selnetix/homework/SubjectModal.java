package com.selnetix.homework;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for new_get_subject.php: the subjects of one class and section.
 */
public class SubjectModal {

    @SerializedName("subjects")
    List<SubjectData> subjectData;

    public List<SubjectData> getSubjectData() {
        return subjectData;
    }
}
