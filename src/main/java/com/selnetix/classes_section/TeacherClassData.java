/*
 * Holds the class and section names as plain strings read from the keys class and section; no ids
 * are carried here.
 */
package com.selnetix.classes_section;

import com.google.gson.annotations.SerializedName;

/**
 * One class-section pair that the teacher takes.
 */
public class TeacherClassData {

    @SerializedName("class")
    String className;

    @SerializedName("section")
    String sectionName;

    public String getClassName() {
        return className;
    }

    public String getSectionName() {
        return sectionName;
    }
}
