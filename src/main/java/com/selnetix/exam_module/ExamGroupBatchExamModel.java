package com.selnetix.exam_module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_exam_group_class_batch_exams.php: the batch exams of one group.
 */
public class ExamGroupBatchExamModel {

    @SerializedName("batch_exams")
    List<ExamGroupBatchExamsData> batchExamsData;

    public List<ExamGroupBatchExamsData> getBatchExamsData() {
        return batchExamsData;
    }
}
