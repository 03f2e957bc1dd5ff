/*
 * Wraps the homework array. A list of these Homework entries is what HomeworkReportAdapter takes.
 */
package com.selnetix.homework;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_homework_report.php.
 */
public class HomeworkModel {

    @SerializedName("homework")
    List<Homework> homework;

    public List<Homework> getHomework() {
        return homework;
    }
}
