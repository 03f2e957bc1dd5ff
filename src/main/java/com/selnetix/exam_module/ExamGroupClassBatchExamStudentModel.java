/*
 * Wraps the students array of the reply. The getter returns that same list, so setters called on
 * its entries change the objects that every holder of the list sees.
 */
package com.selnetix.exam_module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_exam_group_class_batch_exam_students.php.
 */
public class ExamGroupClassBatchExamStudentModel {

    @SerializedName("students")
    List<ExamGroupClassBatchExamStudentData> examGroupClassBatchExamStudentData;

    public List<ExamGroupClassBatchExamStudentData> getExamGroupClassBatchExamStudentData() {
        return examGroupClassBatchExamStudentData;
    }
}
