/*
 * Wraps the lesson_name array. The field and getter keep that key's snake_case name, and the list
 * is null when the key is absent.
 */
package com.selnetix.teacherLesson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_LessonName.php.
 */
public class LessonNameModal {

    @SerializedName("lesson_name")
    List<LessonNameData> lesson_name;

    public List<LessonNameData> getLesson_name() {
        return lesson_name;
    }
}
