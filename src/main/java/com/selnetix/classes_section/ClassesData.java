package com.selnetix.classes_section;

import com.google.gson.annotations.SerializedName;

/**
 * One class: its id and its name.
 */
public class ClassesData {

    @SerializedName("id")
    String id;

    @SerializedName("class")
    String className;

    public String getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }
}
