package com.selnetix.exam_module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_exam_group_class_batch_exam_subjects.php: the subjects of one batch exam.
 */
public class ExamSubjectModel {

    @SerializedName("exam_subjects")
    List<ExamSubjectData> examSubjectData;

    public List<ExamSubjectData> getExamSubjectData() {
        return examSubjectData;
    }
}
