/*
 * Gson fills one homework entry from the keys id, subject_name, homework_date, submit_date,
 * description and document, all as strings.
 */
package com.selnetix.homework;

import com.google.gson.annotations.SerializedName;

/**
 * One homework entry. document is the file name under uploads/homework/.
 */
public class Homework {

    @SerializedName("id")
    String id;

    @SerializedName("subject_name")
    String subjectName;

    @SerializedName("homework_date")
    String homeworkDate;

    @SerializedName("submit_date")
    String submitDate;

    @SerializedName("description")
    String description;

    /**
     * HomeworkReportAdapter hides the document link when this is null or empty. Otherwise it
     * appends this value to the school URL plus uploads/homework/.
     */
    @SerializedName("document")
    String document;

    public String getId() {
        return id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getHomeworkDate() {
        return homeworkDate;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDocument() {
        return document;
    }
}
