/*
 * Callback contract that hands a changed exam student model to its listener.
 */
package com.selnetix.interfaces;

import com.selnetix.exam_module.ExamGroupClassBatchExamStudentData;

public interface AttendanceMarkClickInterface {
    public void attendanceChanged(ExamGroupClassBatchExamStudentData model);
}
