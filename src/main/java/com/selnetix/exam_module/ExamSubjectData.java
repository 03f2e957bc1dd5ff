/*
 * Holds one subject row of a batch exam. Every value, including max_marks and room_no, stays a
 * string as parsed.
 */
package com.selnetix.exam_module;

import com.google.gson.annotations.SerializedName;

/**
 * One subject of a batch exam, with its room and maximum marks.
 */
public class ExamSubjectData {

    @SerializedName("id")
    String examSubjectId;

    /**
     * Links the subject back to its batch exam through the exam_group_class_batch_exams_id key.
     */
    @SerializedName("exam_group_class_batch_exams_id")
    String examGroupBatchExamId;

    @SerializedName("subject_name")
    String subjectName;

    @SerializedName("room_no")
    String roomNo;

    /**
     * Kept as text, so comparing it numerically with entered marks needs parsing first.
     */
    @SerializedName("max_marks")
    String maxMarks;

    public String getExamSubjectId() {
        return examSubjectId;
    }

    public String getExamGroupBatchExamId() {
        return examGroupBatchExamId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getMaxMarks() {
        return maxMarks;
    }
}
