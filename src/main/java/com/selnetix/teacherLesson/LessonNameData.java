/*
 * Reads the lesson's id from the key id into lesson_id and its label from name, so getLesson_id
 * supplies the lesson id.
 */
package com.selnetix.teacherLesson;

import com.google.gson.annotations.SerializedName;

/**
 * One lesson of a subject.
 */
public class LessonNameData {

    @SerializedName("id")
    String lesson_id;

    @SerializedName("name")
    String lessonName;

    public String getLesson_id() {
        return lesson_id;
    }

    public String getLessonName() {
        return lessonName;
    }
}
